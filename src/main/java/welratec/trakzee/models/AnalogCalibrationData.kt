/*
 * Groups the per-sensor calibration settings into one Gson-mapped object, binding each property to
 * its snake_case JSON key and implementing Serializable so the whole set can also pass through
 * Java serialization.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnalogCalibrationData(
    @Expose
    @SerializedName("analog_port_config")
    var analogPortConfig: AnalogPortConfig? = AnalogPortConfig(),

    @Expose
    @SerializedName("rpm_calibration")
    var rpmCalibration: RPMCalibration? = RPMCalibration(),

    @Expose
    @SerializedName("temperature_calibration")
    var temperatureCalibration: TemperatureCalibration? = TemperatureCalibration(),

    @Expose
    @SerializedName("fuel_calibration")
    var fuelCalibration: FuelCalibration? = FuelCalibration(),

    @Expose
    @SerializedName("load_sensor_calibration")
    var loadSensorCalibration: LoadSensorCalibrationItem? = LoadSensorCalibrationItem(),

    @Expose
    @SerializedName("eye_beacon_calibration")
    var eyeBeaconSensorCalibration: EYEBeaconCalibrationItem? = EYEBeaconCalibrationItem(),

    @Expose
    @SerializedName("euro_sense_calibration")
    var euroSenseCalibrationItem: EuroSenseCalibrationItem? = EuroSenseCalibrationItem(),

    @Expose
    @SerializedName("humidity_calibration")
    var humidityCalibrationItem: HumidityCalibrationItem? = HumidityCalibrationItem(),

    @Expose
    @SerializedName("analog_ambient_calibration")
    var ambientTemperatureCalibrationItem: AmbientTemperatureCalibrationItem? = AmbientTemperatureCalibrationItem(),

    @Expose
    @SerializedName("analog_sensor_tilt_calibration")
    var sensorTiltCalibrationItem: AmbientTemperatureCalibrationItem? = AmbientTemperatureCalibrationItem(),
) : Serializable
