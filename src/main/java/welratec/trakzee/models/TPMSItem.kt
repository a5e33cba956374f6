/*
 * Models tire-pressure data for one vehicle as read from JSON: vehicle-level flags and number,
 * then a list of axle entries (TPMSWheel), each with its own list of per-wheel readings (Wheels).
 * Pressure, temperature and battery readings arrive as strings, each paired with a separate unit
 * string. Alert conditions come as ready-made booleans rather than being worked out here. The item
 * implements ITableData but supplies no table rows.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import java.io.Serializable

class TPMSItem : Serializable, ITableData {
    @SerializedName("live_data_available")
    @Expose
    var liveDataAvailable: Boolean = false

    @SerializedName("vehicle_id")
    @Expose
    var vid: Int = 0

    @SerializedName("tpms_wheels")
    @Expose
    var tpmsWheels: ArrayList<TPMSWheel> = arrayListOf()

    @SerializedName("vehicle_support_tpms_device")
    @Expose
    var vehicleSupportTpmsDevice: Boolean = false

    @SerializedName("tire_management_available")
    @Expose
    var tireManagementAvailable: Boolean = false

    @SerializedName("vehicle_number")
    @Expose
    var vehicleNumber: String = ""

    /**
     * Returns a new empty list on every call, so this item adds no rows wherever ITableData rows
     * are gathered.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf<TableRowData>()
    }

    /**
     * This is a nested class with a no-argument constructor, so field defaults such as
     * "Front Axle" apply when Gson builds it.
     */
    class TPMSWheel : Serializable {
        @SerializedName("support_tires")
        @Expose
        var supportTires: Int = 0

        @SerializedName("is_spare_wheel")
        @Expose
        var isSpareWheel: Boolean = false

        @SerializedName("axles_name")
        @Expose
        var axleName: String = "Front Axle"

        @SerializedName("axles_number")
        @Expose
        var axelNumber: Int = 0

        @SerializedName("axles_iframe_id")
        @Expose
        var axlesIFrameId: Int = 0

        @SerializedName("wheels")
        @Expose
        var wheels: ArrayList<Wheels> = arrayListOf()

    }

    /**
     * This is a nested class like TPMSWheel, so a key missing from the payload leaves a field at
     * its declared default.
     */
    class Wheels : Serializable {

        var vehicleid: Int = 0

        @SerializedName("is_data_update_delay")
        @Expose
        val isDataUpdateDelay: Boolean = false

        @SerializedName("wheel_tire_id")
        @Expose
        val wheelTireId: String = ""

        @SerializedName("pressure_unit")
        @Expose
        val pressureUnit: String = ""

        /**
         * The SerializedName strings must match the payload keys exactly, including the temperture
         * spelling, so rename only the Kotlin property names.
         */
        @SerializedName("temperture")
        @Expose
        val temperature: String = ""

        @SerializedName("temperture_unit")
        @Expose
        val temperatureUnit: String = ""

        @SerializedName("pressure")
        @Expose
        val pressure: String = ""

        @SerializedName("battery")
        @Expose
        val battery: String = ""

        @SerializedName("battery_unit")
        @Expose
        val batteryUnit: String = ""

        @SerializedName("wheel_position_in_axle")
        @Expose
        var wheelPositionInAxle: Int = 0

        @SerializedName("wheel_position_name")
        @Expose
        var wheelPositionName: String = ""

        @SerializedName("sensor_attached")
        @Expose
        var sensorAttached: Boolean = false

        /**
         * Alert flags are kept as sent; nothing here compares pressure or temperature against
         * limits. Each one defaults to false when absent.
         */
        @SerializedName("is_high_pressure")
        @Expose
        var isHighPressure: Boolean = false

        @SerializedName("is_low_pressure")
        @Expose
        var isLowPressure: Boolean = false

        @SerializedName("is_high_temperture")
        @Expose
        var isHighTemperature: Boolean = false

        @SerializedName("is_low_battery")
        @Expose
        var isLowBattery: Boolean = false

        /**
         * Unlike the string readings above, distance is a number; when both keys are absent it
         * reads 0.0 with unit "km".
         */
        @SerializedName("distance")
        @Expose
        val distance: Double = 0.0

        @SerializedName("distance_unit")
        @Expose
        val distanceUnit: String = "km"

        @SerializedName("data_updated_time")
        @Expose
        val dataUpdatedTime: String = ""

        /**
         * Reading graphData before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var graphData: TireGraphModel

        var objectNo: String = ""
        var isSelect: Boolean = false
    }

}
