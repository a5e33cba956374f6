/*
 * Keeps the app's login session and per-device settings in one private SharedPreferences file,
 * with a typed getter and setter for each key and a fallback value returned when a key was never
 * written. Every writer goes through the single Editor made in init and ends with apply, so a
 * change is visible to the getters at once and reaches disk later. createLoginSession writes the
 * login fields in one commit. clearUserDetail and clearLoginSession wipe the file but first read,
 * then write back, the server and activation values. A few getters parse stored JSON with Gson or
 * rebuild an enum from its stored ordinal, and the companion holds the key names and a lazily
 * created shared instance.
 */
package welratec.trakzee.extra

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.collection.ArraySet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import welratec.trakzee.R
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.WidgetRightsItem

/**
 * The HardwareIds suppression covers getIMEI, which reads device identifiers. All other state
 * lives in the preferences file that init opens from the given context.
 */
@SuppressLint("HardwareIds")
class SessionHelper(private val mContext: Context) {
    /**
     * The file named by SHARE_PREF, opened once in init; every getter reads from it directly, with
     * no caching in this class.
     */
    private val sp: SharedPreferences
    /**
     * One Editor shared by every setter and both clear methods. Puts on it stay pending until the
     * next apply, so a put left without apply would be committed by whichever setter runs next.
     */
    private val edit: SharedPreferences.Editor

    /**
     * Reads with a null default and maps null to an empty string, so callers never get null.
     * Whether a key was ever stored is answered by isActivated, not by this value.
     */
    fun getActivationKey(): String {
        return sp.getString(ACTIVATION_KEY, null) ?: ""
    }

    /**
     * From Android 8.0 (API 26) on, this returns the Settings.Secure ANDROID_ID; on older versions
     * it returns Build.SERIAL. Nothing is stored, and the value is read from the system on each
     * call.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun getIMEI(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
        } else Build.SERIAL
    }

    /**
     * Returns the password stored by createLoginSession, or an empty string when none was stored
     * or a null was passed there, since a null put removes the key.
     */
    fun getUerPassword(): String {
        return sp.getString(USER_PASS, "") ?: ""
    }

    fun getUerName(): String {
        return sp.getString(USER_NAME, "") ?: ""
    }

    /**
     * Returns 0 when no id was stored. clearUserDetail keeps this value across its wipe, while
     * clearLoginSession drops it.
     */
    fun getUserId(): Int {
        return sp.getInt(USER_ID, 0)
    }

    fun getSubUserOf(): String {
        return sp.getString(SUBUSEROF, "") ?: ""
    }

    /**
     * Defaults to 1, the same value clearUserDetail writes after clearing, so a wiped session and
     * a fresh install start on the same map type.
     */
    fun getMapTypePosition(): Int {
        return sp.getInt(MAP_TYPE_POSITION, 1)
    }

    fun setMapTypePosition(mapyType: Int) {
        edit.putInt(MAP_TYPE_POSITION, mapyType).apply()
    }

    //login session
    fun clearUserDetail() {
        // Saves the server name, IP, activation key, IMEI_NO entry, user id and base URL before
        // the wipe, because the clear below removes every key. Values are read raw with
        // empty-string defaults, so a key that was absent is written back as an empty string.
        // After this, ACTIVATION_KEY always exists and isActivated reports true.
        val server = sp.getString(SERVERNAME, "")
        val ip = sp.getString(IPADDRESS, "")
        val akey = sp.getString(ACTIVATION_KEY, "")
        val imei = sp.getString(IMEI_NO, "")
        val id = getUserId()
        val url = sp.getString(BASE_URL, "")
        // Applied as its own commit, so the puts below land in the already emptied file and are
        // not removed with the rest.
        edit.clear().apply()
        // Clears the in-memory widget date filter cache in Constants together with the file, so
        // the previous user's filters do not linger in memory once WIDGET_DATE_FILTER is gone from
        // storage.
        Constants.widgetDateFilterHash.clear()

        //Do not delete server detail
        edit.putString(SERVERNAME, server)
        edit.putString(IPADDRESS, ip)
        edit.putInt(USER_ID, id)
        edit.putString(ACTIVATION_KEY, akey)
        edit.putString(IMEI_NO, imei)
        edit.putString(BASE_URL, url)
        // The map type is reset to 1 rather than restored, and this single apply commits all the
        // restore puts above together.
        edit.putInt(MAP_TYPE_POSITION, 1).apply()
    }

    //server detail
    fun addServerDetail(activationKey: String?, serverName: String?, serverIp: String?, baseUrl: String?) {
        // Writes all four server values in one commit by chaining the puts and applying once at
        // the end. A null argument removes that key, so getServerName, getIpAddress and getBaseUrl
        // then return their fallbacks.
        edit.putString(ACTIVATION_KEY, activationKey)
        edit.putString(SERVERNAME, serverName)
        edit.putString(IPADDRESS, serverIp)
        edit.putString(BASE_URL, baseUrl).apply()
    }

    /**
     * Marks the user logged in (the IS_LOGIN flag that checkLogin reads) and stores the login
     * fields in one commit, then tags Crashlytics and Analytics with the new user. The Firebase
     * calls run after apply, so getUserName and getUserId already see the new values. Example:
     * userId 42 with uName "ops" sets the Crashlytics user id to "42:ops".
     */
    fun createLoginSession(
        userId: Int,
        uName: String?,
        pwd: String?,
        timeZone: String?,
        timeFormate: String?,
        userLevel: Int,
        showSupportDetail: Boolean,
        supportName: String?,
        supportEmail: String?,
        supportMobile: String?,
        supportWhatsAppNumber: String?,
        supportLogoId: Int,
        enableSecurityPin: Boolean,
        adminId: String,
        subUserOf: String,
        accessToken: String
    ) {
        edit.putBoolean(IS_LOGIN, true)
        edit.putInt(USER_ID, userId)
        edit.putString(USER_NAME, uName)
        edit.putString(USER_PASS, pwd)
        edit.putString(USER_TIME_ZONE, timeZone)
        edit.putString(SERVER_TIME_FORMATE, timeFormate)
        edit.putInt(USER_LEVEL, userLevel)
        // Writes back the device's current traffic layer choice, so logging in keeps it, or stores
        // false if it was never set.
        edit.putBoolean(TRAFFIC_LAYER, isTrafficLayerEnable())
        edit.putBoolean(SHOW_SUPPORT_DETAIL, showSupportDetail)
        edit.putString(SUPPORT_NAME, supportName)
        edit.putString(SUPPORT_MAIL, supportEmail)
        edit.putString(SUPPORT_CALL, supportMobile)
        edit.putString(SUPPORT_WHATSAPP_NUMBER, supportWhatsAppNumber)
        edit.putInt(SUPPORT_LOGO, supportLogoId)
        edit.putBoolean(ENABLE_SECURITY_PIN, enableSecurityPin)
        edit.putString(ADMIN_ID, adminId)
        edit.putString(SUBUSEROF, subUserOf)
        // Any null string argument among the puts removes its key, so the matching getter then
        // returns its own fallback.
        edit.putString(ACCESS_TOKEN, accessToken).apply()
        FirebaseCrashlytics.getInstance().setUserId("$userId:${getUserName()}")
        setDefaultFirebaseAnalyticsValue()
    }

    private fun setDefaultFirebaseAnalyticsValue() {
        // Sets the Analytics user id from the stored user id. It also makes username and
        // user_level default parameters on every later event. Both values are read back from
        // preferences, so this must run after the login puts have been applied.
        FirebaseAnalytics.getInstance(VTSApplication.instance).setUserId(getUserId().toString())
        val bundle = Bundle().apply {
            putString("username", getUserName())
            putString("user_level", getUserLevelId().toString())
        }
        Firebase.analytics.setDefaultEventParameters(bundle)
    }

    /**
     * Falls back to the Asia/Kolkata zone id when no time zone was stored.
     */
    fun getUserTimeZone(): String {
        return sp.getString(USER_TIME_ZONE, "Asia/Kolkata") ?: "Asia/Kolkata"
    }

    /**
     * Returns the stored text, "12 hour" when absent. userTimeFormate turns the same key into a
     * time pattern.
     */
    fun getUserTimeFormate(): String {
        return sp.getString(SERVER_TIME_FORMATE, "12 hour") ?: "12 hour"
    }

    /**
     * IS_LOGIN is set only by createLoginSession. clearUserDetail, clearLoginSession and
     * clearAllDetail all remove it, so this returns false after any of them.
     */
    fun checkLogin(): Boolean {
        //Check user login or not
        return sp.getBoolean(IS_LOGIN, false)
    }

    //Get User name
    fun getUserName(): String {
        return sp.getString(USER_NAME, "") ?: ""
    }

    fun getIpAddress(): String {
        // Falls back to a fixed address when none is stored. clearLoginSession reads through this
        // getter, so after it runs the fallback is stored as a real value.
        return sp.getString(IPADDRESS, "203.0.113.24") ?: "203.0.113.24"
    }

    fun setIpAddress(ip:String) {
         edit.putString(IPADDRESS, ip).apply()
    }

    //server name
    fun getServerName(): String {
        // Falls back to a fixed server name; like the IP, it becomes a stored value once
        // clearLoginSession has run.
        return sp.getString(SERVERNAME, "VTS24") ?: "VTS24"
    }

    fun setServerName(server:String) {
        edit.putString(SERVERNAME, server).apply()
    }

    //NotificationSwitchState
    fun notificationSwitchState(isChecked: Boolean) {
        edit.putBoolean(NOTIFICATION_SWITCH_STATE, isChecked).apply()
    }

    fun getSwitchState(): Boolean {
        // Notifications count as on until notificationSwitchState stores false.
        return sp.getBoolean(NOTIFICATION_SWITCH_STATE, true)
    }

    fun isSound(): Boolean {
        // Sound and vibration both default to on until their setters store false.
        return sp.getBoolean(SOUND, true)
    }

    fun setSound(sound: Boolean) {
        edit.putBoolean(SOUND, sound).apply()
    }

    fun isVibrate(): Boolean {
        return sp.getBoolean(VIBRATE, true)
    }

    fun setVibrate(vibrate: Boolean) {
        edit.putBoolean(VIBRATE, vibrate).apply()
    }

    /**
     * True as soon as ACTIVATION_KEY exists, whatever its value, including an empty string. Only
     * clearAllDetail removes it, because both other clear methods write it back.
     */
    val isActivated: Boolean
        get() = sp.contains(ACTIVATION_KEY)

    //Traffic layer is  enable
    fun isTrafficLayerEnable(): Boolean {
        // Defaults to off. createLoginSession copies the current value over itself, so login does
        // not change it.
        return sp.getBoolean(TRAFFIC_LAYER, false)
    }

    fun setTrafficLayerEnable(status: Boolean) {
        edit.putBoolean(TRAFFIC_LAYER, status).apply()
    }

    fun getShowSupportFloatButton(): Boolean {
        return sp.getBoolean(SHOW_SUPPORT_FLOAT_BUTTON, true)
    }

    fun setShowSupportFloatButton(support: Boolean) {
        edit.putBoolean(SHOW_SUPPORT_FLOAT_BUTTON, support).apply()
    }

    fun setScreenRights(alScreens: ArrayList<String>?) {
        // Copies the list into a set, which drops duplicates and order. It then adds "6666"
        // whenever "1228" is present, before storing. Example: ["1228", "10", "10"] is stored as
        // {"1228", "10", "6666"}.
        val set: MutableSet<String> = ArraySet(alScreens)
        if (set.contains("1228")) {
            set.add("6666")
        }
        edit.putStringSet(SCREEN_RIGHTS, set).apply()
    }

    fun getAllScreenRights(): MutableSet<String> {
        // Returns the set from getStringSet as it comes, or a new empty ArraySet when nothing was
        // stored. This method makes no copy.
        return sp.getStringSet(SCREEN_RIGHTS, ArraySet()) ?: ArraySet()
    }

    /**
     * A null argument removes the key, after which getPortInfo returns its comma-separated
     * fallback list.
     */
    fun sePortInfo(sPortInfo: String?) {
        edit.putString(PORT_INFO, sPortInfo).apply()
    }

    fun getPortInfo(): String {
        return sp.getString(PORT_INFO, "IGNITION,AC,POWER,GPS") ?: "IGNITION,AC,POWER,GPS"
    }

    fun getBaseUrl(): String {
        // Falls back to a fixed URL when none is stored. Both clear-and-restore methods carry the
        // stored value over their wipe.
        return sp.getString(BASE_URL, "https://tracking.example/") ?: "https://tracking.example/"
    }

    fun setBaseUrl(baseUrl: String) {
        edit.putString(BASE_URL, baseUrl).apply()
    }

    /**
     * addFCMToken and setFCMToken write the same FCM_TOKEN key in the same way, so either can be
     * used.
     */
    fun addFCMToken(token: String) {
        edit.putString(FCM_TOKEN, token).apply()
    }

    fun getFCMToken(): String {
        return sp.getString(FCM_TOKEN, "") ?: ""
    }

    fun setFCMToken(fcm: String) {
        edit.putString(FCM_TOKEN, fcm).apply()
    }

    fun isSmooth(): Boolean {
        // Defaults to false until setSmooth stores true.
        return sp.getBoolean(IS_SMOOTH, false)
    }

    fun setSmooth(smooth: Boolean) {
        edit.putBoolean(IS_SMOOTH, smooth).apply()
    }

    /**
     * Wipes the whole file but keeps the activation key, server name, IP, base URL and
     * CONNECTED_TO value. The lock is on this instance, so two calls on the same instance cannot
     * interleave their save, clear and restore steps.
     */
    @Synchronized
    fun clearLoginSession() {
        // Values are read through the getters, so a missing entry comes back as its getter
        // fallback and is then stored. For example, with no server name saved, the fallback name
        // is written. ACTIVATION_KEY is always present afterwards, so isActivated reports true.
        val AKey = getActivationKey()
        val sName = getServerName()
        val ip = getIpAddress()
        val url = getBaseUrl()
        val connectedTo = getGetConnectedTo()
        Constants.widgetDateFilterHash.clear()
        // The clear is committed first. setGetConnectedTo and addServerDetail then each apply
        // their own commit after it, so the restored values are not removed.
        edit.clear().apply()
        setGetConnectedTo(connectedTo)
        addServerDetail(
            AKey, sName, ip, url
        )
    }

    fun getDateFormat(): String {
        return sp.getString(USER_DATE_FORMATE, "") ?: ""
    }

    fun setDateFormat(value: String) {
        edit.putString(USER_DATE_FORMATE, value).apply()
    }

    fun userTimeFormate(): String {
        // Maps the stored format text to a time pattern. Any value containing "12", including the
        // "12" fallback, gives "HH:mm:ss a"; anything else gives "HH:mm:ss". Example: "12 hour"
        // gives "HH:mm:ss a" and "24 hour" gives "HH:mm:ss".
        val timeFormate = sp.getString(SERVER_TIME_FORMATE, "12")
        return if (timeFormate?.contains("12") == true) {
            "HH:mm:ss a"
        } else {
            "HH:mm:ss"
        }
    }

    fun getUserLevelId(): Int {
        // Returns 0 when no level was stored. The value is also sent to Analytics as the
        // user_level default parameter at login.
        return sp.getInt(USER_LEVEL, 0)
    }

    fun isShowChangePassword(): Boolean {
        return sp.getBoolean(IS_SHOW_CHANGE_PASSWORD, false)
    }

    fun setShowChangePassword(value: Boolean) {
        edit.putBoolean(IS_SHOW_CHANGE_PASSWORD, value).apply()
    }

    fun getSubAction(): String {
        return sp.getString(SUB_ACTION, "") ?: ""
    }

    fun setSubAction(subAction: String) {
        edit.putString(SUB_ACTION, subAction).apply()
    }

    fun getParkingObjectId(): Set<String> {
        //To fetch the all object id has managed with the user
        return sp.getStringSet(PARKING_OBJECT_IDS, ArraySet()) ?: ArraySet()
    }

    fun setParkingObjectId(alScreens: ArrayList<String>) {
        // Stores the ids as a set, so duplicates collapse and order is not kept.
        // getParkingObjectId returns them in set order.
        val set: MutableSet<String> = ArraySet(alScreens)
        edit.putStringSet(PARKING_OBJECT_IDS, set).apply()
    }

    fun isCluster(): Boolean {
        // Marker clustering defaults to on until setCluster stores false.
        return sp.getBoolean(IS_CLUSTER, true)
    }

    fun setCluster(isCluster: Boolean) {
        edit.putBoolean(IS_CLUSTER, isCluster).apply()
    }

    //MapLabel
    fun setShowLabel(isChecked: Boolean) {
        edit.putBoolean(SHOW_MARKER_LABEL, isChecked).apply()
    }

    fun isMarkerLabel(): Boolean {
        // Marker labels default to off until setShowLabel stores true.
        return sp.getBoolean(SHOW_MARKER_LABEL, false)
    }

    fun getMapProviderData(): String {
        return sp.getString(MAP_PROVIDER, "") ?: ""
    }

    fun setMapProviderData(provider: String) {
        edit.putString(MAP_PROVIDER, provider).apply()
    }

    fun getMapProviderMainData(): String {
        return sp.getString(MAP_PROVIDER_DATA, "") ?: ""
    }

    fun setMapProviderMainData(provider: String) {
        edit.putString(MAP_PROVIDER_DATA, provider).apply()
    }

    fun getStartUpScreen(): String {
        // Returns the fixed screen id "2323" until setStartUpScreen stores another one.
        return sp.getString(START_UP_POSITION, "2323") ?: "2323"
    }

    fun setStartUpScreen(screenId: String) {
        edit.putString(START_UP_POSITION, screenId).apply()
    }

    fun getShowSupportDetail(): Boolean {
        // This and the support getters below return values written only by createLoginSession.
        // They come back as false, an empty string or 0 before any login.
        return sp.getBoolean(SHOW_SUPPORT_DETAIL, false)
    }

    fun getSupportName(): String {
        return sp.getString(SUPPORT_NAME, "") ?: ""
    }

    fun getSupportMail(): String {
        return sp.getString(SUPPORT_MAIL, "") ?: ""
    }

    fun getSupportCall(): String {
        return sp.getString(SUPPORT_CALL, "") ?: ""
    }

    fun getSupportWhatsAppNumber(): String {
        return sp.getString(SUPPORT_WHATSAPP_NUMBER, "") ?: ""
    }

    fun getSupportLogoId(): Int {
        return sp.getInt(SUPPORT_LOGO, 0)
    }

    fun getAppLanguage(): String {
        // Falls back to "en" when no language code was stored.
        return sp.getString(APP_LANGUAGE, "en") ?: "en"
    }

    fun setAppLanguage(languageCode: String) {
        edit.putString(APP_LANGUAGE, languageCode).apply()
    }

    fun kycEnable(): Boolean {
        return sp.getBoolean(IS_KYC_ENABLE, false)
    }

    fun setKycEnable(isKycEnable: Boolean) {
        edit.putBoolean(IS_KYC_ENABLE, isKycEnable).apply()
    }

    fun getSelectedProjectId(): Int {
        // Falls back to Constants.PROJECT_DEFAULT, the same id used in the default project list,
        // so the selection matches an entry of getProjects before anything is stored.
        return sp.getInt(SELECTED_PROJECT_ID, Constants.PROJECT_DEFAULT)
    }

    fun setSelectedProjectId(projectId: Int) {
        edit.putInt(SELECTED_PROJECT_ID, projectId).apply()
    }

    fun getProjects(): String {
        // When PROJECTS was never stored, returns the one-entry JSON array from
        // getDefaultProjectJSONArray. That fallback is rebuilt on each call and never written to
        // the file.
        return sp.getString(PROJECTS, getDefaultProjectJSONArray()) ?: getDefaultProjectJSONArray()
    }

    fun setProjects(projects: String) {
        edit.putString(PROJECTS, projects).apply()
    }

    private fun getDefaultProjectJSONArray(): String {
        // Builds a JSON array string holding one object whose project_id is
        // Constants.PROJECT_DEFAULT, together with a fixed name.
        return JSONArray().apply {
            put(JSONObject().apply {
                put("project_id", Constants.PROJECT_DEFAULT)
                put("name", "trakzee")
            })
        }.toString()
    }

    fun isHelpVideo(): Boolean {
        return sp.getBoolean(IS_HELP_VIDEO, false)
    }

    fun setHelpVideo(isHelpVideo: Boolean) {
        edit.putBoolean(IS_HELP_VIDEO, isHelpVideo).apply()
    }

    fun getMapKey(): String {
        // Falls back to the google_maps_key string resource. setMapKey(null) removes the stored
        // key, which brings that fallback back.
        return sp.getString(
            MAP_KEY,
            mContext.getString(R.string.google_maps_key)
        ) ?: mContext.getString(R.string.google_maps_key)
    }

    fun setMapKey(key: String?) {
        edit.putString(MAP_KEY, key).apply()
    }

    //All pref Clear
    fun clearAllDetail() {
        // Unlike the other clear methods, nothing is kept: every key goes, including the
        // activation and server details, so isActivated becomes false. It uses a fresh editor from
        // sp rather than the shared one.
        Constants.widgetDateFilterHash.clear()
        sp.edit().clear().apply()
    }

    fun getScheduleScreen(): Set<String> {
        return sp.getStringSet(SCHEDULE_SCREEN, ArraySet()) ?: ArraySet()
    }

    fun setScheduleScreen(alScreens: ArrayList<String>?) {
        // Stores the screens as a set, like setScreenRights, but without adding any extra entry.
        val set: MutableSet<String> = ArraySet(alScreens)
        edit.putStringSet(SCHEDULE_SCREEN, set).apply()
    }

    fun getPortIdList(): String {
        return sp.getString(PORTS_DATA, "") ?: ""
    }

    fun setPortIdList(ports: String) {
        edit.putString(PORTS_DATA, ports).apply()
    }

    fun getCustomSound(): String {
        return sp.getString(CUSTOM_SOUND, "") ?: ""
    }

    fun setCustomSound(sound: String) {
        edit.putString(CUSTOM_SOUND, sound).apply()
    }

    fun isCustomSound(): Boolean {
        return sp.getBoolean(IS_CUSTOM_SOUND, false)
    }

    fun setIsCustomSound(sound: Boolean) {
        edit.putBoolean(IS_CUSTOM_SOUND, sound).apply()
    }

    fun getCompanyRights(): String {
        // Falls back to "0" rather than an empty string when no rights were stored.
        return sp.getString(COMPANY_RIGHTS, "0") ?: "0"
    }

    fun setCompanyRights(companyRights: String) {
        edit.putString(COMPANY_RIGHTS, companyRights).apply()
    }

    fun getDashboardWidgetData(): String {
        // An empty string means no widget arrangement was stored. The JSON is kept as text and
        // parsed elsewhere.
        return sp.getString(DASHBOARD_WIDGETS_ARRANGEMENT_JSON, "") ?: ""
    }

    fun setDashboardWidgetData(dashboardWidgetData: String) {
        edit.putString(DASHBOARD_WIDGETS_ARRANGEMENT_JSON, dashboardWidgetData).apply()
    }

    fun getDashboardWidgetMode(): Int {
        // Returns 0 when no widget rights mode was stored.
        return sp.getInt(DASHBOARD_WIDGETS_RIGHTS_MODE, 0)
    }

    fun setDashboardWidgetMode(dashboardWidgetRightsMode: Int) {
        edit.putInt(DASHBOARD_WIDGETS_RIGHTS_MODE, dashboardWidgetRightsMode).apply()
    }

    fun getRestrictScreenRights(): String {
        return sp.getString(RESTRICT_SCREEN_RIGHTS, "") ?: ""
    }

    fun setRestrictScreenRights(value: String) {
        edit.putString(RESTRICT_SCREEN_RIGHTS, value).apply()
    }

    fun getAttachmentId(): Int {
        // Works as a counter that only goes down. Each call subtracts one from the stored value,
        // stores the result and returns it, so on a fresh file the calls give -1, then -2, then
        // -3. Every call uses up a value, including each read of the attachmentId property.
        val value = sp.getInt(ATTACHMENT_ID, 0) - 1
        edit.putInt(ATTACHMENT_ID, value).apply()
        return value
    }

    fun getDataStorageDays(): Int {
        return sp.getInt(DATA_STORAGE_DAYS, 0)
    }

    fun setDataStorageDays(value: Int) {
        edit.putInt(DATA_STORAGE_DAYS, value).apply()
    }

    /**
     * Reads any boolean key by name, such as the public ENABLE_SECURITY_PIN, which has no
     * dedicated getter. The default is false unless one is given.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    fun isMqqttEnable(): Boolean {
        // MQTT defaults to off. The connection details are kept separately as text under
        // RABBITMQTT_INFO.
        return sp.getBoolean(IS_MQTT_ENABLE, false)
    }

    fun setMqqttEnable(value: Boolean) {
        edit.putBoolean(IS_MQTT_ENABLE, value).apply()
    }

    fun getRabbitMqttInfo(): String {
        return sp.getString(RABBITMQTT_INFO, "") ?: ""
    }

    fun setRabbitMqttInfo(value: String) {
        edit.putString(RABBITMQTT_INFO, value).apply()
    }

    fun getDocumentTypes(): ArrayList<DefaultItem> {
        // Parses the stored JSON list of DefaultItem. When nothing is stored the input is an empty
        // string, for which Gson returns null, and the elvis turns that into an empty list.
        return Gson().fromJson<ArrayList<DefaultItem>>(
            sp.getString(DOCUMENT_TYPES, "") ?: "",
            object : TypeToken<ArrayList<DefaultItem>>() {}.type
        ) ?: ArrayList()
    }

    fun setDocumentTypes(value: ArrayList<DefaultItem>) {
        edit.putString(DOCUMENT_TYPES, Gson().toJson(value)).apply()
    }

    fun getWidgetDateFilter(): ArrayList<WidgetRightsItem.WidgetDateFilter> {
        // A missing or blank value gives an empty list without calling Gson. Otherwise the same
        // key is read again and parsed as a list of WidgetDateFilter.
        return (if ((sp.getString(WIDGET_DATE_FILTER, "") ?: "").isBlank()) {
            ArrayList()
        } else {
            Gson().fromJson(
                sp.getString(WIDGET_DATE_FILTER, "") ?: "",
                object : TypeToken<ArrayList<WidgetRightsItem.WidgetDateFilter>>() {}.type
            )
        })
    }

    fun setWidgetDateFilter(value: ArrayList<WidgetRightsItem.WidgetDateFilter>) {
        // Stores the whole list as Gson JSON, replacing any earlier list.
        edit.putString(WIDGET_DATE_FILTER, Gson().toJson(value)).apply()
    }

    fun getShowTodayPath(): Boolean {
        return sp.getBoolean(SHOW_TODAY_PATH, false)
    }

    fun setShowTodayPath(value: Boolean) {
        edit.putBoolean(SHOW_TODAY_PATH, value).apply()
    }

    fun getAppReviewCount(): Int {
        // Returns 0 until setAppReviewCount stores a count.
        return sp.getInt(APP_REVIEW_COUNT, 0)
    }

    fun setAppReviewCount(value: Int) {
        edit.putInt(APP_REVIEW_COUNT, value).apply()
    }

    fun getDefaultReportViewMode(): Int {
        return sp.getInt(REPORT_VIEW_MODE, 0)
    }

    fun setDefaultReportViewMode(value: Int) {
        edit.putInt(REPORT_VIEW_MODE, value).apply()
    }

    fun getAllowReportModeChange(): Boolean {
        return sp.getBoolean(ALLOW_REPORT_VIEW_CHANGE, false)
    }

    fun setAllowReportModeChange(value: Boolean) {
        edit.putBoolean(ALLOW_REPORT_VIEW_CHANGE, value).apply()
    }

    fun getPaymentType(): Int {
        // Returns -1 when no payment type was stored, unlike the other payment ints, which fall
        // back to 0.
        return sp.getInt(PAYMENT_TYPE, -1)
    }

    fun setPaymentType(paymentType: Int) {
        edit.putInt(PAYMENT_TYPE, paymentType).apply()
    }

    fun getPaymentMode(): String {
        return sp.getString(PAYMENT_MODE, "") ?: ""
    }

    fun setPaymentMode(paymentMode: String) {
        edit.putString(PAYMENT_MODE, paymentMode).apply()
    }

    fun getTariffPlanId(): Int {
        return sp.getInt(TARIFF_PLAN_ID, 0)
    }

    fun setTariffPlanId(tariffPlanId: Int) {
        edit.putInt(TARIFF_PLAN_ID, tariffPlanId).apply()
    }

    fun getCurrencyUnit(): String {
        return sp.getString(CURRENCY_UNIT, "") ?: ""
    }

    fun setCurrencyUnit(currencyUnit: String) {
        edit.putString(CURRENCY_UNIT, currencyUnit).apply()
    }

    fun getGatewayCategoryId(): String {
        return sp.getString(GATEWAY_CATEGORY_ID, "") ?: ""
    }

    fun setGatewayCategoryId(gatewayCategoryId: String) {
        edit.putString(GATEWAY_CATEGORY_ID, gatewayCategoryId).apply()
    }

    fun getRechargeFor(): String {
        return sp.getString(RECHARGE_FOR, "") ?: ""
    }

    fun setRechargeFor(rechargeFor: String) {
        edit.putString(RECHARGE_FOR, rechargeFor).apply()
    }

    fun isPaymentExpire(): Boolean {
        // Defaults to false. The isPaymentExpire and paymentExpire properties both read and write
        // this same key.
        return sp.getBoolean(IS_PAYMENT_EXPIRE, false)
    }

    fun setPaymentExpire(isInactive: Boolean) {
        edit.putBoolean(IS_PAYMENT_EXPIRE, isInactive).apply()
    }

    fun getSelectedMapProvider(): MapProvider {
        // Turns the stored ordinal back into a MapProvider, defaulting to the first constant. The
        // stored int only fits the enum's current order, and an index outside its range throws.
        return MapProvider.values()[sp.getInt(SELECTED_MAP_PROVIDER, 0)]
    }

    fun setSelectedMapProvider(value: MapProvider) {
        // Stores the ordinal, so reordering or inserting MapProvider constants changes which
        // provider existing stored values map to.
        edit.putInt(SELECTED_MAP_PROVIDER, value.ordinal).apply()
    }

    fun isDarkMode(): Boolean {
        // Dark mode defaults to off until setDarkMode stores true.
        return sp.getBoolean(IS_DARK_MODE, false)
    }

    fun setDarkMode(isDarkMode: Boolean) {
        edit.putBoolean(IS_DARK_MODE, isDarkMode).apply()
    }

    fun getPlayBackSettingJson(): String {
        //language=JSON
        return sp.getString(PLAYBACK_SETTINGS, null) ?: "{}"
    }

    fun setPlayBackSettingJson(fcm: String) {
        // Stores the given text as it is; it is not checked as JSON here.
        edit.putString(PLAYBACK_SETTINGS, fcm).apply()
    }

    fun getShowDeleteButton(): Boolean {
        return sp.getBoolean(SHOW_DELETE_ACCOUNT_BUTTON, false)
    }

    fun setShowDeleteButton(state: Boolean) {
        edit.putBoolean(SHOW_DELETE_ACCOUNT_BUTTON, state).apply()
    }

    fun getTooltipConfigJson(): String {
        return sp.getString(TOOLTIP_CONFIG_JSON, "") ?: ""
    }

    fun setTooltipConfigJson(tooltipConfigJson: String) {
        edit.putString(TOOLTIP_CONFIG_JSON, tooltipConfigJson).apply()
    }

    fun getTooltipWidgetSequence(): String {
        return sp.getString(TOOLTIP_WIDGET_SEQUENCE, "") ?: ""
    }

    fun setTooltipWidgetSequence(tooltipWidgetSequence: String) {
        edit.putString(TOOLTIP_WIDGET_SEQUENCE, tooltipWidgetSequence).apply()
    }

    fun getTooltipWidgetRights(): String {
        return sp.getString(TOOLTIP_WIDGET_RIGHTS, "") ?: ""
    }

    fun setTooltipWidgetRights(tooltipWidgetRights: String) {
        edit.putString(TOOLTIP_WIDGET_RIGHTS, tooltipWidgetRights).apply()
    }

    fun getAdminId(): String {
        // Falls back to "0" when no admin id was stored. createLoginSession writes the real one.
        return sp.getString(ADMIN_ID, "0") ?: "0"
    }

    fun getGetConnectedTo(): String {
        // CONNECTED_TO is one of the values clearLoginSession carries over its wipe, which
        // clearUserDetail does not do.
        return sp.getString(CONNECTED_TO, "") ?: ""
    }

    fun setGetConnectedTo(connectedTo: String) {
        edit.putString(CONNECTED_TO, connectedTo).apply()
    }

    fun getShowObjectListSettings(): Boolean {
        return sp.getBoolean(SHOW_OBJECT_LIST_SETTINGS, false)
    }

    fun setShowObjectListSettings(state: Boolean) {
        edit.putBoolean(SHOW_OBJECT_LIST_SETTINGS, state).apply()
    }

    // region : New Login
    fun getAccessToken(): String {
        // Written by createLoginSession at login and by setAccessToken afterwards. Any clear
        // method removes it.
        return sp.getString(ACCESS_TOKEN, "") ?: ""
    }

    fun setAccessToken(accessToken: String) {
        edit.putString(ACCESS_TOKEN, accessToken).apply()
    }

    fun isForceChangePassword(): Boolean {
        return sp.getBoolean(IS_FORCE_CHANGE_PASSWORD, false)
    }

    fun setForceChangePassword(value: Boolean) {
        edit.putBoolean(IS_FORCE_CHANGE_PASSWORD, value).apply()
    }

    fun isChangePassword(): Boolean {
        return sp.getBoolean(IS_CHANGE_PASSWORD, false)
    }

    fun setChangePassword(isChangePassword: Boolean) {
        edit.putBoolean(IS_CHANGE_PASSWORD, isChangePassword).apply()
    }

    fun getRemindMeCount(): Int {
        // Returns -1 until a count is stored.
        return sp.getInt(REMIND_ME_COUNT, -1)
    }

    fun setRemindMeCount(count: Int) {
        edit.putInt(REMIND_ME_COUNT, count).apply()
    }

    fun isLoadMarkerFromUrl(): Boolean {
        // Loading markers from a URL defaults to on until setLoadMarkerFromUrl stores false.
        return sp.getBoolean(IS_LOAD_MARKER_FROM_URL, true)
    }

    fun setLoadMarkerFromUrl(isLoadMarkerFromUrl: Boolean) {
        edit.putBoolean(IS_LOAD_MARKER_FROM_URL, isLoadMarkerFromUrl).apply()
    }
    // end region : New Login

    fun isMarkerAdded(): Boolean {
        return sp.getBoolean(IS_MARKER_ADDED, false)
    }

    fun setMarkerAdded(isLoadMarkerFromUrl: Boolean) {
        edit.putBoolean(IS_MARKER_ADDED, isLoadMarkerFromUrl).apply()
    }

    fun getAdminShortName(): String {
        return sp.getString(ADMIN_SHORT_NAME, "") ?: ""
    }

    fun setAdminShortName(adminShortName: String) {
        edit.putString(ADMIN_SHORT_NAME, adminShortName).apply()
    }

    fun getHubspotId(): Long {
        // Returns -1 when no id was stored. The id is kept as a Long, unlike the other numeric ids
        // here.
        return sp.getLong(HUBSPOT_ID, -1)
    }

    fun setHubspotId(hubspotId: Long) {
        edit.putLong(HUBSPOT_ID, hubspotId).apply()
    }

    fun getShowChatBot(): Boolean {
        // The chat bot and CRM switches both default to on until their setters store false.
        return sp.getBoolean(SHOW_CHAT_BOT, true)
    }

    fun setShowChatBot(support: Boolean) {
        edit.putBoolean(SHOW_CHAT_BOT, support).apply()
    }

    fun getShowCrm(): Boolean {
        return sp.getBoolean(SHOW_CRM, true)
    }

    fun setShowCrm(support: Boolean) {
        edit.putBoolean(SHOW_CRM, support).apply()
    }

    fun isElockAvailable(): Boolean {
        // Defaults to false until setElockAvailable stores true.
        return sp.getBoolean(IS_ELOCK_AVAILABLE, false)
    }

    fun setElockAvailable(support: Boolean) {
        edit.putBoolean(IS_ELOCK_AVAILABLE, support).apply()
    }

    // Property forms of the accessors above, for the screens that read and assign them as
    // properties. Their JVM names differ from the functions' so both forms can stay.
    @get:JvmName("uerPasswordValue") val uerPassword: String get() = getUerPassword()
    @get:JvmName("uerNameValue") val uerName: String get() = getUerName()
    @get:JvmName("userIdValue") val userId: Int get() = getUserId()
    @get:JvmName("subUserOfValue") val subUserOf: String get() = getSubUserOf()
    /**
     * A var forwards both its getter and setter to the matching functions, so assigning
     * mapTypePosition stores the value right away through apply.
     */
    @get:JvmName("mapTypePositionValue") @set:JvmName("setMapTypePositionValue") var mapTypePosition: Int get() = getMapTypePosition(); set(value) = setMapTypePosition(value)
    @get:JvmName("userTimeZoneValue") val userTimeZone: String get() = getUserTimeZone()
    @get:JvmName("userTimeFormateValue") val userTimeFormate: String get() = getUserTimeFormate()
    @get:JvmName("userNameValue") val userName: String get() = getUserName()
    @get:JvmName("ipAddressValue") @set:JvmName("setIpAddressValue") var ipAddress: String get() = getIpAddress(); set(value) = setIpAddress(value)
    @get:JvmName("serverNameValue") @set:JvmName("setServerNameValue") var serverName: String get() = getServerName(); set(value) = setServerName(value)
    @get:JvmName("switchStateValue") val switchState: Boolean get() = getSwitchState()
    @get:JvmName("isSoundValue") @set:JvmName("setSoundValue") var isSound: Boolean get() = isSound(); set(value) = setSound(value)
    @get:JvmName("isVibrateValue") @set:JvmName("setVibrateValue") var isVibrate: Boolean get() = isVibrate(); set(value) = setVibrate(value)
    @get:JvmName("isTrafficLayerEnableValue") @set:JvmName("setTrafficLayerEnableValue") var isTrafficLayerEnable: Boolean get() = isTrafficLayerEnable(); set(value) = setTrafficLayerEnable(value)
    @get:JvmName("showSupportFloatButtonValue") @set:JvmName("setShowSupportFloatButtonValue") var showSupportFloatButton: Boolean get() = getShowSupportFloatButton(); set(value) = setShowSupportFloatButton(value)
    @get:JvmName("allScreenRightsValue") val allScreenRights: Set<String> get() = getAllScreenRights()
    @get:JvmName("baseUrlValue") @set:JvmName("setBaseUrlValue") var baseUrl: String get() = getBaseUrl(); set(value) = setBaseUrl(value)
    @get:JvmName("dateFormatValue") val dateFormat: String get() = getDateFormat()
    @get:JvmName("userLevelIdValue") val userLevelId: Int get() = getUserLevelId()
    @get:JvmName("isShowChangePasswordValue") val isShowChangePassword: Boolean get() = isShowChangePassword()
    @get:JvmName("subActionValue") @set:JvmName("setSubActionValue") var subAction: String get() = getSubAction(); set(value) = setSubAction(value)
    /**
     * The setter copies any collection into an ArrayList for setParkingObjectId, which then stores
     * it as a set.
     */
    @get:JvmName("parkingObjectIdValue") @set:JvmName("setParkingObjectIdValue") var parkingObjectId: Collection<String> get() = getParkingObjectId(); set(value) = setParkingObjectId(ArrayList(value))
    @get:JvmName("isClusterValue") @set:JvmName("setClusterValue") var isCluster: Boolean get() = isCluster(); set(value) = setCluster(value)
    @get:JvmName("isMarkerLabelValue") val isMarkerLabel: Boolean get() = isMarkerLabel()
    @get:JvmName("mapProviderDataValue") @set:JvmName("setMapProviderDataValue") var mapProviderData: String get() = getMapProviderData(); set(value) = setMapProviderData(value)
    @get:JvmName("mapProviderMainDataValue") @set:JvmName("setMapProviderMainDataValue") var mapProviderMainData: String get() = getMapProviderMainData(); set(value) = setMapProviderMainData(value)
    @get:JvmName("startUpScreenValue") @set:JvmName("setStartUpScreenValue") var startUpScreen: String get() = getStartUpScreen(); set(value) = setStartUpScreen(value)
    @get:JvmName("showSupportDetailValue") val showSupportDetail: Boolean get() = getShowSupportDetail()
    @get:JvmName("supportNameValue") val supportName: String get() = getSupportName()
    @get:JvmName("supportMailValue") val supportMail: String get() = getSupportMail()
    @get:JvmName("supportCallValue") val supportCall: String get() = getSupportCall()
    @get:JvmName("supportWhatsAppNumberValue") val supportWhatsAppNumber: String get() = getSupportWhatsAppNumber()
    @get:JvmName("supportLogoIdValue") val supportLogoId: Int get() = getSupportLogoId()
    @get:JvmName("appLanguageValue") @set:JvmName("setAppLanguageValue") var appLanguage: String get() = getAppLanguage(); set(value) = setAppLanguage(value)
    @get:JvmName("selectedProjectIdValue") @set:JvmName("setSelectedProjectIdValue") var selectedProjectId: Int get() = getSelectedProjectId(); set(value) = setSelectedProjectId(value)
    @get:JvmName("projectsValue") val projects: String get() = getProjects()
    @get:JvmName("isHelpVideoValue") val isHelpVideo: Boolean get() = isHelpVideo()
    @get:JvmName("scheduleScreenValue") val scheduleScreen: Set<String> get() = getScheduleScreen()
    @get:JvmName("portIdListValue") @set:JvmName("setPortIdListValue") var portIdList: String get() = getPortIdList(); set(value) = setPortIdList(value)
    @get:JvmName("customSoundValue") @set:JvmName("setCustomSoundValue") var customSound: String get() = getCustomSound(); set(value) = setCustomSound(value)
    @get:JvmName("isCustomSoundValue") @set:JvmName("setIsCustomSoundValue") var isCustomSound: Boolean get() = isCustomSound(); set(value) = setIsCustomSound(value)
    @get:JvmName("dashboardWidgetDataValue") @set:JvmName("setDashboardWidgetDataValue") var dashboardWidgetData: String get() = getDashboardWidgetData(); set(value) = setDashboardWidgetData(value)
    @get:JvmName("dashboardWidgetModeValue") @set:JvmName("setDashboardWidgetModeValue") var dashboardWidgetMode: Int get() = getDashboardWidgetMode(); set(value) = setDashboardWidgetMode(value)
    @get:JvmName("restrictScreenRightsValue") val restrictScreenRights: String get() = getRestrictScreenRights()
    /**
     * Each read calls getAttachmentId and so moves the stored counter down by one. Reading it
     * twice gives two different values.
     */
    @get:JvmName("attachmentIdValue") val attachmentId: Int get() = getAttachmentId()
    @get:JvmName("dataStorageDaysValue") val dataStorageDays: Int get() = getDataStorageDays()
    @get:JvmName("isMqqttEnableValue") val isMqqttEnable: Boolean get() = isMqqttEnable()
    @get:JvmName("rabbitMqttInfoValue") val rabbitMqttInfo: String get() = getRabbitMqttInfo()
    /**
     * Assigning the property stores the whole list at once. Changing the returned list in place
     * stores nothing.
     */
    @get:JvmName("widgetDateFilterValue") @set:JvmName("setWidgetDateFilterValue") var widgetDateFilter: ArrayList<WidgetRightsItem.WidgetDateFilter> get() = getWidgetDateFilter(); set(value) = setWidgetDateFilter(value)
    @get:JvmName("showTodayPathValue") @set:JvmName("setShowTodayPathValue") var showTodayPath: Boolean get() = getShowTodayPath(); set(value) = setShowTodayPath(value)
    @get:JvmName("appReviewCountValue") val appReviewCount: Int get() = getAppReviewCount()
    @get:JvmName("defaultReportViewModeValue") val defaultReportViewMode: Int get() = getDefaultReportViewMode()
    @get:JvmName("allowReportModeChangeValue") val allowReportModeChange: Boolean get() = getAllowReportModeChange()
    @get:JvmName("rechargeForValue") val rechargeFor: String get() = getRechargeFor()
    @get:JvmName("isPaymentExpireValue") @set:JvmName("setPaymentExpireValue") var isPaymentExpire: Boolean get() = isPaymentExpire(); set(value) = setPaymentExpire(value)
    @get:JvmName("selectedMapProviderValue") @set:JvmName("setSelectedMapProviderValue") var selectedMapProvider: MapProvider get() = getSelectedMapProvider(); set(value) = setSelectedMapProvider(value)
    @get:JvmName("isDarkModeValue") @set:JvmName("setDarkModeValue") var isDarkMode: Boolean get() = isDarkMode(); set(value) = setDarkMode(value)
    @get:JvmName("playBackSettingJsonValue") @set:JvmName("setPlayBackSettingJsonValue") var playBackSettingJson: String get() = getPlayBackSettingJson(); set(value) = setPlayBackSettingJson(value)
    @get:JvmName("showDeleteButtonValue") val showDeleteButton: Boolean get() = getShowDeleteButton()
    @get:JvmName("tooltipConfigJsonValue") @set:JvmName("setTooltipConfigJsonValue") var tooltipConfigJson: String get() = getTooltipConfigJson(); set(value) = setTooltipConfigJson(value)
    @get:JvmName("tooltipWidgetSequenceValue") @set:JvmName("setTooltipWidgetSequenceValue") var tooltipWidgetSequence: String get() = getTooltipWidgetSequence(); set(value) = setTooltipWidgetSequence(value)
    @get:JvmName("tooltipWidgetRightsValue") @set:JvmName("setTooltipWidgetRightsValue") var tooltipWidgetRights: String get() = getTooltipWidgetRights(); set(value) = setTooltipWidgetRights(value)
    @get:JvmName("adminIdValue") val adminId: String get() = getAdminId()
    @get:JvmName("showObjectListSettingsValue") val showObjectListSettings: Boolean get() = getShowObjectListSettings()
    @get:JvmName("accessTokenValue") val accessToken: String get() = getAccessToken()
    @get:JvmName("isForceChangePasswordValue") val isForceChangePassword: Boolean get() = isForceChangePassword()
    @get:JvmName("isChangePasswordValue") val isChangePassword: Boolean get() = isChangePassword()
    @get:JvmName("isLoadMarkerFromUrlValue") val isLoadMarkerFromUrl: Boolean get() = isLoadMarkerFromUrl()
    @get:JvmName("hubspotIdValue") val hubspotId: Long get() = getHubspotId()
    @get:JvmName("showChatBotValue") val showChatBot: Boolean get() = getShowChatBot()
    @get:JvmName("showCrmValue") val showCrm: Boolean get() = getShowCrm()
    /**
     * imei and IMEI both call getIMEI and return the same value, just as fcmToken and FCMToken
     * both return the stored FCM token.
     */
    @get:JvmName("imeiValue") val imei: String get() = getIMEI()
    @get:JvmName("fcmTokenValue") val fcmToken: String get() = getFCMToken()
    @get:JvmName("upperImeiValue") val IMEI: String get() = getIMEI()
    @get:JvmName("upperFcmTokenValue") val FCMToken: String get() = getFCMToken()
    /**
     * paymentExpire and isPaymentExpire are two names for the same IS_PAYMENT_EXPIRE key.
     */
    @get:JvmName("paymentExpireFlag") @set:JvmName("setPaymentExpireFlag") var paymentExpire: Boolean get() = isPaymentExpire(); set(value) = setPaymentExpire(value)

    /**
     * The key names below are the names stored on disk. Changing one leaves the existing data
     * under the old name, where no getter reads it.
     */
    companion object {
        // Sharedpref file name
        private const val SHARE_PREF = "spTrack"

        private const val IMEI_NO = "imeiN0"
        private const val ACTIVATION_KEY = "activationKey"
        private const val SERVERNAME = "SERVERNAME"
        private const val IPADDRESS = "IPADDRESS"
        private const val BASE_URL = "baseUrl"
        private const val NOTIFICATION_SWITCH_STATE = "swState"
        private const val TRAFFIC_LAYER = "trafficLayer"

        //User Session
        const val ENABLE_SECURITY_PIN = "enableSecurityPin"
        private const val IS_LOGIN = "IsLoggedIn"
        private const val USER_ID = "userId"
        private const val USER_LEVEL = "userLevel"
        private const val USER_NAME = "userName"
        private const val USER_PASS = "Password"
        private const val USER_TIME_ZONE = "timeZone"
        private const val SERVER_TIME_FORMATE = "serverTimeFormate"
        private const val USER_DATE_FORMATE = "userDateFormate"
        private const val SUBUSEROF = "subUserOf"

        private const val SOUND = "sound"
        private const val VIBRATE = "vibrate"
        private const val SCREEN_RIGHTS = "screenRights"
        private const val PORT_INFO = "portInfo"
        private const val FCM_TOKEN = "fcmToken"
        private const val MAP_TYPE_POSITION = "mapTypePosition"
        private const val IS_SMOOTH = "isSmooth"
        private const val IS_SHOW_CHANGE_PASSWORD = "isShowChangePassword"
        private const val SUB_ACTION = "subAction"
        private const val SHOW_SUPPORT_FLOAT_BUTTON = "showSupportButton"
        private const val PARKING_OBJECT_IDS = "parkingObjectIds"
        private const val IS_CLUSTER = "isCluster"
        private const val SHOW_MARKER_LABEL = "showMarkerLabel"
        private const val MAP_PROVIDER = "mapProvider"
        private const val MAP_PROVIDER_DATA = "mapProviderData"
        private const val START_UP_POSITION = "startUpPosition"
        private const val SHOW_SUPPORT_DETAIL = "showSupportDetail"
        private const val SUPPORT_NAME = "supportName"
        private const val SUPPORT_MAIL = "supportMail"
        private const val SUPPORT_CALL = "supportCall"
        private const val SUPPORT_WHATSAPP_NUMBER = "supportWhatsAppNumber"
        private const val SUPPORT_LOGO = "supportLogo"
        private const val APP_LANGUAGE = "appLanguage"
        private const val IS_KYC_ENABLE = "isKycEnable"
        private const val SELECTED_PROJECT_ID = "selectedProjectId"
        private const val PROJECTS = "projects"
        private const val IS_HELP_VIDEO = "isHelpVideo"
        private const val MAP_KEY = "mapKey"
        private const val SCHEDULE_SCREEN = "scheduleScreen"
        private const val PORTS_DATA = "ports_data"
        private const val CUSTOM_SOUND = "customSound"
        private const val IS_CUSTOM_SOUND = "isCustomSound"
        private const val COMPANY_RIGHTS = "companyRights"
        private const val DASHBOARD_WIDGETS_ARRANGEMENT_JSON = "dashboardWidgetArrangementJson"
        private const val DASHBOARD_WIDGETS_RIGHTS_MODE = "dashboardWidgetRightsMode"
        private const val RESTRICT_SCREEN_RIGHTS = "restrictScreenRights"
        private const val ATTACHMENT_ID = "attachmentId"
        private const val DATA_STORAGE_DAYS = "dataStorageDays"
        private const val IS_MQTT_ENABLE = "isMqttEnable"
        private const val RABBITMQTT_INFO = "rabbitMqttInfo"
        private const val DOCUMENT_TYPES = "documentTypes"
        private const val WIDGET_DATE_FILTER = "widgetDateFilter"
        private const val SHOW_TODAY_PATH = "showTodayPath"
        private const val APP_REVIEW_COUNT = "appReviewCount"
        private const val REPORT_VIEW_MODE = "default_report_view"
        private const val ALLOW_REPORT_VIEW_CHANGE = "report_view_option"

        private const val PAYMENT_TYPE = "paymentType"
        private const val PAYMENT_MODE = "payment_mode"
        private const val TARIFF_PLAN_ID = "tariff_plan_id"
        private const val CURRENCY_UNIT = "currency_unit"
        private const val GATEWAY_CATEGORY_ID = "gateway_category_id"
        private const val RECHARGE_FOR = "recharge_for"
        private const val IS_PAYMENT_EXPIRE = "is_payment_expire"

        // dark mode setting
        private const val IS_DARK_MODE = "isDarkMode"

        // PlaybackSettings Json
        private const val PLAYBACK_SETTINGS = "playBackSettings"

        private const val SELECTED_MAP_PROVIDER = "selectedMapProvider"

        // Show Delete Account Button
        private const val SHOW_DELETE_ACCOUNT_BUTTON = "showDeleteAccountButton"

        //Widget Tooltip
        private const val SHOW_OBJECT_TOOLTIP_SETTINGS = "showObjectTooltipSettings"
        private const val TOOLTIP_CONFIG_JSON = "tooltip_config_json"
        private const val TOOLTIP_WIDGET_SEQUENCE = "tooltip_widget_sequence"
        private const val TOOLTIP_WIDGET_RIGHTS = "tooltip_widget_rights"
        private const val ADMIN_ID = "adminId"

        //object list UI setting
        private const val SHOW_OBJECT_LIST_SETTINGS = "showObjectListSettings"

        private const val CONNECTED_TO = "connected_to"
        private const val ACCESS_TOKEN = "accessToken"
        private const val IS_FORCE_CHANGE_PASSWORD = "isForceChangePassword"
        private const val IS_CHANGE_PASSWORD = "isChangePassword"
        private const val REMIND_ME_COUNT = "remindMeCount"

        //Load Marker From Url
        private const val IS_LOAD_MARKER_FROM_URL = "isLoadMarkerFromUrl"
        private const val IS_MARKER_ADDED = "is_marker_added"
        private const val ADMIN_SHORT_NAME = "admin_short_name"
        private const val HUBSPOT_ID = "hubspot_id"
        private const val SHOW_CHAT_BOT = "showChatbot"
        private const val SHOW_CRM = "showShowCrm"
        private const val IS_ELOCK_AVAILABLE = "isElockAvailable"
        // Holds the shared instance that getInstance builds. It is null until the first call.
        private var INSTANCE: SessionHelper? = null
        // Builds the instance on the first call with the given context and returns that same
        // instance afterwards. Contexts passed in later calls are not used.
        fun getInstance(mContext: Context): SessionHelper {
            if (INSTANCE == null) INSTANCE = SessionHelper(mContext)
            return INSTANCE as SessionHelper
        }
    }

    /**
     * sp and edit are declared without initializers, so they are assigned here. sp must come first
     * because the editor is taken from it. The apply on a fresh editor has nothing pending.
     */
    init {
        sp = mContext.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE)
        edit = sp.edit()
        edit.apply()
    }
}
