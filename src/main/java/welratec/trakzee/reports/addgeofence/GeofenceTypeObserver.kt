/*
 * Fills the geofence type spinner from the response, matching items to mViewModel.geofenceTypeId
 * and defaulting to the first type when that id is empty.
 */
package welratec.trakzee.reports.addgeofence

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.GeofenceTypeModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class GeofenceTypeObserver(private val activity: AddGeofenceActivity) : BaseObserver<ApiResponse<ArrayList<GeofenceTypeModel>?>>(
    activity
) {

    override fun onSuccess(response: ApiResponse<ArrayList<GeofenceTypeModel>?>) {
        val arrayList: java.util.ArrayList<SpinnerItem> = java.util.ArrayList()
        response.data?.let {
            if (it.size > 0) {
                var typeName = ""
                for (item in it) {
                    // Ids are item.id as strings; geofenceTypeId is compared against that form,
                    // ignoring case.
                    arrayList.add(SpinnerItem(item.id.toString(), item.name))
                    if (activity.mViewModel.geofenceTypeId.equals(item.id.toString(), true)) {
                        typeName = item.name
                    }
                }

                // Example: geofenceTypeId "" with items of ids 4 and 7 becomes "4" and shows the
                // first name; "9" matches nothing and leaves the label blank.
                if (activity.mViewModel.geofenceTypeId.equals("", true) && arrayList.size > 0) {
                    activity.mViewModel.geofenceTypeId = arrayList[0].spinnerId
                    activity.binding.rdTvGeofenceType.setValueText(arrayList[0].spinnerText)
                } else {
                    activity.binding.rdTvGeofenceType.setValueText(typeName)
                }
                activity.geofenceTypeDialog?.addData(arrayList, activity.mViewModel.geofenceTypeId)
            } else {
                // Empty or null data leaves the dialog's list untouched and shows the no-record
                // string.
                activity.binding.rdTvGeofenceType.setValueText(activity.getString(R.string.no_record_found))
            }
        } ?: run {
            activity.binding.rdTvGeofenceType.setValueText(activity.getString(R.string.no_record_found))
        }
    }
}
