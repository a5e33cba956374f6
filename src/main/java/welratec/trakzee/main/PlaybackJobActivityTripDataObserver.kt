/*
 * Handles the trip-wise playback response for PlaybackJobActivity by rebuilding the activity's
 * shared path lists and map. On success it clears any earlier playback and stores the returned
 * item. It then copies every trip's path points into both alPlaybackPath and alPlaybackTripPath.
 * If there are points, it sorts the trips and passes everything to setPlayBackData. If there are
 * none, or the response has no data, it hides the vehicle marker and shows the no-data message.
 */
package welratec.trakzee.main

import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.remote.ApiResponse

internal class PlaybackJobActivityTripDataObserver(private val playbackActivity: PlaybackJobActivity) :
    BaseObserver<ApiResponse<TripWisePlaybackItem>>(playbackActivity) {

    override fun onSuccess(response: ApiResponse<TripWisePlaybackItem>) {
        try {
            // Clearing depends only on alPlaybackTripPath, so the other lists and the map are
            // reset only when that list already holds points.
            if (playbackActivity.alPlaybackTripPath.size > 0) {
                playbackActivity.alPlaybackPath.clear()
                playbackActivity.alPlaybackTripPath.clear()
                playbackActivity.alMarkerDetail.clear()
                playbackActivity.clearPlaybackMap()
            }
            if (response.data != null) {
                val data = response.data
                if (data != null) {
                    playbackActivity.tripWisePlaybackItem = data
                }

                // Points from each trip are added in trip order. For example, trips with 3 and 2
                // points put 5 entries into each list.
                playbackActivity.tripWisePlaybackItem.trips.forEach { trip ->
                    trip.path.forEach {
                        playbackActivity.alPlaybackPath.add(it)
                        playbackActivity.alPlaybackTripPath.add(
                            it
                        )
                    }
                }

                if (playbackActivity.alPlaybackPath.size > 0) {
                    // Sorting happens after the points are copied, so the path lists keep the
                    // server's trip order while tripWisePlaybackItem.trips ends up ordered by
                    // startMillis.
                    playbackActivity.tripWisePlaybackItem.trips.sortBy { it.startMillis }
                    playbackActivity.countTripHeaderText()
                    playbackActivity.setPlayBackData(
                        playbackActivity.tripWisePlaybackItem,
                        null,
                        playbackActivity.alPlaybackPath,
                        false
                    )
                } else {
                    playbackActivity.markerVehicle?.let {
                        playbackActivity.isVisibleMarker(
                            it, false
                        )
                    }
                    playbackActivity.setNoPlaybackDataFound()
                    playbackActivity.makeToast(playbackActivity.getString(R.string.playback_data_is_not_available))
                    // When there are no points but a job item exists, the camera is fitted to the
                    // job's own path with a padding of 150.
                    playbackActivity.mJobItem?.let { jobItem ->
                        playbackActivity.boundCamera(
                            150,
                            ArrayList<LatLng>().apply { jobItem.path.forEach { add(LatLng(it.lat, it.lng)) } },
                            true
                        )
                    }

                }

            } else {
                playbackActivity.markerVehicle?.let {
                    playbackActivity.isVisibleMarker(
                        it, false
                    )
                }
                playbackActivity.setNoPlaybackDataFound()
                playbackActivity.makeToast(playbackActivity.getString(R.string.playback_data_is_not_available))
            }
        } catch (e: Exception) {
            // Any exception is only printed, and whatever state was set before the failure stays
            // in place.
            e.printStackTrace()
        }
    }
}
