/*
 * Fills the command pickers of ScheduleCommandDetailActivity from a device command response. Each
 * GPRS and SMS command becomes a spinner entry, and its message text is stored in htCommandMessage
 * under the command's value, so a message can be looked up by id. setCommandData runs once both
 * lists are filled.
 */
package welratec.trakzee.reports.schedulecommand

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.DeviceCommandModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class CommandDataObserver(private val activity: ScheduleCommandDetailActivity) :
    BaseObserver<ApiResponse<DeviceCommandModel>>(activity) {

    override fun onSuccess(response: ApiResponse<DeviceCommandModel>) {
        try {
            // A "Custom" entry with id "0" heads both lists and is added even when the response
            // carries no data.
            activity.alGPRSCommand.add(SpinnerItem("0", "Custom"))
            activity.alSMSCommand.add(SpinnerItem("0", "Custom"))

            // Id "0" maps to an empty string, so looking up Custom yields blank text rather than
            // null.
            activity.htCommandMessage["0"] = ""

            response.data?.let { data ->
                for (commandData in data.gprs) {
                    activity.alGPRSCommand.add(
                        SpinnerItem(
                            commandData.value,
                            commandData.name
                        )
                    )
                    activity.htCommandMessage[commandData.value] = commandData.message
                }

                for (commandData in data.sms) {
                    activity.alSMSCommand.add(
                        SpinnerItem(
                            commandData.value,
                            commandData.name
                        )
                    )
                    // GPRS and SMS share one table, so a value found in both lists keeps the SMS
                    // message.
                    activity.htCommandMessage[commandData.value] = commandData.message
                }

                // Called only when data is present; with null data the lists hold just the Custom
                // entries.
                activity.setCommandData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
