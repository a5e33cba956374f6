/*
 * Signs a user in and keeps the settings the server returns, then loads follow-up data such as
 * labels, sensor ports, dashboard widget rights, marker icons and support pipeline stages. doLogin
 * makes sure an FCM token exists before performLoginOperation calls the login endpoint. On
 * success, that method writes the first LoginBean's fields into preference and the database
 * through a chain of private setters. It then publishes the outcome on mLoginData and starts the
 * label and port loads. Other public methods fetch regions, the privacy policy, labels or the FCM
 * registration on their own, each reporting through its own LiveData or only logging failures.
 */
package welratec.trakzee.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.RequestParam
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.extension.convertToBitMap
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.extra.apilog.ApiLogUtility
import welratec.trakzee.models.LoginBean
import welratec.trakzee.models.RegionData
import welratec.trakzee.models.WidgetRightsItem
import welratec.trakzee.remote.ApiResponseLogin
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.roomdatabase.screenlabel.ScreenLabelItem
import welratec.trakzee.util.WelratecEncoder

/**
 * Extends BaseViewModel, which supplies preference, remote, remoteTicket, database and
 * getJsonProperty. Every coroutine here runs in viewModelScope, apart from the marker cache
 * loader.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * The Pair holds the raw login response and the status string that was matched: "SUCCESS",
     * "BLOCK" or "UPDATE". Observers must branch on that second value, because a blocked or
     * outdated account also arrives as Result.Success.
     */
    var mLoginData: MutableLiveData<Result<Pair<ApiResponseLogin<ArrayList<LoginBean>>, String>>> =
        MutableLiveData()
    var mUserWidgetRightsData: MutableLiveData<Result<WidgetRightsItem>> = MutableLiveData()
    /**
     * Holds Success(true) or an Error only briefly. getUserLabelAndDashboardLabelData sets it back
     * to null once it has published a result.
     */
    var mUserLabelData: MutableLiveData<Result<Boolean?>> = MutableLiveData()
    var mRegionList: MutableLiveData<Result<ArrayList<RegionData?>>> = MutableLiveData()
    var mPrivacyPolicy: MutableLiveData<Result<String?>> = MutableLiveData()
    /**
     * Filled from the message of a successful login response, so it is only meaningful after
     * mLoginData has reported "SUCCESS".
     */
    var mWarningMessage: String? = null

    /**
     * The login request always sends preference.getFCMToken(), so a token is fetched first when
     * none is stored. The exception handler here only catches synchronous errors from setting up
     * the listeners, not failures inside the login coroutine.
     */
    fun doLogin(username: String, password: String, utility: Utility) {
        try {
            ApiLogUtility.addLogData("doLogin")
            if (preference.getFCMToken().isEmpty()) {
                // A failed task reaches this listener with isSuccessful false and is ignored here.
                // The failure listener below handles it instead, so the login starts exactly once
                // whichever way the token task ends.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        preference.addFCMToken(task.result)
                        performLoginOperation(username, password, utility)
                    }
                }
                FirebaseMessaging.getInstance().token.addOnFailureListener {
                    it.printStackTrace()
                    if (preference.getFCMToken().isNotEmpty()) {
                        preference.addFCMToken("FCM_ISSUE")
                    }
                    // The login still goes ahead without a fresh token, so users are not blocked
                    // when FCM cannot give one.
                    performLoginOperation(username, password, utility)
                }
            } else {
                performLoginOperation(username, password, utility)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLoginData.value = Result.Error(e)
        }
    }

    /**
     * Sends the encoded credentials together with the stored FCM token, IMEI and selected project.
     * It then maps the response result onto mLoginData: "SUCCESS" with at least one LoginBean
     * persists the session, "BLOCK" and "UPDATE" are passed through as Success, and anything else,
     * including an empty data list or a thrown exception, becomes Result.Error.
     */
    private fun performLoginOperation(username: String, password: String, utility: Utility) {
        viewModelScope.launch {
            try {
                val response = remote.doLogin(
                    WelratecEncoder.encodeString(username),
                    WelratecEncoder.encodeString(password),
                    preference.getFCMToken(),
                    preference.getIMEI(),
                    preference.getSelectedProjectId(), fcmError = true
                )
                when (response.getResult()) {
                    "SUCCESS" -> {
                        response.getData()?.let {
                            if ((response.getData()?.size ?: 0) > 0) {
                                // Only the first LoginBean is used. Any further entries in the
                                // list are ignored.
                                val loginBean = it[0]
                                Constants.URL_PRIVACY_POLICY = it[0].privacypolicyurl.toString()
                                preference.sePortInfo(it[0].portinfo)
                                preference.setDefaultReportViewMode(it[0].defaultReportView)
                                preference.setAllowReportModeChange(it[0].reportViewOption)
                                preference.setPaymentType(it[0].paymentType)
                                preference.setPaymentMode(it[0].paymentMode)
                                preference.setGatewayCategoryId(it[0].gatewayCategoryId)
                                preference.setRechargeFor(it[0].rechargeFor)
                                preference.setTariffPlanId(it[0].tariffPlanId)
                                preference.setCurrencyUnit(it[0].currencyUnit)
                                preference.setPaymentExpire(it[0].isPaymentExpire)
                                preference.setSmooth(loginBean.isSmooth)
                                preference.setHelpVideo(loginBean.isHelpVideo)
                                preference.setShowTodayPath(loginBean.showTodayPath)
                                preference.setShowChangePassword(loginBean.isShowChangePassword)
                                preference.setForceChangePassword(loginBean.isForceChangePassword)
                                preference.setDataStorageDays(loginBean.dataStorageDays)
                                preference.setShowCrm(loginBean.showCrm)
                                preference.setShowChatBot(loginBean.showChatbot)
                                // The plain password passed in is stored in the session along with
                                // the server's user fields.
                                preference.createLoginSession(
                                    it[0].userid,
                                    it[0].username,
                                    password,
                                    it[0].timeZone,
                                    it[0].timeformat,
                                    it[0].userLevel,
                                    it[0].showSupportDetail,
                                    it[0].supportName,
                                    it[0].supportEmail,
                                    it[0].supportMobile,
                                    it[0].supportWhatsAppNumber,
                                    it[0].supportLogo,
                                    it[0].enableSecurityPin,
                                    it[0].adminEntityId,
                                    it[0].subUserOf,
                                    it[0].singleUserLoginToken,
                                )
                                // Appends the "0000" entry to the server's screen list before
                                // saving, so the stored rights always contain it whenever
                                // screeninfo is present.
                                it[0].screeninfo?.let { it1 -> it1.add("0000") }
                                preference.setScreenRights(it[0].screeninfo)
                                preference.setScheduleScreen(it[0].scheduleScreenList)
                                preference.setPortIdList(it[0].portIds)
                                preference.setKycEnable(it[0].isKycEnable)
                                preference.setShowDeleteButton(it[0].showDeleteButton)
                                preference.setShowObjectListSettings(it[0].isShowObjectTooltipSettings)
                                preference.setLoadMarkerFromUrl(false)
                                preference.setChangePassword(it[0].isChangePassword)
                                preference.setRemindMeCount(it[0].remindMeCount)
                                preference.setAdminShortName(it[0].adminShortName)
                                preference.setElockAvailable(it[0].isElockAvailable)
                                // Reads back the admin short name and user level stored just
                                // above, so this check must stay after createLoginSession and
                                // setAdminShortName.
                                if (preference.getAdminShortName()
                                        .isNotEmpty() && preference.getUserLevelId() == 2
                                ) {
                                    // getHubspotId launches its own coroutine and returns at once,
                                    // so this login does not wait for the HubSpot id.
                                    getHubspotId()
                                    if (VTSApplication.getInstance().hubspotStatus.isEmpty()) {
                                        getPipeline()
                                    }
                                }
                                // These helpers each read different fields of the same LoginBean
                                // and write separate preferences, so their relative order does not
                                // matter. They must run before mLoginData is set, so observers see
                                // the stored values.
                                setUserDateFormat(it[0])
                                setMapData(it[0], utility)
                                setProjectData(it[0])
                                val jsonString = Gson().toJson(loginBean.screenRights)
                                preference.setRestrictScreenRights(jsonString)
                                setRabbitMqttData(it[0])

                                it[0].serverIp?.let { preference.setIpAddress(it) }

                                database.getReportViewModeDao().insertAll(it[0].reportViewMode)

                                MyRetrofit.setDefaultUrl()

                                // Stores the language only when the response carries a code.
                                // Otherwise the earlier app language stays.
                                response.getLngCode()?.let { setUserMobileLanguage(it) }
                                mWarningMessage = response.getMessage()

                                // getMarkerIcon awaits its request, which delays the success
                                // result below until the icons are stored. The other branch
                                // instead loads saved icons on a detached IO scope that is not
                                // cancelled with the ViewModel.
                                if (preference.isLoadMarkerFromUrl() && !preference.isMarkerAdded()) {
                                    getMarkerIcon()
                                } else if (preference.isMarkerAdded() && preference.isLoadMarkerFromUrl()) {
                                    // Markers are already stored locally; load them into the in-memory cache
                                    CoroutineScope(Dispatchers.IO).launch {
                                        for (item in database.getMarkerDao().getAll()) {
                                            VTSApplication.getHtIcon()[item.name] =
                                                item.data?.convertToBitMap()
                                        }
                                    }
                                }
                                // Published before getUserLabelData and getPortsData start. Those
                                // two run as separate coroutines, so observers learn of the login
                                // before labels, widget rights or ports arrive.
                                mLoginData.value = Result.Success(Pair(response, "SUCCESS"))
                                getUserLabelData()
                                getPortsData()
                                return@launch
                            }
                        }
                        // Reached when "SUCCESS" comes with null or empty data. The server message
                        // becomes the error text, or an empty string if there is none.
                        mLoginData.value =
                            Result.Error(IllegalStateException(response.getMessage() ?: ""))
                        return@launch
                    }

                    "BLOCK" -> {
                        mLoginData.value = Result.Success(Pair(response, "BLOCK"))
                        return@launch
                    }

                    "UPDATE" -> {
                        mLoginData.value = Result.Success(Pair(response, "UPDATE"))
                        return@launch
                    }
                }
                // Any result string other than the three handled ones ends here as an error.
                mLoginData.value =
                    Result.Error(IllegalStateException(response.getMessage() ?: ""))
            } catch (e: Exception) {
                e.printStackTrace()
                mLoginData.value = Result.Error(e)
            }
        }
    }

    /**
     * Uses the sUserDateFormate key of userrights when present, else "dd-MM-yyyy". Company rights
     * are stored, from sCompanyRigts or "0", only when userrights exists at all. With null
     * userrights, setCompanyRights is never called and the old value remains.
     */
    private fun setUserDateFormat(loginBean: LoginBean) {
        val timeFormat: String = if (loginBean.userrights != null) {
            if (loginBean.userrights!!.asJsonObject.has("sUserDateFormate")) {
                loginBean.userrights!!.asJsonObject.get("sUserDateFormate").asString
            } else {
                "dd-MM-yyyy"
            }.apply {
                preference.setCompanyRights(
                    if (loginBean.userrights!!.asJsonObject.has("sCompanyRigts")) {
                        loginBean.userrights!!.asJsonObject.get("sCompanyRigts").asString
                    } else {
                        "0"
                    }
                )
            }
        } else {
            "dd-MM-yyyy"
        }
        preference.setDateFormat(timeFormat)
    }

    /**
     * Stores the map JSON only when maps is present, but always calls utility.setMapProvider
     * afterwards, so the provider is refreshed from whatever map data is saved.
     */
    private fun setMapData(
        loginBean: LoginBean, utility: Utility
    ) {
        if (loginBean.maps != null) {
            val loginMapString = Gson().toJson(loginBean.maps)
            preference.setMapProviderMainData(loginMapString)
        }
        utility.setMapProvider()
    }

    /**
     * The projects list is serialised as JSON and saved only when it is non-null. The selected
     * project and start-up screen are written either way, the screen as its string form.
     */
    private fun setProjectData(response: LoginBean) {
        val jsonString = Gson().toJson(response.projects)
        response.projects?.let {
            preference.setProjects(jsonString)
        }
        preference.setSelectedProjectId(response.selectedProject)
        preference.setStartUpScreen(response.selectedScreen.toString())

        if ("trakzee".equals("vor", true)) {
            preference.setSelectedProjectId(47)
        }
    }

    /**
     * The enable flag is always written. The broker details are saved as JSON only when mqttInfo
     * is present, so an earlier value survives a login without them.
     */
    private fun setRabbitMqttData(loginBean: LoginBean) {
        preference.setMqqttEnable(loginBean.isMqttInfoEnable)
        loginBean.mqttInfo?.let {
            val loginMapString = Gson().toJson(it)
            preference.setRabbitMqttInfo(loginMapString)
        }
    }

    /**
     * Keeps only the part before the first hyphen, so "en-US" becomes "en". It then maps "he" to
     * "iw" and "id" to "in", the older ISO codes that Java's Locale uses.
     */
    private fun setUserMobileLanguage(userMobileLanguage: String) {
        try {
            var languageCode = userMobileLanguage
            if (userMobileLanguage.split("-").size > 1) {
                languageCode = userMobileLanguage.split("-")[0]
            }
            if (languageCode.lowercase(Locale.ENGLISH) == "he") {
                languageCode = "iw"
            } else if (languageCode.lowercase(Locale.ENGLISH) == "id") {
                languageCode = "in"
            }
            preference.setAppLanguage(languageCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs three steps in order: the dashboard labels, then the user labels, then the widget
     * rights. The widget rights call sits outside the try, so it runs even when either label
     * request fails.
     */
    private fun getUserLabelData() = viewModelScope.launch {
        try {
            getUserDashboardLabel()
            val response = remote.getUserLabelData(preference.getUserId())
            if (response.isSuccess()) {
                val data = response.getData()
                data?.let { VTSApplication.getInstance().setLabels(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getUserDashboardWidgetsRights()
    }

    /**
     * Saves the sensor port list into the database when the request succeeds. Failures are only
     * printed, and nothing is published to observers.
     */
    private fun getPortsData() = viewModelScope.launch {
        try {
            val response = remote.getSensorPortList()
            if (response.isSuccess()) {
                val data = response.getData()
                data?.let { database.getPortsDetailDao().insertPortsDetail(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The async call is awaited at once, so callers suspend until the icons are stored and
     * markerAdded is set to true. That flag is set only when data came back.
     */
    private suspend fun getMarkerIcon() = viewModelScope.async {
        try {
            val response = remote.getMarkerIcon(getJsonProperty())
            if (response.isSuccess()) {
                response.getData()?.let {
                    VTSApplication.getInstance().setIcon(it)
                    preference.setMarkerAdded(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.await()

    /**
     * Fetches overview captions for screen 3015. It maps each header to a ScreenLabelItem with id
     * 0 and replaces the stored labels in one DAO transaction. A null header still passes an empty
     * list to that transaction. Non-success results and exceptions leave the table untouched.
     */
    private suspend fun getUserDashboardLabel() {
        try {
            val response = remote.getReportCustomization(
                BaseParameter.getJsonProperty(
                    Pair("user_id", preference.getUserId()),
                    Pair("project_id", preference.getSelectedProjectId()),
                    Pair("screen_id", "3015"),
                    Pair("language_code", preference.getAppLanguage()),
                    Pair("type", "Overview".lowercase(Locale.ROOT))
                )
            ).toAPIResult()
            when (response) {
                is Result.Success -> {
                    val screenList: ArrayList<ScreenLabelItem> = ArrayList()
                    response.data.header?.forEach {
                        screenList.add(
                            ScreenLabelItem(
                                0, Integer.parseInt("3015"), it.name, it.caption
                            )
                        )
                    }
                    database.getScreenLabelDao().deleteInsertTransaction(screenList)
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The early returns keep exactly one value posted per call: Success with the data, or an Error
     * built from the server message when data is missing, the request fails, or an exception is
     * thrown.
     */
    private suspend fun getUserDashboardWidgetsRights() {
        try {
            val response = remote.getUserDashboardWidgetRights(getJsonProperty())
            if (response.isSuccess()) {
                response.getData()?.let {
                    mUserWidgetRightsData.value = Result.Success(it)
                    return
                }
                mUserWidgetRightsData.value =
                    Result.Error(IllegalStateException(response.getMessage()))
                return
            }
            mUserWidgetRightsData.value = Result.Error(IllegalStateException(response.getMessage()))
        } catch (e: Exception) {
            e.printStackTrace()
            mUserWidgetRightsData.value = Result.Error(e)
        }
    }

    /**
     * Public version of the label refresh. Unlike getUserLabelData, it reports to mUserLabelData
     * and does not load widget rights.
     */
    fun getUserLabelAndDashboardLabelData() {
        viewModelScope.launch {
            try {
                getUserDashboardLabel()
                val response = remote.getUserLabelData(preference.getUserId())
                if (response.isSuccess()) {
                    response.getData()?.let {
                        VTSApplication.getInstance().setLabels(it)
                    }
                    // Success is posted even when the response carries no data and no labels were
                    // set.
                    mUserLabelData.value = Result.Success(true)
                } else {
                    mUserLabelData.value =
                        Result.Error(IllegalStateException(response.getMessage()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mUserLabelData.value = Result.Error(IllegalStateException(e))
            }
            // Active observers get the result first and then null. Observers must ignore null, and
            // a later observer does not replay the old result.
            mUserLabelData.value = null
        }
    }

    /**
     * Registers the stored FCM token and IMEI with the server for this user and project. The
     * outcome is only logged, so callers get no feedback.
     */
    fun updateFcmToken() {
        viewModelScope.launch {
            try {
                val requestParam = RequestParam(
                    preference.getUserId(), preference.getSelectedProjectId(), extraFilter = JsonObject().apply {
                        addProperty("package", "com.welratec.trakzee")
                        addProperty("imei_no", preference.getIMEI())
                        addProperty("device_type", "android")
                        addProperty("fcm_key", preference.getFCMToken())
                        addProperty("app_version", "2.46.0")
                    })
                val fcmResponse = remote.updateFcmToken(param = requestParam)
                if (fcmResponse.isSuccess()) {
                    Log.e("FCM_TOKEN", "Token Updated")
                }
                Log.e("FCM_TOKEN", fcmResponse.getData().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * toAPIResult turns the response into a Result. A thrown exception is wrapped in
     * IllegalStateException before it is posted.
     */
    fun getRegion() {
        viewModelScope.launch {
            try {
                mRegionList.value =
                    remote.getRegion(getJsonProperty(Pair("package_name", "com.welratec.trakzee")))
                        .toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mRegionList.value = Result.Error(IllegalStateException(e))
            }
        }
    }

    /**
     * Reset to null after the result, as with mUserLabelData, so observers must skip null values.
     */
    fun getPrivaycPolicy() {
        viewModelScope.launch {
            try {
                mPrivacyPolicy.value =
                    remote.getPrivacyPolicy(getJsonProperty(Pair("package_name", "com.welratec.trakzee")))
                        .toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mPrivacyPolicy.value = Result.Error(IllegalStateException(e))
            }
            mPrivacyPolicy.value = null
        }
    }

    /**
     * Launches a separate coroutine rather than suspending, so the suspend modifier does not make
     * callers wait. It stores -1 when the response data has no hubspot_id.
     */
    private suspend fun getHubspotId() {
        viewModelScope.launch {
            try {
                val response = remote.getHubspotId(preference.getAdminShortName())
                if (response.isSuccess()) {
                    response.getData()?.let {
                        preference.setHubspotId(it["hubspot_id"]?.asLong ?: -1L)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the stages of the first pipeline whose id is "0", or an empty list when none matches.
     * A null response leaves the labels in VTSApplication unchanged.
     */
    fun getPipeline() {
        viewModelScope.launch {
            try {
                val hubStage = remoteTicket.getPiPline()
                if (hubStage != null) {
                    VTSApplication.getInstance().setHubspotLabel(
                        (hubStage.results.firstOrNull { it.pipelineId.equals("0") }?.stages
                            ?: arrayListOf())
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
