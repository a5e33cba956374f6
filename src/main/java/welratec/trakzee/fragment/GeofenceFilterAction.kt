/*
 * Turns geofence details into spinner rows for the map settings dialog, with a leading "All" row
 * before one row per geofence. The constructor list idSize is used only to compare its size with
 * the incoming list.
 */
package welratec.trakzee.fragment

import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetail

internal class GeofenceFilterAction(
    private val idSize: List<GeofenceDetail>?,
    private val tracking: LiveTracking
) : (List<GeofenceDetail>) -> Unit {

    override fun invoke(list: List<GeofenceDetail>) {
        val mDataList = arrayListOf<SpinnerItem>()
        val serviceSpinnerModel = SpinnerItem().apply {
            spinnerId = "0"
            spinnerText = "All"
            imageId = -1
            // The "All" entry is checked when every geofence is selected
            if (idSize != null && idSize.size == list.size) {
                isChecked = true
            }
        }

        mDataList.add(serviceSpinnerModel)
        list.forEach {
            val spinnerItem = SpinnerItem().apply {
                // The numeric geofence id is kept as text so it fits the spinner id field.
                spinnerId = it.geofenceId.toString()
                spinnerText = it.geoName
                imageId =
                    ImageHelper.getInstance(tracking.requireActivity()).getGeofenceTypeImage(it.geoType)
                // Each row keeps the checked state already stored on its geofence.
                isChecked = it.isCheck
            }
            mDataList.add(spinnerItem)
        }
        // If mapSettingsDialog is null, the safe call skips delivery and the built rows are
        // dropped.
        tracking.mapSettingsDialog?.addGeofenceData(mDataList)
    }
}
