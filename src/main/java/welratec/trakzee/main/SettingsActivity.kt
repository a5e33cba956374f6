/*
 * Runs the app's settings screens from one ViewFlipper (vsSetting), switching pages with
 * showSettingsPage, which also sets the toolbar title and back icon. Profile-page clicks go
 * through handleItemClick to openSettingsSection, which picks a page by section number and then
 * reloads the notification, traffic and startup controls from helper. Toolbar back and system back
 * both run handleBackNavigation, which may first save a changed port or step back in the support
 * WebView. Simple preferences are written straight into helper, while startup screen, project and
 * language changes go through SettingViewModel and LoginViewModel, whose LiveData results are
 * observed from onCreate. Logout, disconnect and password change clear stored state and restart at
 * a login or server screen.
 */
package welratec.trakzee.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.welratec.report.detail.widget.CustomSwitchCompat
import com.welratec.report.detail.widget.CustomTextView
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.report.overview.widget.BaseRecyclerView
import com.welratec.trakzee.R

import core.app.adapter.FaqAdapter
import core.app.adapter.MapTypeAdapter
import core.app.adapter.PortAdapter
import core.app.adapter.ProjectSelectionAdapter
import core.app.data.ApiObserver
import core.app.data.RequestParams
import core.app.data.Resource
import core.app.error.handleApiError
import core.app.listener.OnApplyClickListener
import core.app.network.ApiClient
import core.app.network.ApiResponse
import core.app.network.BaseResponse
import core.app.server.ServerDataManager
import core.app.viewmodel.LoginViewModel
import core.app.viewmodel.SettingViewModel

import java.net.URI
import java.util.Locale
import java.util.concurrent.Callable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import p.d
import p.f_2
import p.t

import welratec.trakzee.extra.AppFeatureFlags
import welratec.trakzee.extra.AppRuntimeConstants
import welratec.trakzee.extra.ImageLoader
import welratec.trakzee.extra.LocaleManager
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.extra.rights.saveWidgetRights
import welratec.trakzee.models.AboutUsItem
import welratec.trakzee.models.ChangeLanguageItem
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.notification.NotificationHelper
import welratec.trakzee.util.Helpers
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MyRadioGroup
import welratec.trakzee.widget.PasswordTextInputEditText
import welratec.trakzee.widget.SpinnerDialog
import welratec.trakzee.widget.StickyHeaderDecoration
import welratec.trakzee.widget.draghelper.OnStartDragListener
import welratec.trakzee.widget.draghelper.SimpleItemTouchHelperCallback

/**
 * One instance serves as the listener for switch toggles, port drag starts, swipe-refresh of the
 * support page, startup radio changes and project picks. onCheckedChanged is overloaded: the
 * one-Int form answers MyRadioGroup and the two-argument form answers CompoundButton.
 */
@Suppress("DEPRECATION")
class SettingsActivity : BaseActivity(),
    CompoundButton.OnCheckedChangeListener,
    OnStartDragListener, SwipeRefreshLayout.OnRefreshListener, MyRadioGroup.OnCheckedChangeListener,
    ProjectSelectionAdapter.OnProjectSelectListener {
    /**
     * Holds the WebView's file chooser callback from onShowFileChooser until onActivityResult gets
     * request code 2. It is nulled after one delivery, so a later result for code 2 is passed to
     * super instead of reaching a used callback.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var loginViewModel: LoginViewModel
    private var portAdapter: PortAdapter? = null

    private var itemTouchHelper: ItemTouchHelper? = null
    private var saveMenuItem: MenuItem? = null
    private lateinit var projectSelectionAdapter: ProjectSelectionAdapter
    /**
     * While true, savePort leaves the loader alone when the request starts and when a response
     * arrives. handleBackNavigation sets it to false just before saving, so that save shows and
     * hides the loader.
     */
    private var portSaveInProgress = false
    /**
     * isPageLoaded and isPageLoading together track redirects in the support WebView, so the
     * loader is hidden only after the final page of a redirect chain finishes; see setupWebView.
     */
    var isPageLoaded = true
    var isPageLoading = false
    private var mapTypeAdapter: MapTypeAdapter? = null

    private lateinit var webUrl: String
    /**
     * Project id taken from helper in onCreate. If the login that follows a project switch fails,
     * helper.projectId is set back to it.
     */
    private var currentProjectId = 0
    private var projects = ArrayList<ProjectsItem>()
    private var languageCode: String? = ""
    /**
     * Project chosen in the project list. It is copied into helper.projectId only once the
     * settings update for it succeeds, just before the new login.
     */
    private var selectedAppId = AppFeatureFlags.DEFAULT_PROJECT.id
    /**
     * Filled from the clicked map's name before updateMapType is sent. A name not listed in the
     * map click handler leaves the previous id in place, and that id is what is sent.
     */
    private var selectedMapTypeId = 0
    private var searchMenuItem: MenuItem? = null
    private var filePathCallbackLegacy: ValueCallback<Uri?>? = null
    private var stickyHeaderDecoration: StickyHeaderDecoration? = null
    /**
     * True while the full-screen support photo is shown, so handleBackNavigation closes the photo
     * before it leaves the page.
     */
    private var isImageFullScreen = false
    /**
     * Lowercase code of the current language, used to preselect the language dialog and updated
     * when a new language is applied.
     */
    var languageCodeLower: String = helper.language
    private lateinit var changeLanguageDialog: SpinnerDialog
    val languageItems = ArrayList<SpinnerItem>()
    private var searchView: SearchView? = null
    private var searchQuery: String? = null
    private var faqAdapter: FaqAdapter? = null
    /**
     * Tells the shared settingsResult observer what a successful update answers: true means a
     * project switch, which leads to a new login; false means a startup screen change, which is
     * then stored in helper.
     */
    private var shouldRefreshSettings = true
    /**
     * Startup screen id picked with the radio group. It is written to helper.startupScreen only
     * after the server accepts the update.
     */
    private var startupScreenId: String = "2323"
    private val whatsAppUrl = "http://api.whatsapp.com/send?phone="
    private var appPackage = "com.example.tracker"

    /**
     * Lets a tap anywhere on a switch row toggle its switch. The sound, vibrate and custom sound
     * rows toggle only while the notification switch is on; the notification row toggles at any
     * time. Each toggle reaches onCheckedChanged once setupListeners has run, so helper is updated
     * the same way as a direct tap on the switch.
     */
    private fun handleSwitchRowClick(view: View) {
        when (view.id) {
            R.id.panelCustomSound -> openRingtonePicker()

            R.id.vgCustomSound -> {
                if (findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked) {
                    findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isChecked =
                        !findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isChecked
                }
            }

            R.id.vgNotification -> {
                findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked =
                    !findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked
            }

            R.id.vgSound -> {
                if (findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked) {
                    findViewById<CustomSwitchCompat>(R.id.switchSound).isChecked =
                        !findViewById<CustomSwitchCompat>(R.id.switchSound).isChecked
                }
            }

            R.id.vgVibrate -> {
                if (findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked) {
                    findViewById<CustomSwitchCompat>(R.id.switchVibrate).isChecked =
                        !findViewById<CustomSwitchCompat>(R.id.switchVibrate).isChecked
                }
            }
        }
    }

    /**
     * The stored sound is passed as the current pick so the picker opens on it. Silent is hidden
     * and the default entry is shown, and the choice comes back in onActivityResult under request
     * code 1024.
     */
    private fun openRingtonePicker() {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone")
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(helper.notificationSound))
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        startActivityForResult(intent, 1024)
    }

    /**
     * The progress indicator is shown first. The answer comes through languageChangeResult,
     * observed in onCreate, whose handler hides it again.
     */
    private fun changeLanguage(languageId: Int, code: String?) {
        showProgress()
        if (isInternetAvailable()) {
            settingViewModel.changeLanguage(languageId, code)
        }
    }

    /**
     * Maps the stored startup id to its radio button: 2323 to rbDashboard, 2032 to rbLiveTracking
     * and 2347 to rbObjectStatus. Any other value, empty included, falls back to rbDashboard.
     * openSettingsSection runs this before setupListeners, so on the first pass the group has no
     * listener from this activity yet.
     */
    private fun selectStartupRadio() {
        val radioId = when(helper.startupScreen){
            "2323"->R.id.rbDashboard
            "2032"->R.id.rbLiveTracking
            "2347"->R.id.rbObjectStatus
            else -> R.id.rbDashboard
        }
        findViewById<RadioButton>(radioId).isChecked = true
    }

    /**
     * Walks the three startup ids in the order shown and collects those found in helper.screenIds
     * into a local list. The inner check skips adding 2323 when the list already holds it.
     */
    private fun populateStartupScreens(){
        val startUpScreen = mutableListOf<String>()
        val permission = mutableListOf("2323",
            "2032",
            "2347")
        for (i in permission.indices) {
            if (helper.screenIds.contains(permission[i])) {
                val currentValue = permission[i]
                if (!(currentValue.equals("2323", ignoreCase = true) && startUpScreen.contains("2323"))) {
                    startUpScreen.add(currentValue)
                }
            }
        }
    }

    /**
     * Launched in a new IO-dispatcher scope that is not tied to the activity's lifecycle. The
     * deletes keep running after the activity finishes, and callers go on without waiting for
     * them.
     */
    private fun clearRoomData() {
        CoroutineScope(Dispatchers.IO).launch {
            database.parkingDao().deleteAll()
            database.geofenceDao().deleteAll()
            database.geofenceDetailDao().deleteAll()
        }
    }

    /**
     * isFirebaseDeleted is wrapped in a Callable, so the deletion runs when that Callable is
     * invoked by the chain below, not at this line.
     */
    private fun deleteFirebaseInstallation() {
        i.a.j_2.d(Callable { isFirebaseDeleted() })
            .i(i.a.t.a.b())
            .e(i.a.m.b.a.a())
            .f()
    }

    /**
     * Requests the about-us data for the current user, project and structure level. Only a
     * successful response with non-null data changes the screen. showAboutUs then either fills in
     * email, mobile and website and shows the card and its groups, or makes them INVISIBLE, which
     * keeps their layout space. A failed response or null data leaves the card as it was.
     */
    private fun loadAboutUs() {
        apiService.getAboutUs(
            RequestParams.create(
                Pair("user_id", helper.userId),
                Pair("project_id", helper.projectId),
                Pair("user_structure_level", helper.userStructureLevel)
            )
        )
            .V(i.a.t.a.b())
            .M(i.a.m.b.a.a())
            .b(object : ApiObserver<ApiResponse<AboutUsItem>>(this) {
                override fun onSuccess(response: ApiResponse<AboutUsItem>) {
                    if (response.isSuccess) {
                        val item = response.data
                        if (item != null) {
                            if (item.showAboutUs) {
                                findViewById<AppCompatTextView>(R.id.tvEmail).text = item.email
                                findViewById<AppCompatTextView>(R.id.tvMobile).text = item.mobileNo
                                findViewById<AppCompatTextView>(R.id.tvWebsite).text = item.website
                                findViewById<CardView>(R.id.aboutUsCard).visibility = View.VISIBLE
                                findViewById<Group>(R.id.websiteGroup).visibility = View.VISIBLE
                                findViewById<Group>(R.id.mobileGroup).visibility = View.VISIBLE
                                findViewById<Group>(R.id.mailGroup).visibility = View.VISIBLE
                            } else {
                                findViewById<Group>(R.id.websiteGroup).visibility = View.INVISIBLE
                                findViewById<AppCompatImageView>(R.id.ivWebsiteLogo).visibility = View.INVISIBLE
                                findViewById<AppCompatImageView>(R.id.ivMobile).visibility = View.INVISIBLE
                                findViewById<AppCompatImageView>(R.id.ivEmailLogo).visibility = View.INVISIBLE
                                findViewById<Group>(R.id.mobileGroup).visibility = View.INVISIBLE
                                findViewById<Group>(R.id.mailGroup).visibility = View.INVISIBLE
                                findViewById<CardView>(R.id.aboutUsCard).visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            })
    }

    private fun clearPendingState() {}

    /**
     * The observer that receives the list is attached in handleItemClick just before this call.
     * When offline, the indicator is hidden again right away and the no-internet message is shown
     * instead.
     */
    private fun loadLanguages() {
        showProgress()
        if (isInternetAvailable()) {
            settingViewModel.fetchLanguages()
        } else {
            hideProgress()
            showNoInternet()
        }
    }

    /**
     * Also sets the chevron on the app row, shown only when more than one project is stored. The
     * name of the last project whose id equals helper.projectId is returned. For example, projects
     * with ids 37 and 48 and a current id of 48 give the second name; no match gives an empty
     * string.
     */
    private fun getSelectedProjectName(): String {
        findViewById<AppCompatImageView>(R.id.ivAppSelection).visibility =
            if (projects.size > 1) View.VISIBLE else View.GONE
        var selectedName = ""
        for (item in projects) {
            if (item.projectId == helper.projectId) {
                selectedName = item.name
            }
        }
        return selectedName
    }

    /**
     * Attaches this activity to the switches, the startup radio group and the toolbar's back icon.
     * openSettingsSection calls it last, after it has set the switches from helper. On the first
     * call nothing is attached while those switches are set. On later calls, any of those writes
     * that changes a switch reaches onCheckedChanged.
     */
    private fun setupListeners() {
        findViewById<CustomSwitchCompat>(R.id.switchSound).setOnCheckedChangeListener(this)
        findViewById<CustomSwitchCompat>(R.id.switchVibrate).setOnCheckedChangeListener(this)
        findViewById<CustomSwitchCompat>(R.id.switchNotification).setOnCheckedChangeListener(this)
        findViewById<CustomSwitchCompat>(R.id.switchCustomSound).setOnCheckedChangeListener(this)
        findViewById<CustomToolbar>(R.id.toolbar).setNavigationOnClickListener {
            handleBackNavigation()
        }

        findViewById<SwitchCompat>(R.id.swShowPass).setOnCheckedChangeListener(this)
        findViewById<MyRadioGroup>(R.id.rgSettingStarup).setOnCheckedChangeListener(this)
        findViewById<CustomSwitchCompat>(R.id.swTrafficLayer).setOnCheckedChangeListener(this)
    }

    /**
     * The chrome client saves the WebView's file callback and opens a system picker that accepts
     * any MIME type under request code 2. Returning true means the app will answer through that
     * callback in onActivityResult. This client replaces the plain one set in loadSupportContact.
     * The final load reads webUrl, a lateinit that openSettingsSection sets before calling
     * loadSupportContact.
     */
    private fun setupWebView() {
        findViewById<WebView>(R.id.wvSupportContact).webChromeClient =
            object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    this@SettingsActivity.filePathCallback = filePathCallback
                    var intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    startActivityForResult(
                        Intent.createChooser(intent, "File Chooser"),
                        2
                    )
                    return true
                }
            }
        findViewById<WebView>(R.id.wvSupportContact).webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon);
                    isPageLoaded = false
                }

                // Each link is loaded in this same WebView rather than handed to another app. If
                // the current page has not finished yet, the request is treated as a redirect and
                // isPageLoading is raised, so the next onPageFinished keeps the loader up.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    if (!isPageLoaded) {
                        isPageLoading = true
                    }
                    isPageLoaded = false
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    return true
                }

                // Example redirect chain: page A starts and isPageLoaded becomes false; a redirect
                // to B sets isPageLoading to true. A's finish sees isPageLoading, keeps the loader
                // and clears the flag. B's finish then sets isPageLoaded to true and hides the
                // loader.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    if (!isPageLoading) {
                        isPageLoaded = true
                    }
                    // The loader is hidden only once a page finished without a pending redirect
                    if (isPageLoaded && !isPageLoading) {
                        showLoading(false)
                    } else {
                        isPageLoading = false
                    }
                }
            }
        findViewById<WebView>(R.id.wvSupportContact).loadUrl(webUrl)
    }

    /**
     * Steps back through the WebView's own history first. With no history left, the profile page
     * is shown instead of leaving the activity.
     */
    private fun goBackInWebView() {
        if (findViewById<WebView>(R.id.wvSupportContact).canGoBack()) {
            findViewById<WebView>(R.id.wvSupportContact).goBack()
        } else {
            showSettingsPage(
                0,
                R.string.profile
            )
        }
    }

    /**
     * Rules are checked in order and the first failing one gives the toast: old password blank
     * after trimming, new password empty, retype empty, new and retype differ after trimming, then
     * Utility.hasWhiteSpace on new and retype. The emptiness checks on new and retype do not trim,
     * so "  " passes them and is left to the later rules. When every rule passes, the trimmed old
     * password and trimmed retype, which the mismatch rule ties to the trimmed new password, are
     * sent.
     */
    private fun validateAndChangePassword() {
        val message = when {
            findViewById<PasswordTextInputEditText>(R.id.edOldPass).text!!.toString().trim() == "" ->
                getString(
                    R.string.please_enter_old_password
                )

            findViewById<PasswordTextInputEditText>(R.id.edNewPass).text!!.toString() == "" ->
                getString(
                    R.string.please_enter_new_password
                )

            findViewById<PasswordTextInputEditText>(R.id.edRetypePass).text!!.toString() == "" ->
                getString(
                    R.string.please_retype_new_password
                )

            findViewById<PasswordTextInputEditText>(R.id.edNewPass).text.toString().trim() != findViewById<PasswordTextInputEditText>(R.id.edRetypePass).text.toString().trim() ->
                getString(
                    R.string.retype_password_doesn_match
                )

            Utility.hasWhiteSpace(findViewById<PasswordTextInputEditText>(R.id.edNewPass)) ||
                Utility.hasWhiteSpace(findViewById<PasswordTextInputEditText>(R.id.edRetypePass)) ->
                getString(R.string.space_not_allowed_in_password)

            else -> null
        }

        if (message != null) {
            showToastMessage(message)
        } else {
            // Hiding the keyboard is wrapped so that a failure there is only printed and does not
            // stop the request below.
            try {
                Utility.hideKeyboard(this, findViewById<PasswordTextInputEditText>(R.id.edOldPass))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isInternetAvailable()) {
                val oldTrimmed = findViewById<PasswordTextInputEditText>(R.id.edOldPass).text.toString().trim()
                val confirmTrimmed = findViewById<PasswordTextInputEditText>(R.id.edRetypePass).text.toString().trim()
                changePassword(oldTrimmed, confirmTrimmed)
            } else {
                showNoInternet()
            }
        }

    }

    /**
     * Logs a logout activity to the server first; local state is cleared only if that call returns
     * status SUCCESS. isLogout true clears the session and opens LoginActivity. false, used by
     * disconnect, also clears server data and all of helper and opens ServerConnectActivity. The
     * analytics event is logged after every response that arrives, successful or not, and a
     * response with no value in response.a() shows the API error.
     */
    private fun performLogout(isLogout: Boolean) {
        if (isInternetAvailable()) {
            showLoading(true)
            apiService.saveActivityLog(
                helper.loginUserId,
                helper.loginProjectId,
                "VTS",
                "Logout",
                "0",
                "Overview",
                helper.deviceInfo,
                0
            ).I(object : f_2<BaseResponse> {
                override fun a(
                    call: d<BaseResponse>,
                    t: Throwable
                ) {
                    showLoading(false)
                    showApiError()
                }

                override fun b(
                    call: d<BaseResponse>,
                    response: t<BaseResponse>
                ) {
                    showLoading(false)
                    val body = response.a()
                    Log.e("Logout", "$body" + "")
                    try {
                        body?.let { logoutResponse ->
                            if (logoutResponse.status == "SUCCESS") {
                                val cacheMap =
                                    VTSApplication.instance.cacheMap
                                cacheMap.clear()

                                deleteFirebaseInstallation()

                                // The device locale is read from Resources.getSystem(), not from
                                // this activity's resources, so setLocale below puts the app back
                                // on the device language rather than the one chosen in settings.
                                val currentLang = Resources.getSystem().configuration.locale.language
                                val notificationHelper = NotificationHelper(this@SettingsActivity)
                                notificationHelper.cancelAll()
                                clearRoomData()

                                val localeManager = LocaleManager()
                                localeManager.setLocale(this@SettingsActivity, currentLang)
                                ApiClient.reset()
                                ApiClient.clear()
                                val activityClass = if (isLogout) {
                                    helper.clearSession()
                                    LoginActivity::class.java
                                } else {
                                    ServerDataManager(this@SettingsActivity).clearServerData()
                                    helper.clearAll()
                                    ServerConnectActivity::class.java
                                }
                                openActivity(activityClass, true)
                                // The database is cleared in a scope not tied to the activity, so
                                // it goes on after finish on the next line.
                                CoroutineScope(Dispatchers.IO).launch { database.clearData() }
                                finish()
                            } else {
                                showToastMessage(getString(R.string.try_again))
                            }
                        } ?: showApiError()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    logEvent(
                        "settings_profile",
                        "settings_logout"
                    )
                }
            })
        } else {
            showNoInternet()
        }
    }

    /**
     * On status SUCCESS the stored credentials are cleared and the API client is reset, and the
     * user goes to a fresh LoginActivity to sign in with the new password. Any other status shows
     * the server's message. The override taking a Throwable shows the generic API error and hides
     * the loader. An exception while handling the response gives a plain "error" toast.
     */
    private fun changePassword(oldPass: String, confirmTrimmed: String) {
        showLoading(true)
        apiService.changePassword(
            helper.userId,
            helper.userName,
            oldPass,
            confirmTrimmed,
            helper.userId,
            "",
            "", "",
            ""
        )
            .V(i.a.t.a.b())
            .M(i.a.m.b.a.a()).b(object : i.a.h_2<ApiResponse<Any>> {
                override fun a() {
                }

                override fun f(response: ApiResponse<Any>) {
                    showLoading(false)
                    try {
                        if (response.status == "SUCCESS") {

                            helper.clearCredentials()
                            ApiClient.reset()
                            finish()
                            openActivity(LoginActivity::class.java, true)
                            showToastMessage(getString(R.string.password_change_successfully))

                        } else {
                            val errMessage = response.message
                            showToastMessage(errMessage)
                        }
                    } catch (e: Exception) {
                        showLoading(false)
                        showToastMessage("error")
                        e.printStackTrace()
                    }
                }

                override fun c(disposable: i.a.n.b) {
                }

                override fun d(e: Throwable) {
                    showApiError()
                    showLoading(false)
                }
            })
    }

    /**
     * The sound label is read from the stored Uri. An empty or invalid Uri can make getRingtone
     * return null, and the label is then left empty.
     */
    private fun refreshSoundSettings() {
        val uriString = helper.notificationSound
        val uri = Uri.parse(uriString)
        findViewById<CustomTextView>(R.id.tvSoundValue).text =
            RingtoneManager.getRingtone(
                this,
                uri
            )?.getTitle(
                this
            )
        // The custom sound switch and its group follow helper.isCustomSound, so the picker row
        // shows only when a custom sound is on.
        if (helper.isCustomSound) {
            findViewById<CustomSwitchCompat>(R.id.switchCustomSound)
                .isChecked = true
            findViewById<Group>(R.id.groupCustomSound).visibility = View.VISIBLE
        } else {
            findViewById<CustomSwitchCompat>(R.id.switchCustomSound)
                .isChecked = false
            findViewById<Group>(R.id.groupCustomSound).visibility = View.GONE
        }
        findViewById<CustomSwitchCompat>(R.id.switchSound).isChecked =
            helper.isSoundOn
        findViewById<CustomSwitchCompat>(R.id.switchVibrate).isChecked =
            helper.isVibrateOn

        findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isChecked =
            helper.isCustomSound
        // With notifications off, the sound and vibrate switches are disabled and both the
        // notification and custom sound switches are unchecked, matching the off branch of
        // onCheckedChanged.
        if (helper.isNotificationOn) {
            findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked =
                true
        } else {
            findViewById<CustomSwitchCompat>(R.id.switchSound).isEnabled =
                false
            findViewById<CustomSwitchCompat>(R.id.switchVibrate).isEnabled =
                false
            findViewById<CustomSwitchCompat>(R.id.switchSound).isEnabled =
                false
            findViewById<CustomSwitchCompat>(R.id.switchVibrate).isEnabled =
                false
            findViewById<CustomSwitchCompat>(R.id.switchNotification).isChecked =
                false
            findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isChecked =
                false
        }

    }

    /**
     * Section numbers map to flipper children as follows: 0 to 7, 10 and 11 use the child of the
     * same number. Section 8 uses child 8, the web page, for structure level 2, and child 9, the
     * native contact panel, for levels above 2. At level 1 or below it changes no page. The save
     * item is shown only for section 7 and the search item only for section 10. Every branch then
     * reloads the notification, traffic and startup controls and calls setupListeners.
     */
    private fun openSettingsSection(type: Int) {
        saveMenuItem?.isVisible = false
        searchMenuItem?.isVisible = false
        when (type) {
            0 -> showSettingsPage(
                0,
                R.string.profile
            )

            1 -> showSettingsPage(
                1,
                R.string.application
            )

            2 -> showSettingsPage(
                2,
                R.string.notification
            )

            3 -> {
                // The adapter is set to the stored port before the page is shown, so
                // handleBackNavigation can tell whether the user picked a different one.
                portAdapter?.setSelectedPort(helper.port)

                showSettingsPage(
                    3,
                    R.string.port
                )
            }

            4 -> {
                showSettingsPage(
                    4,
                    R.string.map
                )
            }

            5 -> {
                showSettingsPage(
                    5,
                    R.string.startup_screen
                )
            }

            6 -> {
                findViewById<AppCompatTextView>(R.id.tvVersion).text =
                    getString(R.string.version) + " " + "2.11.21"
                showSettingsPage(
                    6,
                    R.string.about_us
                )
                if ("com.example.tracker" != appPackage) {
                    loadAboutUs()
                }
            }

            7 -> {
                saveMenuItem?.isVisible = true
                showSettingsPage(
                    7,
                    R.string.change_password
                )
            }

            8 -> {
                if (helper.userStructureLevel == 2) {
                    showSettingsPage(
                        8,
                        R.string.contact_support
                    )
                    // webUrl must be assigned before loadSupportContact, because setupWebView
                    // reads this lateinit and reading it unset throws
                    // UninitializedPropertyAccessException.
                    webUrl = "https://support.vendor.example/portal/home"
                } else if (helper.userStructureLevel > 2 && "com.example.tracker" == "com.example.partner") {
                    showSettingsPage(
                        8,
                        R.string.contact_support
                    )
                    webUrl = "https://desk.zoho.in/portal/partnerdesk/signin"
                } else {
                    // This branch repeats the trailing refresh calls and returns early, so it
                    // skips loadSupportContact, which only the web-page branches reach.
                    if (helper.userStructureLevel > 2) {
                        showSettingsPage(
                            9,
                            R.string.contact_support
                        )
                        bindSupportPanel()
                    }
                    refreshSoundSettings()
                    updateTrafficLayerSwitch()
                    populateStartupScreens()
                    selectStartupRadio()
                    setupListeners()
                    return
                }
                loadSupportContact()
            }

            10 -> {
                clearPendingState()
                searchMenuItem?.isVisible = true
                showSettingsPage(
                    10,
                    R.string.faq
                )
            }

            11 -> {
                showSettingsPage(
                    11,
                    R.string.log_out
                )
            }
        }

        // Each section ends by reading helper back into the notification switches, the traffic
        // switch and the startup radio, then attaching the listeners, so a page shows stored
        // values even after changes elsewhere.
        refreshSoundSettings()
        updateTrafficLayerSwitch()
        populateStartupScreens()
        selectStartupRadio()
        setupListeners()
    }

    /**
     * Shares a plain-text store link through the system chooser. Any exception is only printed, so
     * a failure leaves the screen unchanged.
     */
    private fun shareApp() {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            val sAux = "https://play.google.com/store/apps/details?id=com.example.tracker"
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux)
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTrafficLayerSwitch() {
        findViewById<SwitchCompat>(R.id.swTrafficLayer)
            .isChecked = helper.isTrafficLayerOn
    }

    /**
     * Sends the port as the "port_info" user setting. On success, helper.port takes the adapter's
     * current pick, a toast confirms it and the profile page is shown. A failed call, an
     * unsuccessful result or a response with no value in response.a() shows the API error and
     * leaves the port page open. The override taking a Throwable hides the loader whatever
     * portSaveInProgress says.
     */
    private fun savePort(port: String) {
        if (!portSaveInProgress) {
            showLoading(true)
        }
        apiService.saveUserSetting(helper.userId, "port_info", port)
            .I(object : f_2<BaseResponse> {
                override fun a(
                    call: d<BaseResponse>,
                    t: Throwable
                ) {
                    showLoading(false)
                    showApiError()
                }

                override fun b(
                    call: d<BaseResponse>,
                    response: t<BaseResponse>
                ) {
                    if (!portSaveInProgress) {
                        showLoading(false)
                    }
                    try {
                        response.a()?.let {
                            if (it.isSuccess) {
                                helper.port = portAdapter?.getSelectedPort()
                                showToastMessage(getString(R.string.port_save_successfully))
                                showSettingsPage(0, R.string.profile)
                            } else {
                                showApiError()
                            }
                        } ?: run {
                            showApiError()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Cookies are enabled before the page loads: on API 21 and up, third-party cookies are allowed
     * for this WebView; below that, the global accept flag is set. JavaScript, DOM storage and
     * file and content access are turned on, and LOAD_NO_CACHE makes every load go to the network.
     * setupWebView then installs the clients and starts the load, and the swipe layout gets a
     * listener that reloads through onRefresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadSupportContact() {
        showLoading(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(
                findViewById<WebView>(R.id.wvSupportContact),
                true
            )
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
        findViewById<WebView>(R.id.wvSupportContact).webChromeClient =
            WebChromeClient()

        val webSettings =
            findViewById<WebView>(R.id.wvSupportContact).settings

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE


        setupWebView()
        findViewById<SwipeRefreshLayout>(R.id.swipe_support_contact).setOnRefreshListener(
            this
        )
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is turned into
     * false; any other answer means installed.
     */
    private fun isAppInstalled(packageNameToCheck: String): Boolean {
        val pm = packageManager
        var installed: Boolean
        installed = try {
            pm.getPackageInfo(packageNameToCheck, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("TAG", "appInstalledOrNot: ", e)
            false
        }
        return installed
    }

    /**
     * Only the positive button acts, running performLogout with the given flag, so the same dialog
     * serves logout and disconnect. An exception while building the dialog is only printed.
     */
    private fun showConfirmDialog(title: String, message: String, isLogout: Boolean) {
        try {
            Helpers.showConfirmDialog(
                this,
                title,
                message,
                getString(R.string.yes),
                getString(R.string.no),
                object : Helpers.DialogListener {
                    override fun onNegativeClick() {}

                    override fun onPositiveClick() {
                        performLogout(isLogout)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the three password fields before finishing, so no typed password stays in the views
     * while the activity closes.
     */
    private fun clearPasswordFieldsAndFinish() {
        findViewById<PasswordTextInputEditText>(R.id.edNewPass).setText("")
        findViewById<PasswordTextInputEditText>(R.id.edOldPass).setText("")
        findViewById<PasswordTextInputEditText>(R.id.edRetypePass).setText("")
        finish()
    }

    /**
     * Every contact group is hidden first; then a group is shown only if its value has more than
     * one character. For example, an email of "" or "-" stays hidden, while "ab" is shown. The
     * text views are filled in either way.
     */
    private fun bindSupportPanel() {
        ImageLoader.loadImage(
            this,
            findViewById<AppCompatImageView>(R.id.ivSupportPersonProfile),
            helper.supportPersonImage
        )
        findViewById<Group>(R.id.groupMobile).visibility = View.GONE
        findViewById<Group>(R.id.groupMail).visibility = View.GONE
        findViewById<Group>(R.id.groupWhatsApp).visibility = View.GONE
        findViewById<CustomTextView>(R.id.tvSupportEmail).visibility = View.GONE
        findViewById<CustomTextView>(R.id.tvSupportMobile).visibility = View.GONE
        findViewById<CustomTextView>(R.id.tvSupportWhatsApp).visibility = View.GONE
        if (helper.supportMobile.length > 1) {
            findViewById<Group>(R.id.groupMobile).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tvSupportMobile).visibility = View.VISIBLE
        }
        if (helper.supportEmail.length > 1) {
            findViewById<Group>(R.id.groupMail).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tvSupportEmail).visibility = View.VISIBLE
        }
        if (helper.supportWhatsApp.length > 1) {
            findViewById<Group>(R.id.groupWhatsApp).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tvSupportWhatsApp).visibility = View.VISIBLE
        }
        findViewById<AppCompatTextView>(R.id.tvSupportPersonName).text = helper.supportPersonName
        findViewById<AppCompatTextView>(R.id.tvSupportMailValue).text = helper.supportEmail
        findViewById<AppCompatTextView>(R.id.tvSupportMobileValue).text = helper.supportMobile
        findViewById<AppCompatTextView>(R.id.tvSupportWhatsAppValue).text = helper.supportWhatsApp
    }

    /**
     * The list is cleared whatever the result. On success it is rebuilt as SpinnerItems of id
     * string, name and code, and the dialog opens with languageCodeLower preselected. An error
     * shows the exception message in a toast.
     */
    private fun onLanguagesResult(result: Resource<ArrayList<ChangeLanguageItem>>) {
        hideProgress()
        languageItems.clear()
        if (result is Resource.Success) {
            for (item in result.data) {
                languageItems.add(SpinnerItem(item.id.toString(), item.name, item.code))
            }
            changeLanguageDialog.setItems(languageItems, languageCodeLower)
            changeLanguageDialog.show()
        } else if (result is Resource.Error) {
            Toast.makeText(this, "" + result.exception.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The loginResult observer finishes a project switch. result.data.second is read as the
     * status; SUCCESS clears the cache map, resets the map, clears the Room tables and sets
     * RESULT_OK for the caller. A non-SUCCESS status or an error restores helper.projectId to
     * currentProjectId and resets the API client. The project list is redrawn in every case, so
     * its selection follows helper.
     */
    private fun observeViewModels() {
        loginViewModel.loginResult.observe(this) { result ->
            hideProgress()
            if (result is Resource.Success) {
                val status = result.data.second
                if (status == "SUCCESS") {
                    VTSApplication.instance.cacheMap.clear()
                    VTSApplication.instance.infoWindowManager?.resetMap()
                    clearRoomData()
                    setResult(RESULT_OK)
                } else {
                    helper.projectId = currentProjectId
                    ApiClient.reset()
                }
            } else if (result is Resource.Error) {
                helper.projectId = currentProjectId
                ApiClient.reset()
                handleApiError(result, this)
            }
            projectSelectionAdapter.refresh()
        }
        // Widget rights from a successful response are saved through saveWidgetRights; an error
        // only hides the progress indicator.
        loginViewModel.widgetRightsResult.observe(this) { result ->
            hideProgress()
            if (result is Resource.Success) {
                saveWidgetRights(this, result.data)
            }
        }
    }

    /**
     * Since a Success is never an Error, the condition comes down to "result is an Error", which
     * is passed to the shared API error handler.
     */
    private fun onUpdateResult(result: Resource<Any?>) {
        hideProgress()
        if (result !is Resource.Success && result is Resource.Error) {
            handleApiError(result, this)
        }
    }

    private fun onLanguageChangeResult(result: Resource<ArrayList<ChangeLanguageItem>>) {
        hideProgress()
        if (result is Resource.Success) {
            Toast.makeText(this, "Language changed successfully", Toast.LENGTH_LONG).show()
        } else if (result is Resource.Error) {
            Toast.makeText(this, "" + result.exception.message, Toast.LENGTH_LONG).show()
            showErrorMessage(getString(R.string.oops_something_wrong_server))
        }
    }

    /**
     * Every back press first clears the three password fields, unchecks show-password and hides
     * the save and search items and the keyboard. Then, by the displayed child: on 3 with a
     * changed port, the port is saved when online, or dropped with a return to profile when
     * offline; on 8 the WebView goes back; on 0 the activity finishes; on 1 the app name is
     * refreshed. Otherwise an open full-screen photo is closed, staying on the page, and every
     * remaining case returns to the profile page.
     */
    private fun handleBackNavigation() {
        saveMenuItem?.isVisible = false
        searchMenuItem?.isVisible = false
        findViewById<SwitchCompat>(R.id.swShowPass).isChecked = false
        findViewById<PasswordTextInputEditText>(R.id.edNewPass).setText("")
        findViewById<PasswordTextInputEditText>(R.id.edOldPass).setText("")
        findViewById<PasswordTextInputEditText>(R.id.edRetypePass).setText("")
        Utility.hideKeyboard(this, findViewById<PasswordTextInputEditText>(R.id.edNewPass))
        val flipper = findViewById<ViewFlipper>(R.id.vsSetting)
        // Leaving the port page saves the port when it differs from the stored one
        if (flipper.displayedChild == 3) {
            // The nullable equals treats two nulls as equal and ignores case, so "Ab" against a
            // stored "ab" counts as unchanged and is not saved.
            if (!portAdapter?.getSelectedPort().equals(helper.port, ignoreCase = true)) {
                portSaveInProgress = false
                if (isInternetAvailable()) {
                    savePort(portAdapter?.getSelectedPort()!!)
                    return
                }
                showSettingsPage(0, R.string.profile)
                return
            }
        }
        if (flipper.displayedChild == 8) {
            goBackInWebView()
            return
        }
        if (flipper.displayedChild == 0) {
            clearPasswordFieldsAndFinish()
            return
        }
        if (flipper.displayedChild == 1) {
            findViewById<CustomTextView>(R.id.tvSelectedApp).text = getSelectedProjectName()
        } else if (isImageFullScreen) {
            findViewById<FrameLayout>(R.id.panelImageFullScreen).visibility = View.GONE
            isImageFullScreen = false
            return
        }
        showSettingsPage(0, R.string.profile)
    }

    /**
     * Only the photo, email, phone and WhatsApp branches fall through to the shared
     * "settings_support" event; every other branch returns first and either logs its own event or
     * none.
     */
    private fun handleItemClick(view: View) {
        val eventName = when (view.id) {
            R.id.ivClose -> {
                isImageFullScreen = false
                findViewById<ProgressBar>(R.id.imageProgress).visibility = View.GONE
                findViewById<FrameLayout>(R.id.panelImageFullScreen).visibility = View.GONE
                return
            }

            R.id.ivSupportPersonProfile -> {
                isImageFullScreen = true
                findViewById<ProgressBar>(R.id.imageProgress).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.panelImageFullScreen).visibility = View.VISIBLE
                ImageLoader.loadImageWithProgress(
                    this,
                    findViewById<AppCompatImageView>(R.id.ivFullScreen),
                    findViewById<ProgressBar>(R.id.imageProgress),
                    helper.supportPersonImage
                )
                "settings_profile_logo"
            }

            // Opens a mail app addressed through a mailto URI built from the stored support email.
            R.id.tvSupportEmail, R.id.viewMailClick -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.type = "text/plain"
                intent.data = Uri.parse("mailto:" + helper.supportEmail)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                "settings_support_mail"
            }

            // ACTION_DIAL only fills the dialer with the number, so no call permission is needed.
            R.id.tvSupportMobile, R.id.viewMobileClick -> {
                val uri = Uri.parse("tel:" + helper.supportMobile)
                startActivity(Intent(Intent.ACTION_DIAL, uri))
                "settings_support_mobile"
            }

            R.id.tvSupportWhatsApp, R.id.viewWhatsAppClick -> {
                if (isAppInstalled("com.whatsapp")) {
                    // setIntent replaces the activity's own intent, and the next line's intent is
                    // getIntent(), so the data is set on that new ACTION_VIEW intent and that is
                    // what gets started. The activity's launch intent is replaced from here on.
                    setIntent(Intent(Intent.ACTION_VIEW))
                    intent.data = Uri.parse(whatsAppUrl + helper.supportWhatsApp)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "WhatApp not installed", Toast.LENGTH_SHORT).show()
                }
                "settings_support_whatsapp"
            }

            R.id.viewAppSelection -> {
                openSettingsSection(1)
                return
            }

            R.id.viewChangeLanguage -> {
                // The languages observer is attached here, just before the request, and
                // onLanguagesResult shows the dialog when the list arrives.
                settingViewModel.languagesResult.observe(this) { result ->
                    onLanguagesResult(result)
                }
                loadLanguages()
                return
            }

            R.id.viewDisconnect -> {
                showConfirmDialog(
                    getString(R.string.disconnect),
                    getString(R.string.are_you_want_to_dicconnect),
                    false
                )
                return
            }

            R.id.viewMap -> {
                openSettingsSection(4)
                return
            }

            R.id.viewNotification -> {
                openSettingsSection(2)
                return
            }

            R.id.viewPort -> {
                openSettingsSection(3)
                return
            }

            R.id.viewShareApp -> {
                shareApp()
                logEvent("settings_profile", "settings_share_app")
                return
            }

            R.id.viewStartup -> {
                openSettingsSection(5)
                return
            }

            R.id.view_about_us -> {
                openSettingsSection(6)
                logEvent("settings_profile", "settings_about_us")
                return
            }

            R.id.view_change_password -> {
                openSettingsSection(7)
                return
            }

            R.id.view_faq -> {
                openSettingsSection(10)
                return
            }

            R.id.view_logout -> {
                showConfirmDialog(
                    getString(R.string.log_out),
                    getString(R.string.are_you_sure_want_to_log_out),
                    true
                )
                return
            }

            // The support section opens only with a connection; without one the no-internet
            // message is shown and the page stays as it was.
            R.id.view_support -> {
                if (isInternetAvailable()) {
                    openSettingsSection(8)
                    return
                }
                showNoInternet()
                return
            }

            else -> return
        }
        logEvent("settings_support", eventName)
    }

    /**
     * The back icon is removed only when the title equals the SETTINGS string, ignoring case;
     * every other page gets the back icon. child must be a valid index into vsSetting, since it is
     * set directly as the displayed child.
     */
    fun showSettingsPage(child: Int, titleRes: Int) {
        val toolbar = findViewById<CustomToolbar>(R.id.toolbar)
        if (getString(titleRes).equals(getString(R.string.SETTINGS), ignoreCase = true)) {
            toolbar.navigationIcon = null
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back)
        }
        toolbar.title = getString(titleRes)
        findViewById<ViewFlipper>(R.id.vsSetting).displayedChild = child
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Forwards the drag request from the port list to the ItemTouchHelper attached in
        // onCreate, which then runs the reorder.
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Each radio maps to a startup id, and an unknown id falls back to 2323. shouldRefreshSettings
     * is set to false before the request, so a successful settingsResult stores startupScreenId in
     * helper instead of starting a login. The update is sent for the current project.
     */
    override fun onCheckedChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rbDashboard -> {
                startupScreenId = "2323"
                logEvent("setting_startup_screen", "setting_startup_screen_dashboard")
            }

            R.id.rbLiveTracking -> {
                startupScreenId = "2032"
                logEvent("setting_startup_screen", "setting_startup_screen_live_tracking")
            }

            R.id.rbObjectStatus -> {
                startupScreenId = "2347"
                logEvent("setting_startup_screen", "setting_startup_screen_status_dashboard")
            }

            else -> {
                startupScreenId = "2323"
                logEvent("setting_startup_screen", "setting_startup_screen_dashboard")
            }
        }
        shouldRefreshSettings = false
        settingViewModel.updateSettings(Integer.parseInt(startupScreenId), helper.projectId)
        showProgress()
    }

    override fun onRefresh() {
        // Reloading goes through setupWebView, which loads webUrl again. The swipe spinner is
        // stopped at once, and the page's own loader covers the reload.
        setupWebView()
        findViewById<SwipeRefreshLayout>(R.id.swipe_support_contact).isRefreshing = false
    }

    /**
     * Request 1024 is the ringtone picker. With no picked URI, the fallback URI("") gives an empty
     * string, so helper.notificationSound becomes "". The type is Any because the value is either
     * an android Uri or a java.net.URI, and only toString is needed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            val re: Any =
                intent?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                    ?: URI("")

            helper.notificationSound = re.toString()

            findViewById<CustomTextView>(R.id.tvSoundValue).text =
                RingtoneManager.getRingtone(
                    this,
                    Uri.parse(helper.notificationSound)
                ).getTitle(
                    this
                )
        }


        // Request 2 is the WebView file chooser. RESULT_OK (-1) with data gives a one-element Uri
        // array; any other outcome sends null, which the WebView takes as a cancelled pick. Other
        // request codes, or a missing callback, go to super and return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != 2 || filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent)
                return
            }
            val dataString: String? = if (resultCode == -1 && intent != null) intent.dataString else null
            val results = if (dataString != null) {
                arrayOf(Uri.parse(dataString))
            } else {
                null
            }
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (requestCode != 2 || filePathCallbackLegacy == null) {
                super.onActivityResult(requestCode, resultCode, intent)
                return
            }
            var result: Uri? = null
            if (resultCode == -1 && intent != null) {
                try {
                    result = intent.data
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "activity :$e", Toast.LENGTH_LONG).show()
                }
            }
            filePathCallbackLegacy?.onReceiveValue(result)
            filePathCallbackLegacy = null
        }
    }

    override fun onBackPressed() {
        // System back goes through the same handler as the toolbar's back icon, so back always
        // returns through the settings pages before leaving.
        handleBackNavigation()
    }

    /**
     * Show-password switches all three fields between plain and masked text. The traffic switch is
     * stored straight into helper. Turning notifications on enables the three dependent switches
     * and checks sound and vibrate; turning them off disables them, unchecks them and clears
     * isCustomSound. Since these writes to isChecked reach this same method, the sound and vibrate
     * cases store their new values in helper too.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id) {
            R.id.swShowPass -> {
                if (isChecked) {
                    findViewById<PasswordTextInputEditText>(R.id.edRetypePass).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    findViewById<PasswordTextInputEditText>(R.id.edOldPass).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    findViewById<PasswordTextInputEditText>(R.id.edNewPass).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    findViewById<PasswordTextInputEditText>(R.id.edRetypePass).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    findViewById<PasswordTextInputEditText>(R.id.edOldPass).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    findViewById<PasswordTextInputEditText>(R.id.edNewPass).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }

            R.id.swTrafficLayer -> {
                helper.isTrafficLayerOn = isChecked
                if (isChecked) {
                    logEvent(
                        "settings_map",
                        "settings_traffic_layer_on"
                    )
                }
            }

            R.id.switchNotification -> {
                if (isChecked) {
                    findViewById<CustomSwitchCompat>(R.id.switchSound).isEnabled =
                        true
                    findViewById<CustomSwitchCompat>(R.id.switchVibrate).isEnabled =
                        true
                    findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isEnabled =
                        true
                    findViewById<CustomSwitchCompat>(R.id.switchSound).isChecked =
                        true
                    findViewById<CustomSwitchCompat>(R.id.switchVibrate).isChecked =
                        true
                    logEvent(
                        "settings_notification",
                        "settings_notification_on"
                    )
                } else {
                    findViewById<CustomSwitchCompat>(R.id.switchSound).isEnabled =
                        false
                    findViewById<CustomSwitchCompat>(R.id.switchVibrate).isEnabled =
                        false
                    findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isEnabled =
                        false
                    findViewById<CustomSwitchCompat>(R.id.switchSound).isChecked =
                        false
                    findViewById<CustomSwitchCompat>(R.id.switchVibrate).isChecked =
                        false
                    helper.isCustomSound = false
                }
                helper.isNotificationOn = isChecked
                // The custom sound group and switch are synced to helper.isCustomSound last, so
                // when notifications are switched off the custom sound ends up hidden and
                // unchecked.
                findViewById<Group>(R.id.groupCustomSound).visibility =
                    if (helper.isCustomSound) View.VISIBLE else View.GONE

                findViewById<CustomSwitchCompat>(R.id.switchCustomSound).isChecked =
                    helper.isCustomSound
            }

            R.id.switchSound -> {
                helper.isSoundOn = isChecked

                if (isChecked) {
                    logEvent(
                        "settings_notification",
                        "settings_notification_sound_on"
                    )
                }
            }

            R.id.switchVibrate -> {
                helper.isVibrateOn = isChecked

                if (isChecked) {
                    logEvent(
                        "settings_notification",
                        "settings_notification_vibrate_on"
                    )
                }
            }

            // Turning custom sound on resets the stored sound to the system default notification
            // ringtone, replacing any earlier pick. If the device reports none, URI("") is stored
            // as an empty string. Turning it off only hides the group and keeps the last stored
            // sound.
            R.id.switchCustomSound -> {
                findViewById<Group>(R.id.groupCustomSound).visibility =
                    if (isChecked) View.VISIBLE else View.GONE

                if (isChecked) {
                    val defaultRingtoneUri =
                        RingtoneManager.getActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                            ?: URI("")

                    helper.notificationSound = defaultRingtoneUri.toString()

                    logEvent(
                        "settings_notification",
                        "settings_notification_custom_ringtone"
                    )
                }
                helper.isCustomSound = isChecked
            }
        }
    }


    /**
     * Sets up view models, adapters and the stored project list, then the port list with drag
     * support, the toolbar menus and the profile page. After that come the map list, click
     * listeners, support and disconnect visibility, and the observers. openSettingsSection(0) runs
     * before the map types are loaded and before most click listeners are attached.
     */
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables", "UseSwitchCompatOrMaterialCode")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        changeLanguageDialog = SpinnerDialog(this, R.style.FullScreenDialogFilter)
        mapTypeAdapter = MapTypeAdapter()
        projectSelectionAdapter = ProjectSelectionAdapter(this, this)
        (findViewById<BaseRecyclerView>(R.id.rvAppSelection)).adapter =
            projectSelectionAdapter
        // A parse failure is only printed and leaves projects empty, which then hides the app
        // selection row as if there were a single project.
        try {
            if (!helper.projects
                    .isNullOrEmpty()
            ) {
                val listType = object : TypeToken<ArrayList<ProjectsItem>>() {}.type
                projects = Gson().fromJson(
                    helper.projects,
                    listType
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (projects.size <= 1) {
            findViewById<ConstraintLayout>(R.id.layAppSelection).visibility = View.GONE
            findViewById<View>(R.id.line10).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.layAppSelection).visibility = View.VISIBLE
            findViewById<View>(R.id.line10).visibility = View.VISIBLE
        }
        projectSelectionAdapter.setItems(projects)
        projectSelectionAdapter.refresh()
        (findViewById<BaseRecyclerView>(R.id.rvAppSelection)).layoutManager =
            LinearLayoutManager(this)

        (findViewById<BaseRecyclerView>(R.id.rvMapType)).adapter =
            mapTypeAdapter
        (findViewById<BaseRecyclerView>(R.id.rvMapType)).layoutManager =
            LinearLayoutManager(this)

        currentProjectId = helper.projectId
        settingViewModel.mapTypeResult
            .observe(this
            ) { result ->
                onUpdateResult(
                    result
                )
            }
        // The change is applied directly only when the map screen's current tab is 0. Then the map
        // provider is set, Google for mapId 1 and OSM for any other, and the chosen map is stored
        // as default. The list is re-marked so only items with its mapId are default and saved,
        // and updateMapType is sent. On any other tab a confirmation dialog is shown first.
        mapTypeAdapter?.setOnItemClickListener { _, mapTypeBean ->
            Log.e("TAG", "onCreate: okhttp 1" + mapTypeBean.mapName)
            val infoWindowManager =
                VTSApplication.instance.infoWindowManager
            if (infoWindowManager!!.getCurrentTab() == 0) {
                VTSApplication.instance.setMapProvider(
                    if (mapTypeBean.mapId == 1)
                        AppRuntimeConstants.MAP_PROVIDER_GOOGLE
                    else
                        AppRuntimeConstants.MAP_PROVIDER_OSM
                )

                val defaultMapTypeJson = Gson().toJson(
                    mapTypeBean
                )
                helper.defaultMapType = defaultMapTypeJson
                helper.mapTypeUpdated = 1
                mapTypeAdapter?.getItems()!!
                    .forEach { it.isDefaultMap = it.mapId == mapTypeBean.mapId }
                val allMapsJson = Gson().toJson(
                    mapTypeAdapter?.getItems()
                )
                helper.mapTypes = allMapsJson
                mapTypeAdapter?.notifyDataSetChanged()

                mapTypeAdapter?.getItems()?.let { items ->
                    logEvent(
                        "settings_map",
                        items.first { it.isDefaultMap }.mapName
                    )
                }
                Log.e("TAG", "onCreate: okhttp 2" + allMapsJson)
                // Example: a click on "OSM" sends id 3 and "HEREv2" sends 7. Names are matched
                // exactly, so "osm" matches nothing and the previous selectedMapTypeId is sent.
                when (mapTypeBean.mapName) {
                    "GOOGLE" -> selectedMapTypeId = 1

                    "BING" -> selectedMapTypeId = 2

                    "OSM" -> selectedMapTypeId = 3

                    "HERE" -> selectedMapTypeId = 4

                    "NORGESKART" -> selectedMapTypeId = 5

                    "Navionics" -> selectedMapTypeId = 6

                    "HEREv2" -> selectedMapTypeId = 7

                    "HERE_CUSTOM" -> selectedMapTypeId = 8

                }
                settingViewModel.updateMapType(selectedMapTypeId)
                showProgress()
            } else {
                Helpers.showAlertDialog(
                    this@SettingsActivity,
                    getString(R.string.waring),
                    getString(R.string.map_changes_error),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    false,
                    object : Helpers.DialogListener {
                        // Redraws the list from items that were not changed, so the rows still
                        // show the stored default map.
                        override fun onNegativeClick() {
                            mapTypeAdapter?.notifyDataSetChanged()
                        }

                        // Resets the map first, then stores the new provider, default and list
                        // like the tab-0 path. This path sends no updateMapType request and logs
                        // no event.
                        override fun onPositiveClick() {

                            val currentInfoWindowManager =
                                VTSApplication.instance.infoWindowManager
                            currentInfoWindowManager?.resetMap()
                            VTSApplication.instance.setMapProvider(
                                if (mapTypeBean.mapId == 1)
                                    AppRuntimeConstants.MAP_PROVIDER_GOOGLE
                                else
                                    AppRuntimeConstants.MAP_PROVIDER_OSM
                            )

                            val defaultMapTypeJson = Gson().toJson(
                                mapTypeBean
                            )
                            helper.defaultMapType = defaultMapTypeJson
                            helper.mapTypeUpdated = 1

                            mapTypeAdapter?.getItems()!!
                                .forEach { it.isDefaultMap = it.mapId == mapTypeBean.mapId }
                            val allMapsJson = Gson().toJson(
                                mapTypeAdapter?.getItems()
                            )
                            helper.mapTypes = allMapsJson
                            mapTypeAdapter?.notifyDataSetChanged()

                        }
                    })
            }
        }
        portAdapter = PortAdapter(this, this)
        val rvPort = findViewById<RecyclerView>(R.id.rlvPort)
        rvPort.setHasFixedSize(true)
        rvPort.adapter = portAdapter
        rvPort.layoutManager = LinearLayoutManager(this)

        // The touch helper is built around the port adapter, so drags in the port list are handled
        // by that adapter, and onStartDrag feeds it drag starts.
        itemTouchHelper =
            ItemTouchHelper(SimpleItemTouchHelperCallback(portAdapter!!))
        itemTouchHelper?.attachToRecyclerView(rvPort)

        val toolbar = findViewById<CustomToolbar>(R.id.toolbar)
        toolbar.visibility = View.VISIBLE

        val menuIdSave = R.menu.menu_setting_save
        toolbar.addMenu(menuIdSave)
        val menuIdSearch = R.menu.menu_search
        toolbar.addMenu(menuIdSearch)
        searchMenuItem = toolbar.menu.findItem(R.id.menu_search)
        // The search item's action view is cast to SearchView, so the menu must declare one there;
        // any other view type throws ClassCastException.
        searchView = toolbar.menu.findItem(R.id.menu_search)
            .actionView as SearchView
        searchView?.setOnQueryTextListener(SearchQueryListener())
        saveMenuItem = toolbar.menu.findItem(R.id.menu_save)
        // Only the save item acts, running password validation. Returning false lets other
        // handling of the item go on.
        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.menu_save) {
                validateAndChangePassword()
            }
            false
        }
        // The fields start masked, matching the unchecked show-password switch.
        findViewById<PasswordTextInputEditText>(R.id.edNewPass).transformationMethod =
            PasswordTransformationMethod.getInstance()
        findViewById<PasswordTextInputEditText>(R.id.edOldPass).transformationMethod =
            PasswordTransformationMethod.getInstance()
        findViewById<PasswordTextInputEditText>(R.id.edRetypePass).transformationMethod =
            PasswordTransformationMethod.getInstance()
        findViewById<AppCompatTextView>(R.id.tv_username).text = helper.userName
        openSettingsSection(0)
        // The stored map list is loaded only when it is non-null and not empty. The JSON is parsed
        // outside a try block, so a parse exception here propagates out of onCreate.
        if (helper.mapTypes != null && !helper.mapTypes
                .equals("", ignoreCase = true)
        ) {
            val listType = object : TypeToken<ArrayList<MapTypeBean>>() {}.type
            val arrayList: ArrayList<MapTypeBean> =
                Gson().fromJson(
                    helper.mapTypes,
                    listType
                )
            mapTypeAdapter?.setItems(
                arrayList
            )
        }

        if (helper.isPasswordChangeHidden) findViewById<Group>(R.id.groupChangePassword).visibility = View.GONE

        findViewById<CustomTextView>(R.id.tvSelectedApp).text = getSelectedProjectName()

        // The app selection row gets a click listener only when more than one project is stored,
        // so with one project tapping it does nothing.
        if (projects.size > 1) {
            findViewById<View>(R.id.viewAppSelection).setOnClickListener { handleItemClick(it) }
        }

        val navigationIds = intArrayOf(
            R.id.viewNotification, R.id.viewPort, R.id.viewMap,
            R.id.viewStartup, R.id.view_about_us, R.id.viewShareApp,
            R.id.view_change_password, R.id.view_support, R.id.view_logout
        )
        navigationIds.forEach { id ->
            findViewById<View>(id).setOnClickListener { handleItemClick(it) }
        }

        findViewById<CustomTextView>(R.id.tvSupportEmail).setOnClickListener { handleItemClick(it) }
        findViewById<View>(R.id.viewMailClick).setOnClickListener { handleItemClick(it) }
        findViewById<CustomTextView>(R.id.tvSupportMobile).setOnClickListener { handleItemClick(it) }
        findViewById<View>(R.id.viewMobileClick).setOnClickListener { handleItemClick(it) }
        findViewById<CustomTextView>(R.id.tvSupportWhatsApp).setOnClickListener { handleItemClick(it) }
        findViewById<View>(R.id.viewWhatsAppClick).setOnClickListener { handleItemClick(it) }

        val switchRowClickIds = intArrayOf(
            R.id.vgNotification,
            R.id.vgSound,
            R.id.vgVibrate,
            R.id.vgCustomSound
        )
        switchRowClickIds.forEach { id ->
            findViewById<View>(id).setOnClickListener { handleSwitchRowClick(it) }
        }

        findViewById<AppCompatImageView>(R.id.ivSupportPersonProfile).setOnClickListener { handleItemClick(it) }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { handleItemClick(it) }
        findViewById<View>(R.id.panelCustomSound).setOnClickListener { handleSwitchRowClick(it) }
        findViewById<View>(R.id.viewChangeLanguage).setOnClickListener { handleItemClick(it) }

        val headerHeight =
            resources.getDimensionPixelSize(R.dimen.sticky_header_height)
        stickyHeaderDecoration = StickyHeaderDecoration(headerHeight, true)
        findViewById<BaseRecyclerView>(R.id.rvFaq).addItemDecoration(
            stickyHeaderDecoration!!
        )

        faqAdapter = FaqAdapter()
        (findViewById<BaseRecyclerView>(R.id.rvFaq)).layoutManager =
            LinearLayoutManager(this)
        (findViewById<BaseRecyclerView>(R.id.rvFaq)).adapter = faqAdapter
        findViewById<View>(R.id.view_faq).setOnClickListener { handleItemClick(it) }

        // At structure level 2 the support entry is shown; above 2 it is shown only when at least
        // one contact value has more than one character, using the same rule as bindSupportPanel;
        // below 2 it is hidden.
        if (helper.userStructureLevel == 2) {
            findViewById<Group>(R.id.groupSupport).visibility = View.VISIBLE
        } else if (helper.userStructureLevel > 2) {
            if ("com.example.tracker" == "com.example.partner") {
                findViewById<Group>(R.id.groupSupport).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.groupSupport).visibility =
                    if (helper.supportEmail.length > 1 ||
                        helper.supportMobile.length > 1 ||
                        helper.supportWhatsApp.length > 1
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        } else {
            findViewById<Group>(R.id.groupSupport).visibility = View.GONE
        }

        // The disconnect entry and its listener are set up only when more than one server is
        // configured; otherwise its visibility stays as the layout sets it.
        if (serverConfig.hasMultipleServers(this)) {
            findViewById<ConstraintLayout>(R.id.panelDisconnect).visibility = View.VISIBLE
            findViewById<View>(R.id.viewDisconnect).setOnClickListener { handleItemClick(it) }
        }

        settingViewModel.settingsResult
            .observe(
                this
            ) { response: Resource<Boolean> ->

                hideProgress()

                when (response) {
                    is Resource.Success -> {

                        // A project switch resets the API client and writes selectedAppId into
                        // helper before logging in again with the stored credentials. The
                        // loginResult observer then keeps the new project or restores
                        // currentProjectId.
                        if (shouldRefreshSettings) {

                            ApiClient.reset()
                            helper.projectId = selectedAppId
                            loginViewModel.login(
                                helper.userName,
                                helper.password,
                                false,
                                serverConfig
                            )
                            showProgress()
                        } else {
                            helper.startupScreen = startupScreenId
                        }
                    }

                    is Resource.Error -> handleApiError(
                        response,
                        this
                    )
                }
            }

        settingViewModel.languageChangeResult.observe(this) { result -> onLanguageChangeResult(result) }


        // The code of the last item whose id matches the checked id is used, the change is sent,
        // and the lowercased code is stored and applied as the locale. Example: code "EN" becomes
        // "en" in helper.language. The activity then restarts right away without waiting for the
        // server's answer, so the new instance inflates its layout in the new language.
        changeLanguageDialog.setOnApplyClickListener(object : OnApplyClickListener {
            override fun onApplyClick(
                checkId: String,
                checkName: String
            ) {
                languageItems.forEach {
                    if (checkId == it.spinnerId) {
                        languageCode = it.code
                    }
                }
                changeLanguage(
                    checkId.toInt(),
                    languageCode
                )
                languageCodeLower = languageCode!!.lowercase(Locale.getDefault())
                Log.e("TAG", "onApplyClick: $languageCodeLower")
                helper.language = languageCodeLower

                val localeManager =
                    LocaleManager()
                localeManager.setLocale(
                    this@SettingsActivity,
                    languageCodeLower
                )
                finish()
                startActivity(Intent(this@SettingsActivity, SettingsActivity::class.java))
            }
        })



        observeViewModels()

    }

    /**
     * FirebaseInstallations.delete() only starts the deletion and returns a Task that is not
     * awaited here. Only an exception thrown while starting it is caught, and the method returns
     * true in every case.
     */
    private fun isFirebaseDeleted(): Boolean {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("e", "e", e)
        }
        return true
    }

    /**
     * The close item is inflated only if the startup page (child 5) is displayed when the menu is
     * created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (findViewById<ViewFlipper>(R.id.vsSetting).displayedChild == 5) {
            menuInflater.inflate(
                R.menu.menu_close,
                menu
            )
            menu.findItem(R.id.menu_close).isVisible =
                findViewById<ViewFlipper>(R.id.vsSetting).displayedChild == 5
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            // Close goes to the superclass back handling, skipping handleBackNavigation and its
            // field clearing and port check.
            super.onBackPressed()
        }
        return true
    }

    /**
     * When online, the selection is remembered, shouldRefreshSettings is raised and a settings
     * update is sent with the stored startup screen and the new project. A success there leads to
     * the re-login. Integer.parseInt throws if helper.startupScreen is not numeric. Project ids
     * 37, 48 and 49 pick their own event names, and any other id logs the one used for 37. When
     * offline, the list is redrawn and the no-internet message is shown.
     */
    override fun onProjectSelected(projectId: Int, appName: String) {
        if (isInternetAvailable()) {
            showLoading(true)
            selectedAppId = projectId
            shouldRefreshSettings = true
            settingViewModel.updateSettings(
                Integer.parseInt(helper.startupScreen),
                selectedAppId
            )
            showProgress()
            val event =
                when (projectId) {
                    37 -> "settings_trakzee_premium"
                    48 -> "settings_trakzee_lite"
                    49 -> "settings_trakzee_standard"
                    else -> "settings_trakzee_premium"
                }
            logEvent(
                "settings_select_app",
                event
            )
        } else {
            projectSelectionAdapter.refresh()
            showNoInternet()
        }
    }


    /**
     * Both callbacks run the FAQ adapter's search filter and show the no-data view only when it
     * reports a count of 0. Submit also clears focus on the search view, which hides the keyboard.
     */
    private inner class SearchQueryListener :
        SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            searchQuery = newText
            faqAdapter?.getSearchFilter()?.filter(
                newText
            ) { count: Int ->
                findViewById<RelativeLayout>(R.id.no_data_view).visibility =
                    if (count == 0) View.VISIBLE else View.GONE
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            searchQuery = query
            faqAdapter?.getSearchFilter()?.filter(
                query
            ) { count: Int ->
                findViewById<RelativeLayout>(R.id.no_data_view).visibility =
                    if (count == 0) View.VISIBLE else View.GONE
            }
            searchView?.clearFocus()
            return true
        }
    }
}
