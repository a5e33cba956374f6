/*
 * Fills and opens the geofence list in the LiveTrackingWaste map settings dialog. When invoked
 * with the currently selected geofences, it observes all stored geofence details and builds a
 * spinner list headed by an "All" entry. It then shows the dialog.
 */
package welratec.trakzee.fragment

import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetail

class LiveTrackingWasteGeofenceDialogAction(private val waste: LiveTrackingWaste) :
    (List<GeofenceDetail>?) -> Unit {
    override fun invoke(idSize: List<GeofenceDetail>?) {
        // The dialog is shown right after subscribing, so the list is filled whenever the observer
        // fires. Each emission passes a freshly built list to addGeofenceData.
        waste.appDatabase.geofenceDetailDao.allGeofenceDetail.observe(
            waste.viewLifecycleOwner
        ) { data ->
            val items = ArrayList<SpinnerItem>()
            val item = SpinnerItem()
            item.spinnerId = "0"
            item.spinnerText = "All"
            item.imageId = -1
            // "All" is checked when every geofence is selected
            if (idSize?.size == data.size)
                item.isChecked = true
            items.add(item)
            data.forEach {
                val geofence = SpinnerItem()
                geofence.spinnerId = it.geofenceId.toString()
                geofence.spinnerText = it.geoName
                geofence.imageId = ImageHelper.getInstance(waste.requireActivity()).getGeofenceTypeImage(it.geoType)
                geofence.isChecked = it.isCheck
                items.add(geofence)
            }
            waste.mapSettingsDialog?.addGeofenceData(items)
        }
        waste.mapSettingsDialog?.show()
    }
}
