/*
 * Builds Gson request bodies from key/value pairs, keyed by a shared set of field-name constants.
 * getJsonProperty turns each pair into a typed JSON property. getJsonArrayParking calls it once
 * per vehicle to build a parking array. That array either lists every vehicle in a list with
 * zeroed position and mode, or holds one vehicle's stored position and parking mode.
 */
package welratec.trakzee.base

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import welratec.trakzee.models.ParkingDetailItem
import welratec.trakzee.roomdatabase.parkingdetail.ParkingObjectDetail

class BaseParameter {


    /**
     * Companion members are reached statically, so callers build requests without creating a
     * BaseParameter.
     */
    companion object {

        /**
         * Each constant's value is the exact JSON field name sent in a request, and some differ
         * from the constant's own name: PARAM_MAINTENANCE_REMARKS sends "remark" and
         * PARAM_MAINTENANCE_TYPE sends "maintenance_for".
         */
        const val PARAM_COMPANY_ID = "company_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_VEHICLE_DATA = "vehicle_data"
        const val PARAM_VEHICLE_NO = "vehicle_no"
        const val PARAM_JOB_ACTUAL_ID = "job_actual_id"
        const val PARAM_DATE_TIME = "date_time"
        const val PARAM_DESCRIPTION = "description"
        const val PARAM_SECURITY_PIN = "security_pin"
        const val PARAM_EVENT_TYPE = "event_type"
        const val PARAM_IS_VEHICLE_IN_MAINTENANCE = "is_vehicle_in_maintenance"
        const val PARAM_LATITUDE = "latitude"
        const val PARAM_LONGITUDE = "longitude"
        const val PARAM_IS_SMOOTH ="is_smooth"
        const val PARAM_IMMOBILIZE_TYPE ="immobilize_type"
        const val PARAM_FCM_KEY = "fcm_key"
        const val PARAM_LANGUAGE_CODE = "language_code"
        const val PARAM_COMMAND = "command"
        const val PARAM_IMEI_NO = "imei_no"
        const val PARAM_MESSAGE = "message"
        const val PARAM_STATUS = "status"
        const val PARAM_PACKAGE_NAME = "package_name"
        const val PARAM_ANNOUNCEMENT_ID = "announcement_id"
        const val PARAM_ANNOUNCEMENT_VIA = "announcement_via"
        const val PARAM_ANNOUNCEMENT_FOR = "announcement_for"
        const val PARAM_USER_STRUCTURE_LEVEL = "user_structure_level"
        const val PARAM_PACKAGE = "package"
        const val PARAM_IS_DRIVER = "is_driver"
        const val PARAM_IS_IMMOBILIZE = "is_immobilize"
        const val PARAM_TYPE = "type"
        const val PARAM_TYPE_ID = "type_id"
        const val PARAM_TYPE_NAME = "type_name"
        const val PARAM_APP_VERSION = "app_version"
        const val PARAM_DEVICE_TYPE = "device_type"
        const val PARAM_LNG = "lng"
        const val PARAM_LAT = "lat"
        const val PARAM_ADDRESS= "address"
        const val PARAM_USER_NAME = "user_name"
        const val PARAM_USER_ID = "user_id"
        const val PARAM_DURATION = "duration"
        const val PARAM_SCREEN_ID = "screen_id"
        const val PARAM_IS_OTP_VERIFICATION = "is_otp_verification"
        const val PARAM_OTP = "otp"
        const val PARAM_RECEIVER_ID = "receiver_id"
        const val PARAM_SENDER_USER_STRUCTURE_LEVEL = "sender_user_structure_level"
        const val PARAM_RECEIVER_USER_STRUCTURE_LEVEL = "receiver_user_structure_level"
        const val PARAM_PRIORITY = "priority"
        const val PARAM_SHOW_TODAY_PATH = "show_today_path"
        const val PARAM_BRANCH_ID = "branch_id"
        const val PARAM_EVENT_I_FRAME_ID = "event_iframe_id"
        const val PARAM_ENABLE_SECURITY_PIN = "is_security_pin_enable"
        const val PARAM_BREAK_DOWN_ID = "breakdown_id"
        const val PARAM_OPPOSITE_VEHICLE_DESCRIPTION = "opposite_vehicle_description"
        const val PARAM_INJURY_DESCRIPTION = "injury_description"
        const val PARAM_MAINTENANCE_DATE = "maintenance_date"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_MAINTENANCE_REMARKS = "remark"
        const val PARAM_MAINTENANCE_TYPE = "maintenance_for"
        const val PARAM_MAINTENANCE_MODE = "mode"
        const val PARAM_MAINTENANCE_ID = "maintenance_id"
        const val PARAM_MAINTENANCE_RECOVERY_DATE = "recovery_date"
        const val PARAM_MAINTENANCE_ESTIMATE_RECOVERY_DATE = "estimated_recovery_date"
        const val PARAM_AXLE_NO = "axle_no"
        const val PARAM_TIRE_POSITION = "tire_position"
        const val PARAM_TIRE_ID = "tire_id"
        const val PARAM_DATA = "data"
        const val PARAM_PARKING_MODE = "parking_mode"
        const val DATA_INTERVAL = "data_interval"

        /**
         * Adds the pairs to one flat JsonObject in argument order; a repeated key keeps only the
         * last value, since JsonObject holds one value per key.
         */
        fun getJsonProperty(vararg requestParams: Pair<String, Any?>)
                : JsonObject {
            val jsonReq = JsonObject()
            requestParams.forEach {
                // Int, Long, Float, Double and Boolean become JSON numbers or booleans, with the
                // toString round trip giving back the same value, and a JsonArray is nested as is.
                // Everything else goes through toString, so Pair("vehicle_no", "AB12") gives
                // "vehicle_no":"AB12" and a null value gives the string "null" rather than JSON
                // null.
                when (it.second) {
                    is Int -> jsonReq.addProperty(it.first, it.second.toString().toInt())
                    is Long -> jsonReq.addProperty(it.first, it.second.toString().toLong())
                    is Float -> jsonReq.addProperty(it.first, it.second.toString().toFloat())
                    is Double -> jsonReq.addProperty(it.first, it.second.toString().toDouble())
                    is Boolean -> jsonReq.addProperty(it.first, it.second.toString().toBoolean())
                    is JsonArray -> jsonReq.add(it.first, it.second as JsonArray)
                    else -> jsonReq.addProperty(it.first, it.second.toString())
                }
            }
            return jsonReq
        }

        /**
         * With vehicleId left at 0, each listed vehicle gets an entry with lng, lat and
         * parking_mode all 0. With a non-zero vehicleId, a single entry is built from parkingItem,
         * and vehicleId acts only as the switch: the sent vehicle_id is parkingItem.objectId. An
         * empty list with vehicleId 0 returns an empty array.
         */
        fun getJsonArrayParking(
            parkingList: ArrayList<ParkingDetailItem>,
            vehicleId: Int = 0,
            parkingItem: ParkingObjectDetail? = null
        )
                : JsonArray {
            val jsonReq = JsonArray()
            if (parkingList.size > 0 && vehicleId == 0) {
                parkingList.forEach {
                    // Entries whose vehicleId is 0 are skipped, so a list with ids 5, 0 and 9
                    // yields two objects, for 5 and 9.
                    if (it.vehicleId != 0) {
                        jsonReq.add(
                            getJsonProperty(
                                Pair(PARAM_VEHICLE_ID, it.vehicleId),
                                Pair(PARAM_LNG, 0),
                                Pair(PARAM_LAT, 0),
                                Pair(PARAM_PARKING_MODE, 0)
                            )
                        )
                    }
                }
            } else if (vehicleId != 0) {
                // parkingItem must be non-null on this path or the !! throws NullPointerException;
                // isParkingStatus true is sent as parking_mode 1, false as 0.
                jsonReq.add(
                    getJsonProperty(
                        Pair(PARAM_VEHICLE_ID, parkingItem!!.objectId),
                        Pair(PARAM_LNG, parkingItem.lon),
                        Pair(PARAM_LAT, parkingItem.lat),
                        Pair(PARAM_PARKING_MODE, if (parkingItem.isParkingStatus) 1 else 0)
                    )
                )
            }

            return jsonReq
        }
    }

}
