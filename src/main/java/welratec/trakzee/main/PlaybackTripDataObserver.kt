/*
 * Handles a successful trip playback response by loading it into the activity's state and filling
 * the trip summary panel. If a path was already loaded, onSuccess first clears the old path lists,
 * marker details and map drawings, then stores the response item and vehicle type on the activity.
 * The path points of every trip are copied into two path lists, and summary texts and percentage
 * bars are set from tripInfo. When any point exists, trips are sorted by start time, the status
 * tabs are rebuilt and setPlayBackData draws the playback. Otherwise the vehicle marker is hidden
 * and a no-data message is shown.
 */
package welratec.trakzee.main

import java.util.Collections
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.remote.ApiResponse

/**
 * Returns nothing and instead reads and writes the activity's lists, fields and views directly.
 */
class PlaybackTripDataObserver(private val playbackActivity: PlaybackActivity) : BaseObserver<ApiResponse<TripWisePlaybackItem>>(playbackActivity){
    override fun onSuccess(response: ApiResponse<TripWisePlaybackItem>) {
        try {
            // Clearing runs only when alPlaybackTripPath holds points; if it is empty,
            // alPlaybackPath, alMarkerDetail and the map are left as they are.
            if (playbackActivity.alPlaybackTripPath.size > 0) {
                playbackActivity.alPlaybackPath.clear()
                playbackActivity.alPlaybackTripPath.clear()
                playbackActivity.alMarkerDetail.clear()
                playbackActivity.clearPlaybackMap()
            }
            // A null payload skips everything below and takes the else branch, which hides the
            // marker and reports no data.
            if (response.data != null) {
                playbackActivity.tripWisePlaybackAdapter.clear()
                response.data?.let {
                    playbackActivity.tripWisePlaybackItem = it
                    // mVehicleType keeps its previous value when vehicleInfo or vehicleType is
                    // null.
                    it.vehicleInfo?.vehicleType?.let { vehicleType ->
                        playbackActivity.mVehicleType = vehicleType
                    }
                }

                // These loops run before the trips are sorted below, so both path lists follow the
                // response's trip order, not start order.
                for (trip in playbackActivity.tripWisePlaybackItem.trips) {
                    for (path in trip.path) {
                        playbackActivity.alPlaybackPath.add(path)
                        playbackActivity.alPlaybackTripPath.add(path)
                    }
                }
                val tripInfo = playbackActivity.tripWisePlaybackItem.tripInfo
                if (tripInfo != null) {
                    // The distance unit is the part of mSpeedUnit before the first slash: a unit
                    // of "km/h" and a distance of 12.5 give "12.5 km".
                    playbackActivity.binding.panelPlaybackBottomSheet.tvTripDistance.text = "${tripInfo.distance} ${playbackActivity.mSpeedUnit.split("/")[0]}"
                    playbackActivity.binding.panelPlaybackBottomSheet.tvTripAlerts.text="${tripInfo.alerts} ${playbackActivity.getString(R.string.alert_s)}"
                    playbackActivity.binding.panelPlaybackBottomSheet.tvRunning.text="${tripInfo.runningDuration} ${playbackActivity.getString(R.string.hrs)}"
                    playbackActivity.binding.panelPlaybackBottomSheet.tvStop.text ="${tripInfo.stopDuration} ${playbackActivity.getString(R.string.hrs)}"
                    playbackActivity.binding.panelPlaybackBottomSheet.tvIdle.text="${tripInfo.idleDuration} ${playbackActivity.getString(R.string.hrs)}"

                    // Each duration is converted to an Int so the bars below can be set as whole
                    // percentages of the total.
                    val totalDuration = playbackActivity.convertDurationIntoMinutes(tripInfo.time)
                    val runningDuration = playbackActivity.convertDurationIntoMinutes(tripInfo.runningDuration)
                    val stopDuration = playbackActivity.convertDurationIntoMinutes(tripInfo.stopDuration)
                    val idleDuration = playbackActivity.convertDurationIntoMinutes(tripInfo.idleDuration)
                    try {
                        // A zero total would divide by zero, so all three bars are set to 0
                        // instead.
                        if (totalDuration == 0) {
                            playbackActivity.binding.panelPlaybackBottomSheet.pbRunning.progress =  0
                            playbackActivity.binding.panelPlaybackBottomSheet.pbStop.progress =  0
                            playbackActivity.binding.panelPlaybackBottomSheet.pbIdle.progress =  0
                        } else {
                            // Integer division truncates: 95 running minutes of a 300-minute total
                            // gives 9500 / 300 = 31, so the three bars may not sum to 100.
                            playbackActivity.binding.panelPlaybackBottomSheet.pbRunning.progress =  (runningDuration * 100) / totalDuration
                            playbackActivity.binding.panelPlaybackBottomSheet.pbStop.progress =  (stopDuration * 100) / totalDuration
                            playbackActivity.binding.panelPlaybackBottomSheet.pbIdle.progress = (idleDuration * 100) / totalDuration
                        }
                    } catch (e: java.lang.Exception) {
                        // A failure while setting the bars is only printed, and the rest of
                        // onSuccess still runs.
                        e.printStackTrace()
                    }
                }
                // Uses the freshly filled path list, so a response whose trips have no points is
                // treated like missing data.
                if (playbackActivity.alPlaybackPath.size > 0) {
                    // Sorts the trips in place by ascending startMillis; the path lists keep their
                    // earlier order.
                    Collections.sort(playbackActivity.tripWisePlaybackItem.trips, kotlin.Comparator { o1, o2 ->
                        o1.startMillis.compareTo(o2.startMillis)
                    })

                    // Runs after the sort, so it sees the trips in start order.
                    playbackActivity.countTripHeaderText()

                    // Old tabs are removed first, so a repeated response does not add a second
                    // set.
                    playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.removeAllTabs()

                    // Tab positions follow the order in which tabs are added: All, Running, Idle,
                    // then Stop.
                    playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.addTab(playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.newTab().setText(playbackActivity.getString(R.string.all)))
                    playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.addTab(playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.newTab().setText(playbackActivity.getString(R.string.running)))
                    playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.addTab(playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.newTab().setText(playbackActivity.getString(R.string.idle)))
                    playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.addTab(playbackActivity.binding.panelPlaybackBottomSheet.tabTripStatus.newTab().setText(playbackActivity.getString(R.string.stop)))

                    playbackActivity.setPlayBackData(playbackActivity.tripWisePlaybackItem, null, playbackActivity.alPlaybackPath, false)
                } else {
                    // Only an existing vehicle marker is hidden; the null check guards the !!
                    // below.
                    if (playbackActivity.markerVehicle != null) playbackActivity.isVisibleMarker(
                        playbackActivity.markerVehicle!!,
                        false
                    )
                    playbackActivity.setNoPlaybackDataFound()
                    playbackActivity.makeToast(playbackActivity.getString(R.string.playback_data_is_not_available))
                }
            } else {
                if (playbackActivity.markerVehicle != null) playbackActivity.isVisibleMarker(
                    playbackActivity.markerVehicle!!,
                    false
                )
                playbackActivity.setNoPlaybackDataFound()
                playbackActivity.makeToast(playbackActivity.getString(R.string.playback_data_is_not_available))
            }
        } catch (e: Exception) {
            // Any other exception in onSuccess is printed and swallowed, leaving whatever state
            // was set before it.
            e.printStackTrace()
        }
    }

}
