/*
 * Holds one port's specification as a Gson-mapped, Serializable record that pairs port and
 * property identifiers with reading settings, calibration data and two local flags.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PortSpecification(
    @SerializedName("device_port_specification_id") @Expose var devicePortSpecificationId: Int = 0,
    @SerializedName("property_name") @Expose var propertyName: String = "",
    @SerializedName("property_category") @Expose var propertyCategory: String = "",
    @SerializedName("model_port_specification_id") @Expose var modelPortSpecificationId: Int = 0,
    @SerializedName("port_allocation_id") @Expose var portAllocationId: Int = 0,
    @SerializedName("port_name") @Expose var portName: String = "",
    @SerializedName("port_category") @Expose var portCategory: String = "",
    @SerializedName("is_checked") @Expose var isChecked: Boolean = true,
    @SerializedName("work_hour_calculation") @Expose var workHourCalculation: Boolean = false,
    @SerializedName("digital_value") @Expose var digitalValue: Int = 0,
    @SerializedName("milivolt") @Expose var miliVolt: Double = 0.0,
    @SerializedName("reading_type") @Expose var readingType: String = "DIRECT",
    @SerializedName("analog_calibration_data") @Expose var analogCalibrationData: AnalogCalibrationData? = AnalogCalibrationData(),
    var isNewPort: Boolean = false,
    var isProperCalibrate: Boolean = false
) : Serializable
