package welratec.trakzee.main

import android.view.View
import android.widget.SeekBar
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.IBaseMap
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.models.TripWisePlaybackItem.HeaderValues
import welratec.trakzee.models.TripWisePlaybackItem.Trip
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {
    private var mVehicleId = 0
    internal var mVehicleType: String? = null
    private lateinit var alLatLng: ArrayList<LatLng>
    private var isFromTripDetail = false
    private var iPlay = 0
    internal var markerVehicle: Any? = null

    private var vehicleLatLng: LatLng? = null

    private var alTemp = ArrayList<PlayBackMarkerDetail<*>>()

    private var latLngLastPoly: LatLng? = null

    private var anchorMarker= 0.0f


    private var anglePlayBack = 0.0f

    internal var mSpeedUnit: String = "km/h"

    private var isShowAlert = true

    private var isShowRoute = true

    private var isShowDataPoints = true

    private var isShowIdle = true
    private var isShowInactive = true

    private var isShowToll = true
    private var isShowLoad = true
    private var iStoppageGreaterThen = 0
    private var vehicleStatus: String = ""
    internal var tripWisePlaybackItem = TripWisePlaybackItem()
    private lateinit var htDateWiseTripData: Hashtable<String?, HeaderValues>
    private var dialogPlaybackSettings: DialogPlaybackSettings? = null
    internal var alPlaybackTripPath = ArrayList<Trip.Path>()
    internal var alMarkerDetail = ArrayList<PlayBackMarkerDetail<*>>()
    private var alDataPointMarkerDetail = ArrayList<PlayBackMarkerDetail<*>>()
    private var alMarker = ArrayList<Pair<Any, Any>>()
    private var alAlertMarker = ArrayList<Pair<Any, Any>>()
    private var alIdleMarker = ArrayList<Pair<Any, Any>>()
    private var alInactiveMarker = ArrayList<Pair<Any, Any>>()
    private var alTollMarker = ArrayList<Any>()
    private var alDataPointMarker = ArrayList<Any>()
    private var alLoadMarker = ArrayList<Any>()
    private var alPolyLine = ArrayList<Any>()
    private val alTempLatLng = ArrayList<LatLng>()


    private fun getPlaybackTripData() {
        // Seconds are set to zero on the end time before the request is sent.
        getCalTo().set(Calendar.SECOND, 0)
        showLoading()
        latLngLastPoly = null
        iPlay = 0
        binding.layPlaybackController.sbPlayback.progress = iPlay
        remote.getPlaybackTrip(
            getHelper().getUserId(),
            mVehicleId,
            getHelper().getSelectedProjectId(),
            getCalFrom().timeInMillis,
            getCalTo().timeInMillis,
            if (isFromTripDetail) "NO" else "YES"
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaybackTripDataObserver(this))
    }

    /**
     * Turns an "H:mm" string into total minutes, for example "02:15" becomes 135; input that
     * cannot be parsed is logged and gives 0.
     */
    internal fun convertDurationIntoMinutes(duration: String): Int {
        var minutes = 0
        try {
            val splitValues = duration.split(":").toTypedArray()
            val hours = splitValues[0].toInt().times(60)
            minutes = hours + splitValues[1].toInt()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return  minutes
    }

    private var timeCount = ""

    @Throws(ParseException::class)
    internal fun countTripHeaderText() {
        if (tripWisePlaybackItem.trips.size > 0) {
            htDateWiseTripData.clear()
            var tripCount = 0
            var totalDistance = 0f
            var alertCount = 0
            for (i in tripWisePlaybackItem.trips.indices) {
                if (i == 0) {
                    tripCount++
                    totalDistance += tripWisePlaybackItem.trips[i].totalDistance.toFloat()
                    alertCount += tripWisePlaybackItem.trips[i].alerts.size
                    timeCount = countTime(tripWisePlaybackItem.trips[i].totalDuration)

                } else if (tripWisePlaybackItem.trips[i].startDate != tripWisePlaybackItem.trips[i - 1].startDate) {
                    htDateWiseTripData[DateUtility.getFormatDate(
                        "dd-MM-yyyy",
                        tripWisePlaybackItem.trips[i - 1].startMillis
                    )] = HeaderValues(
                        tripWisePlaybackItem.trips[i - 1].startDate,
                        tripCount,
                        totalDistance,
                        alertCount,
                        timeCount
                    )
                    tripCount = 1
                    totalDistance =
                        tripWisePlaybackItem.trips[i].totalDistance.toFloat()
                    alertCount = tripWisePlaybackItem.trips[i].alerts.size
                    // The running time total has to be cleared before countTime is called, because
                    // countTime adds onto timeCount rather than onto a value passed in.
                    timeCount = ""
                    timeCount =
                        countTime(tripWisePlaybackItem.trips[i].totalDuration)
                } else {
                    tripCount++
                    totalDistance += tripWisePlaybackItem.trips[i].totalDistance.toFloat()
                    alertCount += tripWisePlaybackItem.trips[i].alerts.size
                    timeCount = countTime(tripWisePlaybackItem.trips[i].totalDuration)
                }
            }
            // The last day never meets a date change inside the loop, so its totals are stored
            // here after the loop ends.
            htDateWiseTripData[DateUtility.getFormatDate(
                "dd-MM-yyyy",
                tripWisePlaybackItem.trips[tripWisePlaybackItem.trips.size - 1].startMillis
            )] = HeaderValues(
                tripWisePlaybackItem.trips[tripWisePlaybackItem.trips.size - 1].startDate,
                tripCount,
                totalDistance,
                alertCount,
                timeCount
            )
        }
    }

    private fun setTripTimelineData() {
        try {

            // Each trip becomes a "typeTrip" entry whose index is its position in alMarkerDetail
            // at the moment it is added.
            for (trip in tripWisePlaybackItem.trips) {
                alMarkerDetail.add(
                    PlayBackMarkerDetail(
                        trip.startMillis, "typeTrip",
                        alMarkerDetail.size, trip, ""
                    )
                )
            }

            // Calls onTabSelected again for the tab that is already selected, so the list is
            // rebuilt from the new data without the user switching tabs.
            binding.panelPlaybackBottomSheet.tabTripStatus.getTabAt(
                binding.panelPlaybackBottomSheet.tabTripStatus.selectedTabPosition
            )?.let { onTabSelected(it) }

        } catch (ex: Exception) {

            ex.printStackTrace()
        }
    }

    // Adds the given "HH:mm" duration to the running timeCount total
    @Throws(ParseException::class)
    private fun countTime(distance: String): String {
        // Formats and parses in UTC so that "HH:mm" maps straight to milliseconds since the epoch
        // with no local offset, which lets two parsed values be added as plain durations.
        val calcFormatter: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        calcFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // An empty running total is treated as zero, so the first trip of a day starts from
        // "00:00".
        if (timeCount == "") {
            timeCount = "00:00"
        }

        val timeD1: Date = calcFormatter.parse(timeCount) as Date
        val timeD2: Date = calcFormatter.parse(distance) as Date
        // Both values are offsets from midnight, so their sum is the combined duration; for
        // example "01:30" plus "00:45" gives 8100000 ms, formatted as "02:15".
        val sum = timeD1.time + timeD2.time
        val calculatedTime = calcFormatter.format(Date(sum))
        return calculatedTime
    }

    /**
     * Each marker list is emptied after its markers are removed, so a second call does nothing.
     */
    internal fun clearPlaybackMap() {
        if (alMarker.size > 0) {
            alMarker.forEach {
                removeMarker(it.first)
            }
            alMarker.clear()
        }
        if (alAlertMarker.size > 0) {
            alAlertMarker.forEach {
                removeMarker(it.first)
            }
            alAlertMarker.clear()
        }
        if (alIdleMarker.size > 0) {
            alIdleMarker.forEach {
                removeMarker(it.first)
            }
            alIdleMarker.clear()
        }
        if (alInactiveMarker.size > 0) {
            alInactiveMarker.forEach {
                removeMarker(it.first)
            }
            alInactiveMarker.clear()
        }
        if (alTollMarker.size > 0) {
            alTollMarker.forEach {
                removeMarker(it)
            }
            alTollMarker.clear()
        }

        if (alDataPointMarker.size > 0) {
            alDataPointMarker.forEach {
                removeMarker(it)
            }
            alDataPointMarker.clear()
        }

        if (alLoadMarker.size > 0) {
            alLoadMarker.forEach {
                removeMarker(it)
            }
            alLoadMarker.clear()
        }

        removeOldPolyLine()
    }

    private fun removeOldPolyLine() {
        if (alPolyLine.size > 0) {
            alPolyLine.forEach {
                removePolyline(it)
            }
            alPolyLine.clear()
        }
    }

    internal fun setPlayBackData(
        tripWisePlaybackItem: TripWisePlaybackItem,
        selectedTrip: Trip,
        tripPath: ArrayList<Trip.Path>,
        isTripSelected: Boolean
    ) {
        try {
            binding.layPlaybackController.sbPlayback.isEnabled = true
            iPlay = 0
            // The listener is removed while progress is reset, so that moving back to zero does
            // not reach onProgressChanged as a seek.
            binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(null)
            binding.layPlaybackController.sbPlayback.progress = iPlay
            binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(this)

            alTempLatLng.clear()

            // Markers and polylines from the previous trip are removed before their lists are
            // refilled, so nothing is left stranded on the map.
            clearPlaybackMap()
            latLngLastPoly = null
            alLatLng.clear()
            alMarkerDetail.clear()
            alDataPointMarkerDetail.clear()
            alTemp.clear()
            alPlaybackTripPath.clear()
            alPlaybackTripPath.addAll(tripPath)
            // alLatLng keeps the same order as alPlaybackTripPath, so a seek-bar index points at
            // the same point in both lists.
            for (i in alPlaybackTripPath.indices) {
                alLatLng.add(alPlaybackTripPath[i].position())
            }

            createPlaybackDetails(tripWisePlaybackItem, selectedTrip, isTripSelected)

            // Events are sorted by time before the flags are added, so the start flag is always
            // first and the end flag always last.
            alMarkerDetail.sortWith(compareBy { it.millis })
            // Reads index 0 and the last index of the path without checking its size, so an empty
            // path throws here and ends up in the catch below.
            alMarkerDetail.add(
                0,
                PlayBackMarkerDetail(
                    alPlaybackTripPath[0].millis,
                    "typeFlag", 1, alPlaybackTripPath[0], "start"
                )
            )
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    alPlaybackTripPath[alPlaybackTripPath.size - 1].millis,
                    "typeFlag", alMarkerDetail.size, alPlaybackTripPath[alPlaybackTripPath.size - 1], "end"
                )
            )
            // alTemp keeps a copy of the full event list taken before any display filtering is
            // applied.
            alTemp.addAll(alMarkerDetail)

            showRoute(isShowRoute)
            showAlerts(isShowAlert)
            showIdle(isShowIdle)
            showInactive(isShowInactive)
            showToll(isShowToll)
            showLoadEvent(isShowLoad)
            // Data-point markers are drawn only when a single trip is selected.
            if (isTripSelected) {
                showDataPoint(isShowDataPoints)
            }

            updateStoppageMarker()
            updateDisplayList(
                isShowAlert,
                isShowIdle,
                isShowInactive,
                isShowDataPoints,
                isShowToll,
                isShowLoad,
                iStoppageGreaterThen
            )

            // The camera is fitted to every path point with 150 px of padding.
            boundCamera(150, alLatLng, true)
            dialogPlaybackSettings?.showHideLoadEventConfiguration(tripWisePlaybackItem.vehicleInfo?.isLoadAttached ?: false)
            if (alPlaybackTripPath.size > 0) {
                val path = alPlaybackTripPath[0]
                val distanceBegin = path.km
                // Vehicle types that need the angle reset are anchored at the corner and drawn at
                // angle 0; all others are centred and turned to the heading of the first point.
                anchorMarker = if (Utility.isNeedAngleReset(mVehicleType)){
                    0.0f
                }else{
                    0.5f
                }
                anglePlayBack = if (Utility.isNeedAngleReset(mVehicleType)){
                    0.0f
                } else {
                    path.angle.toFloat()
                }

                // Laptop types are always centred, even when their angle is reset.
                if (mVehicleType != null && mVehicleType!!.contains("laptop", ignoreCase = true)) {
                    anchorMarker = 0.5f
                }

                val vehicleMark =
                    getBimapFromResource(getImageHelper().getMapVehicleImage(mVehicleType, path.status))
                // The vehicle marker is created once and then only moved, so reloading a trip does
                // not stack up extra markers.
                if (markerVehicle == null) {
                    vehicleLatLng = path.position()
                    vehicleStatus = path.status
                    markerVehicle = (this as IBaseMap).addMarker(path.position(),vehicleMark,anchorMarker,anchorMarker)
                } else {
                    vehicleLatLng = path.position()
                    vehicleStatus = path.status
                    changeMarkerPosition(
                        markerVehicle!!, path.position(),
                        vehicleMark, anglePlayBack
                    )
                }

                binding.layPlaybackController.tvPlaybackTime.text = DateUtility.getFormatDate(
                    if (Utility.isUserTime24HourFormate()) "HH:mm"
                    else "h:mm a", path.millis
                )
                binding.layPlaybackController.tvPlaybackSpeed.text = path.speed
                binding.layPlaybackController.tvPlaybackSpeedUnit.text = mSpeedUnit
                binding.layPlaybackController.tvPlaybackDate.text = DateUtility.getFormatDate(
                    "dd-MM-yyyy",
                    path.millis
                )
                binding.layPlaybackController.tvPlaybackDistance.text =
                    "%.2f".format(path.km - distanceBegin)
                // The distance unit is taken as the part of the speed unit before "/", so "km/h"
                // gives "km".
                binding.layPlaybackController.tvPlaybackDistanceUnit.text = mSpeedUnit.split("/")[0]
            }
            // Progress runs from 0 to the last path index, one step for each point.
            binding.layPlaybackController.sbPlayback.max = alPlaybackTripPath.size - 1
        } catch (ex: Exception) {
            showProgressDialog(false)
            makeToast("error set play back" + ex.message)
            ex.printStackTrace()
        }
    }


}
