/*
 * Holds one fuel-sensor calibration setup as a mutable record that Gson maps to and from
 * snake_case JSON keys, and that Java serialization can carry whole. Every constructor parameter
 * has a default, so Kotlin emits a no-argument constructor, and Gson builds the object through it.
 * Keys missing from the JSON therefore keep their defaults, for example dataBunch 10,
 * consecutiveFillTime 300 and ignoreInitialMovementData 120. Manual calibration points arrive as a
 * nested list of FuelManualCalibrationItem, and the deleted ids for that list travel separately as
 * one string in fuelManualCalibrationDeletedIds.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The generated equals, hashCode and copy cover every parameter, including the two unannotated
 * ones, so two calibrations that differ only in rangeId or isProperCalibrate are not equal. copy
 * is shallow: a copy shares the same fuelManualCalibrationData list, and items added or removed
 * through either object show up in both. rangeId and isProperCalibrate have neither SerializedName
 * nor Expose. A Gson instance set to exclude fields without Expose skips them; otherwise they are
 * read and written under their Kotlin names. Java serialization of the whole object succeeds only
 * if FuelManualCalibrationItem is serializable as well.
 */
data class FuelCalibration(

    @SerializedName("fuel_calibration_id")
    @Expose
    var fuelCalibrationId: Int = 0,

    @SerializedName("sensor_output_unit_id")
    @Expose
    var sensorOutputUnitId: Int = 0,

    @SerializedName("sensor_output_unit_name")
    @Expose
    var sensorOutputName: String = "",

    @SerializedName("conversion_factor")
    @Expose
    var conversionFactor: Double = 0.0,

    @SerializedName("tank_capacity")
    @Expose
    var tankCapacity: Int = 0,

    @SerializedName("consider_blind_area")
    @Expose
    var considerBlindArea: Boolean = false,

    @SerializedName("blind_area_top")
    @Expose
    var blindAreaTop: Double = 0.0,

    @SerializedName("blind_area_bottom")
    @Expose
    var blindAreaBottom: Double = 0.0,

    @SerializedName("is_fuel_calculation_formula")
    @Expose
    var isFuelCalculationFormula: String = "formula",

    @SerializedName("formula")
    @Expose
    var formula: String = "",

    @SerializedName("fill_difference")
    @Expose
    var fillDifference: Int = 0,

    @SerializedName("drain_difference")
    @Expose
    var drainDifference: Int = 0,

    @SerializedName("consider_stop_data")
    @Expose
    var considerStopData: Boolean = true,

    @SerializedName("consider_power_port")
    @Expose
    var considerPowerPort: Boolean = true,

    @SerializedName("detect_drain_in_motion")
    @Expose
    var detectDrainInMotion: Boolean = true,

    @SerializedName("consider_out_of_range_value")
    @Expose
    var considerOutOfRangeValue: Boolean = true,

    @SerializedName("calibration_type")
    @Expose
    var calibrationType: String = "Automatic",

    @SerializedName("fuel_manual_calibration_data")
    @Expose
    var fuelManualCalibrationData: ArrayList<FuelManualCalibrationItem> = ArrayList(),

    @SerializedName("fuel_manual_calibration_deleted_ids")
    @Expose
    var fuelManualCalibrationDeletedIds: String = "",

    @SerializedName("empty_tank_reading")
    @Expose
    var emptyTankReading: Double = 0.0,

    @SerializedName("half_tank_reading")
    @Expose
    var halfTankReading: Double = 0.0,

    @SerializedName("full_tank_reading")
    @Expose
    var fullTankReading: Double = 0.0,

    @SerializedName("range")
    @Expose
    var range: Int = 0,

    var rangeId: Int = 0,

    @SerializedName("fuel_calculation_algorithm")
    @Expose
    var fuelCalculationAlgorithm: String = "Algorithm",

    @SerializedName("data_bunch")
    @Expose
    var dataBunch: Int = 10,

    @SerializedName("consecutive_fill_time")
    @Expose
    var consecutiveFillTime: Int = 300,

    @SerializedName("consecutive_drain_time")
    @Expose
    var consecutiveDrainTime: Int = 300,

    @SerializedName("ignore_initial_movement_data")
    @Expose
    var ignoreInitialMovementData: Int = 120,

    @SerializedName("minimum_stoppage_duration_to_detect_drain")
    @Expose
    var minimumStoppageDurationToDetectDrain: Int = 60,

    @SerializedName("sensor_brand_id")
    @Expose
    var sensorBrandId: Int = -1,

    @SerializedName("sensor_brand_name")
    @Expose
    var sensorBrandName: String = "",

    @SerializedName("sensor_model_id")
    @Expose
    var sensorModelId: Int = -1,

    @SerializedName("sensor_model_name")
    @Expose
    var sensorModelName: String = "",

    @SerializedName("sensor_type_id")
    @Expose
    var sensorTypeId: Int = -1,

    @SerializedName("sensor_type_name")
    @Expose
    var sensorTypeName: String = "",

    @SerializedName("sensor_serial_number")
    @Expose
    var sensorSerialNumber: String = "",

    @SerializedName("sensor_pin")
    @Expose
    var sensorPin: String = "",

    @SerializedName("sensor_date_of_installation")
    @Expose
    var sensorDateOfInstallation: String = "",

    @SerializedName("fill_detection_limit")
    @Expose
    var fillDetectionLimit: Int = 15,

    @SerializedName("consider_fill_detection_limit")
    @Expose
    var considerFillDetectionLimit: Boolean = false,

    @SerializedName("drain_detection_limit")
    @Expose
    var drainDetectionLimit: Int = 15,

    @SerializedName("consider_drain_detection_limit")
    @Expose
    var considerDrainDetectionLimit: Boolean = false,

    @SerializedName("sensor_angle")
    @Expose
    var sensorAngle: Int = 0,

    @SerializedName("consider_sensor_angle")
    @Expose
    var considerSensorAngle: Boolean = false,

    var isProperCalibrate: Boolean = false

    ) : Serializable
