/*
 * Holds the option lists from one parsed JSON response, each a list of ValueNameData that stays
 * empty if its key is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ScheduleCommandRawData {
    @SerializedName("schedule_for")
    val scheduleFor = ArrayList<ValueNameData>()

    @SerializedName("day_of_week")
    val dayOfWeek = ArrayList<ValueNameData>()

    @SerializedName("condition_for")
    val conditionFor = ArrayList<ValueNameData>()

    @SerializedName("hours")
    val hours = ArrayList<ValueNameData>()
}
