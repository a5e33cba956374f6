/*
 * Loads the schedule form's option lists (schedule types, hours, execution times, weekdays and
 * condition types) into the activity, then lets it bind its drop-downs. The form is then set for
 * editing or for a new schedule. When editing, each saved condition takes its display name from
 * this response's condition types and is added to the condition adapter.
 */
package welratec.trakzee.reports.schedulecommand

import java.util.Hashtable

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.ScheduleCommandRawData
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class RawDataObserver(private val activity: ScheduleCommandDetailActivity) :
    BaseObserver<ApiResponse<ScheduleCommandRawData>>(activity) {

    override fun onSuccess(response: ApiResponse<ScheduleCommandRawData>) {
        try {
            // Maps each condition-type value to its name, used below to label saved conditions.
            val htConditionName = Hashtable<String, String>()

            response.data?.let { data ->
                // Sorted in place so the response data keeps the sorted order
                val alFor = data.scheduleFor
                // A list of zero or one item is already in order, so sorting is skipped.
                if (alFor.size > 1) {
                    alFor.sortWith(ScheduleForComparator())
                }

                for (rawData in alFor) {
                    activity.alSchedule.add(
                        SpinnerItem(
                            rawData.value,
                            rawData.name
                        )
                    )
                }

                // Each hour entry feeds two lists: hours use the value as both id and label, and
                // execution times use the name as both.
                for (rawData in data.hours) {
                    activity.alHours.add(
                        SpinnerItem(
                            rawData.value,
                            rawData.value
                        )
                    )

                    activity.alExecutionTime.add(
                        SpinnerItem(
                            rawData.name,
                            rawData.name
                        )
                    )
                }

                for (rawData in data.dayOfWeek) {
                    activity.alWeek.add(
                        SpinnerItem(
                            rawData.value,
                            rawData.name
                        )
                    )
                }

                for (rawData in data.conditionFor) {
                    activity.alConditionFor.add(
                        SpinnerItem(
                            rawData.value,
                            rawData.name
                        )
                    )
                    htConditionName[rawData.value] = rawData.name
                }

                // Runs after every list is filled, so the drop-downs see complete data.
                activity.setDropDownData()

                if (activity.isEditable) {
                    activity.setFieldByScheduleHour(true)
                    for (item in activity.scheduleCommandEditData.conditionInfo) {
                        // Each saved conditionId must be among the conditionFor values. For
                        // example, value "2" named "X" labels the condition with id "2" as "X",
                        // while an unknown id makes !! throw and the catch below ends the loop.
                        item.condition = htConditionName[item.conditionId]!!
                        activity.adapter?.add(item)
                    }
                } else {
                    activity.setFieldByScheduleHour(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
