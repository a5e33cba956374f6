/*
 * Builds the geofence category spinner from the response, caching each category model in
 * activity.htGeofenceCategory keyed by its value, and picks the first category when
 * mViewModel.categoryId is empty.
 */
package welratec.trakzee.reports.addgeofence

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.GeofenceCategoryModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class GeofenceCategoryObserver(private val activity: AddGeofenceActivity) : BaseObserver<ApiResponse<ArrayList<GeofenceCategoryModel>?>>(
    activity
) {

    override fun onSuccess(response: ApiResponse<ArrayList<GeofenceCategoryModel>?>) {
        val arrayList: java.util.ArrayList<SpinnerItem> = java.util.ArrayList()
        response.data?.let {
            if (it.size > 0) {
                var categoryName = ""
                for (item in it) {
                    arrayList.add(SpinnerItem(item.value.toString(), item.name))
                    // Ids are compared as strings, so categoryId must hold value.toString() to
                    // match; a match supplies the label text.
                    if (activity.mViewModel.categoryId.equals(item.value.toString(), true)) {
                        categoryName = item.name
                    }
                    // A repeated value overwrites the earlier cache entry.
                    activity.htGeofenceCategory.set(item.value, item)
                }

                // If categoryId is set but matches nothing, the label is blank while the dialog
                // still receives that id.
                if (activity.mViewModel.categoryId.equals("", true) && arrayList.size > 0) {
                    activity.mViewModel.categoryId = arrayList[0].spinnerId
                    activity.binding.rdTvGeofenceCategory.setValueText(arrayList[0].spinnerText)
                } else {
                    activity.binding.rdTvGeofenceCategory.setValueText(categoryName)
                }
                activity.geofenceCategoryDialog?.addData(arrayList, activity.mViewModel.categoryId)
            } else {
                // Empty list: the dialog is not given data; only the label changes.
                activity.binding.rdTvGeofenceCategory.setValueText(activity.getString(R.string.no_record_found))
            }
        } ?: run {
            activity.binding.rdTvGeofenceCategory.setValueText(activity.getString(R.string.no_record_found))
        }
    }
}
