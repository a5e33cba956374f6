/*
 * Stores today's trip playback data on the activity and rebuilds the flat playback path from the
 * points of every trip. When that path is non-empty, it numbers and places the idle, stoppage and
 * inactive markers, sorts the trips by start time and draws the polyline. Any exception along the
 * way is caught and printed.
 */
package welratec.trakzee.main.tooltip

import java.util.Collections
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.remote.ApiResponse

class TodayTripDataObserver(private val activity: SingleVehicleActivity) :
    BaseObserver<ApiResponse<TripWisePlaybackItem>>(activity) {
    override fun onSuccess(response: ApiResponse<TripWisePlaybackItem>) {
        try {
            if (response.data != null) {
                with(activity) {
                    tripWisePlaybackItem = response.data!!
                    // The path is cleared first so that repeated responses don't add points on top
                    // of earlier loads.
                    alPlaybackTripPath.clear()
                    for (tripsItem in tripWisePlaybackItem?.trips.orEmpty()) {
                        tripsItem.path?.forEach { location ->
                            alPlaybackTripPath.add(location)
                        }
                    }

                    // With two or more stoppages, the first and last are dropped before numbering;
                    // three stoppages leave only the middle one, numbered 1.
                    if ((tripWisePlaybackItem?.stoppages?.size ?: 0) > 1) {
                        tripWisePlaybackItem!!.stoppages?.removeAt(0)
                        tripWisePlaybackItem!!.stoppages?.removeAt(tripWisePlaybackItem!!.stoppages?.size!! - 1)
                    }

                    if (alPlaybackTripPath.size > 0) {
                        tripWisePlaybackItem!!.trips?.forEach { tripsItem ->
                            tripsItem.idle.withIndex().forEach {
                                // Idle numbering starts again at 1 for each trip.
                                placeIdleMarker(it.value, it.index + 1)
                            }
                        }

                        tripWisePlaybackItem!!.stoppages?.withIndex()?.forEach {
                            it.value.stopNo = (it.index + 1).toString()
                            placeStoppageMarker(it.value, it.index + 1)
                        }

                        tripWisePlaybackItem!!.inactive?.withIndex()?.forEach {
                            it.value.inactiveNo = (it.index + 1).toString()
                            placeInactiveMarker(it.value, it.index + 1)
                        }

                        // The trips are sorted after the markers are placed and just before the
                        // polyline is drawn.
                        Collections.sort(tripWisePlaybackItem!!.trips) { trip1, trip2 ->
                            trip1.startMillis.compareTo(trip2.startMillis)
                        }
                        placePolylineOnMap()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
