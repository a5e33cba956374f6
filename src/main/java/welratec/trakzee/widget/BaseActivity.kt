/*
 * Supplies a generic base screen that inflates a view binding, sets it as content and wires in
 * shared helpers: a progress spinner, toolbar setup, toasts, network and session-backed services,
 * lock device callbacks and RxJava cleanup. onCreate sets up the progress spinner, disposable
 * container, result launcher and back handling before subclasses use them, and attachBaseContext
 * applies the session language before any of that runs. Several helpers are exposed twice, as a
 * property and as a function, with JvmName used on the JVM side. Lock events, back presses and
 * toolbar taps are routed to overridable hooks or to a callback field set by the subclass.
 */
package welratec.trakzee.widget

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.codersworld.safelib.SafeLock
import com.codersworld.safelib.beans.AllLocksBean
import com.codersworld.safelib.beans.LockRecordsBean
import com.codersworld.safelib.listeners.OnSafeAuthListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.welratec.report.utils.RenameLabelUtility
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.BaseView
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.ScreenRightsItem
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.MyRetrofitTikcket
import welratec.trakzee.remote.VtsService
import welratec.trakzee.remote.VtsServiceTicket
import welratec.trakzee.reports.ReportMapActivity
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.GeofenceViewModel

/**
 * Subclasses pass their binding's inflate function, such as a generated binding's static inflate,
 * and onCreate calls it once to fill binding before setContentView.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity(), BaseView {
    private var progress: KProgressHUD? = null
    var toolbar: Toolbar? = null
    private var actionBar: ActionBar? = null

    private var compositeDisposable: CompositeDisposable? = null
    private var toast: Toast? = null
    private var utilityInstance: Utility? = null

    lateinit var binding: VB

    /**
     * Registered during construction with a callback that ignores the result, and onCreate
     * unregisters it through enableResult(false), so screens must call enableResult(true) before
     * launching with it.
     */
    var mActivityStart: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }
    /**
     * Shared date range that screens read and replace; it starts from DateUtility's defaults for
     * every new activity instance.
     */
    var calFrom = DateUtility.getFromDate()
    var calTo = DateUtility.getToDate()

    /**
     * Creates the Utility lazily on first call, so it works even before onCreate, which then
     * replaces it with a fresh instance.
     */
    fun getUtility(): Utility {
        if (utilityInstance == null) {
            utilityInstance = Utility(this)
        }
        return utilityInstance!!
    }

    /**
     * Builds a new service on each call from the session's base URL, user id and selected project
     * id, so a change of project in the session is picked up by the next call.
     */
    fun getRemote(): VtsService {
        return MyRetrofit.getInstance(
            helper.baseUrl,
            helper.userId,
            helper.selectedProjectId
        ).create(VtsService::class.java)
    }

    // Screens read these both as properties and through the functions above.
    @get:JvmName("remoteService")
    val remote: VtsService
        get() = getRemote()

    /**
     * Both this property and getUtility would compile to getUtility on the JVM, so the getter is
     * renamed to avoid the signature clash; the same holds for remote and getRemote above.
     */
    @get:JvmName("utilityValue")
    val utility: Utility
        get() = getUtility()

    /**
     * Each access creates a new service object from MyRetrofitTikcket's instance, so callers
     * should keep the result if they make several calls.
     */
    val remoteTicket: VtsServiceTicket
        get() {
            return MyRetrofitTikcket.getInstance().create(VtsServiceTicket::class.java)
        }

    /**
     * Built from the application instance rather than this activity, so the database is not tied
     * to this screen's lifetime.
     */
    val appDatabase: AppDatabase
        get() {
            return AppDatabase.getDatabase(VTSApplication.getInstance())
        }

    val helper: SessionHelper
        get() {
            return SessionHelper.getInstance(this)
        }

    /**
     * Renamed on the JVM because the helper property's getter already takes the name getHelper.
     */
    @JvmName("sessionHelper")
    fun getHelper(): SessionHelper = helper

    val imageHelper: ImageHelper
        get() {
            return ImageHelper.getInstance(VTSApplication.getInstance())
        }

    /**
     * Order matters: binding must exist before setContentView, and progress and
     * compositeDisposable must exist before any subclass calls showLoading or addToDisposable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        utilityInstance = Utility(this)
        // The spinner cannot be cancelled by the user and does not dim the screen; only
        // hideLoading or showProgressDialog(false) removes it.
        progress =
            KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0f)
        compositeDisposable = CompositeDisposable()

        enableResult(false)

        // The callback is registered only when the subclass asks for it; it is tied to this
        // lifecycle and sends every back press to onBackPressManage.
        if (needOnBackPressCallBack()) {
            this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressManage()
                }
            })
        }

        // Each lock event is forwarded to whatever safeLockCallback holds at the time it arrives,
        // so subclasses may assign the callback after onCreate; if it is null the event is
        // dropped.
        mSafeLock = SafeLock(this, object : OnSafeAuthListener {
            override fun onSafeAuth(code: String, message: String) {
                safeLockCallback?.onSafeAuth(code, message)
            }

            override fun onSafeDevices(
                code: String,
                message: String,
                mListLocks: ArrayList<AllLocksBean.InfoBean>
            ) {
                safeLockCallback?.onSafeDevices(code, message, mListLocks)
            }

            override fun onSafeRecords(
                code: String?,
                message: String?,
                mListLocks: ArrayList<LockRecordsBean.InfoBean>?
            ) {
                // Null code or message from the lock library are turned into empty strings to fit
                // the callback's non-null parameters, while the record list stays nullable.
                safeLockCallback?.onSafeRecords(code ?: "", message ?: "", mListLocks)
            }

            override fun onSafeLockAction(code: String, message: String, type: String) {
                safeLockCallback?.onSafeLockAction(code, message, type)
            }
        })
    }

    /**
     * With allow true a new launcher replaces mActivityStart and passes each result code and data
     * to callBack; AndroidX only allows this registration before the activity reaches STARTED.
     * With allow false the current launcher is unregistered.
     */
    fun enableResult(allow: Boolean, callBack: ((Int, Intent?) -> Unit)? = null) {
        if (allow) {
            mActivityStart =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    callBack?.invoke(it.resultCode, it.data)
                }
        } else {
            mActivityStart.unregister()
        }
    }

    /**
     * Looks for a view with id toolbar in the binding's root; if none is found, toolbar and
     * actionBar stay null and the toolbar helpers below do nothing.
     */
    fun bindToolBar() {
        try {
            this.toolbar = binding.root.findViewById(R.id.toolbar)
            this.toolbar?.setNavigationIcon(R.drawable.ic_back)
            toolbar?.apply {
                setSupportActionBar(this)
                actionBar = supportActionBar
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun displayHomeButton() {
        if (actionBar != null) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun openSettingDialog() {
        NetworkHelper.openInternetDialog(this)
    }

    /**
     * The change is posted to the toolbar's queue, so it runs after the code currently on the main
     * thread; a null subtitle keeps the one already shown.
     */
    fun setTitle(title: String, subTitle: String?) {
        if (toolbar != null) {
            toolbar?.post {
                toolbar?.title = title
                if (subTitle != null) toolbar?.subtitle = subTitle
            }
        }
    }

    /**
     * Unlike setTitle, this applies at once rather than being posted.
     */
    fun setSubTitle(subTitle: String?) {
        if (toolbar != null && subTitle != null) toolbar?.subtitle = subTitle
    }

    /**
     * Uses supportActionBar directly rather than the cached actionBar, so it works whenever a
     * support action bar is set, even without bindToolBar.
     */
    fun setToolbarElevation(elevation: Float) {
        supportActionBar?.elevation = elevation
    }

    fun setToolbarIcon(iconResId: Int) {
        supportActionBar?.setHomeAsUpIndicator(iconResId)
    }

    /**
     * color is a color resource id, resolved through ContextCompat, not a packed color value.
     */
    fun setToolbarTitleTextColor(color: Int) {
        if (toolbar != null) {
            toolbar?.setTitleTextColor(ContextCompat.getColor(this, color))
        }
    }

    fun setToolbarSubtitleTextColor(color: Int) {
        if (toolbar != null) {
            toolbar?.setSubtitleTextColor(ContextCompat.getColor(this, color))
        }
    }

    /**
     * Opens the system detail screen for this package, where the user can grant permissions;
     * NO_HISTORY keeps that screen off the back stack once the user leaves it.
     */
    fun openAllPermissions() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivity(intent)
    }

    /**
     * With isClearAllActivities true, CLEAR_TASK plus NEW_TASK empties the current task so the new
     * screen becomes its only entry, and back from it leaves the app.
     */
    fun openNewActivity(activity: Class<*>, isClearAllActivities: Boolean = false) {
        val intent = Intent(this, activity)
        if (isClearAllActivities) {
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * The toolbar up arrow follows the same path as a back press when the screen uses the back
     * callback; otherwise it just finishes, and super is still called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (needOnBackPressCallBack()) {
                onCustomBackPressed()
            } else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks isShowing before each call so repeated show or hide requests do not stack; before
     * onCreate, progress is null and nothing happens.
     */
    fun showProgressDialog(loading: Boolean) {
        if (loading) {
            if (progress?.isShowing != true) progress?.show()
        } else {
            if (progress?.isShowing == true) progress?.dismiss()
        }
    }

    fun makeSnake(view: View, message: String) {
        Snackbar.make(view, RenameLabelUtility.setLabel(message), Snackbar.LENGTH_SHORT).show()
    }

    fun setToolbarTitle(title: String) {
        if (actionBar != null) actionBar?.title = title
    }

    fun setTitle(title: String) {
        if (actionBar != null) actionBar?.title = title
    }

    fun setToolbarBackground(color: Int) {
        if (toolbar != null) {
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, color))
        }
    }

    /**
     * A null message is ignored, and the previous toast is cancelled first so quick messages
     * replace each other instead of queuing.
     */
    fun makeToast(message: String?) {
        if (message != null) {
            val finalMessage = RenameLabelUtility.setLabel(message)
            if (toast != null) toast?.cancel()
            toast = Toast.makeText(this, finalMessage, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    fun makeLongToast(message: String) {
        val finalMessage = RenameLabelUtility.setLabel(message)
        if (toast != null) toast?.cancel()
        toast = Toast.makeText(this, finalMessage, Toast.LENGTH_LONG)
        toast?.show()
    }

    /**
     * Set by screens that use mSafeLock to receive its results; the listener made in onCreate
     * reads it at each event.
     */
    var safeLockCallback: SafeLockCallback? = null

    interface SafeLockCallback {
        fun onSafeAuth(code: String, message: String)
        fun onSafeDevices(
            code: String, message: String, mListLocks: ArrayList<AllLocksBean.InfoBean>
        )

        fun onSafeRecords(
            code: String, message: String, mListLocks: ArrayList<LockRecordsBean.InfoBean>?
        )

        fun onSafeLockAction(code: String, message: String, type: String)
    }

    var mSafeLock: SafeLock? = null

    fun serverErrorToast() {
        makeToast(getString(R.string.oops_something_wrong_server))
    }

    override fun showLoading() {
        if (progress?.isShowing != true) progress?.show()
    }

    override fun hideLoading() {
        showProgressDialog(false)
        if (progress?.isShowing == true) progress?.dismiss()
    }

    /**
     * Null or blank messages fall back to the generic server error text, so "  " shows that text,
     * while "Invalid vehicle" is shown after label renaming.
     */
    override fun onUnknownError(message: String?) {
        hideLoading()
        if (message != null) {
            makeToast(message.ifBlank { getString(R.string.oops_something_wrong_server) })
        } else {
            makeToast(getString(R.string.oops_something_wrong_server))
        }
    }

    override fun onResponseNull() {
        makeToast("onResponseNull")
    }

    /**
     * Subscriptions added here are disposed when clearDisposable or onDestroy clears the
     * container, which stays usable for later additions.
     */
    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable?.add(disposable)
    }

    fun clearDisposable() {
        compositeDisposable?.clear()
    }

    override fun onTimeout() {
        makeToast("Time Out")
    }

    /**
     * Picks the message from the current connection state: no network at all versus a network that
     * is up but the server failed.
     */
    override fun onNetworkError() {
        if (!isInternetAvailable) makeToast("No Internet")
        else makeToast("Check server")
    }

    /**
     * Empty by default; reached only when needOnBackPressCallBack returns true, so subclasses
     * using the callback must override it to leave the screen.
     */
    override fun onBackPressManage() {

    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.clear()
    }

    /**
     * Renamed on the JVM so the getter does not clash with the isInternetAvailable() function
     * below.
     */
    @get:JvmName("internetAvailable")
    val isInternetAvailable: Boolean
        get() = NetworkHelper.isNetworkAvailable(this)

    fun isInternetAvailable(): Boolean = NetworkHelper.isNetworkAvailable(this)


    fun showHideDownload(menu: Menu) {
    }

    /**
     * When the session's selected project id equals 48 this shows an informational dialog and
     * returns true, so callers can stop the feature; otherwise it returns false with no dialog.
     */
    fun isLiteVersion(): Boolean {
        return if (helper.selectedProjectId == 48) {
            val msg = getString(R.string.this_feature_is_not_available_in_lite_version)
            val positiveButtonText = getString(R.string.ok)
            DialogUtil.showSingleButtonDialog(this, "", msg, positiveButtonText, true, null)
            true
        } else {
            false
        }
    }

    /**
     * Same pattern as isLiteVersion, keyed on project id 49 with its own message.
     */
    fun isStandardVersion(): Boolean {
        return if (helper.selectedProjectId == 49) {
            val msg = getString(R.string.this_feature_is_not_available_in_standard_version)
            val positiveButtonText = getString(R.string.ok)
            DialogUtil.showSingleButtonDialog(this, "", msg, positiveButtonText, true, null)
            true
        } else {
            false
        }
    }

    fun getHeaderText(
        selectedDateRangePosition: Int,
        calFrom: Calendar,
        calTo: Calendar,
        isTireChart: Boolean = false
    ): String {
        return Utility.setHeaderText(
            this,
            selectedDateRangePosition,
            calFrom,
            calTo,
            isTireChart
        )
    }

    /**
     * Reads the checked geofences and their points from Room on an io thread, then posts the built
     * list to the activity-scoped GeofenceViewModel on the main thread.
     */
    fun getSelectedGeofenceData() {
        val geofenceViewModel = ViewModelProvider(this).get(GeofenceViewModel::class.java)

        // fromCallable emits exactly one list, so an empty table still posts an empty list to the
        // view model.
        Observable.fromCallable {
            val alGeofence = ArrayList<GeofenceDataBean>()

            appDatabase.getGeofenceDetailDao().getCheckedGeofenceId().forEach {
                val gcobj = GeofenceDataBean()

                gcobj.geoname = it.geoName
                gcobj.geotype = it.geoType
                gcobj.region = it.region
                gcobj.strokeColor = it.strokeColor
                gcobj.fillColor = it.fillColor
                gcobj.geofenceCategoryName = it.geofenceCategoryName
                gcobj.contactNo = it.contactNo
                gcobj.geofenceTypeName = it.geofenceTypeName
                gcobj.address = it.address
                gcobj.description = it.description

                // Points are fetched per geofence by geofenceId; the stored lng value becomes the
                // bean's lon.
                appDatabase.getGeofencePointDao().getGeofencePoint(it.geofenceId).forEach { lp ->
                    gcobj.geopoint.add(GeofenceDataBean.GEOPOINT().apply {
                        lat = lp.lat
                        lon = lp.lng
                    })
                }

                alGeofence.add(gcobj)
            }

            alGeofence
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<GeofenceDataBean>> {
                override fun onNext(t: ArrayList<GeofenceDataBean>) {
                    geofenceViewModel.alGeofenceData.value = t
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * Parses the session's screen-rights JSON and returns the first entry whose screenId, as text,
     * equals the argument, ordered as (modify, view, add-delete); for "12" and an entry with
     * screenId 12, that entry's three flags are returned.
     */
    fun isScreenModifyView(screenId: String): Triple<Boolean, Boolean, Boolean> {
        try {
            val listType: java.lang.reflect.Type =
                object : TypeToken<ArrayList<ScreenRightsItem>>() {
                }.type
            val screenRightsList: ArrayList<ScreenRightsItem> =
                Gson().fromJson(helper.restrictScreenRights, listType)

            if (screenRightsList.size > 0) {
                for (screenRight in screenRightsList) {
                    if (screenId.equals(screenRight.screenId.toString())) {
                        return Triple(screenRight.isModify, screenRight.isView, screenRight.isAddDelete)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Triple(false, false, false)
    }

    fun showMultipleButtonDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        // The dialog's positive button opens the app settings screen, and the negative button only
        // closes the dialog.
        DialogUtil.showMultipleButtonDialog(
            this,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            false,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    openAllPermissions()
                }

                override fun negativeButtonPressed() {
                }
            })
    }

    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun logFirebaseAppFeaturesEvent(featureName: String, featureValue: String) {
        FirebaseScreenName.logFirebaseAppFeaturesEvent(this, featureName, featureValue)
    }

    /**
     * Wraps the base context in a configuration carrying the session's language, so resources load
     * in that language before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = Configuration().apply {
            setLocale(Locale.forLanguageTag(SessionHelper.getInstance(newBase).appLanguage))
        }
        val context = newBase.createConfigurationContext(locale)
        super.attachBaseContext(context)
        // Also sets the JVM default locale, which affects code that formats with Locale.getDefault
        // rather than with resources.
        Locale.setDefault(
            Locale(
                SessionHelper.getInstance(newBase).appLanguage
            )
        )
        // Runs after super.attachBaseContext so on-demand feature module code and resources can be
        // reached from this activity.
        SplitCompat.installActivity(this)
    }

    /**
     * ReportMapActivity receives the map data and title under the extras keys reportMapData and
     * reportMapTitle.
     */
    fun openReportMapActivity(mapString: String, title: String) {
        startActivity(
            Intent(this, ReportMapActivity::class.java).putExtra(
                "reportMapData",
                mapString
            ).putExtra("reportMapTitle", title)
        )
    }

    /*
    * Shows a dialog asking whether to discard changes; confirming closes the screen.
    * */

    fun showDiscardDialog(alertMsg: String) {
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        builder.setTitle(R.string.discard_changes_title)
        builder.setMessage(alertMsg)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ -> finish() }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        // The dialog cannot be dismissed from outside, so the user must choose: yes finishes this
        // screen, no only closes the dialog.
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Goes through the dispatcher, so enabled callbacks such as the one from onCreate handle the
     * press before the default back behavior.
     */
    open fun onCustomBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }
}
