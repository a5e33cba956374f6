/*
 * Runs the profile settings screen. It fills its views from values stored in helper, sends every
 * row click to one dispatcher, and reacts to results from view models shared across the host
 * activity. Language, account-deletion and privacy-policy requests go out through SettingViewModel
 * and LoginViewModel, and the LiveData observers registered in populateUI receive each Result,
 * hide the loading indicator and act on it. Logout and disconnect skip the view models: they call
 * the remote logout endpoint directly, then clear caches, tokens, notifications and database
 * tables before starting the next activity and finishing this one.
 */
package welratec.trakzee.fragment.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentProfileBinding
import welratec.trakzee.dialog.ChangePasswordBottomSheet
import welratec.trakzee.extension.clearCache
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.notification.NotificationUtils
import welratec.trakzee.remote.ApiResult
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.roomdatabase.language.LanguageItem
import welratec.trakzee.database.UserLoginDatabase
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.LoginViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.viewmodel.SettingViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class ProfileFragment :
    BaseFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {
    /**
     * All three are scoped to the activity, so their LiveData is shared with other fragments of
     * the host activity. A newly registered observer receives the latest value that was already
     * set.
     */
    private val mSettingViewModel: SettingViewModel by activityViewModels()
    private val mLoginViewModel: LoginViewModel by activityViewModels()
    private val mMainViewModel: MainViewModel by activityViewModels()
    /**
     * Created in populateUI; because it is lateinit, any use before populateUI runs throws.
     */
    private lateinit var changeLanguageDialog: SingleSelectionDialog
    /**
     * Parsed from the JSON string in helper.projects; it stays empty when that string is empty or
     * cannot be parsed.
     */
    private var alProjects: ArrayList<ProjectsItem> = ArrayList()
    /**
     * Google code of the current language. The "en" start value is replaced from
     * helper.appLanguage in populateUI, and the chosen code is written here before the server
     * confirms the change.
     */
    private var mCurrentUserLanguage = "en"
    /**
     * Filled either from the Room language table or from the server list; while it is empty, the
     * language row fetches from the server first.
     */
    private var alUserLanguage: ArrayList<LanguageItem> = ArrayList()
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.profile))
        changeLanguageDialog =
            SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        changeLanguageDialog.setTitle(getString(R.string.change_language))
        mCurrentUserLanguage = helper.appLanguage
        // Parse errors are printed and swallowed, which leaves alProjects empty and so hides the
        // app-selection row.
        try {
            if (helper.projects.isNotEmpty()) {
                val type = object : TypeToken<ArrayList<ProjectsItem>>() {
                }.type
                alProjects = Gson().fromJson(helper.projects, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With zero or one project there is nothing to switch to, so the row and its divider are
        // hidden. For example, a list with one project gives GONE.
        if (alProjects.size <= 1) {
            binding.layAppSelection.visibility = View.GONE
            binding.line10.visibility = View.GONE
        } else {
            binding.layAppSelection.visibility = View.VISIBLE
            binding.line10.visibility = View.VISIBLE
        }
        binding.tvUsername.text = helper.userName
        // The change-password group is hidden only when this flag is true; otherwise it keeps the
        // visibility set in the layout.
        if (helper.isShowChangePassword) {
            binding.groupChangePassword.visibility = View.GONE
        }
        // Must run after alProjects is parsed, because getSelectedProject reads that list and also
        // sets the arrow icon's visibility.
        binding.tvSelectedApp.text = getSelectedProject()
        // The listener is attached only when there is more than one project, so with a single
        // project the row does nothing when tapped.
        if (alProjects.size > 1) {
            binding.viewAppSelection.setOnClickListener { onSettingItemClick(it) }
        }
        // The disconnect panel is shown and made clickable only when the utility check passes;
        // otherwise it keeps its layout visibility and gets no listener.
        if (utility.isActivationPage(requireContext())) {
            binding.panelDisconnect.visibility = View.VISIBLE
            binding.viewDisconnect.setOnClickListener { onSettingItemClick(it) }
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        observeDeleteAccountData()
        observePrivacyPolicyData()
        observeLanguageData()
        changeLanguageDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // The dialog reports the SpinnerItem id, which showChangeLanguageDialog fills with
                // googlecode, so the lookup matches on googlecode. If nothing matches, nothing
                // happens and the dialog stays open.
                val selected = alUserLanguage.firstOrNull { it.googlecode == checkId }
                selected?.let {
                    // A request is sent only for a different language while online. Choosing the
                    // current "en" again, or applying while offline, just closes the dialog.
                    // During a request the dialog stays open until the mSetLanguageData observer
                    // dismisses it.
                    if (mCurrentUserLanguage != it.googlecode && isInternetAvailable()) {
                        // Stored before the request so the set-language observer can copy it into
                        // helper.appLanguage when the server reports success.
                        mCurrentUserLanguage = selected.googlecode
                        mSettingViewModel.setLanguage(it.id, it.code)
                        showLoading()
                    } else {
                        changeLanguageDialog.dismiss()
                    }
                }
            }
        })
        // Every row goes through onSettingItemClick, which picks the action from the clicked
        // view's id.
        binding.viewLogout.setOnClickListener { onSettingItemClick(it) }
        binding.viewNotification.setOnClickListener { onSettingItemClick(it) }
        binding.viewMap.setOnClickListener { onSettingItemClick(it) }
        binding.viewStartup.setOnClickListener { onSettingItemClick(it) }
        binding.viewAboutUs.setOnClickListener { onSettingItemClick(it) }
        binding.viewShareApp.setOnClickListener { onSettingItemClick(it) }
        binding.viewChangePassword.setOnClickListener { onSettingItemClick(it) }
        binding.viewSupport.setOnClickListener { onSettingItemClick(it) }
        binding.viewPrivacy.setOnClickListener { onSettingItemClick(it) }
        binding.viewChangeLanguage.setOnClickListener { onSettingItemClick(it) }
        binding.panelDeleteAccount.setOnClickListener { onSettingItemClick(it) }
        binding.swDarkMode.visibility = if ("trakzee".equals("Waste", ignoreCase = true)) View.GONE else View.VISIBLE
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not fire the restart below.
        binding.swDarkMode.isChecked =  helper.isDarkMode
        // A toggle saves the flag, applies the theme to the whole app, then finishes this activity
        // and opens BottomNavigationActivity again so its views are rebuilt with the new theme.
        binding.swDarkMode.setOnCheckedChangeListener { _, isEnabled ->
            helper.isDarkMode = isEnabled
            VTSApplication.instance.updateSystemTheme()

            requireActivity().finish()
            openNewActivity(BottomNavigationActivity::class.java)
        }
        // Set before its listener for the same reason as the dark-mode switch.
        binding.swSupport.isChecked =  helper.showSupportFloatButton
        binding.swSupport.setOnCheckedChangeListener { _, isEnabled ->
            helper.showSupportFloatButton = isEnabled
            // Writes the recomputed value into the shared LiveData so every observer of
            // mShowSupportIcon updates.
            mMainViewModel.mShowSupportIcon.value = mMainViewModel.showSupport()
        }
    }

    /**
     * Loading is hidden for every emitted value. On success the server message is shown, stored
     * user details are cleared, the base URL is reset, and the app moves to LoginActivity.
     */
    private fun observeDeleteAccountData() {
        mSettingViewModel.mDeleteAccount.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (result) {
                    is Result.Success -> {
                        makeLongToast(result.data)
                        helper.clearUserDetail()
                        MyRetrofit.setDefaultUrl()
                        this.requireActivity().finish()
                        openNewActivity(LoginActivity::class.java)
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, requireActivity())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Two sources write alUserLanguage, the database LiveData and the server list, and whichever
     * emits last wins.
     */
    private fun observeLanguageData() {
        appDatabase.languageItemDao.getUserLanguageFromDatabase()
            .observe(viewLifecycleOwner, Observer { userLanguage ->
                alUserLanguage = userLanguage as ArrayList<LanguageItem>
            })
        mSettingViewModel.mGetLanguageListData.observe(viewLifecycleOwner) { it ->
            it?.let { result ->
                hideLoading()
                when (result) {
                    is Result.Success -> {
                        // The server list replaces the cached one and opens the dialog at once,
                        // finishing a click that found no cached languages.
                        alUserLanguage = result.data
                        showChangeLanguageDialog()
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, requireActivity())
                    }
                    else -> {}
                }
            }
        }
        mSettingViewModel.mSetLanguageData.observe(viewLifecycleOwner) { it ->
            it?.let { result ->
                hideLoading()
                // The dialog is dismissed for any result, whether success or error.
                changeLanguageDialog.dismiss()
                when (result) {
                    is Result.Success -> {
                        // The pending code is saved only after the server confirms it. Label data
                        // is then reloaded through LoginViewModel so the texts match the new
                        // language.
                        helper.appLanguage = mCurrentUserLanguage
                        mLoginViewModel.getUserLabelAndDashboardLabelData()
                        showLoading()
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, requireActivity())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The Result carries a URL string, which is parsed and opened in a custom tab with a white
     * toolbar.
     */
    private fun observePrivacyPolicyData() {
        mLoginViewModel.mPrivacyPolicy.observe(viewLifecycleOwner) { it ->
            it?.let { result ->
                hideLoading()
                when (result) {
                    is Result.Success -> {
                        val builder = CustomTabsIntent.Builder()
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        val customTabsIntent: CustomTabsIntent = builder.build()
                        val url = Uri.parse(result.data)
                        openCustomTab(requireActivity(), customTabsIntent, url)
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, requireActivity())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Support visibility by user level: level 2 always shows the group. Levels above 2 show it
     * only if the mail, call or WhatsApp value is longer than one character, so level 3 with
     * supportCall "12" shows it. Levels below 2 hide it.
     */
    private fun configSupportVisibility() {
        if (helper.userLevelId == 2) {
            binding.groupSupport.visibility = View.VISIBLE
        } else {
            if (helper.userLevelId > 2) {
                binding.groupSupport.visibility =
                    if (helper.supportMail.length > 1 || helper.supportCall.length > 1 || helper.supportWhatsAppNumber.length > 1) View.VISIBLE else View.GONE
            } else {
                binding.groupSupport.visibility = View.GONE
            }
        }
    }

    /**
     * Also sets the selection arrow's visibility. Every project is scanned and the last matching
     * id wins; an empty string is returned when no project matches helper.selectedProjectId.
     */
    private fun getSelectedProject(): String {
        binding.ivAppSelection.visibility =
            if (alProjects.size > 1) View.VISIBLE else View.GONE
        var projectName = ""
        for (i in alProjects.indices) {
            if (alProjects[i].projectId == helper.selectedProjectId) {
                projectName = alProjects[i].name
            }
        }
        return projectName
    }

    private fun onSettingItemClick(view: View) {
        // Clicks are ignored unless the nav controller is still on profileFragment. This stops a
        // quick second tap from calling navigate with an action that does not belong to the
        // current destination, which Navigation rejects with an exception.
        if (findNavController().currentDestination?.id == R.id.profileFragment) {
            when (view.id) {
                R.id.view_about_us -> findNavController().navigate(R.id.action_profileFragment_to_aboutUsBottomSheetDialog)
                R.id.view_logout -> {
                    val titleString = getString(R.string.log_out)
                    val desc = getString(R.string.are_you_sure_want_to_log_out)
                    logoutDialog(titleString, desc, isLogout = true)
                }
                // Shown through childFragmentManager, not through the nav graph.
                R.id.view_change_password -> ChangePasswordBottomSheet(true)
                    .show(childFragmentManager, "ChangePassword")
                R.id.viewAppSelection -> findNavController().navigate(R.id.action_profileFragment_to_applicationSelectionFragment)
                R.id.viewDisconnect -> {
                    val titleString = getString(R.string.disconnect)
                    val desc = getString(R.string.are_you_want_to_dicconnect)
                    logoutDialog(titleString, desc, isLogout = false)
                }
                R.id.panelDeleteAccount -> {
                    val titleString = getString(R.string.delete_account)
                    val desc = getString(R.string.are_you_sure_want_to_delete_account)
                    showDeleteAccount(titleString, desc)
                }
                R.id.viewPrivacy -> {
                    // The URL comes back through observePrivacyPolicyData, which also hides the
                    // loading indicator.
                    mLoginViewModel.getPrivaycPolicy()
                    showLoading()
                }
                R.id.viewChangeLanguage -> {
                    // Uses the cached list when it has entries; otherwise it fetches the list, and
                    // the mGetLanguageListData observer opens the dialog.
                    if (alUserLanguage.size > 0) {
                        showChangeLanguageDialog()
                    } else {
                        mSettingViewModel.getLanguageList()
                        showLoading()
                    }
                }
                R.id.viewNotification -> findNavController().navigate(R.id.action_profileFragment_to_notificationSettingFragment)
                R.id.viewMap -> findNavController().navigate(R.id.action_profileFragment_to_mapSettingFragment)
                R.id.viewStartup -> findNavController().navigate(R.id.action_profileFragment_to_startUpScreenSelectionFragment)
                R.id.viewShareApp -> {
                    showSharingOption()
                    logFirebaseAppFeaturesEvent("settings_profile",
                        "settings_share_app"
                    )
                }
            }
        }
    }

    /**
     * Maps each language to SpinnerItem(googlecode, name) and preselects mCurrentUserLanguage; the
     * apply callback depends on the id being googlecode.
     */
    private fun showChangeLanguageDialog() {
        val alSpinnerItem = ArrayList<SpinnerItem>()
        for (languageItem in alUserLanguage) {
            alSpinnerItem.add(SpinnerItem(languageItem.googlecode, languageItem.name))
        }
        changeLanguageDialog.addData(alSpinnerItem, mCurrentUserLanguage)
        changeLanguageDialog.show()
    }

    /**
     * Used by both logout and disconnect; isLogout is passed through to callLogout to choose the
     * next screen. "No" does nothing, and an exception while building the dialog is printed and
     * ignored.
     */
    private fun logoutDialog(titleString: String, desc: String, isLogout: Boolean) {
        try {
            DialogUtil.showMultipleButtonDialog(
                requireContext(),
                titleString,
                desc,
                getString(R.string.yes), getString(R.string.no),
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        callLogout(isLogout)
                    }

                    override fun negativeButtonPressed() {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * "Yes" starts the deletion, and observeDeleteAccountData handles the outcome.
     */
    private fun showDeleteAccount(titleString: String, desc: String) {
        try {
            DialogUtil.showMultipleButtonDialog(
                requireContext(),
                titleString,
                desc,
                getString(R.string.yes), getString(R.string.no),
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        mSettingViewModel.deleteAccount()
                        showLoading()
                    }

                    override fun negativeButtonPressed() {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When offline, only the settings dialog is shown and no request is sent.
     */
    private fun callLogout(isLogout: Boolean) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            // Sends the stored IMEI, FCM token and sub-action together with fixed action values.
            remote.doLogout(
                helper.imei,
                helper.fcmToken,
                "VTS",
                "Logout",
                "0",
                "Overview",
                helper.subAction,
                0
            )
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(
                        call: Call<ApiResult>,
                        response: Response<ApiResult>
                    ) {
                        showProgressDialog(false)
                        Log.e("Logout", "" + response.body()?.toString())
                        try {
                            // Only an explicit isSuccess of true clears the session. A null body
                            // shows the server-error toast, and any other body asks the user to
                            // try again.
                            if (response.body()?.isSuccess == true) {
                                // Every in-memory cache, the FCM installation, notifications,
                                // geofence data and Retrofit settings are cleared before the next
                                // activity is started.
                                VTSApplication.htLanguageWiseName.clear()
                                requireContext().clearCache()
                                VTSApplication.htIcon.clear()
                                deleteFcmKey()
                                NotificationUtils(requireContext()).cancelAllNotification()
                                clearParkingAndGeoFenceData()
                                MyRetrofit.setDefaultUrl()

                                MyRetrofit.resetSession()
                                // Logout clears only the login session and returns to
                                // LoginActivity. Disconnect also deletes saved login records and
                                // all stored details, then returns to ServerConnectActivity.
                                if (isLogout) {
                                    helper.clearLoginSession()
                                    openNewActivity(LoginActivity::class.java)

                                } else {
                                    UserLoginDatabase(requireContext()).deleteRecord()
                                    helper.clearAllDetail()
                                    openNewActivity(ServerConnectActivity::class.java)
                                }
                                if ("trakzee".equals(
                                        "locateyourself",
                                        ignoreCase = true
                                    )
                                ) helper.appLanguage = "fr"
                                // Table clearing runs in a coroutine that is not tied to this
                                // fragment's lifecycle, so it keeps going after the activity
                                // finishes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    appDatabase.clearAllTables()
                                }
                                requireActivity().finish()
                            } else if (response.body() == null) {
                                serverErrorToast()
                            } else {
                                makeToast(getString(R.string.try_again))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Logged for every response, whether or not the logout succeeded.
                        logFirebaseAppFeaturesEvent("settings_profile",
                            "settings_logout"
                        )
                    }

                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        showProgressDialog(false)
                        // Failures that are HttpException show no toast here; all other failures
                        // show the server-error toast.
                        if (t !is HttpException) {
                            serverErrorToast()
                        }
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Runs the deletion on the io scheduler and ignores the emitted value. deleteFcmToken catches
     * its own exceptions, so the Single has nothing to signal as an error.
     */
    private fun deleteFcmKey() {
        Single.fromCallable {
            deleteFcmToken()
        }
            .subscribeOn(Schedulers.io()) //background thread
            .observeOn(AndroidSchedulers.mainThread()) //main thread
            .subscribe()
    }

    /**
     * Always returns true so the Single has a value to emit. Only exceptions thrown while starting
     * the delete call are caught here.
     */
    private fun deleteFcmToken(): Boolean {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("e", "e", e)
        }
        return true
    }

    /**
     * Both geofence tables are cleared on an IO coroutine that the caller does not wait for.
     */
    private fun clearParkingAndGeoFenceData() {
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.geofenceDetailDao.deteleAllGeofenceDetailData()
            appDatabase.geofencePointDao.deleteAllGeoPointData()
        }
    }

    /**
     * Offers a plain-text share through the system chooser; any exception is printed and ignored.
     */
    private fun showSharingOption() {
        try {
            val builder = Intent(Intent.ACTION_SEND)
            builder.type = "text/plain"

            // Add data to the Intent
            builder.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.welratec.trakzee")
            startActivity(Intent.createChooser(builder, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Item id used to match the delete entry in onOptionsItemSelected.
         */
        private const val MENU_ITEM_DELETE = 1
    }

    /**
     * Visibility follows helper.showDeleteButton, and when visible the item always sits on the
     * action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuItem: MenuItem =
            menu.add(0, MENU_ITEM_DELETE, 0, getString(R.string.delete_account))
        menuItem.setIcon(R.drawable.ic_delete)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem.isVisible = helper.showDeleteButton
        return super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Opens the same confirmation as the delete-account panel.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ITEM_DELETE -> {
                val titleString = getString(R.string.delete_account)
                val desc = getString(R.string.are_you_sure_want_to_delete_account)
                showDeleteAccount(titleString, desc)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getFirebaseScreenName(): String {
        // Screen name returned to BaseFragment.
        return "Profile"
    }

    /**
     * Sets a package on the underlying intent before launching, so only that package handles the
     * custom tab.
     */
    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {
        // package name is the default package
        // for our custom chrome tab
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(activity, uri)
    }
}
