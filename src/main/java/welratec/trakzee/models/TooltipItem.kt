/*
 * Holds one vehicle's live-tracking snapshot as parsed from JSON by Gson, with each JSON key bound
 * to a property through @SerializedName. Most nullable properties have a custom getter that
 * returns a display default when the stored value is null, so callers read "", "0", "--", "00:00",
 * "na" or an empty list instead of null. A few derived properties turn the data into a map
 * position and view visibility values. Nested TemperatureData rows feed a report table whose two
 * column headers come from the companion's getTemperatureTitleItems.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Implements Serializable, as do its nested types, so the whole snapshot, lists included, can go
 * through Java serialization.
 */
class TooltipItem : Serializable {
    @SerializedName("VEHICLE_ID")
    var vehicleId = 0

    @SerializedName("VEHICLETYPE")
    var vehicleType: String? = null
        get() = if (field != null) field else ""

    @SerializedName("VEHICLE_NUMBER")
    var vehicleNumber: String? = null
        get() = if (field != null) field else ""

    @SerializedName("LOCATION")
    var location: String? = null
        get() = field ?: "--"

    @SerializedName("LAT")
    var lat = 0.0

    @SerializedName("LON")
    var lon = 0.0

    @SerializedName("SPEED")
    var speed: String? = null
        get() = field ?: "0"

    @SerializedName("data_received_millis")
    var dataReceivedMillis: Long = 0

    @SerializedName("VEHICLESTATUS")
    var vehicleStatus: String? = null
        get() = if (field != null) field else ""

    @SerializedName("ODOMETER")
    var odometer: String? = null
        get() = field ?: "0"

    @SerializedName("TRAVELDISTANCE")
    var travelDistance: String? = null
        get() = field ?: "0"

    @SerializedName("FUEL")
    var fuel: String? = null
        get() = field ?: "0"

    @SerializedName("ALERT")
    var alert: String? = null
        get() = field ?: "0"

    @SerializedName("TEMPERATURE_DATA")
    var temperatureData: ArrayList<TemperatureData>? = null
        get() = field ?: ArrayList()

    @SerializedName("STOPDURATION")
    var stopDuration: String? = null
        get() = field ?: "00:00"

    @SerializedName("SECURITY")
    var security: String? = null

    @SerializedName("ISSECURITY")
    var isSECURITY: String? = null

    @SerializedName("IMMOBILIZE")
    var immobilize: String? = null

    @SerializedName("ISIMMOBILIZE")
    var isIMMOBILIZE: String? = null

    @SerializedName("TRAVELDURATION")
    var travelDuration: String? = null
        get() = field ?: "00:00"

    @SerializedName("LASTRUNNINGDISTANCE")
    var lastRunningDistance: String? = null
        get() = field ?: "0"

    @SerializedName("FUELPORT")
    var fuelPort: String? = null
        get() = field ?: "na"

    @SerializedName("GPSPORT")
    var gpsPort: String? = null
        get() = field ?: "na"

    @SerializedName("POWERPORT")
    var powerPort: String? = null
        get() = field ?: "na"

    @SerializedName("IGNITIONPORT")
    var ignitionPort: String? = null
        get() = field ?: "na"

    @SerializedName("ACPORT")
    var acPort: String? = null
        get() = field ?: "na"

    @SerializedName("DOORPORT")
    var doorPort: String? = null
        get() = field ?: "na"

    @SerializedName("SEATPORT")
    var seatPort: String? = null
        get() = field ?: "na"


    @SerializedName("FUELUNIT")
    var fuelunit: String? = null
        get() = field ?: "Ltr"

    @SerializedName("DATA_RECEIVED_TIME")
    var dataReceivedTime: String? = null
        get() = field ?: "00:00"

    @SerializedName("SPEEDUNIT")
    var speedUnit: String? = null
        get() = field ?: "Km/h"

    @SerializedName("IMEINO")
    var imeiNo: String? = null
        get() = field ?: "0"

    @SerializedName("ANGLE")
    var angle: String? = null
        get() = field ?: "0"

    @SerializedName("rpm")
    var rpm: String? = null
        get() = field ?: "na"

    @SerializedName("oil_pressure")
    var oilPressure: String? = null
        get() = field ?: "na"

    @SerializedName("LASTPARKDURATION")
    var lastParkDuration: String? = null
        get() = field ?: "00:00"

    @SerializedName("LASTRUNNINGDURATION")
    var lastRunningDuration: String? = null
        get() = field ?: "00:00"

    @SerializedName("nearest_poi")
    var nearestPoi: String? = null
        get() = field ?: "--"

    @SerializedName("DRIVER_INFO")
    var driverInfo: List<DriverInfo>? = null
        get() = field ?: ArrayList()

    @SerializedName("is_tpms")
    var isTPMS = false

    @SerializedName("is_video")
    var isVideo = false

    @SerializedName("is_sms_configured")
    var isSmsConfigured = false

    @SerializedName("is_email_configured")
    var isEmailConfigured = false

    @SerializedName("is_work_hour")
    var isWorkHour = false

    @SerializedName("work_hour")
    var workHour: String? = null
        get() = if (field != null) field else "na"

    @SerializedName("is_obd_parameter")
    var isObdParameter = false

    @SerializedName("obd_parameter_data")
    var obdParameterData: ArrayList<ObdParameterData>? = null
        get() = field ?: ArrayList()

    @SerializedName("video_data")
    var videoData: VideoData? = null
        get() = field ?: VideoData()

    @SerializedName("door_lock")
    var doorLock: String? = null
        get() = if (field != null) field else "false"

    @SerializedName("sensor_data")
    var sensorData: SensorDataModel? = null

    // View visibility for the port section
    val allPortCheck: Int
        get() = if (ignitionPort != null && acPort != null && powerPort != null && gpsPort != null && doorPort != null && fuelPort != null) View.VISIBLE else View.GONE
    val fuelPortCheck: Int
        get() = if (fuelPort != null) View.VISIBLE else View.GONE
    val position: LatLng
        get() = LatLng(lat, lon)

    /**
     * Declared inner, so each DriverInfo, ObdParameterData and TemperatureData instance holds a
     * reference to its enclosing TooltipItem.
     */
    inner class DriverInfo : Serializable {
        @SerializedName("DRIVER_NO")
        var driverNo: String? = null
            get() = if (field != null) field else "NONUMBER"

        @SerializedName("DRIVER_NAME")
        var driverName: String? = null
            get() = if (field != null) field else ""

        @SerializedName("DRIVER_NO2")
        var driverNo2: String? = null
            get() = if (field != null) field else "NONUMBER"
    }

    inner class ObdParameterData : Serializable {
        @SerializedName("name")
        var name: String? = null
            get() = if (field != null) field else ""

        @SerializedName("value")
        var value: String? = null
            get() = if (field != null) field else ""
    }

    inner class TemperatureData : ITableData, Serializable {
        @SerializedName("TEMPERATURE_PORT")
        var temperaturePort: String? = null

        @SerializedName("TEMPERATURE")
        var temperature: String? = null

        @SerializedName("UNIT")
        var unit: String? = null
        /**
         * Builds one table row of two cells, port then temperature, matching the two columns from
         * getTemperatureTitleItems; unit is not included. If either value is null the row is
         * empty: port "T1" with temperature "24" gives cells ["T1", "24"], while a null
         * temperature gives [].
         */
        override fun getTableRowData(): ArrayList<TableRowData> {
            val li = ArrayList<TableRowData>()
            if (temperaturePort != null && temperature != null) {
                li.add(TableRowData(temperaturePort!!))
                li.add(TableRowData(temperature!!))
            }
            return li
        }
    }

    companion object {
        /**
         * Returns the temperature table headers, the port and value strings from resources, each
         * with width argument 200 and centred gravity.
         */
        fun getTemperatureTitleItems(context: Context): ArrayList<TitleItem> {
            val li = ArrayList<TitleItem>()
            li.add(TitleItem(context.getString(R.string.port), 200, false, Gravity.CENTER))
            li.add(TitleItem(context.getString(R.string.value), 200, false, Gravity.CENTER))
            return li
        }
    }
}
