/*
 * Declares the app's shared identifiers: digit-string screen IDs, numeric codes, string keys and
 * tags, date patterns and MIME types, plus a few process-wide mutable slots. The screen IDs are
 * instance members and need a Constants object. Everything else sits in the companion and is read
 * through the class name. The const vals are inlined into calling code when it is compiled. The
 * plain vars and collections act as global state that one part of the app writes and another
 * reads: they live only in memory, carry no locking, and return to their initial values whenever
 * the process is recreated. Many numbers and strings recur under different names, so a bare value
 * does not say which constant it came from.
 */
package welratec.trakzee.extra

import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable

import welratec.trakzee.models.Table
import welratec.trakzee.models.TireGraphModel
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.models.WidgetRightsItem
import welratec.trakzee.roomdatabase.attachement.AttachmentItem
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentItem
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem

/**
 * Only the screen IDs directly below are instance members, so reading them needs a Constants()
 * object. Every companion member is reached through the class name. The class has no other state
 * and no behavior.
 */
class Constants {

    /**
     * Screen IDs are digit strings, not numbers, so they equal only strings. For example, "1824"
     * == 1824.toString() is true, but comparing "1824" with the Int 1824 through equals is false.
     * A numeric ID has to be converted before matching.
     */
    val USERSCREENID = "1824"
    /**
     * The four dashboard IDs are unrelated strings with nothing grouping them, so code that treats
     * a screen as any dashboard has to test each of the four values separately.
     */
    val DASHBOARD1 = "1258"
    val DASHBOARD2 = "1694"
    val DASHBOARD3 = "1697"
    val DASHBOARD4 = "1749"
    /**
     * Two live-tracking IDs exist side by side, so a check against only one of them does not match
     * the other screen.
     */
    val LIVETRACKINGID = "1475"
    val LIVETRACKINGID2 = "2032"
    val VEHICLESTATUSID = "1243"
    val ALERTID = "1212"
    val GEOFENCEID = "1206"
    val FUELDASHBOARDID = "1449"
    val GPSDEVICEID = "1780"
    val TRIVElSUMMARYID = "1228"
    val DAILYTRAVELDETAILID = "1279"
    val TRIPSUMMARYID = "1374"
    val STOPPAGESUMMARYID = "1217"
    val SYSTEMLOGID = "1288"
    val IDLESUMMARYID = "1246"
    val OVERSPEEDID = "1852"
    val INACTIVESUMMARYID = "1328"
    val DIGITALSUMMARYID = "1285"

    /**
     * Each constant carries a lowercase string. Because cameraType is a var on a singleton enum
     * constant, assigning it changes the value for every holder of DASHCAM or MDVR for the rest of
     * the process.
     */
    enum class CameraType(var cameraType: String) {
        /**
         * valueOf expects the constant name, such as DASHCAM, not the stored text. An incoming
         * "dashcam" therefore has to be mapped by searching entries for a matching cameraType,
         * since valueOf("dashcam") throws IllegalArgumentException.
         */
        DASHCAM("dashcam"),
        MDVR("mdvr")
    }

    /**
     * Companion members behave like statics. The const vals are copied into calling code at
     * compile time. The vars and collections below are single shared slots for the whole process,
     * and whichever code writes last wins.
     */
    companion object {
        /**
         * Shared flag that stays at whatever value the last writer left. It starts false until
         * some code sets it.
         */
        var isFromMultipleShareLocation = false
        /**
         * Starts at 0. Together with playbackPath and isPlaybackOverSpeedGreater it forms playback
         * state held outside any screen, so the code that fills it has to run before the code that
         * reads it.
         */
        var playbackOverSpeed = 0
        /**
         * Reassignable and also mutable in place. java.util.ArrayList is unsynchronized, so
         * filling it on one thread while another iterates can throw
         * ConcurrentModificationException.
         */
        var playbackPath: ArrayList<TripWisePlaybackItem.Trip.Path> = ArrayList()
        /**
         * Starts true and keeps its last written value across screens until reassigned.
         */
        var isPlaybackOverSpeedGreater = true
        /**
         * Stays null until some code assigns it, and nothing here clears it again. Every reader
         * must handle null and may see a value left by an earlier screen.
         */
        var table: Table? = null

        /**
         * This is a var, so unlike PROJECT_PREMIUM it can be reassigned at runtime. It starts with
         * the same number as PROJECT_PREMIUM, and a later reassignment leaves PROJECT_PREMIUM
         * unchanged.
         */
        var PROJECT_DEFAULT = 37 // DEFAULT premium project
        /**
         * Being a var, it is not inlined, so every read returns the current value, including one
         * replaced at runtime.
         */
        var URL_PRIVACY_POLICY = "https://vts.example/privacy_policy.html"

        /**
         * ONE_TIME through MONTHLY are consecutive Ints, each one above the previous. The two
         * geofence codes that follow continue the same run of numbers but are stored as Strings,
         * so a comparison with them needs String values.
         */
        const val ONE_TIME = 4162
        const val HOURLY = 4163
        const val DAILY = 4164
        const val WEEKLY = 4165
        const val MONTHLY = 4166
        const val GEOFENCE_INSIDE = "4167"
        const val GEOFENCE_OUTSIDE = "4168"
        const val NOW = 4358

        /**
         * ACCIDENT through ON_JOB form one consecutive run. JAMMER_DETECTED and PRIVATE_MODE sit
         * well outside it, so a range test from ACCIDENT to ON_JOB leaves those two out.
         */
        const val VEHICLE_MODE_ACCIDENT = 4373
        const val VEHICLE_MODE_BREAKDOWN = 4374
        const val VEHICLE_MODE_IN_REPAIR = 4375
        const val VEHICLE_MODE_GOOD_TO_GO = 4376
        const val VEHICLE_MODE_ON_JOB = 4377
        const val VEHICLE_MODE_JAMMER_DETECTED = 4451
        const val VEHICLE_MODE_PRIVATE_MODE = 8925

        /**
         * All seven project ID constants hold different numbers, so each identifies one project on
         * its own. PROJECT_PREMIUM shares its value with WEB_VS_MOBILE_USER, so which field a
         * number came from decides its meaning.
         */
        const val PROJECT_ID_AIS140 = 61
        const val PROJECT_PREMIUM = 37

        /**
         * In-memory count that reads 0 until some code stores a total. It is lost when the process
         * ends.
         */
        var TOTALVEHICLE = 0

        /**
         * String keys are plain text. Two constants with equal text address the same entry in any
         * keyed store, whichever name is used.
         */
        const val DATE_FORMAT = "dateFormat"
        const val SPEED_UNIT = "speedUnit"
        const val SPEED_UNIT_FIRST = "speedUnitFirst"
        const val IMEI_NO = "imeiNo"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val POIDATA = "poiDataIU"
        const val SUBTITLE = "toolbarSubTitle"
        const val TITLE = "toolbarTitle"
        const val IMAGE_DATA = "imagedata"
        const val OBJECT_ITEM = "objectItem"
        const val ADMIN_ID = "adminId"
        const val TOOLTIPMODEL = "toolTipModel"
        const val OPENTOOLTIPMODEL = "openTooltipModel"
        const val SHOW_TIME = "showTime"
        const val ALERT_DATA = "alertData"
        const val COMPANYSUBUSER = "companySubuser"
        const val ADMINSUBUSER = "adminSubuser"
        const val RESELLERSUBUSER = "resellerSubuser"
        const val LOCATION_ID = "location_id"
        const val STATUS_ID = "status_id"
        /**
         * An IANA time-zone ID, accepted by java.util.TimeZone.getTimeZone and
         * java.time.ZoneId.of. TimeZone.getTimeZone returns GMT for an ID it does not know instead
         * of failing.
         */
        const val DEFAULT_TIME_ZONE = "Asia/Kolkata"
        const val PRIVATE_MODE = "Private_mode"
        const val GEOFENCE_ID = "geofence_id"

        const val GEOFENCE_ITEM = "geofenceItem"
        const val SHOWGEOFENCE = "showGeofence"
        const val SWITCH = "SWITCH"
        const val LIVETRACKING_TAG = "LiveTrackingTag"
        const val FUEL_USAGE_TAG = "FuelUsageTag"
        const val FUEL_EVENT_REPORT_TAG = "FuelEventReportTag"
        const val IGNITION_REPORT_TAG = "IgnitionReportTag"
        /**
         * The codes in this run are neither consecutive nor sorted, ranging from 149 to 163 with
         * gaps. Membership has to be tested value by value, not by range.
         */
        const val CRASH_DETECTION = 151
        const val MOVING = 156
        const val EXTERNAL_LOW_BATTERY = 152
        const val EXTERNAL_LOW_BATTERY_PROTECTION = 153
        const val SIM_CHANGE = 154
        const val DEVICE_TAMPER = 163
        const val SPEEDOMETER_TAMPERING = 160
        const val DISASSEMBLE = 155
        const val SHARP_LEFT_TURN = 149
        const val SHARP_RIGHT_TURN = 150
        const val INCORRECT_IGNITION = 158
        const val ALERT = "Alert"
        const val ALERT_STATUS = "alert_status"
        const val ALERTTYPE = "alert_type"
        const val EVENT_TYPE = "event_type"
        const val ALERT_TAG = "ALertTag"
        const val IDLE_TAG = "IdleTag"
        const val BOOT = 185
        /**
         * VOR states are 0 and 1. Any other number matches neither constant.
         */
        const val VOR_AVAILABLE = 0
        const val VOR_ON_RENT = 1

        const val OVERSPEED_SUMMARY_DATA = "overspeedSummaryData"
        const val OVERSPEED_DETAIL_DATA = "overspeedDetailData"
        const val OVERSPEED_SUMMARY_TAG = "overspeed_summary_summary"
        const val MAINTENANCE_DETAIL_TAG = "maintenanceDetailTag"
        const val MAINTENANCE_DETAIL = "maintenanceDetail"
        const val EVENT_WISE_FUEL_USAGE_REPORT_TAG = "EventWiseFuelUsageReportTag"
        const val EVENT_WISE_FUEL_USAGE = "EventWiseFuelUsage"
        const val ENGINE_TEMPERATURE_DATA = "EngineTemperatureData"
        const val ENGINE_TEMPERATURE_DETAIL_DATA = "EngineTemperatureDetailData"
        const val ENGINE_TEMPERATURE_REPORT_TAG = "EngineTemperatureReportTag"
        const val GEOFENCE_OVERCROWDING = 270
        /**
         * The time-format labels are compared as exact text, including the space and lowercase
         * "hour". String equality is case-sensitive, so "12 Hour" would not match.
         */
        const val DEFAULT_TIME_FORMATE = "12 hour"
        const val HOUR24_TIME_FORMATE = "24 hour"
        /**
         * A var that starts with the same text as ADMIN. It can change at runtime while ADMIN,
         * COMPANY and RESELLER stay fixed, so it can be compared against those three. The
         * PAYMENT_FILTER_* strings hold the same three texts.
         */
        var USERTYPE = "admin"
        const val COMPANY = "company"
        const val ADMIN = "admin"
        const val RESELLER = "reseller"
        const val DASH_CAM_STOP = "stop"
        /**
         * The standard HLS playlist extension. For example, endsWith(HLS_SUFFIX) is true for any
         * name ending in ".m3u8" and false for ".mp4".
         */
        const val HLS_SUFFIX = ".m3u8"
        const val CHANNEL_NUMBER = "channelNumber"
        const val CHANNEL_NAME = "channelName"
        const val CHANNEL_RECEIVER_URL = "channelReceiverUrl"
        const val CHANNEL_URL = "channelUrl"
        const val CHANNEL_STATUS_URL = "channelStatusUrl"
        const val DASHBOARD_DATE_RANGE = "dashboardDateRange"
        const val IS_FROM_NOTIFICATION = "isFromNotification"
        const val IS_FROM_PARKING = "isFromParking"
        const val PARKING_VEHICLE_ID = "parking_vehicle_id"
        const val PARKING_VEHICLE_NO = "parking_vehicle_number"
        const val PARKING_TAG = "parkingTag"
        const val PARKING_DATA = "parkingData"
        const val TYPE_POI = "typePOI"
        const val TYPE_VEHICLE = "typeVehicle"

        /**
         * Holds the same text as TRIP_DETAIL_DATA, so both constants address one key, and a value
         * stored under either name is found under the other.
         */
        const val FUEL_USAGE_DETAIL_DATA = "tripDetailData"
        const val GEOFENCE_DETAIL_DATA = "geofenceDetailData"
        const val SUBTYPE_TAG = "SubTypeTag"
        const val TRIP_DETAIL_DATA = "tripDetailData"
        const val UNWANTED_FLEET_USAGE = 120

        const val LAT = "lat"
        const val LONG = "long"
        const val VEHICLEID = "vehicle_id"
        const val VEHICLENUMBER = "vehicle_number"

        const val CHART_ANIMATION_SPEED = 2000
        /**
         * A SimpleDateFormat pattern: dd is a two-digit day, MM a two-digit month (lowercase mm
         * would mean minutes), and yyyy a four-digit year. Day 5 of month 3 renders as "05-03-"
         * followed by the year.
         */
        const val DEFAULT_DATE_FORMAT = "dd-MM-yyyy"
        const val RPM_TAG = "RPMTag"
        const val TEMPERATURE_TAG = "TemperatureTag"
        const val BATTERY_TEMPERATURE_TAG = "battery_temperature_tag"
        const val TEMPERATURE_STATUS_TAG = "temperature_status"
        const val TEMPERATURE_DAILY_TAG = "temperature_daily_summary"
        const val RPM_STATUS = "RPMStatusTag"
        const val FUEL_CONSUMPTION_SUMMARY_TAG = "FuelConsumptionSummaryTag"
        const val TEMPERATURE_SUMMARY_DATA = "temperatureSummaryData"
        const val TEMPERATURE_DETAIL_DATA = "temperatureDetailData"
        const val TEMPERATURE_DAILY_SUMMARY_DATA = "temperatureDailySummaryData"
        const val TEMPERATURE_DAILY_DETAIL_DATA = "temperatureDailyDetialData"
        const val RAG_SCORE_TAG = "RagScoreTag"
        const val DRIVER_ALERT_REPORT_TAG = "DriverAlertReportTag"
        const val OBJECT_DETAIL = "objectDetailLevel2"
        const val OBJECT_DETAIL_LEVEL3 = "objectDetailLevel3"
        const val VIDEO_URL = "videoUrl"
        const val RAG_SUMMARY_DATA = "ragSummaryData"
        const val FUEL_FILL_DRAIN_SUMMARY_TAG = "FuelFillDrainSummaryTag"
        const val VEHICLE_TIRE_TAG = "vehicleTireTag"
        const val FUEL_STATUS_TAG = "FuelStatusTag"
        const val DRIVER_TAGGED = 267
        const val DRIVER_SUMMARY_DATA = "driverSummaryData"
        const val FUEL_FILL_DRAIN_SUMMARY_DATA = "FuelFillDrainSummaryData"
        const val TIRE_EVENT_DATA = "tireEventData"
        const val TIRE_STATUS_TAG = "TireStatusSummary"
        const val POI_TAG = "PoiTag"
        const val POI_SUMMARY_DATA = "poiSummaryData"
        const val TIRE_STATUS_REPORT_TAG = "TireStatusReportTag"
        const val RFID_TAG = "RFIDTag"
        const val TEXTUAL_GRAPH_LIST = "textualGraphList"
        const val OBJECT_TYPE = 29
        const val DATE_POSITION = "datePosition"
        const val MODEL_WISE_DEVICE = 27
        const val MODEL_ID = "model_id"
        const val TIRE_EVENT_REPORT_TAG = "TireEventReportTag"
        const val TIRE_ID = "tire_id"
        const val TYPE_MAINTENANCE = "maintenance"
        const val TRIP_ID = "trip_id"
        const val STREAMING_REMAIN = "streaming_remain"
        const val STREAMING_DURATION = "streaming_duration"
        const val STOPPAGE_TAG = "StoppageTag"
        const val FUEL_TRIP_TAG = "FuelTripTag"
        const val STOPPAGE_SUMMARY_DATA = "stoppageSummaryData"
        const val FUEL_USAGE_SUMMARY_DATA = "FuelUsageSummaryData"
        const val FUEL_TRIP_SUMMARY_DATA = "fuelTripSummaryData"
        const val FUEL_TRIP_DETAIL_DATA = "fuelTripDetailData"
        const val STOPPAGE_DETAIL_DATA = "stoppageDetailData"
        const val TRAVEL_TAG = "TravelTag"
        const val TRIP_TAG = "TripTag"
        const val TRIP_EV_TAG = "trip_ev_tag"
        /**
         * Starts at -1, and readers see -1 until some code stores a category ID here.
         */
        var SUB_TYPE_CATEGORY_ID = -1
        const val TRAVEL_SUMMARY_DATA = "travelSummaryData"
        const val TRIP_EV_SUMMARY_DATA = "TripEvSummaryData"
        const val TRIP_SUMMARY_DATA = "tripSummaryData"
        const val MAINTENANCE_HISTORY_DATA = "maintenanceHistoryData"
        const val MAINTENANCE_HISTORY = "maintenance_historytag"
        const val DRIVER_NAME = "driverName"
        const val LOADING_UNLOADING_DETAIL = "loadingUnloadingDetail"
        const val LOADING_UNLOADING_SUMMARY = "loadingUnloadingSummary"
        const val DATA_ITEM = "dataItem"
        const val APPLICATION_USAGE = 38
        const val WEB_VS_MOBILE_USER = 37
        const val EMAIL_LOG = 33
        const val EFFICIENCY_TAG = "EfficiencyTag"
        const val VIOLATION_LOG = 34
        const val SMS_LOG = 32
        const val PROJECT_WASTE = 46
        const val SCHOOL_TRIP_WIDGET_CATEGORY_ID = 108
        const val OPEN_FROM_WINDOW = "openFromWindow"
        const val DIGITALPORT_TAG = "DigitalPortTag"
        const val DIGITAL_PORT_SUMMARY_DATA = "digitalPortSummaryData"
        const val ANALOG_SUMMARY_DATA = "AnalogDataSummaryData"
        const val FLEET_EXPENSE_CATEGORY_ID = 5
        const val EVENT_DMS = "DMS"
        const val EVENT_ADAS = "ADAS"
        const val EVENT_ALL = "ALL"
        const val DMS_WIDGETS_CATEGORY_ID = 99
        const val ADAS_WIDGETS_CATEGORY_ID = 98
        const val VIOLATION_DETAIL_DATA = "violationDetailData"
        const val VIOLATION_SUMMARY_DATA = "violationSummaryData"
        const val IDLE_DETAIL_ITEM = "idleDetailItem"
        const val LOCK_UNLOCK_DETAIL_ITEM = "lockUnlockDetailItem"
        /**
         * These use 1 for visited, 2 for upcoming and 3 for missed. The CHECKPOINT_STATUS_* set
         * further down agrees on visited and upcoming but uses 0 for missed. A missed value must
         * therefore be tested against the set its source uses.
         */
        const val MISSED_CHECKPOINTS = 3
        const val VISITED_CHECKPOINTS = 1
        const val TODAY_JOB_DETAIL_DATA = "todayJobDetailData"
        const val DRIVER_RATTING_DETAILS = "driver_ratting_details"
        const val JOB_DETAIL2_ITEM = "jobDetail2Item"
        const val TOUR_DELAY = 91
        const val NOTIFICATION = "NOTIFICATION"
        const val PAYMENT = "Payment"
        const val RECHARGE = "Recharge"
        const val PAYMENT_OFFLINE = "Offline"
        const val UPCOMING_CHECKPOINTS = 2
        const val POINT_STATUS = "pointStatus"
        /**
         * Filter types run 1 for company and 2 for branch. TYPE_FILTER_VEHICLE, declared much
         * further down, completes the run with 3.
         */
        const val TYPE_FILTER_COMPANY = 1
        const val TYPE_FILTER_BRANCH = 2
        const val EVENT_STATUS_RUNNING = "running"
        const val EVENT_STATUS_WORK_HOUR = "engine1"

        const val ECO_DRIVING_SUMMARY = "ecoDrivingSummary"
        const val ECO_DRIVING_SUMMARY_TAG = "ecoDrivingSummaryTag"
        const val MISSED = "Missed"
        const val UPCOMING = "Upcoming"
        const val WORK_HOUR_SUMMARY_TAG = "work_hour_summary"
        const val DAY_WISE_WORK_HOUR_TAG = "day_wise_work_hour_summary"
        const val WORK_HOUR_SUMMARY_DATA = "workHourSummaryData"
        const val WORK_HOUR_DETAIL_DATA = "workHourDetailData"
        const val TOP_FIVE_FAULT_IN_BATTERY_WIDGET_ID = 160
        const val OBJECT_WITH_MAX_LOAD_WIDGET_ID = 165
        const val OBJECT_WITH_LEAST_LOAD_WIDGET_ID = 166
        const val EVENT_STATUS_ALL = "all"

        const val BETWEEN = "BETWEEN"
        const val WORK_HOUR_VS_FUEL_MILEAGE = "WorkHourVsFuelMileage"
        const val ZONE = "zone"
        const val JOB = "job"
        const val ASSIGN = "Assign"
        const val DEPART_FROM_POI = 63
        const val REACHED_POI = 13
        const val PASSED_POI = 2
        const val TOWN = "town"
        const val WARD = "ward"
        const val JOB_INFORMATION = 4

        /**
         * The SETTING_* Ints run 0 through 11 without gaps, twelve distinct values. A new entry
         * needs an unused number wherever one value must pick out exactly one setting.
         */
        const val SETTING_VIEW = 0
        const val SETTING_APP_SELECTION = 1
        const val SETTING_NOTIFICATION = 2
        const val SETTING_PORT = 3
        const val SETTING_MAP = 4
        const val SETTING_STARTUP_SCREEN = 5
        const val SETTING_ABOUT_US = 6
        const val SETTING_CHANGE_PASSWORD = 7
        const val SETTING_SUPPORT = 8
        const val SETTING_SUPPORT_NORMAL = 9
        const val SETTING_FAQ = 10
        const val SETTING_LOGOUT = 11
        const val SETTING_DRAWER_POSITION = "position"


        const val HEALTH_ISSUE = "healthIssue"
        const val HEALTH_TYPE = "healthType"
        /**
         * A wildcard MIME type that matches any type. IMAGE_CONTENT_TYPE narrows the wildcard to
         * image subtypes, while the text and PDF types each name one exact type.
         */
        const val DOCUMENT_CONTENT_TYPE = "*/*"
        const val TEXT_CONTENT_TYPE = "text/plain"
        const val PDF_CONTENT_TYPE = "application/pdf"
        const val IMAGE_CONTENT_TYPE = "image/*"
        const val DATE_RESULT_SAVE = 1
        const val FILE_URI_TYPE = "file:///"
        const val IMAGE_VIDEO_TYPE = "imageVideoType"
        const val IMAGE_EXTENSION = ".jpg"
        const val EXTENSION = "extension"

        const val WIDGET_DATA = "widgetData"
        /**
         * REPORT_FUEL_FLEET is 1 and ALERT_FUEL_FLEET is 0, so the two values tell the report case
         * from the alert case.
         */
        const val REPORT_FUEL_FLEET = 1
        const val ALERT_FUEL_FLEET = 0
        const val ALERT_JOB = 255
        const val ALERT_PORT = 272
        const val ALERT_OVERSTAY = 162
        /**
         * ALERT_INACTIVE and ALCOHOL_LEVEL_VIOLATION both hold 334. A Kotlin when on the value
         * runs only the first branch that matches, so branches for both names cannot tell them
         * apart.
         */
        const val ALERT_INACTIVE = 334
        const val JOB_CATEGORY_ID = 81
        const val DISTANCE_CLASSIFICATION = 16
        const val PROJECT_VOR = "vor"

        const val FUEL_CONSUMPTION_GRAPH_POSITION = 6
        const val FUEL_FILL_DRAIN_GRAPH_POSITION = 7
        const val FUEL_ABNORMAL_SUMMERY = "fuel_abnormal_summery"
        const val FUEL_ECONOMY_SUMMERY = "fuel_economy_summery"
        const val BATTERY_TEMPERATURE_WIDGET_ID = 157
        const val FLEET_BATTERY_STATUS_WIDGET = 158
        const val CUSTOM = "custom"
        const val SINGLE = "single"
        const val MULTIPLE = "multiple"
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val LAST_SEVEN_DAYS = "lastSevenDays"
        const val LAST_THIRTY_DAYS = "lastThirtyDays"
        const val THIS_WEEK_MON_TODAY = "thisWeekMonToday"
        const val THIS_MONTH = "thisMonth"
        const val THIS_WEEK_SUN_TODAY = "thisWeekSunToday"
        const val LAST_WEEK_MON_SUN = "lastWeekMonSun"
        const val LAST_MONTH = "lastMonth"
        const val LAST_WEEK_SUN_SAT = "lastWeekSunSat"
        const val LAST_FOURTEEN_DAYS = "lastFourteenDays"
        /**
         * The numeric IDs are custom 0, today 1, yesterday 2, this week Sun-today 3, last week
         * Mon-Sun 4, this month 5, last month 6, and last seven days 7. The string names above
         * include last thirty days, this week Mon-today, last week Sun-Sat and last fourteen days,
         * none of which has a numeric ID here.
         */
        const val TODAY_DATE_FILTER_ID = 1
        const val YESTERDAY_DATE_FILTER_ID = 2
        const val THIS_WEEK_SUN_TODAY_DATE_FILTER_ID = 3
        const val LAST_WEEK_MON_SUN_DATE_FILTER_ID = 4
        const val THIS_MONTH_DATE_FILTER_ID = 5
        const val LAST_MONTH_DATE_FILTER_ID = 6
        const val CUSTOM_DATE_FILTER_ID = 0
        const val LAST_SEVEN_DATE_FILTER_ID = 7
        const val FLEET_IDLE = 3
        const val FLEET_STATUS = 1
        const val FLEET_USAGE = 2
        const val LOCATION = 82
        const val CONTACT = 273
        /**
         * These are plain numbers, and nothing in this object enforces them as limits, so any
         * caller that applies one must compare against it itself. PORT_SELECTION_LIMIT further
         * down works the same way.
         */
        const val MAX_SELECTED_OBJECT = 10
        const val PROGRESS_OF_JOBS_MISSED_POINT = 117
        const val TODAY_JOB_WITH_MOST_MISSED_POINTS = 116
        const val TODAY_JOB_WITH_MOST_ALERT = 118
        const val JOB_STATUS = 115

        const val VISITED = "Visited"
        const val VISITED_HISTORY = "Visited (History)"
        const val DELAYED = "Delayed"
        const val RESELLER_ID = "resellerId"
        const val COMPANY_ID = "companyId"
        const val USER_ID = "userId"
        const val PAYMENT_FILTER_ADMIN = "admin"
        const val PAYMENT_FILTER_COMPANY = "company"
        const val PAYMENT_FILTER_RESELLER = "reseller"
        /**
         * The leading dot marks the folder as hidden under the usual Unix naming convention, so
         * listings that skip dot-files leave it out.
         */
        const val REMARK_IMAGE_FOLDER_NAME = ".remarkImages"
        const val REMARK_IMAGE_FILE_JPG_EXTENSION = ".jpg"
        /**
         * A Double literal, so it combines with other Double arithmetic without conversion. No
         * unit is stated here.
         */
        const val MIN_RADIUS = 10.0

        const val SECURITY = 72
        /**
         * Payment type codes are digit strings. String comparison works character by character, so
         * "9".compareTo("10") is positive and "9" sorts after "10". Sorting them by number needs
         * toInt first.
         */
        const val PAYMENT_TYPE_CHEQUE = "9"
        const val PAYMENT_TYPE_CASH = "10"
        const val PAYMENT_TYPE_EXTEND = "11"
        const val HUBSPOT_TOKEN = "YOUR_HUBSPOT_TOKEN"
        /**
         * The advance-tracking markers are the uppercase texts "YES" and "NO", not Booleans, so a
         * check must compare Strings.
         */
        const val NOT_FROM_ADVANCE_TRACKING = "NO"
        const val FROM_ADVANCE_TRACKING = "YES"
        const val FROM_TRIP_DETAIL = "fromTripDetail"

        const val DOWNLOAD_STATUS = "downloadStatus"

        // Trip status
        const val TRIP_COMPLETED = "COMPLETED"
        /**
         * Trip status strings are uppercase and matched exactly, so comparisons should use these
         * constants rather than retyped literals. TRIP_UPCOMING's text must stay as written for
         * stored values to keep matching.
         */
        const val TRIP_RUNNING = "RUNNING"
        const val TRIP_UPCOMING = "UPCOMMING"
        const val TRIP_FORCE_CLOSED = "FORCECLOSED"
        const val TRIP_STATUS_FAIL = "FAIL"

        // Trip IDs
        const val TRIP_TOTAL_ID = 0
        /**
         * With TRIP_TOTAL_ID at 0, the trip IDs run 0 to 4. They do not line up with JOB_STATUS_*,
         * where 1 means completed and 2 means in progress, so the two schemes must not be mixed.
         */
        const val TRIP_RUNNING_ID = 1
        const val TRIP_COMPLETED_ID = 2
        const val TRIP_UPCOMING_ID = 3
        const val TRIP_STATUS_FAIL_ID = 4
        const val INACTIVE_DETAIL_ITEM = "inactiveDetailItem"
        const val ACKNOWLEDGEMENT_HISTORY = "acknowledgementhistoryTag"
        const val ACKNOWLEDGEMENT_HISTORY_DATA = "acknowledgementHistoryData"

        const val IGNITION_DETAIL_DATA = "ignitionDetailData"
        const val IGNITION_SUMMARY_DATA = "ignitionSummaryData"
        const val INACTIVE_SUMMARY_DATA = "inactiveSummaryData"
        const val IDLE_SUMMARY_DATA = "idleSummaryData"
        const val INACTIVE_TAG = "InactiveTag"
        /**
         * INSERT and INSERT_MODE both hold 0, and UPDATE and UPDATE_MODE both hold 1. GET_MODE
         * equals GET_LIST and GET_EXPENSE_LIST at 3. These pairs are equal in value even though
         * they have separate names.
         */
        const val INSERT = 0
        const val INSERT_MODE = 0
        const val UPDATE = 1
        const val UPDATE_MODE = 1
        const val DELETE_MODE = 2
        const val GET_MODE = 3

        const val MAINTENANCE_RECOVER = 1
        const val FUEL_VS_DISTANCE = 89
        const val SPEED_VS_DISTANCE_TAG = "SpeedVsDistanceTag"

        const val SMS_EMAIL_REPORT_TAG = "SmsEmailReportTag"

        // Alerts
        const val ALERT_IDLE = 335
        /**
         * Alert codes here lie between 5 and 26 but do not follow declaration order.
         * NIGHT_DRIVING, at 7, differs from ALERT_NIGHT_DRIVING, at 21, and equals
         * ALERT_AC_MISUSE, so a bare 7 cannot be read without knowing its source field.
         */
        const val ALERT_OVER_SPEED = 5
        const val ALERT_NIGHT_DRIVING = 21
        const val ALERT_NON_STOP_DRIVING = 22
        const val ALERT_FENCE_OVER_STAY = 6
        const val ALERT_AC_MISUSE = 7
        const val ALERT_TEMPERATURE = 10
        const val ALERT_STAY_AWAY_FROM_ZONE = 8
        const val ALERT_STAY_IN_ZONE = 9
        const val ALERT_SEAT_BELT = 23
        const val NIGHT_DRIVING = 7
        const val ALERT_ZONE_OVER_SPEEDING = 25
        const val ALERT_POI_OVERSTAY = 24
        const val ALERT_SOS = 26
        const val TAG_VISITED_POINTS = "visitedPointTag"
        const val TAG_UPCOMING_POINTS = "upComingPointTag"

        const val VIDEO_TELEMATICS_CATEGORY_ID = 128
        const val TOLL_DASHBOARD_WIDGET_CATEGORY_ID = 101

        const val TOOLTIP_WIDGET_DATA = "tooltipWidgetData"
        /**
         * The TOOLTIP_TYPE_*_WIDGET_CATEGORY_ID values, spread over this object, hold 1 through 5,
         * matching the number word in each name. They also overlap the fleet, reminder, violation
         * and log category IDs.
         */
        const val TOOLTIP_TYPE_FOUR_WIDGET_CATEGORY_ID = 4

        const val TOOLTIP_TYPE_THREE_WIDGET_CATEGORY_ID = 3

        const val MAX_DAYS = "maxDays"
        const val DAY_WISE_DISTANCE_TAG = "day_wise_distance_summary"

        // Vehicle Status
        const val VEHICLE_STATUS_TOTAL = "all"
        /**
         * These status texts are lowercase. VEHICLE_STATUS_TOTAL holds "all", the same text as ALL
         * and EVENT_STATUS_ALL. The running, stop, idle and inactive strings equal their
         * EVENT_STATUS_* counterparts, so values from either set pass equality checks against the
         * other.
         */
        const val VEHICLE_STATUS_RUNNING = "running"
        const val VEHICLE_STATUS_STOP = "stop"
        const val VEHICLE_STATUS_IDLE = "idle"
        const val VEHICLE_STATUS_INACTIVE = "inactive"

        const val TOOLTIP_TYPE_TWO_WIDGET_CATEGORY_ID = 2
        const val CONVEY_VIOLATION = 283
        const val MIXER_LIFTING = 278

        /**
         * A Float literal, written with the f suffix so it needs no conversion where a Float is
         * expected. No unit is stated here.
         */
        const val SEARCH_VIEW_PADDING = 17f

        const val DRIVING_BEHAVIOR = 28
        const val NON_STOP_DRIVE = 146
        const val LOAD_OVER_WEIGHT = 237
        const val FUEL_DATA_INTERRUPTION = 268

        const val ALCOHOL_LEVEL_VIOLATION = 334

        const val CHANNEL_CAMERA_TYPE = "channelCameraType"
        const val DEFAULT_BASE_URL = "https://vts.example/"
        const val DEFAULT_APP_REVIEW_VISIBLE_COUNT = 10

        const val VOICE_SOUND_DATA = "voiceSoundData"
        const val FUEL_DASHBOARD = "fuel_dashboard"
        /**
         * Shares 237 with LOAD_OVER_WEIGHT, so a when on 237 reaches whichever of the two is
         * listed first.
         */
        const val RFID_ALERT = 237

        const val SCHOOL_PROJECT_NAME = "school"
        const val AIS140_PROJECT_NAME = "AIS140"

        const val FUEL_REFILL = 85

        const val REPORT_MODE_TABLE = 0
        const val REPORT_MODE_CARD = 1
        const val REPORT_CARD_MAP = "Item"

        const val LINE_CHART = "lineChart"

        // Eye Sensor
        const val EYE_SENSOR_IDLE = 243
        /**
         * Together with EYE_SENSOR_HUMIDITY, at 244 further down, the eye sensor codes fill 240
         * through 245 without gaps, one code per value.
         */
        const val EYE_SENSOR_LOW_BATTERY = 242
        const val EYE_SENSOR_TEMPERATURE = 241
        const val EYE_SENSOR_MOVEMENT = 240
        const val EYE_SENSOR_MAGNETIC_FIELD = 245

        const val OVERVIEW_SCREEN_INTENT_DATA = "overviewScreenIntentData"
        const val CUSTOM_DOCUMENT_TYPE = 4606
        const val DOCUMENT_SIZE_LIMIT = 10

        const val INACTIVE_DEVICE = 30
        const val DTC_SECOND_LEVEL = "dtcSecondLevel"
        const val DTC_THIRD_LEVEL = "dtcThirdLevel"

        const val SERVICE = 62
        const val POI_ID = "poiId"

        const val DASH_CAM_LIVE_VIDEO_TYPE = "dashcamp_live_toggle"
        const val DASH_CAM_SNAP_SHOT_TYPE = "snapshot"
        const val DASH_CAM_CLOSED = "close"

        const val LIVE_VIDEO_TYPE = "live"
        const val HISTORY_VIDEO_TYPE = "history"
        const val LIVE_RECORDING_VIDEO_TYPE = "live_recording"
        const val HISTORY_LIST_VIDEO_TYPE = "history_list"
        const val MDVR_SNAP_SHOT_TYPE = "snapshot_list"

        const val TAB_POSITION = "tabPosition"
        const val LOCK_UNLOCK_TAG = "lockUnlockTag"
        const val LOCK_UNLOCK_DATA = "lockUnlockData"
        const val ATTACHMENT_PATH = "attachmentPath"
        const val ATTACHMENT_POSITION = "attachmentPosition"

        /**
         * POWER equals PORT_POWER, at 26. POWEROFF shares 100 with ACTIVE_ELOCK_STATUS, so that
         * number alone does not say which one is meant.
         */
        const val POWER = 26
        const val POWEROFF = 100

        const val TYPE_FUEL = "fuel"
        /**
         * A shared, reassignable list that readers see with whatever the last writer left in it.
         * Like other ArrayLists it is unsynchronized, so filling and reading it across threads
         * needs outside locking.
         */
        var attachmentItems: ArrayList<AttachmentItem> = ArrayList()
        /**
         * Works like attachmentItems but holds breakdown attachment items. The two lists are
         * separate, so adding to one never shows up in the other.
         */
        var BreakDownAttachmentItems: ArrayList<BreakDownAttachmentItem> = ArrayList()
        /**
         * Built when the companion initialises. PDF, XLS and XLSX are declared later, but as const
         * vals their values are inlined at compile time, so the array holds "PDF", "XLS" and
         * "XLSX" rather than nulls. An Array keeps a fixed size of three, but its elements stay
         * assignable.
         */
        val fileTypeArray = arrayOf(Constants.PDF, Constants.XLS, Constants.XLSX)
        const val FROM = "from"
        const val TO = "to"
        const val download = "download"
        const val image = "image"
        const val video = "video"
        const val ANDROID = "android"
        const val VISITED_POINT_IDS = "visited_point_ids"

        const val TEMPERATURE = 5
        const val TEMPERATURE_CHART = "temperature_chart"
        const val DRIVER_WITH_MORE_ALERTS = 17
        const val POI_OVERSTAY = 138

        const val WARNING_MESSAGE = "warningMessage"

        // ObdParameter
        const val OBD_PARAMETER_ITEM = "ObdParameterItem"
        const val OBD_PARAMETER_TITLE = "ObdParameterTitle"

        /**
         * The map type IDs cover 25 through 32 without gaps, eight distinct values in no
         * particular declaration order.
         */
        const val MAP_TYPE_STREETS_ID = 30
        const val MAP_TYPE_LIGHT_ID = 32
        const val MAP_TYPE_BASIC_MAIN_ID = 25
        const val MAP_TYPE_BASIC_NIGHT_ID = 26
        const val MAP_TYPE_DARK_ID = 31
        const val MAP_TYPE_HYBRID_MAIN_ID = 27
        const val MAP_TYPE_LABELS_MAIN_ID = 28
        const val MAP_TYPE_SAT_MAIN_ID = 29

        const val REVERSE = 343
        const val AIR_CONDITION = 18
        const val LOCATION_TOOLTIP = "location"

        /**
         * Map tile IDs are 3, 4, 7, 9, 10 and 11. The missing numbers in between belong to none of
         * these constants.
         */
        const val MAP_TILE_WELRATEC = 3
        const val MAP_TILE_HERE_V1 = 4
        const val MAP_TILE_HERE_V2 = 7
        const val MAP_TILE_HERE_V8 = 9
        const val MAP_TILE_TOMTOM = 10
        const val MAP_TILE_LOCATION_IQ = 11

        const val IMMOBILIZE = 253
        const val IS_IMMOBILIZE = "isImmobilize"


        const val PLACE_NAME = "PlaceName"
        /**
         * Built from a string template. Because PLACE_NAME is itself const, the template is a
         * compile-time constant, giving "Subregion, Region, PlaceName, Match_addr, Country,
         * Addr_type, City, Place_addr", eight names separated by a comma and a space.
         */
        const val PLACE_SEARCH_OUTFIELDS =
            "Subregion, Region, $PLACE_NAME, Match_addr, Country, Addr_type, City, Place_addr"
        const val OUTPUT_SCALING = "output_scaling"

        const val TIPPER_STATUS = 275
        const val ELOCK_STATE = 271
        const val COST_DISTRIBUTION = 42
        /**
         * The widget type IDs are 0 for variable, 1 for fixed and 2 for cost distribution. The
         * matching category numbers run 40, 41 and 42 in the same order, so adding 40 to a type ID
         * gives its category.
         */
        const val COST_DISTRIBUTION_WIDGET_TYPE_ID = 2
        const val FIXED_EXPENSE = 41
        const val FIXED_EXPENSE_WIDGET_TYPE_ID = 1
        const val VARIABLE_EXPENSE = 40
        const val VARIABLE_EXPENSE_WIDGET_TYPE_ID = 0
        //TIRE Pressure
        const val TIRE_PRESSURE = 230
        /**
         * The tire and trailer codes 230, 231, 263 and 264 do not form one run, so each has to be
         * matched individually.
         */
        const val TIRE_TEMPERATURE = 231
        const val TRAILER_AIR_PRESSURE = 263
        const val TRAILER_CONNECTED = 264
        const val G_SENSOR = 262

        const val VIBRATION = 116

        const val ALERT_FAULTY_BATTERIES = 161
        const val ALERT_COUNT_WIDGET_ID = 255
        const val EV_PARAMETER_STATUS = "evParameterStatus"
        const val TOLL_TAX_COST = 132

        const val CREDIT_REPORT_TAG = "CreditReportTag"

        const val FUEL_PILFERAGE = 86
        /**
         * When a request code goes through a FragmentActivity it must fit in the lower 16 bits,
         * and 2001 does. The REQUEST_* codes further down also stay below 65536 and all differ
         * from each other and from this one.
         */
        const val GPS_ENABLED_REQUEST = 2001   // Request code for GPS On Activity Result

        const val VIOLATION_SUMMARY_REPORT_TAG = "violationSummaryReportTag"
        const val VIOLATION_DETAIL_REPORT_TAG = "violationDetailReportTag"

        /**
         * Ticket states keep their leading zeros because they are Strings. Parsing "0001" as an
         * Int would give 1, which no longer equals the stored text.
         */
        const val TICKET_OPEN = "0001"
        const val TICKET_CLOSED = "0002"

        const val HARSH_ACCELERATION = 34
        const val HARSH_BRAKING = 35

        const val BAR_CHART = "barChart"

        const val ADDRESS_WISE_SUMMERY_DATA = "addresswisesummeryData"
        const val DATE = "date"

        /**
         * The immobilize states are lowercase, while OFF and ON further down are uppercase. "on"
         * == "ON" is false unless equals is called with ignoreCase = true.
         */
        const val IMMOBILIZE_OFF = "off"
        const val IMMOBILIZE_ON = "on"
        const val IMMOBILIZE_NA = "na"

        const val JOB_SUMMARY_TAG = "job_summary"
        const val JOB_FUEL_SUMMARY_TAG = "job_fuel_summary"
        const val JOB_TEMPERATURE_SUMMARY_TAG = "job_temperature_summary"
        const val TODAY_JOB_SUMMARY_TAG = "today_job_summary"
        const val TRAVELDISTANCE = 97
        const val LOW_BATTERY = 99

        const val AC_REPORT_TAG = "AcReportTag"
        const val AC_MISUSED_REPORT_TAG = "AcMisusedReportTag"
        const val AC_MISUSED_BASED_ON = "AcMisusedBasedOn"
        const val AC_MISUSED_DURATION = "AcMisusedDuration"
        const val AC_SUMMARY_DATA = "acSummaryData"
        const val AC_DETAIL_DATA = "acDetailData"

        // Ports
        const val PORT_GPS = 8
        /**
         * PORT_GPS, PORT_IGNITION, PORT_POWER and PORT_AC repeat the values of GPS (8),
         * IGNITION_ACC (10), POWER (26) and AIR_CONDITION (18). PORT_BATTERY and
         * PORT_EXTERNAL_BATTERY sit far above the rest.
         */
        const val PORT_IGNITION = 10
        const val PORT_POWER = 26
        const val PORT_BATTERY = 999
        const val PORT_EXTERNAL_BATTERY = 987
        const val PORT_AC = 18

        const val UNLOADING = "unloading"

        // Digital Port Fuel Summary
        const val DIGITAL_PORT_FUEL_SUMMARY = "digital_port_fuel_summarytag"
        const val DIGITAL_PORT_FUEL_SUMMARY_DATA = "digitalPortFuelSummaryData"

        const val DRIVER_ADAS_DMS_SUMMARY_TAG = "driver_adas_dms_tag"
        const val OBJECT_ADAS_DMS_SUMMARY_TAG = "object_adas_dms_tag"

        const val SPEED = 1

        /**
         * FAILED starts with a capital letter and SUCCESSFUL does not. Exact equality fails on any
         * case difference, so a result text must match the constant's case.
         */
        const val FAILED = "Failed"
        const val SUCCESSFUL = "successful"

        const val BATTERY_STATUS_WIDGETS_CATEGORY_ID = 107
        const val LOAD_WIDGETS_CATEGORY_ID = 110
        const val LOG_WIDGETS_CATEGORY_ID = 4
        const val PORT_SELECTION_LIMIT = 6

        const val DEVICE_VS_PROJECT = 39
        const val DATA_FREQUENCY = 36
        const val OBJECT_MODE = 19
        const val OVERSTAY = 16
        const val OUT_OF_GEOFENCE = 20
        const val ENTER_IN_GEOFENCE = 21

        const val ANALOG_DATA_REPORT_TAG = "AnalogDataReportTag"
        const val BATTERY_TEMPERATURE_DETAIL_DATA = "BatteryDetailData"
        const val BATTERY_TEMPERATURE_SUMMARY_DATA = "BatterySummaryData"
        const val OVER_TIME_DRIVE = 6
        const val AC_MISUSE = 96
        const val ZONE_OVER_TIME_DRIVE = 102
        const val GEOFENCE_TAG = "GeoFenceTag"
        const val FENCE_OVER_STAY = 36
        const val IS_SHOW_INTERVAL = "showInterval"

        // Maintenance
        const val DUE_SOON = 1
        /**
         * Maintenance states are 1 for due soon and 0 for overdue. Any other number matches
         * neither.
         */
        const val OVER_DUE = 0

        const val VTS = "VTS"
        /**
         * Real comment categories are 1 to 3. COMMENT_NEW, at -1, lies outside that range, so it
         * never equals any of them.
         */
        const val COMMENT_FAKE_ALERT = 3
        const val COMMENT_ACCIDENT = 2
        const val COMMENT_OTHER = 1
        const val COMMENT_NEW = -1

        const val PROJECTNAME = "flitrackpro"

        const val ACTIVE_ELOCK_STATUS = 100
        const val ALL = "all"

        const val ALTERNATOR_VOLTAGE_REPORT_TAG = "AlternatorVoltageReportTag"
        const val ON_OFF_JOB_DISTANCE_WIDGET_ID = 311
        const val INSPECTION_SUBMISSION_WIDGET_ID = 313

        const val OBJECT_TIRE_SUMMARY = "objectTireSummary"
        const val GET_LIST = 3

        const val DRIVER_JOB_SUMMARY_TAG = "driver_job_summary"

        /**
         * "Completed With" is a prefix of both this text and COMPLETED_WITH_ERROR, so startsWith
         * cannot tell them apart. Only full equality separates the two results.
         */
        const val COMPLETED_WITHOUT_ERROR = "Completed Without Error"
        const val CONTACT_SUPPORT_URL = "http://203.0.113.10/chatbot.html"
        const val CONTACT_ADITI_SUPPORT_URL = "https://desk.zoho.in/portal/examplesupport/signin"
        const val CONTACT_FEDA_SUPPORT_URL = "https://support.example/contact-us/"

        const val ADD_POI_TAG = "AddPoiTag"
        const val GET_EXPENSE_LIST = 3
        const val ALL_EVENT = "all_event"
        /**
         * Object states are 0 for expired, 1 for active and 2 for low. A value outside 0 to 2
         * matches none of them.
         */
        const val EXPIRED_OBJECT = 0
        const val ACTIVE_OBJECT = 1
        const val LOW_OBJECT = 2

        const val FULL = "full"
        const val PARTIAL = "partial"
        const val LESSTHAN = "LESSTHAN"
        const val GREATERTHAN = "GREATERTHAN"

        /**
         * The expense edit modes 0, 1 and 2 equal INSERT_MODE, UPDATE_MODE and DELETE_MODE, so
         * either set of names yields the same numbers.
         */
        const val INSERT_EXPANSE = 0
        const val UPDATE_EXPANSE = 1
        const val DELETE_EXPANSE = 2
        const val Add_SCHEDULE_COMMAND_TAG = "addScheduleCommandTag"
        const val FAULTY_DEVICE = 31

        const val ADD_ALERT_TAG = "AddAlertTag"

        const val DEVICE_TYPE = "device_type"
        const val BATTERY_FAULT_DETAIL_DATA = "batteryFaultDetailData"
        const val BATTERY_FAULT_SUMMARY_DATA = "batteryFaultSummaryData"

        const val EXTRA_ALERT_ID = "alertId"

        const val TRIP_END = "end"
        const val TRIP_START = "start"
        /**
         * "On Job" has a space and capitals, unlike ON_JOB_OPEL_ALERT's "on_job", so the two texts
         * never compare equal.
         */
        const val ON_JOB = "On Job"
        const val OFF = "OFF"
        const val ON = "ON"
        const val DURATION_TYPE = "duration_type"

        const val INSURANCE_ATTACHMENT_ID = 4489
        const val PUC_ATTACHMENT_ID = 4490
        const val REGISTRATION_CERTIFICATE_ATTACHMENT_ID = 4491

        const val AVERAGE_DRIVING_TIME = 20

        const val ABNORMAL_HALT = 68
        const val LOCATION_ADDRESS = "locationAddress"

        const val VEHICLE_STOP = 2

        const val JOB_ID = "job_id"
        const val UNAUTHORISED_HALT = 203

        const val COMPLETED_WITH_ERROR = "Completed With Error"

        const val DELETE = "delete"

        //on job
        const val ON_JOB_OPEL_ALERT = "on_job"

        const val SPEED_LIMIT = "speedLimit"
        const val SPEED_LIMIT_VALUE = "speedLimitValue"

        /**
         * Missed is 0 in this set but 3 in MISSED_CHECKPOINTS. Visited at 1 and upcoming at 2
         * agree between the two sets.
         */
        const val CHECKPOINT_STATUS_MISSED = 0
        const val CHECKPOINT_STATUS_VISITED = 1
        const val CHECKPOINT_STATUS_UPCOMING = 2

        const val WORK_EFFICIENCY_DASHBOARD_ID = 114
        /**
         * STAY_IN_ZONE shares 161 with ALERT_FAULTY_BATTERIES, and STAY_AWAY_FROM_ZONE shares 162
         * with ALERT_OVERSTAY, so a bare 161 or 162 is ambiguous without its source.
         */
        const val STAY_IN_ZONE = 161
        const val STAY_AWAY_FROM_ZONE = 162

        const val TODAYS_JOB_DETAIL_ITEM = "todaysJobDetailItem"
        const val TODAYS_JOB_SUMMARY_DATA = "todaysJobSummaryData"
        const val TODAYS_JOB_WASTE_SUMMARY_TAG = "todaysJobSummaryTag"
        const val JOB_SUMMARY_WASTE_TAG = "jobSummaryTag"
        const val JOB_SUMMARY_DATA = "jobSummaryData"
        /**
         * Dashboard widget insert and update take the same 0 and 1 as INSERT_MODE and UPDATE_MODE.
         */
        const val DASHBOARD_WIDGET_INSERT_MODE = 0
        const val DASHBOARD_WIDGET_UPDATE_MODE = 1

        /**
         * The reference is fixed, but the table's contents change at runtime. Each Hashtable call
         * is synchronized on the table. Hashtable throws NullPointerException for a null key or
         * value, so despite the nullable type parameter only non-null filters can be stored, and
         * get returns null for a missing key.
         */
        val widgetDateFilterHash = Hashtable<Int, WidgetRightsItem.WidgetDateFilter?>()

        const val JOB_SCHEDULE_ID = "job_schedule_id"
        /**
         * With VEHICLE_IDLE 1, VEHICLE_STOP 2 and VEHICLE_INACTIVE 3, declared elsewhere in this
         * object, the vehicle state codes run 0 to 3.
         */
        const val VEHICLE_RUNNING = 0

        const val POINUMBER = "poiNumber"
        const val POI_LAT = "poiLat"
        /**
         * Pairs with POI_LAT. The key text is "poiLng", so a reader must use this constant rather
         * than retyping the name.
         */
        const val POI_LANG = "poiLng"


        const val PROJECT_ID_VOR = 47
        const val SOC = 87
        const val ENGINE_ONE = 30

        const val PROJECT_ELEXEE = 59

        const val SOS = 32

        const val OVERSPEED = 1

        // Maintenance
        const val MAINTENANCE_EXPANSE = 1

        const val VEHICLE_ACTIVITY_TYPE = "vehicleActivityType"

        /**
         * A reassignable HashMap, so a writer can either replace the whole map or change it in
         * place. HashMap is unsynchronized, and get returns null for an ID with no entry.
         */
        var objectExpiredHashMap: HashMap<Int, ObjectExpiryItem> = HashMap()

        const val LOADING = "loading"
        const val UPDATEDATA = "update"
        const val INSERTDATA = "insert"
        /**
         * A single uppercase letter, so a comparison with a lowercase "n" fails unless ignoreCase
         * is used.
         */
        const val No = "N"
        const val Immobilize = "IMMOBILIZE"
        const val SCREEN_ID = "screenId"
        const val SERIAL_OBJECT = "serialObject"
        const val SWEEPER = 344


        /**
         * Attachment kinds are 0 for image and 1 for PDF. Any other value matches neither.
         */
        const val ATTACHMENT_IMAGE_TYPE = 0
        const val ATTACHMENT_PDF_TYPE = 1

        const val ACMISUSED_SUMMARY_DATA = "AcMisusedSummaryData"

        const val ALERT_CATEGORY_ID = "alertCategoryId"
        const val EXPENSE_CATEGORY_ID = "expenseCategoryId"
        const val TOLL_SUMMARY_DATA = "tollSummaryData"
        const val CONNECTOR_STATUS = 274

        const val VEHICLE_INACTIVE = 3
        const val OVERTIME_DRIVE_ALERT_MAX_DURATION = 1440

        const val PASSENGER_SEAT = 336
        const val REPORTTAG = "reportTag"

        const val TRAILER_ALLOCATION_CATEGORY_ID = 127
        const val TRAILER_ALLOCATION_WIDGET_ID = 324

        //Immobilize
        const val IMMOBILIZE_WIDGET_ID = 308
        const val IMMOBILIZE_STATUS_WIDGET_ID = 309
        const val BASE_UNAUTHORIZED_OVERSTAY = 228
        const val FREE_WHEELING = 227
        const val BATTERY_THRESHOLD = 232

        //District
        const val DISTRICT = 83

        const val IS_HIDE_REPORT_TYPE = "isHideReportType"

        const val CRANE_STATE = 282
        const val ZONE_OVERSPEEDING = 53

        const val FUEL_IMPURITY = 261

        const val BEGINNING_OF_THE_INTERVENTION = 279
        const val END_OF_INTERVENTION = 280
        const val START_OF_CONTROL = 281
        const val SERVICE_RELAY = 277

        const val TOLL_INFORMATION = "toll_information"
        const val ADD_EXPENSE_TAG = "addExpenseTag"

        const val ACMISUSED_DETAIL_DATA = "AcMisusedDetailData"
        const val ADAS_DETAIL_DATA = "adasDetailData"
        const val ADAS_DMS_EVENT_DISTRIBUTION_WIDGET_ID = 307
        const val ADAS_DMS_OBJECT_SUMMARY_DATA = "adas_dms_object_summary_data"
        const val ADAS_DMS_REPORT_TAG = "adas_dms_report_tag"
        const val ADAS_EVENT = 121
        const val ADAS_REPORT_TAG = "adasReportTag"
        const val ADAS_SUMMARY_DATA = "adasSummaryData"
        const val ADDRESS_WISE_SUMMERY = "addresswisesummeryTag"
        const val ADD_OBJECT_TAG = "addObjectTag"
        const val ANNOUNCEMENT_DATA = "announcementData"
        const val ANNOUNCEMENT_DETAIL_TAG = "announcementDetailTag"
        const val ATTACHMENT_ITEM = "attachmentItem"
        const val ATTENDANCE_WIDGET_ID = 134
        const val AUTHORIZED = "authorized"
        const val BASE_LOCATION_SUMMERY = "baselocationsummeryTag"
        const val BASE_LOCATION_SUMMERY_DATA = "baseLocationSummeryData"
        const val BASE_UNAUTHORIZED_MOVEMENT = 229
        const val BATTERY_CHARGE_DISCHARGE_DATA = "batteryChargeDischargeData"
        const val BUZZER = "BUZZER"
        const val CAMERA_TYPE = "camera_type"
        const val CELSIUS = "celsius"
        const val CHARGER = 178
        const val CHECKPOINT_STATUS = 119
        /**
         * Holds the same 0 as CUSTOM_DATE_FILTER_ID, so either name yields the same custom-filter
         * value.
         */
        const val CUSTOM_DATE_FILTER = 0
        const val DASHBOARD_TAG = "DashboardTag"
        const val DEBIT_REPORT_TAG = "DebitReportTag"
        const val DEBIT_SUMMARY_DATA = "DebitSummaryData"
        const val DETAIL_SCREEN_ID = "detailScreenId"
        const val DETAIL_SCREEN_INTENT_DATA = "detailScreenIntentData"
        const val DMS_EVENT = 122
        const val DOOR = 9
        const val DOOR_LOCK = 159
        const val DOWNLOAD_ATTACHMENT = "com.welratec.trakzee.downloadAttachments"
        const val DRIVER = "driver"
        const val DRIVER_ALERT_SUMMARY_DATA = "DriverAlertSummaryData"
        const val DVIR_CATEGORY_ID = 136
        const val ELEXEE_PROJECT_NAME = "elexee"
        const val ELOCK_BATTERY_STATUS = 101
        const val ELOCK_CATEGORY_ID = 82
        const val ELOCK_STATUS_ITEM = "elockStatusItem"
        const val ELOCK_STATUS_SUMMARY_REPORT_TAG = "elockStatusSummaryReportTag"
        const val ELOCK_UNLOCK_TAG = "elockUnlockTag"
        const val ELOCK_VIOLATION = 102
        const val EMAIL = "EMAIL"
        const val EMERGENCY_TRIP_WIDGET_ID = 133
        const val ENGINE_TWO = 31
        const val ERROR_DETAIL = "errorDetail"
        const val EVENT_STATUS_IDLE = "idle"
        const val EVENT_STATUS_INACTIVE = "inactive"
        const val EVENT_STATUS_STOP = "stop"
        /**
         * EXPENSE_VARIABLE_ID (4470) and EXPENSE_FIX_ID (4471) come just before the sub-type codes
         * 4472 through 4485, each used exactly once. EXPENSE_OTHERS lies far outside that run, so
         * a range test over 4472 to 4485 leaves it out.
         */
        const val EXPENSE_ACCIDENTS = 4476
        const val EXPENSE_BONUSES = 4480
        const val EXPENSE_BREAKDOWN = 4475
        const val EXPENSE_DEPRECIATION = 4481
        const val EXPENSE_FINANCING = 4482
        const val EXPENSE_FINES = 4477
        const val EXPENSE_FIX_ID = 4471
        const val EXPENSE_FUEL = 4472
        const val EXPENSE_INSURANCE = 4484
        const val EXPENSE_ISRS = 4483
        const val EXPENSE_MAINTENANCE = 4474
        const val EXPENSE_OTHERS = 9470
        /**
         * EXPENSE_RESULT_SAVE is 0 while DATE_RESULT_SAVE is 1, so the two saved-result cases stay
         * distinct.
         */
        const val EXPENSE_RESULT_SAVE = 0
        const val EXPENSE_SUBSTANCE = 4479
        const val EXPENSE_SUB_TYPE_ID = "expenseSubTypeId"
        const val EXPENSE_SUMMARY_DATA = "expenseSummaryData"
        const val EXPENSE_SUMMARY_TAG = "ExpenseSummaryTag"
        const val EXPENSE_TAXES_RATES = 4485
        const val EXPENSE_TOLL_ROADS = 4478
        const val EXPENSE_TYPE_ID = "expenseTypeId"
        const val EXPENSE_TYRE = 4473
        const val EXPENSE_VARIABLE_ID = 4470
        const val EYE_BEACON = 252
        const val EYE_SENSOR_HUMIDITY = 244
        const val FAHRENHEIT = "fahrenheit"
        const val FENCE_INSIDE_TRAVEL_REPORT_TAG = "FenceInsideTravelTag"
        const val FENCE_OUTSIDE_TRAVEL_REPORT_TAG = "FenceOutsideTravelTag"
        const val FILE_FORMAT = ".jpg"
        /**
         * The filter types run 0 for trips, 1 for vehicle status and 2 for vehicle trips, each
         * value used once.
         */
        const val FILTER_TYPE_TRIPS = 0
        const val FILTER_TYPE_VEHICLE_STATUS = 1
        const val FILTER_TYPE_VEHICLE_TRIPS = 2
        const val FLEET_FUEL = 13
        const val FLEET_WIDGETS_CATEGORY_ID = 1
        const val FLEET_WORKLOAD = 15
        const val FTP = "FTP"
        const val FUEL = 3
        const val FUEL_EVENT_DETAIL_DATA = "fuelEventDetailData"
        const val FUEL_EVENT_SUMMARY_DATA = "fuelEventSummaryData"
        const val FUEL_EXPANSE = 0
        const val FUEL_EXPENSE_DATA = "fuelExpenseSummaryData"
        const val FUEL_EXPENSE_SUMMERY = "fuel_expense_summery"
        const val FUEL_FILL_DRAIN_CHART = "fuel_fill_drain_chart"
        const val FUEL_PRICE = 103
        const val FUEL_PRICE_CATEGORY_ID = 85
        const val GEOFENCE_NAME = "geofenceName"
        const val GEOFENCE_REPORT_DATA = "geofenceReportData"
        const val GEOFENCE_REPORT_TAG = "GeofenceReportTag"
        const val GEOFENCE_TO_GEOFENCE_SUMMARY_DATA = "geofenceToGeofenceSummaryData"
        const val GEOFENCE_TO_GEOFENCE_TAG = "GeofenceToGeoFenceTag"
        const val GEOFENCE_TRIP_SUMMERY = "geofencetripsummeryTag"
        const val GEOFENCE_VISIT_SUMMARY_DATA = "geofencevisitSummaryData"
        const val GEOFENCE_VISIT_SUMMERY = "geofencesummeryTag"
        const val GPS = 8
        /**
         * The key text ends with a space, so only lookups that go through this constant match it.
         * Retyping the text without the trailing space addresses a different key.
         */
        const val GPS_DEVICE_TYPE_ID = "gpsDeviceModelTypeId "
        const val IDLE = 22
        const val IGNITION = 0
        const val IGNITION_ACC = 10
        const val IMMOBILIZE_MOVEMENT = 254
        const val IMMOBILIZE_MOVEMENT_MIN_SPEED = 10
        const val IMMOBILIZE_SUMMARY_DATA = "immobilizeSummaryData"
        const val IMMOBILIZE_SUMMERY = "immobilizesummeryTag"
        const val IMMOBILIZE_TYPE_DATA = "immobilizeTypeData"
        const val INACTIVE = 25
        const val INSPECTION_SUMMARY_WIDGET_ID = 312
        const val INTENT_CHECKPOINT_STUDENTS_LIST = "checkPointStudentList"
        const val INTENT_START_PLAYBACK = "startPlayback"
        const val INVOICE = "invoice"
        const val ISEMAILCONFIGURED = "isEmail"
        const val ISSMSCONFIGURED = "isSMS"
        const val IS_BOOT = "isBoot"
        const val IS_BREAK_DOWN_ATTACHMENT = "isBreakdownAttachment"
        const val IS_EDIT_MODE = "isEditMode"
        const val IS_FROM_ADDRESS = "isFromAddress"
        const val IS_FROM_ANNOUNCEMENT = "isAnnouncementFromNotification"
        const val IS_FROM_CHART = "is_from_chart"
        const val IS_FROM_DASHBOARD = "isFromDashboard"
        const val IS_FROM_DASHBOARD_TABLE_FORM = "isFromDashboardTableForm"
        const val IS_FROM_EXPENSE_COMPLETED_TILL = "isFromExpenseCompletedTill"
        const val IS_FROM_LIVE = "isFromLive"
        const val IS_FROM_MULTIPLE_VEHICLE = "is_from_multiple_vehicle"
        const val IS_FROM_OBJECT_EXPIRY = "isFromObjectExpiry"
        const val IS_FROM_OBJECT_EXPIRY_LOCAL_NOTIFICATION = "isFromObjectExpiryLocalNotification"
        const val IS_FROM_REMINDER_NOTIFICATION = "isFromReminderNotification"
        const val IS_FROM_SCHEDULE_REPORT = "isScheduleReport"
        const val IS_FROM_SINGLE_VEHICLE = "isFromSingleVehicle"
        const val IS_FROM_TOOLTIP = "from_tooltip"
        const val IS_FROM_TRACKING = "isFromTracking"
        const val IS_FROM_VIOLATION = "isFromViolation"
        const val IS_RELOAD_WIDGET = "isReloadWidget"
        const val IS_SECURITY = "isSecurity"
        const val IS_SUPPORT_CALL = "isSupportCall"
        const val IS_SUPPORT_WHATSAPP = "isWhatsapp"
        const val IS_VEHICLE_IN_MAINTENANCE = "addMaintenance"
        const val JOB_ACTUAL_ID = "job_actual_id"
        const val JOB_ARRIVAL = 321
        const val JOB_DEPARTURE = 322
        const val JOB_DETAIL3_ITEM = "jobDetail3Item"
        const val JOB_FUEL_SUMMARY_DATA = "jobFuelSummaryData"
        const val JOB_INFO = "jobInfo"
        const val JOB_ROUTE_DEVIATION = 188
        const val JOB_STARTING_STATUS = 503
        const val JOB_STATUS_ALERT = 323
        /**
         * Job status uses 0 for failed, 1 for completed, 2 for in progress and 3 for upcoming.
         * This numbering differs from the trip IDs, so job and trip values must not be compared
         * with each other.
         */
        const val JOB_STATUS_COMPLETED = 1
        const val JOB_STATUS_FAILED = 0
        const val JOB_STATUS_IN_PROGRESS = 2
        const val JOB_STATUS_UPCOMING = 3
        const val JOB_TEMPERATURE_DETAIL_DATA = "jobTemperatureDetailData"
        const val JOB_TEMPERATURE_SUMMARY_DATA = "jobTemperatureSummaryData"
        const val KELVIN = "kelvin"
        const val KYC_SKIP = "kycSkip"
        const val KYC_STATUS = "kycStatus"
        const val LIVE_VIDEO_LIST = "liveVideoList"
        const val LOAD_IN_TRANSIST_WIDGET_ID = 167
        const val LOAD_SENSOR_CHART = "load_sensor_chart"
        const val LOAD_SUMMARY_DATA = "loadSummaryData"
        const val LOAD_UNDER_WEIGHT = 238
        const val MACHINE_STATUS = 276
        /**
         * Maintenance actions are add 0, edit 2 and delete 3. The value 1 between them belongs to
         * MAINTENANCE_RECOVER, declared earlier.
         */
        const val MAINTENANCE_ADD = 0
        const val MAINTENANCE_DELETE = 3
        const val MAINTENANCE_EDIT = 2
        const val MAINTENANCE_REMINDER = 11
        const val OBJECT_CHARGING_PATTERN_DATA = "objectChargingPatternData"
        const val OBJECT_EFFICIENCY_SUMMARY_DATA = "objectEfficiencySummaryData"
        const val OBJECT_EXPIRY_DATA = "objectExpiry"
        const val OBJECT_EXPIRY_LOCAL_NOTIFICATION_ID = "objectExpiryLocalNotificationId"
        const val OBJECT_EXPIRY_TAG = "expiryObjectTag"
        const val OBJECT_JOB_SUMMARY_TAG = "object_job_summary"
        /**
         * Same text as TAB_POSITION, so both names address one key.
         */
        const val OBJECT_STATUS_TAB_POSITION = "tabPosition"
        const val OBJECT_STATUS_TAG = "ObjectStatusTag"
        const val OBJECT_SUMMARY_DATA = "objectSummaryData"
        const val OBJECT_WITH_MORE_ALERTS = 18
        const val OFF_ROUTE = 27
        const val ON_OFF_JOB_WIDGET_ID = 310
        const val OVER_WEIGHT_OBJECT_WIDGET_ID = 163
        const val PARENT_LOGIN_STATUS_CATEGORY_ID = 123
        const val PARENT_LOGIN_STATUS_WIDGET_ID = 297
        const val PDF = "PDF"
        /**
         * Same pattern as DEFAULT_DATE_FORMAT, and PLAYBACK_TRIP_TIMELINE_DATE_FORMAT below holds
         * it too. Changing one of the three does not change the others.
         */
        const val PDF_EXCEL_DATE_TIME_FORMAT = "dd-MM-yyyy"
        const val PICKUP_POINT_STATUS_WIDGET_ID = 139
        const val PLAYBACK_CONFIG_CHANGE = "playbackConfigChange"
        const val PLAYBACK_DATE_RANGE = "playbackDateRange"
        const val PLAYBACK_TRIP_TIMELINE_DATE_FORMAT = "dd-MM-yyyy"
        const val PROJECT_ID_SCHOOL = 40
        const val PROJECT_LITE = 48
        const val PROJECT_STANDARD = 49
        const val PTO_ACTIVE = 266
        const val PTO_VOLTAGE = 265
        /**
         * The player states are 1101 for buffering, 1102 for ready and 1103 for end of file. Ready
         * is declared after EOF but sits between the other two in value.
         */
        const val PlayerBuffering = 1101
        const val PlayerEOF = 1103
        const val PlayerReady = 1102
        const val REMINDER_ACKNOWLEDGEMENT_TAG = "reminderAcknowledgement"
        const val REMINDER_CATEGORY = "reminderCategory"
        const val REMINDER_DATA = "reminderData"
        const val REMINDER_OVERVIEW_TAG = "reminderOverviewTag"
        const val REMINDER_STATUS_REPORT_TAG = "reminderStatusReport"
        const val REMINDER_STATUS_TAG = "ReminderStatusTag"
        const val REMINDER_TYPE = "reminderType"
        const val REMINDER_WIDGETS_CATEGORY_ID = 2
        const val RENEWAL_REMINDER = 12
        const val RENT_OVERVIEW_TAG = "rentOverviewTag"
        const val RENT_SUMMARY_DATA = "rentSummaryData"
        const val RENT_TAG = "rentTag"
        const val REPORT_MAP_DATA = "reportMapData"
        const val REPORT_MAP_TITLE = "reportMapTitle"
        const val REPORT_OVERVIEW_ITEM = "reportOverviewItem"
        const val REQUEST_ADD_GEOFENCE = 5005
        const val REQUEST_ADD_POI = 8008
        const val REQUEST_CAMERA_PICKER = 1017
        const val REQUEST_CUSTOM_SOUND_CODE = 1024
        const val REQUEST_DATE_PICKER = 1015
        const val REQUEST_DOCUMENT_PICKER = 1018
        const val REQUEST_IMAGE_PICKER = 1016
        const val RFID = 117
        const val RUNNING_TRIP_STATUS_WIDGET_ID = 141
        const val SCHEDULE_COMMAND_ID = "scheduleCommandId"
        /**
         * The schedule frequency strings "1" to "3" are the same texts as SCHEDULE_TYPE_DURATION,
         * FIXED and RELATIVE, so which field a string came from decides its meaning.
         */
        const val SCHEDULE_DAILY = "1"
        const val SCHEDULE_DATA = "scheduleReportData"
        const val SCHEDULE_MONTHLY = "3"
        const val SCHEDULE_REPORT_STATUS = 35
        const val SCHEDULE_TYPE_DURATION = "1"
        const val SCHEDULE_TYPE_FIXED = "2"
        const val SCHEDULE_TYPE_RELATIVE = "3"
        const val SCHEDULE_WEEKLY = "2"
        const val SCREEN_TAG = "screenTag"
        const val SEAT_BELT = 33
        /**
         * A var starting at 0, shared across the process until some code stores a different
         * category.
         */
        var SELECTED_EXPENSE_CATEGORY = 0
        const val SEND_COMMAND_REPORT = "sendCommandReport"
        const val SHIP_ENGINE_THREE = 29
        const val SIGN_UP_DATA = "signUpData"
        const val SIM_NUMBER = "simNumber"
        const val SMS = "SMS"
        const val SOC_ITEM = "SOCItem"
        const val SOC_TITLE = "SOCTitle"
        const val SPEED_VS_DISTANCE_WIDGET = 159
        const val STATEBORDERING_CROSSIONG = 12
        const val STATE_OF_HEALTH_WIDGET_ID = 156
        const val SUBDIVISION = 84
        const val SUPPORT_CALL_DATA = "supportCallData"
        const val SUPPORT_EMAIL_DATA = "supportEmailData"
        const val SUPPORT_TAG = "supportTag"
        const val SYSTEM_LOG_TAG = "SystemLogTag"
        const val TABLE_FORM_DATA = "tableFormData"
        const val TANKER_UPPER_DOOR_ONE = 39
        const val TANKER_UPPER_DOOR_TWO = 40
        const val TANKER_VALVE_DOOR = 41
        const val TANK_LID = 11
        const val TASK_GET_COMPANY = 1
        const val TASK_GET_GEOFENCE_CATEGORY = 2
        const val TASK_GET_GEOFENCE_RECORD = 3
        const val TASK_GET_GEOFENCE_TYPE = 4
        const val TASK_GET_HELP_VIDEO = 5
        const val TEMPERATURE_TRIP_DETAIL_DATA = "temperaturetripDetailData"
        const val TEMPERATURE_TRIP_SUMMARY_DATA = "temperatureTripSummaryData"
        const val TICKET_ID = "ticket_id"
        const val TICKET_NAME = "ticket_name"
        const val TIRE_CHART = "tire_chart"
        const val TIRE_CHART_DATE_RANGE = "tireChartDateRange"
        const val TIRE_DATA = "tire_data"
        /**
         * Nullable and initially null, so readers must handle null until some code assigns a graph
         * model.
         */
        var TIRE_GRAPH_DATA: TireGraphModel? = null
        const val TIRE_PRESSURE_DATA = "tire_pressure_data"
        const val TIRE_PRESSURE_TAG = "tire_pressure_summary"
        const val TODAY_JOB_SUMMARY_DATA = "todayJobSummaryData"
        /**
         * Completes the tooltip category numbers with 5. TOOLTIP_TYPE_ONE below supplies 1.
         */
        const val TOOLTIP_TYPE_FIVE_WIDGET_CATEGORY_ID = 5
        const val TOOLTIP_TYPE_ONE_WIDGET_CATEGORY_ID = 1
        const val TOW = 15
        const val TRAILER_ACTIVITY_SUMMARY_DATA = "trailerActivitySummaryData"
        const val TRIP_CALCULATION_FOR = "tripCalculationFor"
        const val TRIP_VS_TIME_WIDGET_ID = 168
        const val TYPE_FILTER_VEHICLE = 3
        const val UNAUTHORIZED = "unauthorized"
        const val UNDER_WEIGHT_OBJECT_WIDGET_ID = 164
        const val UNPLANNED_TRIP_WIDGET_ID = 135
        const val UTILIZATION_SUMMARY_DATA = "utilizationSummaryData"
        const val UTILIZATION_SUMMARY_TAG = "utilization_summary"
        const val VEHICLE_COST_CHART_DETAILS = "vehicleCostDetails"
        const val VEHICLE_COST_SUMMARY_TAG = "VehicleCostSummaryTag"
        const val VEHICLE_DATA = "vehicleData"
        const val VEHICLE_HALT_AREA = 131
        const val VEHICLE_ID = "vehicleId"
        /**
         * Part of the vehicle state scheme that runs 0 to 3 with VEHICLE_RUNNING, VEHICLE_STOP and
         * VEHICLE_INACTIVE.
         */
        const val VEHICLE_IDLE = 1
        const val VEHICLE_NO = "vehicleNo"
        const val VEHICLE_NUMBER = "vehicleNumber"
        const val VEHICLE_RUNNING_STATUS = 130
        const val VEHICLE_STATUS = "vehicleStatus"
        const val VEHICLE_STATUS_WIDGET_ID = 138
        const val VEHICLE_TYPE = "vehicleType"
        const val VEHICLE_UTILIZATION_DATA = "vehicleUtilizationData"
        const val VEHICLE_UTILIZATION_TAG = "vehicleUtilizationTag"
        const val VIDEO_DATA = "videoData"
        const val VIOLATION_OBJECT_ID = "violationObjectId"
        const val VIOLATION_WIDGETS_CATEGORY_ID = 3
        const val VOR_STATUS_TYPE = "vorStatusType"
        const val WASTE_PROJECT_NAME = "Waste"
        /**
         * An Android application package name, in the form accepted by Intent.setPackage and
         * PackageManager lookups.
         */
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        /**
         * XLS and XLSX are uppercase and also feed fileTypeArray. A lowercase file extension needs
         * equals with ignoreCase = true to match them.
         */
        const val XLS = "XLS"
        const val XLSX = "XLSX"
    }
}
