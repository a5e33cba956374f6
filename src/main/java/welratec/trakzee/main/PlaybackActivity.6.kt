package welratec.trakzee.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Assigned elsewhere; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PlaybackActivity
    }

    private var alPlaybackTripPath: ArrayList<TripWisePlaybackItem.Trip.Path> = arrayListOf()
    private var alMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = arrayListOf()
    /**
     * Default until the vehicle's unit is known; the distance unit label is derived from the text
     * before "/".
     */
    private var mSpeedUnit: String = "km/h"
    private var tripWisePlaybackItem = TripWisePlaybackItem()

    private fun setDetailData(item: PlayBackMarkerDetail<*>) {
        // With no marker details loaded nothing is touched, so the panel keeps whatever it showed
        // before.
        if (alMarkerDetail.isNotEmpty()) {
            // One drawable instance is fetched per call and tinted per type; every branch that
            // tints it assigns it to a single view, so the tint applied last is the one shown.
            val selectedBackDrawable =
                ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            // Shared reset for every type: the expandable distance area starts closed and the
            // download, play, preview, load icon and count views start hidden; each branch below
            // turns back on only what its type needs.
            binding.layPlaybackStoppage.parkingGroup.visibility = View.VISIBLE
            setTitle(getString(R.string.route_preview))
            binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
            // The two arrow buttons swap the distance detail between shown and hidden; these
            // listeners are set again on every call, replacing the earlier ones.
            binding.layPlaybackStoppage.ivCollapse.setOnClickListener {
                binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.VISIBLE
                binding.layPlaybackStoppage.ivCollapse.visibility = View.GONE
            }
            binding.layPlaybackStoppage.ivExpand.setOnClickListener {
                binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                binding.layPlaybackStoppage.ivCollapse.visibility = View.VISIBLE
            }
            binding.layPlaybackStoppage.btnDownload.visibility = View.GONE
            binding.layPlaybackStoppage.btnPlay.visibility = View.GONE
            binding.layPlaybackStoppage.layoutPreview.visibility = View.GONE
            binding.layPlaybackStoppage.ivLoadEvent.visibility = View.INVISIBLE
            binding.layPlaybackStoppage.tvCount.visibility = View.INVISIBLE
            binding.layPlaybackStoppage.groupDriverInfo.visibility = View.GONE
            // Any exception thrown while filling the panel or moving the camera is caught and
            // printed below, so a failing branch leaves the panel partly updated instead of
            // crashing the screen.
            try {
                val latLng: LatLng? = when (item.type) {
                    "typeDataPoint" -> {
                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.GONE
                        val dataPointItem = item.dataPointItem

                        // Follows the user's 12/24-hour preference, e.g. "05-03-2024 14:30" or
                        // "05-03-2024 2:30 PM".
                        val format: String = if (Utility.isUserTime24HourFormate())
                            "HH:mm"
                        else
                            "h:mm a"
                        setTitle(
                            DateUtility.getFormatDate(
                                "dd-MM-yyyy " + format,
                                dataPointItem.millis
                            )
                        )

                        binding.layPlaybackStoppage.tvVehicleStatus.text = dataPointItem.status
                        binding.layPlaybackStoppage.panelOdometer.setValue(dataPointItem.odometer)
                        binding.layPlaybackStoppage.tvSpeedValue.text = dataPointItem.speed
                        binding.layPlaybackStoppage.tvSpeedUnit.text = mSpeedUnit
                        binding.layPlaybackStoppage.tvDistance.text =
                            String.format("%.2f", dataPointItem.km - alPlaybackTripPath[0].km)
                        // distance unit is the part of the speed unit before "/"
                        binding.layPlaybackStoppage.tvDistanceUnit.text =
                            mSpeedUnit.split("/")[0]

                        // "--" is treated as no reading, so the fuel row is hidden rather than
                        // showing a placeholder.
                        if (dataPointItem.fuel.isNotEmpty() && !dataPointItem.fuel.isBlank() && dataPointItem.fuel != "--") {
                            binding.layPlaybackStoppage.layFuel.visibility = View.VISIBLE
                            binding.layPlaybackStoppage.tvFuel.text = dataPointItem.fuel
                            binding.layPlaybackStoppage.tvLtr.visibility = View.GONE

                            // A fuel value with no space carries no unit of its own, so the
                            // separate litre label is shown; a value like "12 L" already has one
                            // and the label stays hidden.
                            if (dataPointItem.fuel.split(" ").size == 1) {
                                binding.layPlaybackStoppage.tvLtr.visibility = View.VISIBLE
                            }
                        } else {
                            binding.layPlaybackStoppage.layFuel.visibility = View.GONE
                        }

                        binding.layPlaybackStoppage.tvDataPointLocation.text =
                            dataPointItem.location

                        dataPointItem.position()
                    }

                    "typeFlag" -> {
                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.layStoppageDetail.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.GONE
                        val flagItem = item.flagItem
                        binding.layPlaybackStoppage.tvDataLocation.text = flagItem.location
                        selectedBackDrawable?.let { drawable ->

                            drawable.setTint(
                                ContextCompat.getColor(
                                    this,
                                    R.color.running
                                )
                            )
                            binding.layPlaybackStoppage.tvCount.background = drawable
                        }
                        binding.layPlaybackStoppage.tvDurationLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.running
                            )
                        )
                        binding.layPlaybackStoppage.parkingGroup.visibility = View.INVISIBLE
                        binding.layPlaybackStoppage.tvDataStartTime.text = flagItem.time
                        // Defaults for a flag; overwritten just below depending on whether this is
                        // the start or the end flag.
                        binding.layPlaybackStoppage.tvDataEndTime.text = "--"

                        // flagName must be non-null for a flag item or the !! throws into the
                        // outer catch. Any name other than "start", case-insensitively, is shown
                        // as the end flag.
                        if (item.flagName!!.lowercase(Locale.getDefault()).equals("start", true)) {
                            binding.layPlaybackStoppage.tvDataStartTime.text = flagItem.time
                            binding.layPlaybackStoppage.tvDataEndTime.text = "--"
                            // This replaces the tinted drawable set a few lines above, so the flag
                            // icon is what appears.
                            binding.layPlaybackStoppage.tvCount.setBackgroundResource(R.drawable.ic_start_flag)
                        } else {
                            binding.layPlaybackStoppage.tvDataStartTime.text = "--"
                            binding.layPlaybackStoppage.tvDataEndTime.text = flagItem.time
                            binding.layPlaybackStoppage.tvCount.setBackgroundResource(R.drawable.ic_end_flag)
                        }

                        // The flag icon itself marks the point, so no count text is shown over it.
                        binding.layPlaybackStoppage.tvCount.text = ""
                        flagItem.position()
                    }

                    "typeIdle" -> {
                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.VISIBLE

                        val idleItem = item.idleItem
                        selectedBackDrawable?.let { drawable ->

                            drawable.setTint(
                                ContextCompat.getColor(
                                    this,
                                    R.color.idle
                                )
                            )
                            binding.layPlaybackStoppage.tvCount.background = drawable
                        }
                        binding.layPlaybackStoppage.tvCount.text = idleItem.idleNo
                        binding.layPlaybackStoppage.tvDataLocation.text = idleItem.location
                        binding.layPlaybackStoppage.tvDurationLabel.text =
                            getString(R.string.idling) + " - "
                        binding.layPlaybackStoppage.tvDataDuration.text = idleItem.duration
                        binding.layPlaybackStoppage.tvDataStartTime.text = idleItem.startDateTime
                        binding.layPlaybackStoppage.tvDataEndTime.text = idleItem.endDateTime
                        binding.layPlaybackStoppage.tvDurationLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.idle
                            )
                        )
                        binding.layPlaybackStoppage.tvDriver.text = idleItem.driverInfo

                        idleItem.position()
                    }

                    "typeLoad" -> {
                        binding.layPlaybackStoppage.ivLoadEvent.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.layStoppageDetail.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.VISIBLE
                        val loadEvent = item.loadEvent
                        binding.layPlaybackStoppage.tvDataLocation.text = loadEvent.location
                        binding.layPlaybackStoppage.tvDriver.text = loadEvent.driverInfo
                        val startTime =
                            loadEvent.startDate + " " + loadEvent.startTime + " - (${loadEvent.startWeight} ${tripWisePlaybackItem.vehicleInfo?.loadUnit})"
                        val endTime =
                            loadEvent.endDate + " " + loadEvent.endTime + " - (${loadEvent.endWeight} ${tripWisePlaybackItem.vehicleInfo?.loadUnit})"
                        binding.layPlaybackStoppage.tvDataStartTime.text = startTime
                        binding.layPlaybackStoppage.tvDataEndTime.text = endTime

                        // Only "loading" (any case) gets the loading icon; every other event value
                        // is shown as unloading.
                        if (loadEvent.event.lowercase(Locale.ENGLISH) == "loading") {
                            binding.layPlaybackStoppage.tvCount.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.ic_loading
                                )
                        } else {
                            binding.layPlaybackStoppage.tvCount.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.ic_unloading
                                )
                        }
                        binding.layPlaybackStoppage.tvDurationLabel.text =
                            item.loadEvent.event + " - "
                        binding.layPlaybackStoppage.tvDataDuration.text =
                            loadEvent.duration + "(" + loadEvent.weightDifference + " " + tripWisePlaybackItem.vehicleInfo?.loadUnit + ")"
                        binding.layPlaybackStoppage.tvDurationLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLoadEvent
                            )
                        )
                        loadEvent.position()
                    }

                    "typeStop" -> {
                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.layStoppageDetail.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.VISIBLE
                        val stopItem = item.stopItem
                        binding.layPlaybackStoppage.tvDataLocation.text = stopItem.location
                        binding.layPlaybackStoppage.tvDataStartTime.text = stopItem.arrival
                        binding.layPlaybackStoppage.tvDataEndTime.text = stopItem.departure
                        binding.layPlaybackStoppage.tvDriver.text = stopItem.driverInfo
                        binding.layPlaybackStoppage.tvCount.text = item.stopItem.stopNo
                        selectedBackDrawable?.let { drawable ->

                            drawable.setTint(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_highlight
                                )
                            )
                            binding.layPlaybackStoppage.tvCount.background = drawable
                        }
                        binding.layPlaybackStoppage.tvDurationLabel.text =
                            getString(R.string.parking) + " - "
                        binding.layPlaybackStoppage.tvDataDuration.text = stopItem.halt
                        binding.layPlaybackStoppage.tvDurationLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_highlight
                            )
                        )
                        binding.layPlaybackStoppage.tvAvg.text =
                            "${stopItem.avgSpeed} ${tripWisePlaybackItem.vehicleInfo?.speedUnit}"
                        binding.layPlaybackStoppage.tvMax.text =
                            "${stopItem.maxSpeed} ${tripWisePlaybackItem.vehicleInfo?.speedUnit}"
                        binding.layPlaybackStoppage.tvAlerts.text = stopItem.noOfAlert.toString()
                        binding.layPlaybackStoppage.tvTotalDistance.text =
                            "${stopItem.distance.totalDistance} ${tripWisePlaybackItem.vehicleInfo?.distanceUnit}"
                        binding.layPlaybackStoppage.tvFromLastStopDistance.text =
                            "${stopItem.distance.fromLastStop} ${tripWisePlaybackItem.vehicleInfo?.distanceUnit}"
                        binding.layPlaybackStoppage.tvDistanceDifference.text =
                            "${stopItem.distance.differenceDistance} ${tripWisePlaybackItem.vehicleInfo?.distanceUnit}"

                        // The " hrs" suffix is appended here, so the duration values are expected
                        // to arrive without a unit.
                        binding.layPlaybackStoppage.tvLastStopDuration.text =
                            stopItem.duration.fromLastStop + " hrs"
                        binding.layPlaybackStoppage.tvTotalDuration.text =
                            stopItem.duration.totalDuration + " hrs"
                        binding.layPlaybackStoppage.tvDurationDifference.text =
                            stopItem.duration.differenceDuration + " hrs"

                        binding.layPlaybackStoppage.btnGoogleMapRoute.visibility = View.VISIBLE
                        // Opens a directions view to the stop's coordinates through an ACTION_VIEW
                        // intent; if no activity can handle it the exception is printed and the
                        // tap does nothing.
                        binding.layPlaybackStoppage.btnGoogleMapRoute.setOnClickListener {
                            try {
                                val uri =
                                    "http://maps.google.com/maps?daddr=" + stopItem.lat + "," + stopItem.lon
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        stopItem.position()
                    }

                    "typeToll" -> {

                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layStoppageDetail.visibility = View.GONE
                        // Only the toll branch hides the data-point detail; other types leave that
                        // view as it was.
                        binding.layPlaybackStoppage.layDataPointDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.GONE
                        val tollItem = item.tollItem
                        selectedBackDrawable?.let { drawable ->

                            drawable.setTint(ContextCompat.getColor(this, R.color.toll_color))
                            // For tolls the tint goes onto the toll count view; the general count
                            // view keeps its previous background.
                            binding.layPlaybackStoppage.tvTollCount.background = drawable
                        }
                        binding.layPlaybackStoppage.tvTollCount.text = tollItem.tollNo
                        binding.layPlaybackStoppage.tvTollName.text = tollItem.tollName
                        binding.layPlaybackStoppage.tvDuration.text =
                            DateUtility.getUserFormattedDateAndTime(this, tollItem.arrivalMillis)
                        binding.layPlaybackStoppage.tvTollLocation.text = tollItem.location
                        binding.layPlaybackStoppage.tvTollAmt.text =
                            tollItem.currencyUnit.getCurrencySymbol() + tollItem.tollCost

                        tollItem.position()
                    }

                    "typeAlert" -> {

                        binding.layPlaybackStoppage.ivLoadEvent.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.layStoppageDetail.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.VISIBLE
                        val alertDetail = item.alertDetail
                        binding.layPlaybackStoppage.ivLoadEvent.setImageBitmap(
                            getImageHelper().getAlertBitmapImage(
                                alertDetail.alertNo,
                                0,
                                alertDetail.type,
                                false
                            )
                        )
                        binding.layPlaybackStoppage.tvDataLocation.text = alertDetail.location
                        binding.layPlaybackStoppage.tvDriver.text = alertDetail.driverInfo
                        binding.layPlaybackStoppage.tvDataDuration.text = ""
                        // Private-mode alerts always show their information text; other alerts
                        // show it only for categories 85 and 86 and show the alert type otherwise.
                        if (alertDetail.type.equals("Private_mode", true)) {
                            binding.layPlaybackStoppage.tvDurationLabel.text = alertDetail.information
                        } else {
                            binding.layPlaybackStoppage.tvDurationLabel.text =
                                if (alertDetail.category in listOf(85, 86))
                                    alertDetail.information
                                else
                                    alertDetail.type
                        }
                        binding.layPlaybackStoppage.tvDataStartTime.text = "--"
                        binding.layPlaybackStoppage.tvDataEndTime.text = alertDetail.alertDateTime
                        binding.layPlaybackStoppage.tvDurationLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.alert_red
                            )
                        )

                        // The video group is shown when either a video or a preview image exists;
                        // the download and play actions still use videoUrl, which may be blank
                        // when only an image is present.
                        if (alertDetail.videoUrl.isNotBlank() || alertDetail.imageLink.isNotEmpty()) {
                            binding.layPlaybackStoppage.groupVideo.visibility = View.VISIBLE
                            binding.layPlaybackStoppage.btnDownload.setOnClickListener {
                                Utility.downloadFile(this, alertDetail.videoUrl)
                            }
                            binding.layPlaybackStoppage.btnPlay.setOnClickListener {
                                val intent = Intent(this, VideoPlayerActivity::class.java)
                                intent.putExtra("videoUrl", alertDetail.videoUrl)
                                startActivity(intent)
                            }
                            binding.layPlaybackStoppage.layoutPreview.setOnClickListener {
                                // The preview sheet needs an image link; without one a toast is
                                // shown instead.
                                if (alertDetail.imageLink.isNotEmpty()) {
                                    openBottomSheetDialog(alertDetail)
                                } else {
                                    makeToast(getString(R.string.no_preview_image_found))
                                }
                            }
                        }
                        alertDetail.position()
                    }

                    "typeInactive" -> {
                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.layStoppageDetail.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.VISIBLE

                        val inactiveItem = item.inactiveItem
                        selectedBackDrawable?.let { drawable ->

                            drawable.setTint(
                                ContextCompat.getColor(
                                    this,
                                    R.color.inactive_color
                                )
                            )
                            binding.layPlaybackStoppage.tvCount.background = drawable
                        }
                        binding.layPlaybackStoppage.tvCount.text = inactiveItem.inactiveNo
                        binding.layPlaybackStoppage.tvDataStartTime.text =
                            inactiveItem.inactiveDateTime
                        binding.layPlaybackStoppage.tvDataEndTime.text = inactiveItem.activeDateTime
                        binding.layPlaybackStoppage.tvDataLocation.text =
                            inactiveItem.inactiveLocation

                        binding.layPlaybackStoppage.tvDurationLabel.text =
                            getString(R.string.inactive) + " - "

                        binding.layPlaybackStoppage.tvDataDuration.text = inactiveItem.duration
                        binding.layPlaybackStoppage.tvDurationLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.inactive_color
                            )
                        )
                        binding.layPlaybackStoppage.tvDriver.text = inactiveItem.driverInfo

                        inactiveItem.position()
                    }

                    else -> null
                }

                // Above zoom 15.6 the camera moves to the point keeping the user's zoom; at or
                // below it, the zoomed variant is used so the selected marker is brought close
                // enough to see.
                if (getZoomLevel() > 15.6) {
                    // An unknown item type yields null from the when, so the !! throws here; the
                    // catch below swallows it, so unknown types update nothing on the map.
                    animateCameraWithObject(latLng!!)
                } else {
                    animateCameraWithZoom(latLng!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
