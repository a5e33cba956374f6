package welratec.trakzee.main

import android.view.View
import android.widget.SeekBar
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import kotlin.Pair
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding?>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener,
    PlaybackTripAdapter.PlaybackTripClickListener, TabLayout.OnTabSelectedListener {

    private var alertCount = 0
    private var dataPointCount = 0
    private var iIdleGreaterThen = 0
    private var idleCount = 0
    private var inactiveCount = 0
    private var loadCount = 0
    private var showToolTip = false
    private var stoppageCount = 0
    private var tollCount = 0

    var alPlaybackTripPath: ArrayList<TripWisePlaybackItem.Trip.Path> = ArrayList()
    var alMarkerDetail: ArrayList<PlayBackMarkerDetail<*>?> = ArrayList()
    private var alDataPointMarkerDetail: ArrayList<PlayBackMarkerDetail<*>?> = ArrayList()

    private var alMarker: ArrayList<Pair<Any, Any>> = ArrayList()
    private var alAlertMarker: ArrayList<Pair<Any, Any>> = ArrayList()
    private var alIdleMarker: ArrayList<Pair<Any, Any>> = ArrayList()
    private var alInactiveMarker: ArrayList<Pair<Any, Any>> = ArrayList()
    private var alTollMarker: ArrayList<Any> = ArrayList()
    private var alDataPointMarker: ArrayList<Any> = ArrayList()
    private var alLoadMarker: ArrayList<Any> = ArrayList()
    private var alPolyLine: ArrayList<Any?> = ArrayList()
    private var startPosition: LatLng? = null


    private fun createPlaybackDetails(
        playbackResponse: TripWisePlaybackItem,
        trip: TripWisePlaybackItem.Trip?,
        isTrip: Boolean
    ) {
        // Counters restart on every call, so numbering begins at 1 each time. alMarkerDetail and
        // alDataPointMarkerDetail are not cleared here, so each call appends to what earlier calls
        // left.
        stoppageCount = 0
        inactiveCount = 0
        tollCount = 0
        alertCount = 0
        idleCount = 0
        dataPointCount = 0
        loadCount = 0

        // Stoppages, inactive periods and tolls belong to the whole response, so they are added
        // only for the full-response view, never for a single trip.
        if (!isTrip) {
            if (playbackResponse.stoppages.size > 0) {
                playbackResponse.stoppages.sortedWith(Comparator { trip1, trip2 ->
                    trip1.arrivalMillis.compareTo(
                        trip2.arrivalMillis
                    )
                })
                val startMillis = playbackResponse.stoppages[0].arrivalMillis
                val endMillis =
                    playbackResponse.stoppages[playbackResponse.stoppages.size - 1].arrivalMillis
                // Drop stoppages lying at or beyond the start and end of the path
                if (startMillis <= alPlaybackTripPath[0].millis) {
                    playbackResponse.stoppages.removeAt(0)
                }
                if (endMillis >= alPlaybackTripPath[alPlaybackTripPath.size - 1].millis) {
                    playbackResponse.stoppages.removeAt(playbackResponse.stoppages.size - 1)
                }

                // Numbering follows the list order after the trims, so the first kept stoppage is
                // "1".
                for (index in playbackResponse.stoppages.indices) {
                    stoppageCount += 1
                    playbackResponse.stoppages[index].stopNo = stoppageCount.toString()
                    // index is the entry's own position in alMarkerDetail, taken before the add.
                    // For example, the first entry gets 0.
                    alMarkerDetail.add(
                        PlayBackMarkerDetail(
                            arrivalMillis = playbackResponse.stoppages[index].arrivalMillis,
                            type = "typeStop",
                            index = alMarkerDetail.size,
                            obj = playbackResponse.stoppages[index],
                            text = playbackResponse.stoppages[index].stopNo
                        )
                    )
                }
            }

            if (playbackResponse.inactive.size > 0) {
                playbackResponse.inactive.sortedWith(Comparator { trip1, trip2 ->
                    trip1.inactiveMillis.compareTo(
                        trip2.inactiveMillis
                    )
                })
                for (index in playbackResponse.inactive.indices) {
                    inactiveCount += 1
                    playbackResponse.inactive[index].inactiveNo = inactiveCount.toString()
                    alMarkerDetail.add(
                        PlayBackMarkerDetail(
                            arrivalMillis = playbackResponse.inactive[index].inactiveMillis,
                            type = "typeInactive",
                            index = alMarkerDetail.size,
                            obj = playbackResponse.inactive[index],
                            text = playbackResponse.inactive[index].inactiveNo
                        )
                    )
                }
            }

            if (playbackResponse.tollInfo.size > 0) {
                playbackResponse.tollInfo.sortedWith(Comparator { trip1, trip2 ->
                    trip1.arrivalMillis.compareTo(
                        trip2.arrivalMillis
                    )
                })
                for (index in playbackResponse.tollInfo.indices) {
                    tollCount += 1
                    playbackResponse.tollInfo[index].tollNo = tollCount.toString()
                    alMarkerDetail.add(
                        PlayBackMarkerDetail(
                            arrivalMillis = playbackResponse.tollInfo[index].arrivalMillis,
                            type = "typeToll",
                            index = alMarkerDetail.size,
                            obj = playbackResponse.tollInfo[index],
                            text = playbackResponse.tollInfo[index].tollNo
                        )
                    )
                }
            }


        }


        // A null trip means every trip is processed. The counters carry across trips, so numbers
        // keep rising from one trip to the next instead of restarting.
        if (trip == null) {

            // Per trip the order is alerts, idle, data points, then loads. This sets where each
            // kind of entry sits in alMarkerDetail.
            for (i in playbackResponse.trips) {
                getAlertMarkerDetails(i)
                getIdleMarkerDetails(i)
                getDataPointMarkerDetails(i)
                getLoadMarkerDetails(i)
            }

        } else {
            getAlertMarkerDetails(trip)
            getIdleMarkerDetails(trip)
            getDataPointMarkerDetails(trip)
            getLoadMarkerDetails(trip)
        }


    }

    private fun getAlertMarkerDetails(trip: TripWisePlaybackItem.Trip) {
        trip.alerts.sortedWith(Comparator { trip1, trip2 ->
            trip1.alertMillis.compareTo(
                trip2.alertMillis
            )
        })
        // alertCount is shared with the idle-alert loop below. With 3 trip alerts, the first idle
        // alert becomes "4".
        for (index in trip.alerts.indices) {
            alertCount += 1
            trip.alerts[index].alertNo = alertCount.toString()
            // The alert keeps the same position it gets inside alMarkerDetail, so the item can be
            // matched back to its detail entry.
            trip.alerts[index].index = alMarkerDetail.size
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    arrivalMillis = trip.alerts[index].alertMillis,
                    type = "typeAlert",
                    index = alMarkerDetail.size,
                    obj = trip.alerts[index],
                    text = trip.alerts[index].alertNo
                )
            )
        }

        // Alerts that occur during an idle period are numbered in the same sequence and stored as
        // ordinary "typeAlert" entries.
        for (idle in trip.idle) {
            idle.alerts.sortedWith(Comparator { trip1, trip2 ->
                trip1.alertMillis.compareTo(
                    trip2.alertMillis
                )
            })
            for (index in idle.alerts.indices) {
                alertCount += 1
                idle.alerts[index].alertNo = alertCount.toString()
                idle.alerts[index].index = alMarkerDetail.size
                alMarkerDetail.add(
                    PlayBackMarkerDetail(
                        arrivalMillis = idle.alerts[index].alertMillis,
                        type = "typeAlert",
                        index = alMarkerDetail.size,
                        obj = idle.alerts[index],
                        text = idle.alerts[index].alertNo
                    )
                )
            }
        }
    }

    private fun getDataPointMarkerDetails(trip: TripWisePlaybackItem.Trip) {
        trip.path.sortedWith(Comparator { trip1, trip2 ->
            trip1.millis.compareTo(
                trip2.millis
            )
        })
        // Data points go to their own list, and their index counts positions in
        // alDataPointMarkerDetail, not in alMarkerDetail. The label shown is the location, not the
        // number.
        for (index in trip.path.indices) {
            dataPointCount += 1
            trip.path[index].dataPointNo = dataPointCount.toString()
            alDataPointMarkerDetail.add(
                PlayBackMarkerDetail(
                    arrivalMillis = trip.path[index].millis,
                    type = "typeDataPoint",
                    index = alDataPointMarkerDetail.size,
                    obj = trip.path[index],
                    text = trip.path[index].location
                )
            )
        }
    }

    private fun getIdleMarkerDetails(trip: TripWisePlaybackItem.Trip) {
        trip.idle.sortedWith(Comparator { idle1, idle2 ->
            idle1.idleMillis.compareTo(
                idle2.idleMillis
            )
        })
        // Idle numbers set here are overwritten in showIdle, which renumbers only the entries that
        // pass the duration filter.
        for (index in trip.idle.indices) {
            idleCount += 1
            trip.idle[index].idleNo = idleCount.toString()
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    arrivalMillis = trip.idle[index].idleMillis,
                    type = "typeIdle",
                    index = alMarkerDetail.size,
                    obj = trip.idle[index],
                    text = trip.idle[index].idleNo
                )
            )
        }
    }

    private fun getLoadMarkerDetails(trip: TripWisePlaybackItem.Trip) {
        trip.loadEvent.sortedWith(Comparator { load1, load2 ->
            load1.startTimeMillis.compareTo(
                load2.startTimeMillis
            )
        })
        for (index in trip.loadEvent.indices) {
            loadCount += 1
            trip.loadEvent[index].loadNo = loadCount.toString()
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    arrivalMillis = trip.loadEvent[index].startTimeMillis,
                    type = "typeLoad",
                    index = alMarkerDetail.size,
                    obj = trip.loadEvent[index],
                    text = trip.loadEvent[index].loadNo
                )
            )
        }
    }

    private var isShowStoppage = true

    /**
     * Markers are built only once, the first time alerts are shown. Later calls just toggle
     * visibility. Hiding before anything is placed does nothing.
     */
    private fun showAlerts(showAlert: Boolean) {
        try {
            if (alAlertMarker.size > 0) {
                for (marker in alAlertMarker)
                    isVisibleMarker(marker.first, showAlert)
            } else if (alMarkerDetail.size > 0 && showAlert) {
                showProgressDialog(true)
                for (i in 0 until alMarkerDetail.size) {
                    // Every entry is assumed non-null. A null entry throws here and ends up in the
                    // catch below.
                    val markerDetail: PlayBackMarkerDetail<*> = alMarkerDetail[i]!!
                    if (markerDetail.type.equals(
                            "typeAlert",
                            ignoreCase = true
                        )
                    ) {
                        placeAlertMarker(markerDetail, showToolTip)
                    }
                }
                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error alert" + e.message)
        }
    }

    /**
     * Unlike the other toggles, idle markers are always removed and rebuilt, so a changed
     * iIdleGreaterThen takes effect on the next call.
     */
    private fun showIdle(showIdle: Boolean) {
        try {
            if (alIdleMarker.size > 0) {
                for (marker in alIdleMarker)
                    removeMarker(marker.first)
                alIdleMarker.clear()
            }
            if (alMarkerDetail.size > 0) {
                if (showIdle) {
                    showProgressDialog(true)

                    // Only idle periods that pass the filter are numbered, with no gaps. For
                    // example, durations of 5, 20 and 30 minutes with a threshold of 10 are
                    // labelled "1" and "2".
                    var entryIndex = 1
                    for (i in 0 until alMarkerDetail.size) {
                        if (alMarkerDetail[i]!!.type.equals(
                                "typeIdle",
                                ignoreCase = true
                            )
                        ) {
                            // The duration is converted from HH:mm to minutes, so "01:30" becomes
                            // 90 and is compared against iIdleGreaterThen.
                            val totalMinute = Utility.convertHHmmToMinute(
                                alMarkerDetail[i]!!.idleItem.duration
                            )
                            if (totalMinute >= iIdleGreaterThen) {
                                alMarkerDetail[i]!!.idleItem.idleNo = entryIndex.toString()
                                placeIdleMarker(alMarkerDetail[i]!!, showToolTip)
                                entryIndex += 1
                            }
                        }
                    }
                    showProgressDialog(false)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error idle" + e.message)
        }
    }


    /**
     * This works the same way as showAlerts, but reads the separate data point list.
     */
    private fun showDataPoint(showDataPoint: Boolean) {
        try {
            if (alDataPointMarker.size > 0) {
                for (marker in alDataPointMarker)
                    isVisibleMarker(marker, showDataPoint)
            } else if (alDataPointMarkerDetail.size > 0 && showDataPoint) {
                showProgressDialog(true)
                for (i in 0 until alDataPointMarkerDetail.size) {
                    val markerDetail: PlayBackMarkerDetail<*> = alDataPointMarkerDetail[i]!!
                    if (markerDetail.type.equals(
                            "typeDataPoint",
                            ignoreCase = true
                        )
                    ) {
                        placeDataPointMarker(markerDetail)
                    }
                }
                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error data point " + e.message)
        }
    }


    private var vehicleLatLng: LatLng? = null


    private var totalStops = 0
    var markerVehicle: Any? = null
    private var vehicleStatus = ""

    /**
     * All stoppage and flag markers are removed first, so repeated calls do not stack duplicates
     * on the map.
     */
    private fun updateStoppageMarker() {
        if (alMarker.size > 0) {
            for (item in alMarker)
                removeMarker(item.first)
            alMarker.clear()
        }

        totalStops = 0
        var i = 0
        while (i < alMarkerDetail.size) {
            val markerDetail = alMarkerDetail[i]
            // Stoppages are placed only while isShowStoppage is set. Flags are placed regardless.
            if (markerDetail!!.type.equals("typeStop", ignoreCase = true)
                && isShowStoppage
            ) {
                placeStoppageMarker(markerDetail)
            } else if (markerDetail.type.equals("typeFlag", ignoreCase = true)) {
                placeFlagMarker(markerDetail)
                // The start flag also resets the vehicle marker to the beginning of the path,
                // using the first point's status for the icon and its angle for rotation.
                if (markerDetail.flagName.equals("start", ignoreCase = true)) {
                    startPosition = markerDetail.flagItem.position()
                    // If there is no vehicle marker yet or the path is empty, the start flag is
                    // still placed and startPosition recorded, but nothing is moved.
                    if (markerVehicle != null && alPlaybackTripPath.size > 0) {
                        isVisibleMarker(markerVehicle!!, true)
                        vehicleLatLng = alPlaybackTripPath[0].position()
                        vehicleStatus = alPlaybackTripPath[0].status
                        val marker = getBimapFromResource(
                            imageHelper.getMapVehicleImage(mVehicleType, alPlaybackTripPath[0].status)
                        )
                        // The marker goes to the flag's position, while vehicleLatLng takes the
                        // first path point's position.
                        changeMarkerPosition(
                            markerVehicle!!,
                            startPosition!!,
                            marker,
                            alPlaybackTripPath[0].angle.toFloat()
                        )
                    }
                }
            }
            i++
        }
    }

    lateinit var mVehicleType: String


    private fun showInactive(showInactive: Boolean) {

        try {
            // If markers already exist, only their visibility changes. Otherwise they are built
            // only when showing is requested.
            when {
                alInactiveMarker.size > 0 -> alInactiveMarker.forEach {
                    isVisibleMarker(it.first, showInactive)
                }
                alMarkerDetail.size > 0 -> {
                    if (showInactive) {
                        showProgressDialog(true)
                        alMarkerDetail.forEach {
                            if (it!!.type.equals("typeInactive", ignoreCase = true))
                                placeInactiveMarker(it, showToolTip)
                        }
                        showProgressDialog(false)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error inactive " + e.message)
        }
    }

    private fun showToll(showToll: Boolean) {
        try {
            // As with the other toggles, the first show builds the markers and later calls only
            // change visibility.
            if (alTollMarker.size > 0) {
                for (marker in alTollMarker)
                    isVisibleMarker(marker, showToll)
            } else if (alMarkerDetail.size > 0 && showToll) {
                showProgressDialog(true)
                for (i in 0 until alMarkerDetail.size) {
                    val markerDetail: PlayBackMarkerDetail<*> = alMarkerDetail[i]!!
                    if (markerDetail.type.equals(
                            "typeToll",
                            ignoreCase = true
                        )
                    ) {
                        placeTollMarker(markerDetail)
                    }
                }
                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error inactive " + e.message)
        }
    }

    private fun showLoadEvent(isShowLoad: Boolean) {
        try {
            if (alLoadMarker.size > 0) {
                for (marker in alLoadMarker)
                    isVisibleMarker(marker, isShowLoad)
            } else if (alMarkerDetail.size > 0 && isShowLoad) {
                showProgressDialog(true)
                for (i in 0 until alMarkerDetail.size) {
                    val markerDetail: PlayBackMarkerDetail<*> = alMarkerDetail[i]!!
                    if (markerDetail.type.equals(
                            "typeLoad",
                            ignoreCase = true
                        )
                    ) {
                        placeLoadMarker(markerDetail)
                    }
                }
                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error in load marker" + e.message)
        }
    }

    private fun showRoute(showRoute: Boolean) {
        try {
            // Existing polylines are only shown or hidden. When there are none yet, the flag is
            // passed to placePolylineOnMap to draw them.
            if (alPolyLine.size> 0) {
                for (polyline in alPolyLine) {
                    isVisiblePolyline(polyline, showRoute)
                }
            } else {
                placePolylineOnMap(showRoute)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error route" + e.message)
        }
    }

}
