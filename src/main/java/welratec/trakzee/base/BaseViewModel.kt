/*
 * Gives view models shared access to session-dependent services and helpers that build JSON
 * request bodies, along with the JSON key names those bodies use. `remote`, `preference` and
 * `database` are getters that run again on every read. `remote` therefore passes the session's
 * current base URL, user id and selected project to `MyRetrofit` each time it is read.
 * `getJsonProperty` and `getRequestParam` likewise copy session values at call time. Callers put
 * keys from the companion object into pairs, and the `getJson*` helpers turn those pairs into a
 * Gson `JsonObject`.
 */
package welratec.trakzee.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.hubspotTicket.Association
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.MyRetrofitTikcket
import welratec.trakzee.remote.VtsService
import welratec.trakzee.remote.VtsServiceTicket
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Open base class that view models extend to inherit the accessors, JSON builders and key
 * constants below; it holds no fields of its own, so nothing is cached between reads.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Every read reads `preference` three times, calls `MyRetrofit.getInstance` with those values
     * and then `create`, so a service taken after the user switches project is built from the new
     * project id. Keep the result in a local when one method makes several calls with it.
     */
    val remote: VtsService
        get() = MyRetrofit.getInstance(
            preference.baseUrl,
            preference.userId,
            preference.selectedProjectId
        ).create(VtsService::class.java)


    /**
     * Takes no session values, unlike `remote`, so the ticket service it builds does not change
     * when the user or project does.
     */
    val remoteTicket: VtsServiceTicket
        get() = MyRetrofitTikcket.getInstance().create(
            VtsServiceTicket::class.java
        )

    /**
     * Looks up `SessionHelper` through the application instance on every read. `remote`,
     * `getJsonProperty` and `getRequestParam` all go through this getter, so they see the session
     * as it is at that moment.
     */
    val preference: SessionHelper
        get() =
            SessionHelper.getInstance(VTSApplication.getInstance() as Context)

    /**
     * Fetches the database through `AppDatabase.getDatabase` on every read, using the application
     * instance cast to `Application`.
     */
    val database: AppDatabase
        get() = AppDatabase.getDatabase(VTSApplication.getInstance() as Application)

    // Some view models read the three above as functions.
    @JvmName("remoteService")
    fun getRemote(): VtsService = remote

    @JvmName("preferenceHelper")
    fun getPreference(): SessionHelper = preference

    @JvmName("appDatabase")
    fun getDatabase(): AppDatabase = database

    /**
     * Builds a request body that starts with `user_id`, `project_id` and `SubAction` from the
     * session, then adds each pair in order. Gson's `JsonObject` replaces an existing member with
     * the same name, so a pair keyed `user_id` overrides the session value. If two pairs share a
     * key, the later one wins.
     */
    fun getJsonProperty(vararg requestParams: Pair<String, Any>): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(PARAM_USER_ID, preference.userId)
        jsonObject.addProperty(PARAM_PROJECT_ID, preference.selectedProjectId)
        jsonObject.addProperty(PARAM_SUB_ACTION, preference.subAction)
        for (i in requestParams) {
            // Each value is turned into text and parsed back to its own type, so the JSON keeps a
            // number or boolean type: 5 becomes "5" and then the number 5, and `true` becomes
            // "true" and then the boolean `true`.
            val value = i.second.toString()
            // The `when` branches are tried in order. `JsonArray` is tested before the wider
            // `JsonElement`, and both add the element itself. Any other type, including `String`,
            // `Short`, `Char`, enums and plain lists, takes the last branch and is stored as its
            // `toString()` text. For example, `listOf("a", "b")` becomes the string "[a, b]"
            // rather than an array.
            when (i.second) {
                is Int -> jsonObject.addProperty(i.first, value.toInt())
                is Long -> jsonObject.addProperty(i.first, value.toLong())
                is Float -> jsonObject.addProperty(i.first, value.toFloat())
                is Double -> jsonObject.addProperty(i.first, value.toDouble())
                is Boolean -> jsonObject.addProperty(i.first, value.toBoolean())
                is JsonArray -> jsonObject.add(i.first, i.second as JsonElement)
                is JsonElement -> jsonObject.add(i.first, i.second as JsonElement)
                else -> jsonObject.addProperty(i.first, value)
            }
        }
        return jsonObject
    }

    /**
     * Uses the same type handling as `getJsonProperty` but adds no session keys, so only the given
     * pairs appear; with no arguments it returns `{}`. Use it for bodies that must not carry
     * `user_id`, `project_id` or `SubAction`.
     */
    fun getJsonPropertyWithoutParam(vararg requestParams: Pair<String, Any>): JsonObject {
        val jsonObject = JsonObject()
        for (i in requestParams) {
            val value = i.second.toString()
            when (i.second) {
                is Int -> jsonObject.addProperty(i.first, value.toInt())
                is Long -> jsonObject.addProperty(i.first, value.toLong())
                is Float -> jsonObject.addProperty(i.first, value.toFloat())
                is Double -> jsonObject.addProperty(i.first, value.toDouble())
                is Boolean -> jsonObject.addProperty(i.first, value.toBoolean())
                is JsonArray -> jsonObject.add(i.first, i.second as JsonElement)
                is JsonElement -> jsonObject.add(i.first, i.second as JsonElement)
                else -> jsonObject.addProperty(i.first, value)
            }
        }
        return jsonObject
    }

    /**
     * Fills a `RequestParam` with the session's user id, selected project, time format and date
     * format at call time. A Kotlin default argument is evaluated on each call, so a caller that
     * passes no filter gets a new empty `JsonObject` rather than one shared between calls.
     */
    fun getRequestParam(extraFilter: JsonObject = JsonObject()): RequestParam {
        val param = RequestParam()
        param.userId = preference.userId
        param.projectId = preference.selectedProjectId
        param.timeFormat = preference.userTimeFormate
        param.dateFormat = preference.dateFormat
        param.extraFilter = extraFilter
        return param
    }

    /**
     * Adds each string as a JSON string element in list order. An empty list skips the loop and
     * returns `[]`, which is what the loop alone would also give.
     */
    fun getJsonArrayFromArrayList(images: ArrayList<String>): JsonArray {
        val jsonArray = JsonArray()
        if (images.size > 0) {
            images.forEach { imageUrl ->
                jsonArray.add(imageUrl)
            }
        }
        return jsonArray
    }

    /**
     * Gson serializes the list against an `ArrayList<Any?>` type, which gives a `JsonArray` for
     * any list, including an empty one. The `as?` cast yields null only if the tree is not an
     * array.
     */
    fun arrayListToJsonString(list: List<Association>): JsonArray? {
        val json = Gson().toJsonTree(list, object : TypeToken<ArrayList<Any?>?>() {}.type)
        return json as? JsonArray
    }

    /**
     * Uses the same conversion as `arrayListToJsonString` but accepts any element type. Each
     * element goes through Gson's default serialization for its runtime class, and an empty list
     * returns `[]`.
     */
    fun arrayListToJsonArray(list: List<Any?>): JsonArray? {
        val json = Gson().toJsonTree(list, object : TypeToken<ArrayList<Any?>?>() {}.type)
        return json as? JsonArray
    }

    /**
     * JSON key names used in request bodies. Several constants hold the same string:
     * `status_filter`, `branch_ids`, `entity_id`, `company_id`, `company_ids`, `vehicle_id`,
     * `duration_id`, `amount`, `status` and `email` each appear more than once. Because duplicate
     * keys replace one another, passing two such aliases in one `getJsonProperty` call keeps only
     * the last value.
     */
    companion object {
        /**
         * `getJsonProperty` writes these first three keys itself. A pair that uses one of them
         * replaces the session value instead of adding a second entry.
         */
        const val PARAM_USER_ID = "user_id"
        const val PARAM_PROJECT_ID = "project_id"
        /**
         * Keys are case-sensitive, and this one is written as "SubAction", unlike the snake_case
         * keys around it.
         */
        const val PARAM_SUB_ACTION = "SubAction"
        const val PARAM_ALERT_ID = "alert_id"
        const val PARAM_ALARAM_CATEGORY_ID = "alarm_category_id"
        const val PARAM_CONFIG_JSON = "config_json"
        const val PARAM_PID = "pid"
        const val PARAM_APPLY_SPEED = "apply_speed"
        const val PARAM_IS_DISTANCE = "is_distance"
        const val PARAM_IS_SMOOTH = "is_smooth"
        const val PARAM_IS_HOUR = "is_hour"
        const val PARAM_MAPID = "map_id"
        const val PARAM_DISTANCE_TYPE = "distance_filter_condition"
        const val PARAM_DISTANCE_VALUE = "distance_filter_value"
        const val PARAM_SPEED_TYPE = "speed_type"
        const val PARAM_SPEED_LIMIT = "speed_limit"
        const val PARAM_SPEED_LIMIT_VALUE = "speed_limit_value"
        const val PARAM_STATUS_FILTER = "status_filter"
        const val PARAM_STATUS_SINCE_FILTER = "status_since_filter"
        const val PARAM_COMPANY_ID = "company_id"
        const val PARAM_GPS_DEVICE_TYPE_IDS = "gps_device_type_ids"
        /**
         * Holds the same string as `PARAM_STATUS_FILTER`, so the two constants address one JSON
         * member.
         */
        const val PARAM_STATUS_FILTER_ID = "status_filter"


        /**
         * Keys named `show_*`; the last part of each string does not always match the constant
         * name, as with `show_tollinfo`, `show_datapoints` and `show_alert`.
         */
        const val PARAM_SHOW_ROUTE = "show_route"
        const val PARAM_SHOW_DATA_POINTS = "show_datapoints"
        const val PARAM_SHOW_STOPPAGE = "show_stoppage"
        const val PARAM_SHOW_LOAD = "show_load"
        const val PARAM_SHOW_IDLE = "show_idle"
        const val PARAM_SHOW_TOLL = "show_tollinfo"
        const val PARAM_SHOW_ALERTS = "show_alert"
        const val PARAM_SHOW_INACTIVE = "show_inactive"

        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_VEHICLE_DATA = "vehicle_data"
        const val PARAM_MODE = "mode"
        const val PARAM_PLAYBACK = "playback"
        const val PARAM_DEVICE_TYPE = "device_type"
        const val PARAM_TRIP = "trip"
        const val PARAM_TRIP_ID = "trip_id"
        const val PARAM_STOPPAGE = "stoppage"
        const val PARAM_IDLE = "idle"
        const val PARAM_TYPE = "type"
        const val PARAM_FILTER_TYPE = "filter_type"
        const val PARAM_VEHICLE_NO = "vehicle_no"
        const val PARAM_DATE_TIME = "date_time"
        const val PARAM_LATITUDE = "latitude"
        const val PARAM_LONGITUDE = "longitude"
        const val PARAM_SPEED = "speed"
        const val PARAM_STATUS = "status"
        const val PARAM_LOCATION = "location"
        const val PARAM_ODOMETER = "odometer"
        const val PARAM_ENGINE_HOUR = "engine_hour"
        const val PARAM_WORK_HOUR = "work_hour"
        const val PARAM_FROM_DATE = "from_date"
        const val PARAM_TO_DATE = "to_date"
        const val PARAM_FROM_DATE_TIME = "from_date_time"
        const val PARAM_TO_DATE_TIME = "to_date_time"
        const val PARAM_REASON_EDIT = "is_reason_edit"
        const val PARAM_REASON = "reason"
        const val PARAM_REASON_ID = "reason_id"
        const val PARAM_REASON_NAME = "reason_name"
        const val PARAM_MAX_LIMIT = "max_limit"
        const val PARAM_MIN_LIMIT = "min_limit"
        const val PARAM_COMPANY_IDS = "company_ids"
        const val PARAM_OBD_SORTED_IDS = "obd_sort_ids"
        const val PARAM_PORT_IDS = "port_ids"
        const val PARAM_TEMPERATURE_PORT = "temperature_port"
        const val PARAM_CHANEL_IDS = "chanel_ids"
        const val PARAM_LAST_ACK_DATE = "last_ack_date"
        const val PARAM_ACK_DATE = "ack_date"
        const val PARAM_USER_DATE = "user_date"
        const val PARAM_USER_DATE_FORMAT = "userdate_format"
        const val PARAM_DATE_FORMAT = "date_format"
        const val PARAM_TIME_FORMAT = "time_format"
        const val PARAM_PAYMENT_MODE = "payment_mode"
        const val PARAM_DURATION_ID = "duration_id"
        const val PARAM_AMOUNT = "amount"
        const val PARAM_PAYMENT_CURRENCY_UNIT = "currency_unit"
        const val PARAM_PAYMENT_BANK_REF_ID = "bank_ref_id"
        const val PARAM_PAYMENT_RESPONSE_JSON = "response_json"
        /**
         * Holds the same string as `PARAM_STATUS`, so a payment status and a general status cannot
         * both go in one body.
         */
        const val PARAM_PAYMENT_STATUS = "status"
        const val PARAM_PAYMENT_ID = "payment_id"
        const val PARAM_PAYMENT_RECHARGE_FOR = "recharge_for"
        const val PARAM_PAYMENT_NAME = "name"
        const val PARAM_PAYMENT_MOBILE_NO = "mobile_no"
        const val PARAM_PAYMENT_EMAIL = "email"
        const val PARAM_PAYMENT_VEHICLE_LIST = "vehicle_list"
        const val PARAM_PAYMENT_BILL_AMOUNT = "bill_amount"
        const val PARAM_PAYMENT_TAXES_AND_CHARGES = "taxes_and_charges"
        const val PARAM_PAYMENT_TOTAL_TAX = "total_tax"
        const val PARAM_PAYMENT_BILLING_HISTORY_ID = "billing_history_id"
        const val PARAM_PAYMENT_INVOICE_FOR = "invoice_for"
        const val PARAM_PAYMENT_PROJECT_WISE_PRICING = "project_wise_pricing"
        const val PARAM_PAYMENT_PAYMENT_METHOD = "payment_method"
        const val PARAM_PAYMENT_PAYMENT_GATEWAY = "payment_gateway"
        const val PARAM_PAYMENT_GATEWAY_CATEGORY_ID = "gateway_category_id"
        const val PARAM_PAYMENT_TARIFF_PLAN_ID = "tariff_plan_id"
        /**
         * These payment keys hold the same strings as `PARAM_DURATION_ID`, `PARAM_AMOUNT` and
         * `PARAM_VEHICLE_ID`, so either spelling produces the same member.
         */
        const val PARAM_PAYMENT_DURATION_ID = "duration_id"
        const val PARAM_PAYMENT_TYPE = "payment_type"
        const val PARAM_PAYMENT_AMOUNT = "amount"
        const val PARAM_PAYMENT_VEHICLE_ID = "vehicle_id"
        const val PARAM_PATH = "path"
        const val PARAM_PACKAGE_NAME = "package_name"

        const val PARAM_DATE = "date"
        const val PARAM_FROM_TIME = "from_time"
        const val PARAM_TO_TIME = "to_time"
        /**
         * The next keys mix case. "ObjectId", "ScreenId" and "ScreenType" are capitalized, while
         * `PARAM_SCREEN_ID` is "screen_id", so the two screen id constants name different members.
         */
        const val PARAM_OBJECT_ID = "ObjectId"
        const val PARAM_SCREENID = "ScreenId"
        const val PARAM_SCREEN_ID = "screen_id"
        const val PARAM_SCREEN_TYPE = "ScreenType"

        const val PARAM_JOB_ALLOCATION = "job_allocation"
        const val PARAM_TIRE_BRAND_ID = "tire_brand_id"
        const val PARAM_TIRE_MODEL_ID = "tire_model_id"
        const val PARAM_MODEL_ID = "model_id"
        const val PARAM_SCHEDULE = "schedule"

        const val PARAM_MESSAGE = "message"
        const val PARAM_RECEIVER = "receiver"
        const val PARAM_RECEIVER_ID = "receiver_id"
        const val PARAM_RECEIVER_NAME = "receiver_name"
        const val PARAM_RECEIVER_USER_STRUCTURE_LEVEL = "receiver_user_structure_level"
        const val PARAM_SENDER_NAME = "sender_name"
        const val PARAM_SENDER_USER_STRUCTURE_LEVEL = "sender_user_structure_level"
        const val PARAM_CHAT_ID = "chat_id"

        const val PARAM_TYPE_ID = "type_id"
        const val PARAM_TYPE_IDs = "type_ids"
        const val PARAM_CODE = "code"
        const val PARAM_POINT_ID = "point_id"
        /**
         * "Action" is capitalized, unlike the other keys in this group.
         */
        const val PARAM_ACTION = "Action"
        const val PARAM_IS_MAP_DATA = "is_map_data"
        const val PARAM_DRIVER_ID = "driver_id"
        const val PARAM_BRANCH_ID = "branch_id"
        const val PARAM_BRANCH_IDS = "branch_ids"
        /**
         * Same string as `PARAM_BRANCH_IDS`; either constant produces the `branch_ids` member.
         */
        const val PARAM_BRANCH_IDs = "branch_ids"
        const val PARAM_CATEGORY_ID = "category_id"
        const val PARAM_EXPENSE_TYPE_ID = "expense_type_id"
        const val PARAM_EXPENSE_CATEGORY = "expense_category"
        const val PARAM_EXPENSE_CATEGORY_ID = "expense_category_id"
        const val PARAM_IMAGE = "image"
        const val PARAM_COMMENT = "comment"
        const val PARAM_SUB_TYPE_ID = "sub_type_id"
        const val PARAM_SUB_TYPE_NAME = "sub_type_name"
        const val PARAM_ENTITY_ID = "entity_id"
        /**
         * Same string as `PARAM_ENTITY_ID`, so the two constants cannot carry different values in
         * one body.
         */
        const val PARAM_ENTITY_ID_NEW = "entity_id"
        const val PARAM_DRIVER_IDS = "driver_ids"
        const val PARAM_VEHICLE_IDS = "vehicle_ids"
        const val PARAM_UPDATE_DRIVER = "update_driver"
        const val PARAM_NEW_DRIVER_LIST = "new_driver_list"
        const val PARAM_ALLOCATED_DRIVER = "allocated_driver"
        const val PARAM_DELETE_DRIVER = "delete_driver_ids"
        const val PARAM_DESCRIPTION = "description"
        const val PARAM_UPDATE_VEHICLE = "update_vehicle"
        const val PARAM_NEW_VEHICLE_LIST = "new_vehicle_list"
        const val PARAM_ALLOCATED_VEHICLE = "allocated_vehicle"
        const val PARAM_DELETE_VEHICLE = "delete_ids"
        const val PARAM_JOB_ID = "job_id"
        const val PARAM_JOB_SCHEDULE_ID = "job_schedule_id"
        const val PARAM_EXPENSE_ID = "expense_id"
        const val PARAM_IDS = "ids"
        const val PARAM_ANNOUNCEMENT_ID = "announcement_id"
        const val PARAM_ANNOUNCEMENT_FOR = "announcement_for"
        const val PARAM_ANNOUNCEMENT_VIA = "announcement_via"
        const val PARAM_VEHICLE_LIST = "vehicle_list"
        const val PARAM_SUBJECT = "subject"
        const val PARAM_CUSTOMIZATION_DETAILS = "customization_details"
        const val PARAM_CUSTOMIZATION_FOR = "customization_for"
        const val PARAM_IS_EMAIL_NOTIFICATION = "is_email_notification"
        const val PARAM_IS_PUSH_NOTIFICATION = "is_push_notification"
        const val PARAM_IS_SMS_NOTIFICATION = "is_sms_notification"
        const val PARAM_IS_DRIVER = "is_driver"

        /**
         * Same string as `PARAM_COMPANY_ID`, so a company entity id and a company id share one
         * member.
         */
        const val PARAM_COMPANY_ENTITY_ID = "company_id"
        const val PARAM_ADMIN_ENTITY_ID = "admin_entity_id"
        const val PARAM_RESELLER_ENTITY_ID = "reseller_entity_id"
        const val PARAM_RESELLER_ID = "reseller_id"

        const val PARAM_IMEI_NO = "imei_no"
        const val PARAM_FORMULA = "formula"

        const val PARAM_SUMMARY = "summary"
        const val PARAM_DISTANCE = "distance"
        const val PARAM_IMAGES = "images"
        const val PARAM_IMEI = "imei"

        const val PARAM_DRIVER_NAME = "driver_name"
        const val PARAM_DRIVER_LIST = "driver_list"

        const val PARAM_TRIP_TYPE = "trip_type"
        /**
         * The string is "repeat_every_hour", not the constant name's engine-hour spelling; use the
         * constant so the key stays exact.
         */
        const val PARAM_REPEAT_EVERY_ENGINE_HOUR = "repeat_every_hour"

        const val PARAM_ISSUE_DATE = "issue_date"
        const val PARAM_NOTIFY_BEFORE_DAYS = "notify_before_days"
        const val PARAM_NOTIFY_BEFORE_DISTANCE = "notify_before_distance"
        const val PARAM_NOTIFY_BEFORE_ENGINE_HOUR = "notify_before_engine_hour"
        const val PARAM_NOTIFY_MOBILE_NO = "notify_mobile_no"
        const val PARAM_NOTIFY_EMAIL = "notify_email"
        const val PARAM_NOTIFY_TO = "notify_to"
        const val PARAM_EMAIL = "email"

        const val PARAM_SCHEDULE_TYPE = "schedule_type"
        const val PARAM_SCHEDULE_TYPE_ID = "schedule_type_id"
        const val PARAM_VALIDITY = "validity"
        const val PARAM_VALIDITY_START_DATE = "validity_start_date"
        const val PARAM_VALIDITY_TYPE = "validity_type"
        const val PARAM_DAY_INTERVAL = "day_interval"
        const val PARAM_LAST_REMINDER_DATE = "last_reminder_date"
        const val PARAM_REPEAT_EVERY_DISTANCE = "repeat_every_distance"
        const val PARAM_REPEAT_EVERY_MONTH = "repeat_every_month"
        const val PARAM_FILTER_AS_PER = "filter_as_per"
        const val PARAM_VALIDITY_END_DATE = "validity_end_date"
        const val PARAM_EXPIRY_DATE = "expiry_date"
        const val PARAM_SCHEDULE_WEEK_DAY = "schedule_week_day"
        const val PARAM_SCHEDULE_MONTH_DAY = "schedule_month_day"

        const val PARAM_MOBILE_NUMBER = "mobile_number"
        const val PARAM_CONSIDER_LAT_LNG = "consider_lat_long"
        const val PARAM_CONSIDER_COMMENT = "consider_comment"
        const val PARAM_CONSIDER_FOR = "consider_for"
        const val PARAM_EVENT_TIME = "event_time"
        const val PARAM_GEOFENCE_IDS = "geofence_ids"
        const val PARAM_EVENT_TYPE = "event_type"

        const val PARAM_UPLOAD_FILE_NAME = "upload_file_name"
        /**
         * The string is "image_name", which differs from what the constant name suggests, while
         * `PARAM_UPLOAD_FILE_NAME` uses "upload_file_name".
         */
        const val PARAM_UPLOAD_DOCUMENT_FILE_NAME = "image_name"

        const val PARAM_DOCUMENT_NAME = "document_name"
        const val PARAM_IS_TIME_FRAME = "is_time_frame"
        const val PARAM_TIME_FRAME = "time_frame"
        const val PARAM_TIME_FRAME_FROM_TIME = "time_frame_from_time"
        const val PARAM_TIME_FRAME_TO_TIME = "time_frame_to_time"
        const val PARAM_VISITED_POINT_IDS = "visited_point_ids"
        const val PARAM_LOCATION_IDS = "location_ids"
        const val PARAM_DOCUMENT_TYPE_ID = "document_type_id"
        const val PARAM_DAYS = "days"
        const val PARAM_MINUTES = "minutes"
        const val PARAM_USER_LEVEL_ID = "user_level_id"
        const val PARAM_USER_STRUCTURE_LEVEL = "user_structure_level"
        const val PARAM_ADMIN_ID = "admin_id"
        const val PARAM_MOBILE_WIDGET_SEQUENCE = "mobile_widget_sequence"
        const val PARAM_MOBILE_CONFIG_JSON = "mobile_config_json"
        const val PARAM_ZONE_ID = "zone_id"
        const val PARAM_TOWN_ID = "town_id"
        const val PARAM_WARD_ID = "ward_id"
        const val PARAM_ADDRESS_TYPE_ID = "address_type_id"
        const val PARAM_FILLING_TYPE = "filling_type"
        const val PARAM_FUEL_TYPE_ID = "fuel_type_id"
        const val PARAM_FUEL_STATION = "fuel_station"
        const val PARAM_FILLED_LITER = "filled_liter"
        const val PARAM_FUEL_SOURCE_ID = "fuel_source_id"
        const val PARAM_FUEL_SOURCE_NAME = "fuel_source_name"
        const val PARAM_DATA = "data"
        const val PARAM_REFERENCE_NUMBER = "reference_no"
        const val PARAM_USER_DATE_TIME_FORMAT = "user_date_time_format"
        const val PARAM_DISTANCE_COVER_AFTER_LAST_REMINDER = "distance_cover_after_last_reminder"

        const val PARAM_STATUS_ID = "status_id"
        const val PARAM_ACTUAL_TASK_ID = "actual_task_id"
        const val PARAM_JOB_ACTUAL_ID = "job_actual_id"
        const val PARAM_START_DATE = "start_date"
        const val PARAM_END_DATE = "end_date"
        const val PARAM_START_TIME = "start_time"
        const val PARAM_END_TIME = "end_time"
        const val PARAM_END_DATE_TIME = "end_date_time"
        const val PARAM_START_DATE_TIME = "start_date_time"
        const val PARAM_JOB_IDS = "job_ids"

        const val PARAM_MAINTENANCE_ID = "maintenance_id"
        const val PARAM_MAINTENANCE_TYPE = "maintenance_type"

        /**
         * The string is just "based_on", without the reminder prefix that the constant name
         * carries.
         */
        const val PARAM_REMINDER_BASED_ON = "based_on"
        const val PARAM_DATE_FILTER_TYPE = "date_filter_type"
        const val PARAM_LOCATION_ID = "location_id"
        const val PARAM_PARAMETER_IDS = "parameter_ids"
        const val PARAM_RECEIVER_DATA = "receiver_data"
        const val PARAM_ID = "id"
        const val PARAM_REMINDER_ID = "reminder_id"
        const val PARAM_REMINDER_TYPE_ID = "reminder_type_id"

        const val PARAM_CAMERA_TYPE = "camera_type"

        const val PARAM_PRIORITY = "priority"
        /**
         * Same string as `PARAM_COMPANY_IDS`, declared again under a different capitalization of
         * the name.
         */
        const val PARAM_COMPANY_IDs = "company_ids"
        const val PARAM_EXTRA_FILTER = "extra_filter"
        const val PARAM_SELECTION_ON = "selection_on"
        const val PARAM_FEATURES = "features"
        /**
         * `page` and `per_page` are separate keys. Both must be passed through the `getJson*`
         * helpers as `Int` values to be sent as JSON numbers, because a value passed as text stays
         * a string.
         */
        const val PARAM_PAGE = "page"
        const val PARAM_PER_PAGE = "per_page"

        const val PARAM_RATING = "rating"
        const val PARAM_FEEDBACK_FOR = "feedback_for"

        const val PARAM_WIDGET_TYPE = "widget_type"
        const val PARAM_WIDGET_ID = "widget_id"

        const val PARAM_DATA_INTERVAL = "data_interval"
        /**
         * Last key in the table; new keys go in this object, and a new key that reuses an existing
         * string will overwrite that member whenever both are passed in one call.
         */
        const val PARAM_TRIP_CALCULATION_FOR = "trip_calculation_for"
    }
}
