/*
 * Carries a scheduled command read from JSON for editing, with its execution timing, message,
 * validity and attached conditions.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property has an initializer, so the class has a no-argument constructor, and any key
 * missing from the JSON leaves its zero, empty string or empty list in place.
 */
class ScheduleCommandEditData {
    @SerializedName("command_id")
    private var commandId: Int = 0

    @SerializedName("company_id")
    private var companyId: Int = 0

    @SerializedName("device_id")
    private var deviceId: Int = 0

    @SerializedName("execution_date")
    val executionDate: String = ""

    @SerializedName("execution_date_millis")
    private var executionDateMillis: Long = 0

    @SerializedName("execution_day")
    val executionDay: String = ""

    @SerializedName("execution_hour")
    val executionHour: String = ""

    @SerializedName("execution_time")
    val executionTime: String = ""

    @SerializedName("execution_week")
    val executionWeek: String = ""

    @SerializedName("message")
    val message: String = ""

    @SerializedName("schedule_for")
    private var scheduleFor: Int = 0

    @SerializedName("type")
    val type: String = ""

    @SerializedName("condition_info")
    val conditionInfo: ArrayList<AddConditionItem> = ArrayList()

    @SerializedName("validity")
    val validity: String = ""

    @SerializedName("vehicle_id")
    val vehicleId: String = ""

    /**
     * The id fields are private vars with only these getters, so outside code can read them, but
     * only reflection, such as Gson's, can set them.
     */
    fun getCommandId() = commandId

    fun getCompanyId() = companyId

    fun getDeviceId() = deviceId

    fun getExecutionDateMillis() = executionDateMillis

    fun getScheduleFor() = scheduleFor
}
