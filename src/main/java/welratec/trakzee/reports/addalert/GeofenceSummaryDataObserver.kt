/*
 * Loads the geofence list for the add-alert screen and keeps the raw beans on the activity. It
 * turns them into picker entries for several geofence dialogs, plus a separate list of geofence
 * groups. It finds the current group from the first id in mStartGeofenceId and shows that group's
 * name in two group fields. It then passes each dialog its list and selected id.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.AlertGeofenceBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class GeofenceSummaryDataObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<ArrayList<AlertGeofenceBean>>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<AlertGeofenceBean>>) {
        try {
            // Cleared first, so a repeat response replaces the earlier geofences instead of adding
            // to them.
            addAlertActivity.geofencelist.clear()
            val items = ArrayList<SpinnerItem>()

            items.add(
                SpinnerItem(
                    "0",
                    "All"
                )
            )

            val groups = ArrayList<SpinnerItem>()

            response.data?.let {
                addAlertActivity.geofencelist.addAll(it)
                it.map {
                    // A geofence without a name is left out of the picker but stays in
                    // geofencelist.
                    val i = SpinnerItem(it.geofenceDataId.toString(), it.name ?: return@map)
                    items.add(i)

                }
                // One entry per geofence group
                val groupData = it.associateBy { it.groupId }.map { it.value }
                groupData.map {
                    val i = SpinnerItem(it.groupId.toString(), it.groupName)
                    groups.add(i)

                }

            }

            // Only the first id of a comma-separated selection is used for the group lookup, so
            // "5,7" gives "5". A null selection gives an empty id.
            val ids = addAlertActivity.mStartGeofenceId?.split(",")?.toTypedArray()
            var mStartId =
                if (ids?.isNotEmpty() == true) {
                    ids[0]
                } else {
                    ""
                }
            addAlertActivity.mGeofenceGrouopId =
                addAlertActivity.geofencelist.firstOrNull { it.geofenceDataId.equals(mStartId) }?.groupId.toString()
            addAlertActivity.binding.panelEnterInGeofence.rdTvGeofenceGroup.setValueText(addAlertActivity.geofencelist.firstOrNull { it.geofenceDataId.equals(
                mStartId) }?.groupName ?: "")
            addAlertActivity.binding.panelZoneOverSpeeding.rdTvZoneOverSpeedingGroup.setValueText(addAlertActivity.geofencelist.firstOrNull { it.geofenceDataId.equals(
                mStartId) }?.groupName ?: "")

            addAlertActivity.startGeofenceDialog?.addData(items, addAlertActivity.mStartGeofenceId!!)
            addAlertActivity.considerNightDriveGeofenceDialog?.addData(items, addAlertActivity.mStartGeofenceId!!)
            addAlertActivity.overCrowdingGeofenceDialog?.addData(items, addAlertActivity.mStartGeofenceId!!)
            addAlertActivity.endGeofenceDialog?.addData(items, addAlertActivity.mEndGeofenceId!!)


            addAlertActivity.geoFenceGroupDialog?.addData(groups, addAlertActivity.mGeofenceGrouopId!!)
            addAlertActivity.doorGeofenceDialog?.addData(items, addAlertActivity.mStartGeofenceId!!)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
