/*
 * Copies a fetched geofence record into activity.mViewModel for editing, redraws the map data
 * through the activity, then starts the company and reseller requests and shows loading. Null data
 * does nothing.
 */
package welratec.trakzee.reports.addgeofence

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.GeofenceBean
import welratec.trakzee.remote.ApiResponse
import kotlin.math.roundToInt

class GeofenceRecordObserver(private val activity: AddGeofenceActivity) : BaseObserver<ApiResponse<GeofenceBean>>(
    activity
) {

    override fun onSuccess(response: ApiResponse<GeofenceBean>) {
        try {
            response.data?.let {
                activity.mViewModel.companyId = it.companyId
                activity.mViewModel.description = it.description
                activity.mViewModel.geofenceName = it.geofenceName
                activity.mViewModel.selectedGeoType = it.geofenceType
                activity.mViewModel.categoryId = it.geofenceCategoryId.toString()
                // Example: tolerance "12.6" becomes 12.6, rounds to 13 and is stored as "13"; a
                // non-numeric value throws, and the catch skips every later step.
                activity.mViewModel.tolerance = it.tolerance.toDouble().roundToInt().toString()
                activity.mViewModel.categoryId = it.geofenceCategoryId.toString()
                activity.mViewModel.geofencePoint = it.geofencePoint

                // Region is normalized to a decimal string, e.g. "250" to "250.0", which the seek
                // bar line converts back to 250.
                activity.mViewModel.region = it.region.toDouble().toString()
                activity.mViewModel.fillColor = it.fillColor
                // The stroke color is kept both on the activity and in the view model.
                activity.geofenceColor = it.strokeColor
                activity.mViewModel.strokeColor = it.strokeColor
                activity.mViewModel.isEditAfterConfigurationChange = true
                activity.mViewModel.groupId = it.groupId.toString()
                activity.mViewModel.groupName = it.groupName
                activity.mViewModel.isReset = true
                activity.mViewModel.zoomLevel= 15.6
                activity.mViewModel.contactNo = it.contactNo
                activity.mViewModel.address = it.address
                activity.mViewModel.geofenceTypeId = it.geofenceTypeId


                activity.binding.seekBar.setProgress(activity.mViewModel.region.toDouble().toInt())

                // Drawn only after every field above is in mViewModel.
                activity.drawEditModeData()

                activity.getCompanyData()

                activity.mAddObjectViewModel.getResellerData(activity.helper.adminId)
                activity.showLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
