/*
 * Hosts the main screen: a navigation graph whose start destination comes from the saved start-up
 * screen, a bottom bar and toolbar bound to its controller, and a support button. onCreate calls
 * init. init records how the launching intent was opened, starts view-model loads and background
 * attachment syncs, and registers observers whose results drive expiry notifications, language
 * split installs and smart-theme navigation. The activity also acts as the Play in-app update
 * install-state listener: checkForUpdate creates the update manager, the update dialog starts a
 * flexible update and registers this listener, and onStateUpdate or onResume offer to complete a
 * downloaded update. The update and split-install listeners are removed in onDestroy.
 */
package welratec.trakzee.main

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityBottomNavigationBinding
import welratec.trakzee.dialog.ChangePasswordBottomSheet
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extension.safelyNavigate
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.extra.apilog.ApiLogWorker
import welratec.trakzee.fragment.LiveTracking
import welratec.trakzee.main.hubspot.SupportMainActivity
import welratec.trakzee.main.parkingmode.ParkingViolationActivity
import welratec.trakzee.main.payment.PaymentActivity
import welratec.trakzee.notification.ExpiredVehicleNotification
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.ReportMapActivity
import welratec.trakzee.service.ObjectDocumentSyncService
import welratec.trakzee.service.SyncBreakDownAttachmentService
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.LocateMeViewModel
import welratec.trakzee.viewmodel.LoginViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.viewmodel.PlaybackViewModel
import welratec.trakzee.widget.BaseActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

class BottomNavigationActivity : BaseActivity<ActivityBottomNavigationBinding>(
    ActivityBottomNavigationBinding::inflate),
    InstallStateUpdatedListener {

    private val mMainViewModel: MainViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mPlaybackViewModel: PlaybackViewModel by viewModels()
    /**
     * Created in init through ViewModelProvider rather than a delegate, and public so it can be
     * read from outside this class; it stays null until init runs.
     */
    var locateMeViewModel: LocateMeViewModel? = null
    /**
     * Assigned in onCreate before init, because the label observer, requestOnDemandLanguage and
     * onDestroy all use it.
     */
    private lateinit var mSplitInstallManager: SplitInstallManager
    /**
     * Cleared just before an on-demand language install; the split-install listener re-runs init
     * after a failure only while this is true.
     */
    private var isLanguageChange = false
    /**
     * Read by setUpSmartTheme and by the destination listener to decide whether the floating menu
     * button replaces the bottom bar.
     */
    private var isSmartTheme = false
    /**
     * Taken from each incoming intent and reset to false once a report-map or expiry screen has
     * been opened from it.
     */
    private var isFromNotification = false
    /**
     * True when the intent came from an object expiry notification. It suppresses the
     * expired-vehicle notification for the first successful expiry result, and the observer then
     * resets it.
     */
    private var isFromObjectExpiry = false
    /**
     * Also suppresses the expired-vehicle notification, but it only changes when
     * checkOpenNotification reads a new intent.
     */
    private var isFromDashboardTableForm = false
    /**
     * Null until checkForUpdate runs with a connection, so every later update call uses a safe
     * call and does nothing while this is null.
     */
    private var updateManager: AppUpdateManager? = null
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the activity result API requires.
     */
    private val notificationPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (!result) {
                // The permission was denied, so the settings dialog is offered, but only if
                // notifications are actually disabled for the app.
                checkNotificationSetting()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSplitInstallManager = SplitInstallManagerFactory.create(this)
        init()
        // The runtime notification permission exists only on API 33 (TIRAMISU) and above, so the
        // request is skipped on older devices.
        if (!isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionResult.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Shows the dialog only when NotificationManagerCompat reports notifications disabled; any
     * exception from the check or the dialog is printed and ignored.
     */
    private fun checkNotificationSetting() {
        try {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                DialogUtil.showSingleButtonDialog(this,
                    "Notification is Disabled",
                    "We detect that notification is disable,to enable click on Enable button",
                    getString(R.string.enable),
                    true,
                    object : DialogUtil.AlertButtonDialogInterface {
                        // The dialog's single Enable button reports through negativeButtonPressed,
                        // which hands off to openAllPermissions.
                        override fun negativeButtonPressed() {
                            openAllPermissions()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called once from onCreate, and again from the split-install listener when a language install
     * fails while isLanguageChange is true.
     */
    fun init() {
        utility.setStatusBarColor(activity = this, colorID = R.color.colorPrimary)
        utility.setMapProvider()
        locateMeViewModel = ViewModelProvider(this).get(LocateMeViewModel::class.java)
        VTSApplication.instance.setUserTimeZone()
        VTSApplication.instance.initPIP(this)
        mMainViewModel.getScreenLabelDataFromDatabase()
        // Must run before observerApiData below, so the expiry flags that the expired-vehicle
        // observer reads are already set from the intent.
        checkOpenNotification(intent)

        // Installs the graph and its start destination; the bottom bar is bound to the nav
        // controller further down, after the graph exists.
        setStartUpScreen()
        mMainViewModel.getMaintenanceType()
        mMainViewModel.getGeoFenceData()
        mMainViewModel.getFilterData()
        mMainViewModel.setFilterData()
        mMainViewModel.getExpiredObjects()
        // Both syncs query the database on the IO dispatcher and start a service only when pending
        // rows exist.
        syncUnSyncObjectDocuments()
        syncUnSyncBreakDownAttachment()

        mMainViewModel.getUserTooltipLabel()
        mMainViewModel.getTrakzeeToolTipWidgetRightsAndConfig()

        val mainNavHost =
            supportFragmentManager.findFragmentById(R.id.mainNavHost) as? NavHostFragment
        mainNavHost?.let {
            // Besides handling taps, setupWithNavController keeps the selected item in step with
            // the current destination.
            binding.bottomNavigationView.setupWithNavController(it.navController)
        }
        // This replaces the item-selected listener that setupWithNavController just installed. It
        // navigates to the item's destination, then pops everything above that destination while
        // keeping it. Returning true marks the item as selected.
        binding.bottomNavigationView.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, findNavController(R.id.mainNavHost))
            findNavController(R.id.mainNavHost).popBackStack(it.itemId, false)
            true
        }
        // Check for update
        checkForUpdate()

        observerApiData()
        if (intent != null) {
            // A non-empty warningMessage extra is shown in the licence warning dialog.
            if (!intent.getStringExtra("warningMessage").isNullOrEmpty()) {
                showExpiryDialog(intent.getStringExtra("warningMessage") ?: "")
            }
        }

        // In App Review flow ///////////////////////////////
        if (helper.appReviewCount >= 10) {
            // Offered only once the stored review count has reached 10 or more.
            Utility.showInAppReviewDialog(this)
        }
        // In App Review flow ///////////////////////////////

        if (helper.isPaymentExpire) {              //for payment module
            // An expired payment opens PaymentActivity on top of this screen; this activity is not
            // finished.
            startActivity(Intent(this, PaymentActivity::class.java))
        }

        //for show support
        mMainViewModel.mShowSupportIcon.observe(this) { show ->
            if (helper.userLevelId == 2) {
                // The button follows the mShowSupportIcon flag only for user levels 2 and above.
                // For lower levels it stays hidden whatever the flag says: level 1 with show true
                // still gives GONE.
                binding.fab.visibility = if (show) View.VISIBLE else View.GONE
            } else if (helper.userLevelId > 2) {
                binding.fab.visibility = if (show) View.VISIBLE else View.GONE
            } else {
                binding.fab.visibility = View.GONE
            }
        }
        // Assigned after the observer is attached, so the observer immediately applies the result
        // of showSupport().
        mMainViewModel.mShowSupportIcon.value = mMainViewModel.showSupport()
        binding.fab.setOnClickListener {
            startActivity(Intent(this@BottomNavigationActivity,
                SupportMainActivity::class.java))
        }
        //for show support

        getPlayBackSettingData()
        // The observer is registered before setUpSmartTheme, which may open the smart theme menu
        // straight away.
        observerSmartThemeMenuSelect()
        setUpSmartTheme()

        binding.bottomNavigationView.itemIconTintList = ContextCompat.getColorStateList(applicationContext, R.color.bg_bottom_navigation_icon_color_selector)

        // Shown when either password flag is set; helper.isForceChangePassword is passed as the
        // sheet's second argument.
        if (helper.isChangePassword || helper.isForceChangePassword) {
            ChangePasswordBottomSheet(false, helper.isForceChangePassword).show(
                supportFragmentManager,
                "Change Password"
            )
        }
    }

    /**
     * Turns a selected smart-theme menu value into a tap on a bottom-bar item by finding that
     * item's view and clicking it, so the item-selected listener set in init does the navigation.
     * If the view is not found, the safe call does nothing.
     */
    private fun observerSmartThemeMenuSelect() {
        mMainViewModel.mSmartThemeMenuSelect.observe(this) {
            when {
                // Codes are compared as ints. "2347" and "2032" are the same codes that
                // setStartUpScreen maps to object status and live tracking.
                it == "2323".toInt() || it == "3015".toInt() -> {
                    binding.bottomNavigationView.findViewById<View>(R.id.dashboardFragment)?.performClick()
                }
                it == "2347".toInt() -> {
                    binding.bottomNavigationView.findViewById<View>(R.id.objectStatus)?.performClick()
                }
                it == "2032".toInt() -> {
                    binding.bottomNavigationView.findViewById<View>(R.id.liveTracking)?.performClick()
                }
                it == 1 -> {
                    binding.bottomNavigationView.findViewById<View>(R.id.reportDrawerFragment)?.performClick()
                }
                it == 2 -> {
                    binding.bottomNavigationView.findViewById<View>(R.id.settingDrawerFragment)?.performClick()
                }
                it == 3 -> {
                    // Value 3 navigates straight to the profile destination without clicking a bar
                    // item; any unmatched value clicks the profile item view instead.
                    findNavController(R.id.mainNavHost).safelyNavigate(R.id.profileFragment)
                }
                else -> {
                    binding.bottomNavigationView.findViewById<View>(R.id.profileFragment)?.performClick()
                }
            }
        }
    }

    /**
     * In smart theme the bottom bar is hidden and the floating button opens the menu fragment. The
     * click is posted to the bar's queue, so it runs after the current work on the main thread
     * finishes and the menu then opens without user input.
     */
    private fun setUpSmartTheme() {
        binding.fabMenu.visibility = if (isSmartTheme) View.VISIBLE else View.GONE
        if (isSmartTheme) {
            binding.bottomNavigationView.visibility = View.GONE
            binding.fabMenu.setOnClickListener {
                findNavController(R.id.mainNavHost).safelyNavigate(R.id.smartThemeMenuFragment)
            }
            binding.bottomNavigationView.post {
                binding.fabMenu.performClick()
            }
        }
    }

    /**
     * The observer is attached before the request, so the loading indicator shown after the
     * request is hidden on either result. While offline, no request is made and openSettingDialog
     * is shown instead.
     */
    private fun getPlayBackSettingData() {
        mPlaybackViewModel.mPlaybackUserSettingData.observe(this@BottomNavigationActivity) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // A success stores the payload's toString() in the helper as the playback
                    // setting JSON.
                    helper.playBackSettingJson = it.data.toString()
                }
                is Result.Error -> {
                    makeToastForServerException(it, this)
                }
            }
        }
        if (isInternetAvailable()) {
            mPlaybackViewModel.getUserPlaybackSettingData()
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    private fun scheduleApiLogData() {
        val workManager = WorkManager.getInstance(this)

        workManager.enqueueUniquePeriodicWork("apiLogWorker",
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(ApiLogWorker::class.java,
                3L,
                TimeUnit.HOURS,
                10L,
                TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()).build())
    }

    private fun observerApiData() {
        mMainViewModel.mExpiredVehicleData.observe(this) {
            when (it) {
                is Result.Success -> {
                    // The shared map is rebuilt on every success, so it only holds the latest
                    // result; items with the same vehicleId overwrite earlier ones.
                    Constants.objectExpiredHashMap.clear()
                    it.data.forEach { item ->
                        when (item.status) {
                            // Status 0 gets sort code 1, status 2 gets 2 and status 1 gets 3, so
                            // status 0 sorts first. Any other status leaves sortingStatusCode
                            // unchanged.
                            0 -> item.sortingStatusCode = 1
                            1 -> item.sortingStatusCode = 3
                            2 -> item.sortingStatusCode = 2
                        }
                        Constants.objectExpiredHashMap[item.vehicleId] = item
                    }
                    // Persisted after the sort codes are set, so the stored rows carry them.
                    mMainViewModel.insertExpiredObject(it.data)

                    // True if at least one non-suspended item has status 0. For example, two
                    // status-0 items where only one is suspended still give true.
                    val showExpiryDialog = it.data.any { !it.isVehicleSuspend && it.status == 0 }
                    // Suppressed when the activity was opened from an object expiry notification
                    // or from the dashboard table form.
                    if (!isFromObjectExpiry && showExpiryDialog && !isFromDashboardTableForm) {
                        val isPhone = if (helper.showSupportDetail) {
                            if (helper.supportMail.length > 1) helper.supportMail.isNotEmpty()
                            if (helper.supportCall.length > 1) helper.supportCall.isNotEmpty() else false
                        } else false

                        val isMail = if (helper.showSupportDetail) {
                            if (helper.supportCall.length > 1) helper.supportCall.isNotEmpty()
                            if (helper.supportMail.length > 1) helper.supportMail.isNotEmpty() else false
                        } else false

                        ExpiredVehicleNotification().showExpiredVehicleNotification(
                            this,
                            getString(R.string.OBJECT_EXPIRY_SUMMARY),
                            getString(R.string.object_expired_dialog_message) + " " + getString(R.string.please_contact_support),
                            isPhone, isMail, helper.supportCall, helper.supportMail
                        )
                    }
                    // Reset after the first successful result, so a launch from an expiry
                    // notification suppresses only that first result; later refreshes can show the
                    // notification unless the dashboard flag is set.
                    isFromObjectExpiry = false
                }
                else -> {}
            }
        }

        mLoginViewModel.mUserLabelData.observe(this) {
            it?.let {
                hideLoading()
                when (it) {
                    is Result.Success -> {
                        // On success the activity is recreated only if the language split for
                        // helper.appLanguage is already installed. Otherwise the split is
                        // requested, and the loading indicator stays up until the split-install
                        // listener reports an outcome.
                        if (mSplitInstallManager.installedLanguages.contains(helper.appLanguage)) {
                            this.recreate()
                        } else {
                            isLanguageChange = false
                            requestOnDemandLanguage()
                            showLoading()
                        }
                    }
                    is Result.Error -> {
                        makeToastForServerException(it, this)
                    }
                }
            }
        }
    }

    /**
     * Maps the stored start-up screen code to a destination: "2347" gives objectStatus, "2032"
     * gives liveTracking, and any other value gives dashboardFragment.
     */
    private fun setStartUpScreen() {
        val screenId = when (helper.startUpScreen) {
            "2347" -> R.id.objectStatus
            "2032" -> R.id.liveTracking
            else -> R.id.dashboardFragment
        }
        binding.bottomNavigationView.invalidate()
        setUpNavHostFragment(screenId)
    }

    /**
     * Inflates the graph in code so the start destination can be chosen at run time. The hard cast
     * below throws if mainNavHost is not a NavHostFragment, unlike the safe cast in init.
     */
    private fun setUpNavHostFragment(fragmentId: Int) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment

        val inflater = navHost.navController.navInflater
        // The live tracking destination's class name is overwritten with LiveTracking before the
        // graph is set, so that destination always creates this fragment whatever the XML
        // declares.
        val graph = inflater.inflate(R.navigation.main_navigation)
        (graph.findNode(R.id.liveTracking) as? FragmentNavigator.Destination)?.setClassName(
            LiveTracking::class.java.name)
        // Must be set before the graph is handed to the controller, which navigates to the start
        // destination when the graph is set.
        graph.setStartDestination(fragmentId)
        navHost.navController.graph = graph

        // The AppBarConfiguration is built from the bottom menu, so every menu destination counts
        // as top level and gets no Up arrow. There is no drawer, and the fallback returns false
        // when Up cannot go further in the graph.
        setSupportActionBar(binding.toolbar.root as Toolbar)
        (binding.toolbar.root as Toolbar).setupWithNavController(
            navHost.navController, AppBarConfiguration
                .Builder(binding.bottomNavigationView.menu)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())

        // Runs on every destination change. The action bar is hidden on the dashboard and the
        // smart theme menu.
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.dashboardFragment || destination.id == R.id.smartThemeMenuFragment) {
                supportActionBar?.hide()
            } else {
                supportActionBar?.show()
            }

            when (destination.id) {
                // The bottom bar shows only on these five tab destinations, and never in smart
                // theme.
                R.id.dashboardFragment, R.id.liveTracking, R.id.objectStatus, R.id.reportDrawerFragment, R.id.settingDrawerFragment -> {
                    if (isSmartTheme.not()) {
                        binding.bottomNavigationView.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.bottomNavigationView.visibility = View.GONE
                }
            }

            // In smart theme, the floating button is checked and hidden while its menu is open,
            // and unchecked and shown everywhere else.
            if (isSmartTheme) {
                if (destination.id == R.id.smartThemeMenuFragment) {
                    binding.fabMenu.isChecked = true
                    binding.fabMenu.hide()
                } else {
                    binding.fabMenu.isChecked = false
                    binding.fabMenu.show()
                }
            }
        }
    }

    /**
     * Requests the language split for helper.appLanguage. The listener is registered right after
     * startInstall and is only removed in onDestroy.
     */
    private fun requestOnDemandLanguage() {
        val request =
            SplitInstallRequest.newBuilder().addLanguage(Locale.forLanguageTag(helper.appLanguage))
                .build()
        mSplitInstallManager.startInstall(request)
        mSplitInstallManager.registerListener(splitInstallStateUpdatedListener)
    }

    //handler for split installation
    private val splitInstallStateUpdatedListener = SplitInstallStateUpdatedListener { state ->
        when (state.status()) {
            // INSTALLED hides loading and offers an Apply action that recreates the activity so
            // the new language resources load. Statuses not matched here leave the loading
            // indicator shown.
            SplitInstallSessionStatus.INSTALLED -> {
                hideLoading()
                Snackbar.make(binding.root,
                    getString(R.string.language_installed_message),
                    Snackbar.LENGTH_LONG).setAction(getString(R.string.apply)) {
                    recreate()
                }.show()
            }
            // Any failure or cancellation hides loading; init is re-run only while
            // isLanguageChange is set.
            SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.CANCELED, SplitInstallSessionStatus.CANCELING -> {
                hideLoading()
                if (isLanguageChange) {
                    init()
                }
            }
        }
    }

    /**
     * A new intent for the running instance goes through the same routing as the launch intent,
     * which also refreshes the expiry flags.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkOpenNotification(intent)
    }

    /**
     * Reads every flag first, then opens at most one screen. The first true flag wins, in this
     * order: report map, expiry local notification, violation, announcement, user behaviour,
     * object expiry, reminder.
     */
    private fun checkOpenNotification(intent: Intent) {
        isFromNotification = intent.getBooleanExtra("isFromNotification", false)
        val isFromViolation = intent.getBooleanExtra("isFromViolation", false)
        val isAnnouncementFromNotification = intent.getBooleanExtra("isAnnouncementFromNotification", false)
        val isFromUserBehaviour = intent.getBooleanExtra("isFromUserBehaviour", false)
        val isFromObjectExpiryLocalNotification = intent.getBooleanExtra("isFromObjectExpiryLocalNotification", false)
        isFromObjectExpiry = intent.getBooleanExtra("isFromObjectExpiry", false)
        val isFromReminderNotification = intent.getBooleanExtra("isFromReminderNotification", false)
        isFromDashboardTableForm = intent.getBooleanExtra("isFromDashboardTableForm", false)

        if (isFromNotification) {
            val reportMapData = intent.getStringExtra("reportMapData")
            val reportMapTitle = intent.getStringExtra("reportMapTitle")
            startActivity(
                Intent(this,
                    ReportMapActivity::class.java).putExtra("reportMapData",
                    reportMapData).putExtra("reportMapTitle", reportMapTitle))
            isFromNotification = false
        } else if (isFromObjectExpiryLocalNotification) {
            Constants.objectExpiredHashMap.clear()
            // This branch is reached only when isFromNotification is false, so the extra sent here
            // is false. The expiry map is cleared before the report screen opens.
            startActivity(Intent(this,
                ReportActivity::class.java).putExtra("screenId", "0000").putExtra("isFromNotification", isFromNotification).putExtra("screenTag", "expiryObjectTag"))
            isFromNotification = false
        } else if (isFromViolation) {
            val violationObjectIds = intent.getIntArrayExtra("violationObjectId")
            // Forwards the violation object ids, which are null if the intent carried no such
            // extra.
            startActivity(Intent(this,
                ReportActivity::class.java).putExtra("isFromViolation", true).putExtra("violationObjectId", violationObjectIds).putExtra("screenId", "008800").putExtra("screenTag", "parkingTag"))
        } else if (isAnnouncementFromNotification) {
            startActivity(Intent(this, AnnouncementsActivity::class.java))
        } else if (isFromUserBehaviour) {
            startActivity(Intent(this, ParkingViolationActivity::class.java))
            // This activity finishes, so leaving ParkingViolationActivity does not come back to
            // this screen.
            finish()
        } else if (isFromObjectExpiry) {
            Constants.objectExpiredHashMap.clear()
            // As in the local-notification branch, isFromNotification is false here, so the extra
            // sent is false.
            startActivity(Intent(this,
                ReportActivity::class.java).putExtra("screenId",
                "0000").putExtra("isFromNotification",
                isFromNotification).putExtra("screenTag", "expiryObjectTag"))
            isFromNotification = false
        } else if (isFromReminderNotification) {
            startActivity(Intent(this,
                ReportActivity::class.java).putExtra("screenId",
                "3026").putExtra("isFromNotification",
                isFromNotification).putExtra("screenTag", "reminderOverviewTag"))
        }
    }

    /**
     * Checks for an update only when online; otherwise the retry dialog is shown, and its retry
     * button calls this method again.
     */
    private fun checkForUpdate() {
        if (isInternetAvailable()) {
            // Creates instance of the manager.
            updateManager = AppUpdateManagerFactory.create(this)
            // Returns an intent object that you use to check for an update.
            val appUpdateInfo: Task<AppUpdateInfo>? = updateManager?.appUpdateInfo
            // Checks that the platform will allow the specified type of update.
            appUpdateInfo?.addOnSuccessListener {
                try {
                    // The dialog is offered when an update is available or a developer-triggered
                    // update is already in progress, and only if the flexible type is allowed.
                    // Updates that allow only the immediate type are ignored.
                    if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        Log.e(tagUpdate, "check updated")
                        if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            showUpdateDialog(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If handling the update info throws, this activity is unregistered as the
                    // install-state listener.
                    updateManager?.unregisterListener(this)
                }
            }
            appUpdateInfo?.addOnFailureListener {
                // A failed update-info request also unregisters the listener.
                updateManager?.unregisterListener(this)
            }
        } else {
            showRetryDialog()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose a button. The
     * positive button starts a flexible update flow under REQUEST_CODE_UPDATE_APP.
     */
    private fun showUpdateDialog(appUpdateInfo: AppUpdateInfo) {
        val dialogBuilder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        dialogBuilder.setTitle(getString(R.string.new_version_title))
        dialogBuilder.setMessage(getString(R.string.new_version_message))
        dialogBuilder.setIcon(R.mipmap.ic_launcher)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(R.string.edit)) { dialog: DialogInterface, _: Int ->
            // Request the update.
            try {
                updateManager?.startUpdateFlowForResult(appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,  // The current activity making the update request.
                    REQUEST_CODE_UPDATE_APP)    // Include a request code to later monitor this update request.
                // Registered only after the flow starts, so onStateUpdate receives download
                // progress; if starting the flow throws SendIntentException, the listener is
                // removed instead.
                updateManager?.registerListener(this)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
                updateManager?.unregisterListener(this)
            }
            dialog.dismiss()
        }
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog?.dismiss()
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun showRetryDialog() {
        DialogUtil.showMultipleButtonDialog(this,
            getString(R.string.network_connection),
            getString(R.string.internet_connection_not_available),
            getString(R.string.SETTINGS),
            getString(R.string.re_try),
            false,
            object : DialogUtil.AlertButtonsDialogInterface {
                // Opens system Settings in a new task so the user can turn on a connection.
                override fun positiveButtonPressed() {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                override fun negativeButtonPressed() {
                    // Shows loading for 2000 ms on the main looper, then calls checkForUpdate
                    // again, which shows this dialog again if the device is still offline.
                    showLoading()
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoading()
                        checkForUpdate()
                    },
                        2000)
                }
            })
    }

    private fun showExpiryDialog(expireMsg: String) {
        DialogUtil.showSingleButtonDialog(this,
            getString(R.string.licence_warning),
            expireMsg,
            getString(R.string.ok),
            false,
            null)
    }

    /**
     * Terminates the application's PIP popup window if one exists and removes both Play listeners
     * before calling super.
     */
    override fun onDestroy() {
        if (VTSApplication.instance.popUpWindow != null) {
            VTSApplication.instance.popUpWindow?.terminate()
        }
        updateManager?.unregisterListener(this)
        mSplitInstallManager.unregisterListener(splitInstallStateUpdatedListener)
        super.onDestroy()
    }

    /**
     * Only results for the update request code are handled. OK and cancel are just logged, and
     * RESULT_IN_APP_UPDATE_FAILED shows a generic error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_UPDATE_APP -> when (resultCode) {
                RESULT_OK -> {
                    Log.e(tagUpdate, "activityResult call back for in App update")
                }
                RESULT_CANCELED -> {
                    Log.e(tagUpdate, "activityResult call back for in App update")
                }
                RESULT_IN_APP_UPDATE_FAILED -> {
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            }
        }
    }

    /**
     * overriding onStateUpdate method for check update downloaded or not
     */
    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED leads to the install prompt; every other status is just logged.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                Log.e(tagUpdate, "app Downloading")
            }
            InstallStatus.DOWNLOADED -> {
                Log.e(tagUpdate, "app downloaded")
                popupForCompleteUpdate()
            }
            else -> {
                Log.e(tagUpdate, "call else")
            }
        }
    }

    /**
     * create popup for callback message, if update downloaded in background
     */
    private fun popupForCompleteUpdate() {
        // The indefinite Snackbar stays until the user acts. Its Install action calls
        // completeUpdate, which installs the downloaded update and restarts the app.
        Snackbar.make(binding.containerMain,
            this@BottomNavigationActivity.getString(R.string.update_app_download),
            Snackbar.LENGTH_INDEFINITE).also {
            it.setAction(this@BottomNavigationActivity.getString(R.string.install)) {
                updateManager?.completeUpdate()
            }
        }.show()
    }

    /**
     * overriding resume method for check completely install change log flow
     * if update downloaded in background but not install while close/destroy flow
     * then check when app will start from recent apps
     */
    override fun onResume() {
        super.onResume()
        // updateManager is null unless checkForUpdate ran online, so otherwise nothing happens
        // here. An update that finished downloading while the activity was in the background gets
        // its install prompt again here.
        updateManager?.appUpdateInfo?.addOnSuccessListener {
            when (it.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    Log.e(tagUpdate, "onResume Update")
                    popupForCompleteUpdate()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Runs the query on IO, then switches to Main to start the sync service. On API 26 (O) and
     * above it is started as a foreground service.
     */
    private fun syncUnSyncObjectDocuments() {
        CoroutineScope(Dispatchers.IO).launch {
            val pendingDocuments = appDatabase.attachmentDao.getUnSyncAttachmentDetail()
            // A null or empty result starts no service.
            if (!pendingDocuments.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    val serviceIntent =
                        Intent(this@BottomNavigationActivity, ObjectDocumentSyncService::class.java)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(serviceIntent)
                    } else {
                        startService(serviceIntent)
                    }
                }
            }
        }
    }

    private fun syncUnSyncBreakDownAttachment() {
        CoroutineScope(Dispatchers.IO).launch {
            val unSyncTotalAttachmentCount = appDatabase.breakDownAttachmentDao.getBreakdownAttachmentsCount()
            // Only a positive count starts the service, which is given the isBreakdownAttachment
            // extra set to true; a count of zero does nothing.
            if (unSyncTotalAttachmentCount > 0) {
                withContext(Dispatchers.Main) {
                    val serviceIntent = Intent(this@BottomNavigationActivity, SyncBreakDownAttachmentService::class.java).putExtra("isBreakdownAttachment", true)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(serviceIntent)
                    } else {
                        startService(serviceIntent)
                    }
                }
            }
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult to pick out results
         * of the update flow.
         */
        private const val REQUEST_CODE_UPDATE_APP: Int = 1001
        /**
         * Log tag shared by every update-flow log line in this class.
         */
        private const val tagUpdate = "InAppUpdate"
    }
}
