package welratec.trakzee.main

import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Holds the activity so it can be reached from elsewhere; it is only usable after it has
         * been assigned.
         */
        lateinit var instance: PlaybackActivity
    }

    private var markerVehicle: Any? = null
    private var vehicleLatLng: LatLng? = null
    private var vehicleStatus: String? = ""


    private var startPosition: LatLng? = null
    private lateinit var alLatLng: ArrayList<LatLng>
    private var mSmoothPolyline: Any? = null
    private var mActualPolyline: Any? = null

    private var anchorMarker = 0f
    private var anglePlayBack = 0f
    private var latLngLastPoly: LatLng? = null
    private var iPlay = 0
    private var iPlaySpeed: Long = 250
    private var isPaused = false
    private var timer: CountDownTimer? = null
    private var mVehicleType: String? = null
    private var polylinePlayColor = 0
    private var mSpeedUnit: String = "km/h"
    private var alPlaybackTripPath = ArrayList<TripWisePlaybackItem.Trip.Path>()

    private fun startPlayBack() {
        if (alPlaybackTripPath.size > 0) {
            showRoute(false)
            val startKm = alPlaybackTripPath[0].km
            // iPlay 0 means playback starts from the first point, so the previous point is
            // cleared; otherwise the first heading would be worked out from where the last run
            // stopped.
            if (iPlay == 0) {
                latLngLastPoly = null
            }
            try {
                // The countdown length is the current epoch time in millis, so in practice the
                // timer never finishes and keeps ticking every iPlaySpeed ms until stopPlayBack
                // cancels it; onFinish is left empty for that reason.
                timer = object : CountDownTimer(System.currentTimeMillis(), iPlaySpeed) {
                    override fun onTick(l: Long) {
                        try {
                            if (iPlay != alPlaybackTripPath.size) {
                                val trip = alPlaybackTripPath[iPlay]
                                // The listener is detached while progress is set from code and
                                // then reattached, so moving the thumb here does not come back
                                // through the seek callback and seek again.
                                binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(
                                    null
                                )
                                binding.layPlaybackController.sbPlayback.progress = iPlay
                                binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(
                                    this@PlaybackActivity
                                )
                                val latLngPresentPath = LatLng(trip.lat, trip.lon)

                                if (Utility.isNeedAngleReset(mVehicleType)) {
                                    anglePlayBack = 0f
                                } else {
                                    anchorMarker = 0.5f
                                    anglePlayBack = trip.angle.toFloat()
                                    // A reported angle of 0 is treated as "no heading" and
                                    // replaced by the bearing from the previous point; !==
                                    // compares references, not coordinates.
                                    if (anglePlayBack == 0f && latLngLastPoly != null && latLngLastPoly !== latLngPresentPath) {
                                        anglePlayBack = Utility.getAngleFromTwoCordinate(
                                            latLngLastPoly, latLngPresentPath
                                        )
                                    }
                                }
                                // In the 24-hour case "hh" is used, with no AM/PM marker. The text
                                // is lowercased afterwards, so "PM" shows as "pm".
                                val dateFormat =
                                    if (Utility.isUserTime24HourFormate()) "hh:mm" else "h:mm a"
                                val formatDate =
                                    DateUtility.getFormatDate(dateFormat, millis = trip.millis)
                                binding.layPlaybackController.tvPlaybackTime.text =
                                    formatDate.lowercase(Locale.getDefault())
                                binding.layPlaybackController.tvPlaybackSpeed.text = trip.speed
                                binding.layPlaybackController.tvPlaybackSpeedUnit.text = mSpeedUnit
                                binding.layPlaybackController.tvPlaybackDate.text =
                                    DateUtility.getFormatDate("dd-MM-yyyy", millis = trip.millis)
                                binding.layPlaybackController.tvPlaybackDistance.text =
                                    String.format("%.2f", trip.km - startKm)
                                binding.layPlaybackController.tvPlaybackDistanceUnit.text =
                                    mSpeedUnit.split("/")[0]
                                latLngLastPoly = latLngPresentPath
                                // At the last point the previous position is dropped, so a later
                                // run does not take its heading from the end of this one.
                                if (alPlaybackTripPath.size - 1 == iPlay) {
                                    latLngLastPoly = null
                                }
                                val vehicleIcon = getBimapFromResource(
                                    this@PlaybackActivity,
                                    imageHelper.getMapVehicleImage(mVehicleType, trip.status)
                                )
                                // The marker is created on the first drawn point and only moved on
                                // later ticks, taking the icon for the current status.
                                if (markerVehicle == null) {
                                    vehicleLatLng = alPlaybackTripPath[0].position()
                                    vehicleStatus = alPlaybackTripPath[0].status
                                    markerVehicle =
                                        addMarker(
                                            trip.position(),
                                            vehicleIcon,
                                            anchorMarker,
                                            anchorMarker
                                        )
                                } else {
                                    vehicleLatLng = alPlaybackTripPath[0].position()
                                    vehicleStatus = alPlaybackTripPath[0].status
                                    changeMarkerPosition(
                                        markerVehicle!!,
                                        trip.position(),
                                        vehicleIcon,
                                        anglePlayBack
                                    )
                                }
                                updateSmoothPolyline(latLngPresentPath)
                                // iPlay is advanced after drawing, so it always holds the index of
                                // the next point to show; when it equals the list size the else
                                // branch runs.
                                ++iPlay
                                moveCameraWithObject(latLngPresentPath)
                            } else {
                                // The end of the list is reached: the timer is cancelled, both
                                // polylines are removed and the controls go back to the start,
                                // ready to play again.
                                iPlay = 0
                                isPaused = false
                                binding.layPlaybackController.btnPlaybackPlay.isChecked = false
                                stopPlayBack()
                                removePolyline(mSmoothPolyline)
                                removePolyline(mActualPolyline)
                                mSmoothPolyline = null
                                mActualPolyline = null
                                binding.layPlaybackController.sbPlayback.progress = 0
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFinish() {}
                }.start()
            } catch (e: Exception) {
                makeToast("error in play ")
                e.printStackTrace()
            }

        } else {
            // No data → go back to play state
            iPlay = 0
            isPaused = false
            setMoveVehicleOnSeekBar(0)
            binding.layPlaybackController.btnPlaybackPlay.isChecked = false
            binding.layPlaybackController.tvPlaybackDistance.text = "0.0"
            binding.layPlaybackController.tvPlaybackDistanceUnit.text = mSpeedUnit.split("/")[0]

            stopPlayBack()
            makeToast(getString(R.string.playback_data_is_not_available))
        }
    }


    private fun stopPlayBack() {
        timer?.cancel()
    }

    /**
     * Puts playback back to the start: index 0, no previous point, marker at the start, both
     * polylines removed, timer stopped and camera fitted to the route.
     */
    private fun resetMap() {
        iPlay = 0
        latLngLastPoly = null
        if (startPosition != null) {
            // The marker is put back at the start position with the first point's icon and angle,
            // and only when a marker and points exist.
            if (markerVehicle != null && alPlaybackTripPath.size > 0) {
                vehicleLatLng = alPlaybackTripPath[0].position()
                vehicleStatus = alPlaybackTripPath[0].status
                val vehicleIcon = getBimapFromResource(
                    this,
                    imageHelper.getMapVehicleImage(
                        mVehicleType,
                        alPlaybackTripPath[0].status
                    )
                )
                changeMarkerPosition(
                    markerVehicle!!,
                    startPosition!!,
                    vehicleIcon,
                    alPlaybackTripPath[0].angle.toFloat()
                )
            }
        }
        isPaused = false
        binding.layPlaybackController.btnPlaybackPlay.isChecked = false
        removePolyline(mSmoothPolyline)
        removePolyline(mActualPolyline)
        mSmoothPolyline = null
        mActualPolyline = null
        stopPlayBack()
        try {
            // Fits the camera to every route point with 150 padding. A failure here is only
            // logged, so the reset itself still completes.
            boundCamera(150, alLatLng, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setMoveVehicleOnSeekBar(i: Int) {
        // The point is read at iPlay, so iPlay must be inside the list; a target equal to the list
        // size is ignored.
        if (alPlaybackTripPath.size > 0 && i != alPlaybackTripPath.size && (iPlay < alPlaybackTripPath.size)) {
            val startKm = alPlaybackTripPath[0].km
            // This point is taken before iPlay is set to i, so it is the point at the index held
            // before the seek.
            val trip = alPlaybackTripPath[iPlay]
            // Seeking backwards trims the drawn path back to index i.
            if (iPlay >= i) {
                removePolyLinePoints(i, mSmoothPolyline)
            } else {
                var ployLineUpdated = false
                if (mSmoothPolyline != null) {
                    // Seeking forwards adds points from iPlay up to but not including i, e.g.
                    // iPlay 3 and i 7 add points 3 to 6. A new polyline is created only when none
                    // exists yet.
                    updatePolyLinePoints(
                        alPlaybackTripPath.subList(iPlay, i).map { it.position() }, mSmoothPolyline
                    )
                    ployLineUpdated = true
                }
                if (!ployLineUpdated) {
                    mSmoothPolyline = addPolyLine(polylinePlayColor,
                        9, ArrayList(
                            alPlaybackTripPath.subList(iPlay, i).map { it.position() }
                        ))
                }
            }
            iPlay = i
            binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(null)
            binding.layPlaybackController.sbPlayback.progress = iPlay
            binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(this@PlaybackActivity)
            val latLngPresentPath = LatLng(trip.lat, trip.lon)

            if (Utility.isNeedAngleReset(mVehicleType)) {
                anglePlayBack = 0f
            } else {
                anchorMarker = 0.5f
                anglePlayBack = trip.angle.toFloat()
                if (anglePlayBack == 0f && latLngLastPoly != null && latLngLastPoly !== latLngPresentPath) {
                    anglePlayBack = Utility.getAngleFromTwoCordinate(
                        latLngLastPoly, latLngPresentPath
                    )
                }
            }
            val dateFormat = if (Utility.isUserTime24HourFormate()) "hh:mm" else "h:mm a"
            val formatDate = DateUtility.getFormatDate(dateFormat, millis = trip.millis)
            binding.layPlaybackController.tvPlaybackTime.text =
                formatDate.lowercase(Locale.getDefault())
            binding.layPlaybackController.tvPlaybackSpeed.text = trip.speed
            binding.layPlaybackController.tvPlaybackSpeedUnit.text = mSpeedUnit
            binding.layPlaybackController.tvPlaybackDate.text =
                DateUtility.getFormatDate("dd-MM-yyyy", millis = trip.millis)
            binding.layPlaybackController.tvPlaybackDistance.text =
                String.format("%.2f", trip.km - startKm)
            binding.layPlaybackController.tvPlaybackDistanceUnit.text = mSpeedUnit.split("/")[0]
            latLngLastPoly = latLngPresentPath
            if (alPlaybackTripPath.size - 1 == iPlay) {
                latLngLastPoly = null
            }
            val vehicleIcon = getBimapFromResource(
                this,
                imageHelper.getMapVehicleImage(mVehicleType, trip.status)
            )
            if (markerVehicle == null) {
                vehicleLatLng = alPlaybackTripPath[0].position()
                vehicleStatus = alPlaybackTripPath[0].status
                markerVehicle =
                    addMarker(
                        trip.position(),
                        vehicleIcon,
                        anchorMarker,
                        anchorMarker
                    )
            } else {
                vehicleLatLng = alPlaybackTripPath[0].position()
                vehicleStatus = alPlaybackTripPath[0].status
                changeMarkerPosition(
                    markerVehicle!!,
                    trip.position(),
                    vehicleIcon,
                    anglePlayBack
                )
            }

            // At index 0 the camera is not moved, so the view fitted to the whole route stays in
            // place.
            if (iPlay != 0) {
                moveCameraWithObject(latLngPresentPath)
            }

        }

    }

    /**
     * The seek bar is disabled, but its progress is still synced to the current index.
     */
    fun setNoPlaybackDataFound() {
        binding.layPlaybackController.sbPlayback.isEnabled = false
        binding.layPlaybackController.sbPlayback.progress = iPlay
    }

}
