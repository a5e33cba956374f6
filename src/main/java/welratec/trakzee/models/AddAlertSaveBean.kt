/*
 * Holds an alert's settings in the shape Gson writes when saving, with each property mapped to the
 * server's field name through @SerializedName. The nullable properties start as null. The later
 * String properties have non-null defaults of "" or "0", so they always carry a value. The class
 * has no logic; callers set the public properties before serialization.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddAlertSaveBean {
    @SerializedName("alertpertrip")
    @Expose
    var alertPerTrip: String? = null
    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("userid")
    @Expose
    var userId: String? = null
    @SerializedName("action")
    @Expose
    var action: String? = null
    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: String? = null
    @SerializedName("mobile_no")
    @Expose
    var mobileNo: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("vehicle_no")
    @Expose
    var vehicleNo: String? = null
    @SerializedName("company_id")
    @Expose
    var companyId: String? = null
    @SerializedName("digital_type")
    @Expose
    var digitalType: String? = null
    /**
     * Written as specification_name, the same key AddAlertOverViewItem uses for its name column.
     */
    @SerializedName("specification_name")
    @Expose
    var alertName: String? = null
    @SerializedName("min_limit")
    @Expose
    var minLimit: String? = null
    @SerializedName("max_limit")
    @Expose
    var maxLimit: String? = null
    /**
     * The Kotlin name differs from the wire name: this goes out as alarm_content.
     */
    @SerializedName("alarm_content")
    @Expose
    var text: String? = null
    /**
     * Written as address_book_id, not under a POI name.
     */
    @SerializedName("address_book_id")
    @Expose
    var poiId: String? = null
    @SerializedName("geofence_data_id")
    @Expose
    var geofenceId: String? = null
    @SerializedName("night_driving_speed")
    @Expose
    var nightDrivingSpeed: String? = null
    @SerializedName("limit_type")
    @Expose
    var limitType: String? = null
    @SerializedName("geofence_name")
    @Expose
    var geofenceName: String? = null
    @SerializedName("limit_type_2")
    @Expose
    var limitType2: String? = null
    @SerializedName("limit_value")
    @Expose
    var limitValue: String? = null
    @SerializedName("min_limit_2")
    @Expose
    var minLimit2: String? = null
    @SerializedName("address_book")
    @Expose
    var addressBook: String? = null
    @SerializedName("branch_id")
    @Expose
    var branchId: String? = null
    @SerializedName("branch")
    @Expose
    var branch: String? = null
    @SerializedName("alarm_category_id")
    @Expose
    var alarmCategoryId: String? = null
    @SerializedName("alarm_priority")
    @Expose
    var alarmPriority: String? = null
    @SerializedName("country_id")
    @Expose
    var countryId: String? = null
    @SerializedName("deviation_based_on")
    @Expose
    var deviationBasedOn: String? = null
    /**
     * An Int defaulting to 0, so it is written as a JSON number while the fields around it are
     * strings.
     */
    @SerializedName("queue_duration")
    @Expose
    var queueDuration: Int = 0
    @SerializedName("sound_name")
    @Expose
    var soundName: String? = null
        /**
         * With a private setter and no assignment inside the class, Kotlin code never changes this
         * value; only Gson, which writes fields by reflection, can fill it.
         */
        private set
    /**
     * Restricted by the same private setter as soundName.
     */
    @SerializedName("sound_id")
    @Expose
    var soundId: String? = null
        private set

    @SerializedName("alarm_category")
    @Expose
    var alarmCategory = ""

    /**
     * Declared val, so callers cannot reassign it and it keeps its "" default when the object is
     * built in code.
     */
    @SerializedName("sub_category_id")
    @Expose
    val subCategoryId = ""

    /**
     * Defaults to "0" rather than "". Like eye_sensors_ids, digital_type_2, digital_type_3,
     * duration_value and geofence_data_base_on, it sends "0" when left untouched.
     */
    @SerializedName("valid_day")
    @Expose
    var validDay = "0"


    @SerializedName("valid_start_time")
    @Expose
    var validStartTime = ""

    @SerializedName("valid_end_time")
    @Expose
    var validEndTime = ""

    @SerializedName("consider_break")
    @Expose
    var considerBreak = ""

    @SerializedName("alert_generation_on")
    @Expose
    var alertGenerationOn = ""

    @SerializedName("based_on")
    @Expose
    var alertBasedOn = ""

    @SerializedName("vehicle_type_ids")
    @Expose
    var vehicleTypeIds = ""

    @SerializedName("vehicle_group_ids")
    @Expose
    var vehicleGroupIds = ""


    @SerializedName("eye_sensors_ids")
    @Expose
    var eyeSensorsIds = "0"

    @SerializedName("digital_type_2")
    @Expose
    var digitalType2 = "0"

    @SerializedName("digital_type_3")
    @Expose
    var digitalType3 = "0"


    @SerializedName("duration_value")
    @Expose
    var durationValue = "0"


    @SerializedName("g_sensor")
    @Expose
    var gSensor = ""

    @SerializedName("area_type")
    @Expose
    var areaType = ""


    @SerializedName("geofence_data_base_on")
    @Expose
    var geofenceDataBaseOn = "0"

    @SerializedName("severity_type_id")
    @Expose
    var severityTypeId = ""

    @SerializedName("severity_type_name")
    @Expose
    var severityTypeName = ""

}
