/*
 * Gson-mapped acknowledgement counts for odometer, engine hour (JSON key engin_hour) and days,
 * each defaulting to zero.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReminderStatusAckItem(
    @SerializedName("odometer")
    val odometer: Int = 0,

    @SerializedName("engin_hour")
    val engineHour: Int = 0,

    @SerializedName("days")
    val days: Int = 0

): Serializable
