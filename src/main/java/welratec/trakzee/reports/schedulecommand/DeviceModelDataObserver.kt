/*
 * Handles the device model list. It builds spinner items whose ids are the numeric values as
 * strings, settles the device type, then requests the vehicles and commands for that type. When
 * the response fails, or has null or empty data, the device type, object and command fields all
 * show the no-record text, and no vehicle or command request is made.
 */
package welratec.trakzee.reports.schedulecommand

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.NameValueModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class DeviceModelDataObserver(private val activity: ScheduleCommandDetailActivity) :
    BaseObserver<ApiResponse<ArrayList<NameValueModel>>>(activity) {

    override fun onSuccess(response: ApiResponse<ArrayList<NameValueModel>>) {
        if (response.isSuccess && response.data != null && response.data!!.isNotEmpty()) {
            val alModel = ArrayList<SpinnerItem>()
            response.data?.let {
                for (i in it.indices) {
                    alModel.add(
                        SpinnerItem(
                            it[i].value.toString(),
                            it[i].name
                        )
                    )
                }

                if (!activity.isEditable) {
                    if (alModel.size > 0) {
                        // Ids come from the Int values, so toInt reverses the toString above:
                        // value 7 becomes id "7" and back to 7.
                        activity.mDeviceTypeId = alModel[0].spinnerId.toInt()
                    }
                }

                // The id is turned back into a string to match the spinner ids.
                activity.deviceTypeDialog.addData(alModel, activity.mDeviceTypeId.toString())
                activity.binding.rdTvDeviceType.setValueText(activity.deviceTypeDialog.name())

                // Both requests take the type just chosen, or the one kept from the edit data when
                // editing.
                activity.getVehicleData(activity.mDeviceTypeId)
                activity.getCommandData(activity.mDeviceTypeId)
            }
        } else {
            val noRecord = activity.getString(R.string.no_record_found)
            activity.binding.rdTvDeviceType.setValueText(noRecord)
            activity.binding.rdTvObject.setValueText(noRecord)
            activity.binding.rdTvCommand.setValueText(noRecord)
        }
    }
}
