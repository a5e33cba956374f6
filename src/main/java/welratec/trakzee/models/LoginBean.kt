/*
 * Holds the login response decoded by Gson, mapping each JSON key named in @SerializedName onto a
 * Kotlin property. The class has a no-argument constructor, so Gson runs the declared initializers
 * first and then writes only the keys it finds; a missing key keeps its initializer. Several
 * nullable properties have custom getters that turn a missing value into a fallback when read, so
 * the stored field can stay null while callers get a usable value. Nested JSON such as rights,
 * maps, screen rights and projects is kept as raw Gson trees for callers to interpret.
 */
package welratec.trakzee.models

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import welratec.trakzee.extra.Constants
import welratec.trakzee.roomdatabase.reportview.ReportViewMode

class LoginBean {
    @SerializedName("is_elock_available")
    @Expose
    var isElockAvailable: Boolean = false

    @SerializedName("isHelpVideo")
    @Expose
    var isHelpVideo: Boolean = false

    @SerializedName("USERID")
    @Expose
    var userid: Int = 0

    @SerializedName("remind_me_count")
    @Expose
    var remindMeCount: Int = 0

    @SerializedName("payment_type")
    @Expose
    var paymentType: Int = 0

    @SerializedName("is_payment_expire")
    @Expose
    var isPaymentExpire: Boolean = false

    @SerializedName("PORTINFO")
    @Expose
    var portinfo: String? = null

    /**
     * When the field is null, the getter returns a new empty list on every call. Items added to
     * that returned list are not stored, so assign a list to the property to keep it.
     */
    @SerializedName("SCREENINFO")
    @Expose
    var screeninfo: ArrayList<String>? = null
        get() {
            return field ?: arrayListOf()
        }

    /**
     * Reading a null field gives a fresh empty list each time, the same as screeninfo.
     */
    @SerializedName("schedule_screen_list")
    @Expose
    var scheduleScreenList: ArrayList<String>? = null
        get() {
            return field ?: arrayListOf()
        }

    @SerializedName("STARTUPSCREEN")
    @Expose
    var startupscreen: String? = null
        get() {
            // Both null and an empty string read back as "0". For example, STARTUPSCREEN "" yields
            // "0", while "5" is returned unchanged.
            if (field == null || field.equals("", ignoreCase = true)) {
                return "0"
            }
            return field
        }

    @SerializedName("TIMEFORMAT")
    @Expose
    var timeformat: String? = null
        get() {
            // Only null falls back to "12 hour"; an empty string from the server is returned as it
            // is.
            return field ?: "12 hour"
        }

    @SerializedName("TIME_ZONE")
    @Expose
    var timeZone: String? = null
        get() {
            // When the key is missing or null, the getter falls back to an IANA zone id, so reads
            // never return null.
            return field ?: "Asia/Kolkata"
        }

    @SerializedName("USERGROUPID")
    @Expose
    var usergroupid: Int = 0

    @SerializedName("USERNAME")
    @Expose
    var username: String? = null

    @SerializedName("USERTYPE")
    @Expose
    var usertype: String? = null
        get() {
            return field ?: ""
        }

    /**
     * Kept as an untyped JsonElement, so the value may be an object, an array or a primitive;
     * readers must check its shape before using it.
     */
    @SerializedName("USERRIGHTS")
    @Expose
    var userrights: JsonElement? = null

    @SerializedName("RESELLERID")
    @Expose
    var resellerid: String? = null
        get() {
            // A null reseller id reads as "0", so numeric parsing by callers sees a value.
            return field ?: "0"
        }

    @SerializedName("PRIVACYPOLICYURL")
    @Expose
    var privacypolicyurl: String? = null

    @SerializedName("ISPRIVACYPOLICYURL")
    @Expose
    var isprivacypolicyurl: String? = null
        get() {
            // A null value reads as a fixed fallback address. The separate privacypolicyurl
            // property has no such fallback and can read as null.
            return field ?: "https://portal.example/privacy_policy.html"
        }

    @SerializedName("SERVER_TIME")
    @Expose
    var serverTime: Long = 0
        get() {
            // Zero is both the initial value and the absent-key value. In that case every read
            // returns the device's current clock in milliseconds, so two reads can differ.
            return if (field == 0L) System.currentTimeMillis() else field
        }

    @SerializedName("tariff_plan_id")
    @Expose
    var tariffPlanId: Int = 0

    @SerializedName("is_force_change_password")
    @Expose
    var isForceChangePassword: Boolean = false

    @SerializedName("is_smooth")
    @Expose
    var isSmooth: Boolean = false

    @SerializedName("is_security_pin_enable")
    @Expose
    var enableSecurityPin: Boolean = false

    /**
     * These support fields are val, so app code cannot reassign them after parsing. Only Gson's
     * reflective field writes fill them.
     */
    @SerializedName("show_support_detail")
    @Expose
    val showSupportDetail: Boolean = false

    @SerializedName("support_name")
    @Expose
    val supportName: String? = null

    @SerializedName("support_call")
    @Expose
    val supportMobile: String? = null

    @SerializedName("support_logo")
    @Expose
    val supportLogo: Int = 0

    @SerializedName("support_email")
    @Expose
    val supportEmail: String? = null

    @SerializedName("support_whatsapp_number")
    @Expose
    val supportWhatsAppNumber: String? = null

    @SerializedName("maps")
    @Expose
    var maps: JsonArray? = null

    @SerializedName("user_level")
    @Expose
    var userLevel: Int = 0

    @SerializedName("show_today_path")
    @Expose
    var showTodayPath: Boolean = false

    @SerializedName("geofence_tooltip")
    @Expose
    var isGeofence: Boolean = false

    @SerializedName("is_load_marker_from_url")
    @Expose
    var isLoadMarkerFromUrl: Boolean = false

    @SerializedName("data_storage_days")
    @Expose
    var dataStorageDays: Int = 0

    /**
     * Starts as an empty JsonArray rather than null, so it can be iterated without a null check
     * when the key is absent.
     */
    @SerializedName("screen_rights")
    @Expose
    var screenRights: JsonArray = JsonArray()

    @SerializedName("selected_screen")
    @Expose
    var selectedScreen: Int = Integer.parseInt("2323")

    @SerializedName("mqtt_info")
    @Expose
    var mqttInfo: MqttInfo? = null

    @SerializedName("is_mqtt_enable")
    @Expose
    var isMqttInfoEnable: Boolean = false

    @SerializedName("projects")
    @Expose
    var projects: JsonArray? = null

    @SerializedName("selected_project")
    @Expose
    var selectedProject: Int = Constants.PROJECT_DEFAULT

    @SerializedName("default_report_view")
    @Expose
    var defaultReportView: Int = 0

    @SerializedName("is_change_password")
    @Expose
    var isChangePassword: Boolean = false

    @SerializedName("is_show_delete_button")
    @Expose
    var showDeleteButton: Boolean = false

    @SerializedName("is_kyc_enable")
    @Expose
    val isKycEnable: Boolean = false

    @SerializedName("is_show_object_tooltip_settings")
    @Expose
    var isShowObjectTooltipSettings: Boolean = false

    @SerializedName("restrict_change_password")
    @Expose
    var isShowChangePassword: Boolean = false

    @SerializedName("report_view_option")
    @Expose
    var reportViewOption: Boolean = true

    /**
     * Starts as an empty list, so a response without the key still gives a non-null list.
     */
    @SerializedName("report_view_mode")
    @Expose
    var reportViewMode: ArrayList<ReportViewMode> = arrayListOf()

    @SerializedName("payment_mode")
    @Expose
    var paymentMode: String = ""

    @SerializedName("currency_unit")
    @Expose
    var currencyUnit: String = ""

    @SerializedName("gateway_category_id")
    @Expose
    var gatewayCategoryId: String = ""

    @SerializedName("recharge_for")
    @Expose
    var rechargeFor: String = ""

    /**
     * Unlike the other string ids that start empty, this one defaults to "0".
     */
    @SerializedName("admin_entity_id")
    @Expose
    var adminEntityId: String = "0"

    @SerializedName("subaccount_of")
    @Expose
    var subUserOf: String = ""

    @SerializedName("single_user_login_token")
    @Expose
    var singleUserLoginToken: String = ""

    @SerializedName("admin_short_name")
    @Expose
    var adminShortName: String = ""

    @SerializedName("port_ids")
    @Expose
    var portIds: String = ""

    @SerializedName("server_ip")
    @Expose
    var serverIp: String? = null

    /**
     * This flag and showChatbot default to true, so a response that lacks their keys leaves both
     * on.
     */
    @SerializedName("show_crm")
    @Expose
    var showCrm: Boolean = true

    @SerializedName("show_chatbot")
    @Expose
    var showChatbot: Boolean = true

}
