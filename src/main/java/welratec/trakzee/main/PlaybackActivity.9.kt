package welratec.trakzee.main

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    /**
     * Ordered path points; both route loops draw the polyline in this order, so the colour runs
     * depend on it.
     */
    private var alPlaybackTripPath: ArrayList<TripWisePlaybackItem.Trip.Path> = arrayListOf()
    private var alMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = arrayListOf()
    private var alDataPointMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = arrayListOf()
    private var alTemp: ArrayList<PlayBackMarkerDetail<*>> = arrayListOf()
    /**
     * Pairs a stoppage or flag marker with its detail. Flag entries carry null as the detail.
     */
    private var alMarker = ArrayList<Pair<Any, Any?>>()
    private var alAlertMarker = ArrayList<Pair<Any, Any?>>()
    private var alIdleMarker = ArrayList<Pair<Any?, Any?>>()
    private var alInactiveMarker = ArrayList<Pair<Any?, Any?>>()
    private var alTollMarker = ArrayList<Any?>()
    private var alDataPointMarker = ArrayList<Any?>()
    private var alLoadMarker = ArrayList<Any?>()
    private var alPolyLine = ArrayList<Any?>()
    private val alTempLatLng = ArrayList<LatLng>()
    /**
     * Counts only stoppage markers that passed the halt threshold; flag markers are not counted.
     */
    private var totalStops: Int = 0
    private var iIdleGreaterThen: Int = 0
    private var iStoppageGreaterThen: Int = 0
    private var iOverSpeed: Int = 0
    private var bOverSpeedGreater: Boolean = true
    private var latLngLastPoly: LatLng? = null
    private var statusColor: Int = Color.BLUE
    private var isLastItemPrivateMode: Boolean = false
    private var isApplySpeed = true

    private fun updateDisplayList(
        isAlert: Boolean, isIdle: Boolean, isInactive: Boolean, isDataPoint: Boolean, isToll: Boolean, isLoad: Boolean,
        iStoppageGreaterThen: Int
    ) {
        alMarkerDetail.clear()
        var dataPointIndex = 1
        var loadIndex = 1
        var tollIndex = 1
        var idleIndex = 1
        // index is the position in the shared timeline across all shown types and is only advanced
        // for items actually added.
        var index = 0
        // Number the items of each type and collect the ones that are enabled for display
        for (item: PlayBackMarkerDetail<*> in alTemp) {
            when (item.type) {
                "typeFlag" -> {
                    alMarkerDetail.add(item)
                    item.index = index
                    index++
                }
                "typeIdle" -> {
                    // Idle numbers only count items that pass both the toggle and the minute
                    // threshold, so they renumber when the threshold changes.
                    if (isIdle) {
                        val minuteTotalIdle = Utility.convertHHmmToMinute(item.idleItem.duration)
                        // This compares against the field iIdleGreaterThen, while stops use the
                        // iStoppageGreaterThen parameter, which shadows the field of the same
                        // name.
                        if (minuteTotalIdle >= iIdleGreaterThen) {
                            item.idleItem.idleNo = idleIndex.toString()
                            alMarkerDetail.add(item)
                            item.index = index
                            index++
                            idleIndex++
                        }
                    }
                }
                "typeAlert" -> {
                  if(isAlert) {
                      alMarkerDetail.add(item)
                      item.index = index
                      index++
                  }
                }
                "typeInactive" -> {
                    if (isInactive) {
                        alMarkerDetail.add(item)
                        item.index = index
                        index++
                    }
                }
                "typeDataPoint" -> {
                    // The data point number is assigned and counted even when data points are
                    // hidden, so numbers stay stable when the filter is toggled. Enabled ones go
                    // to alDataPointMarkerDetail, not alMarkerDetail, and that list is never
                    // cleared here.
                    item.dataPointItem.marker = dataPointIndex.toString()
                    if (isDataPoint) {
                        alDataPointMarkerDetail.add(item)
                        item.index = index
                        index++
                    }
                    dataPointIndex++
                }
                "typeToll" -> {
                    // As with data points, toll and load numbers advance for every item of their
                    // type, shown or not, so the third toll is always labelled "3".
                    item.tollItem.tollNo = tollIndex.toString()
                    if (isToll) {
                        alMarkerDetail.add(item)
                        item.index = index
                        index++
                    }
                    tollIndex++
                }
                "typeLoad" -> {
                    item.loadEvent.loadNo = loadIndex.toString()
                    if (isLoad) {
                        alMarkerDetail.add(item)
                        item.index = index
                        index++
                    }
                    loadIndex++
                }
                "typeStop" -> {
                    // Start, Continue and End stops are always listed whatever their halt time;
                    // other stops need at least iStoppageGreaterThen minutes of halt.
                    if (item.stopItem.stopNo.equals("start", true) || item.stopItem.stopNo.equals("Continue", true) ||
                        item.stopItem.stopNo.equals("End", true)
                    ) {
                        item.stopItem.stopNo = item.stopItem.stopNo
                        alMarkerDetail.add(item)
                        item.index = index
                        index++
                    } else {
                        val minute = Utility.convertHHmmToMinute(item.stopItem.halt)
                        if (minute >= iStoppageGreaterThen) {
                            alMarkerDetail.add(item)
                            item.index = index
                            index++
                        }
                    }
                }
            }
        }

        // Walks from the end so removeAt(i) does not skip unvisited items; the flagged item is
        // then moved to the front or the back. Items moved to the back land at indexes already
        // visited, so no item is moved twice.
        var i = alMarkerDetail.size - 1
        while (i >= 0) {
            val detail = alMarkerDetail[i]
            // Only flagName is checked, so this works for any item type whose flagName is "start"
            // or "end", compared without regard to case. Their index values are not renumbered
            // after the move, so index keeps the order of the first pass.
            if (detail.flagName.equals("start", true)) {
                alMarkerDetail.removeAt(i)
                alMarkerDetail.add(0, detail) //add the item at top of the list
            } else if (detail.flagName.equals("end", true)) {
                alMarkerDetail.removeAt(i)
                alMarkerDetail.add(alMarkerDetail.size, detail) //add the item at bottom of the list
            }
            --i
        }

        setTripTimelineData()
    }

    private fun placePolylineOnMap(isShowRoute: Boolean) {
        try {
            if (alPlaybackTripPath.size > 0) {
                if (isShowRoute) {
                    if (isApplySpeed) {
                        var index = 0
                        for (item: TripWisePlaybackItem.Trip.Path in alPlaybackTripPath) {
                            val latLng = LatLng(item.lat, item.lon)
                            // The opening colour is chosen from the first point only. With
                            // bOverSpeedGreater a speed at or above iOverSpeed starts red;
                            // otherwise a speed at or below iOverSpeed starts green; anything else
                            // starts blue.
                            if (index == 0) {
                                statusColor = Color.BLUE
                                if (bOverSpeedGreater) {
                                    if (item.speed.toInt() >= iOverSpeed) {
                                        statusColor = Color.RED
                                    }
                                } else {
                                    if (item.speed.toInt() <= iOverSpeed) {
                                        statusColor = Color.GREEN
                                    }
                                }
                            }
                            if (item.isPrivateMode) {
                                drawDashPolyLine(item)
                            } else {
                                drawPolyLine(item)
                            }
                            index++
                            this.latLngLastPoly = latLng
                            isLastItemPrivateMode = item.isPrivateMode
                            // True only on the last point, when index has already been advanced to
                            // alPlaybackTripPath.size. It flushes the points still pending in
                            // alTempLatLng as a final segment and resets the trailing state.
                            if (alPlaybackTripPath.size - 1 == index - 1) {
                                this.latLngLastPoly = null
                                isLastItemPrivateMode = false
                                // isLastItemPrivateMode was set to false just above, so this test
                                // is false here and the final segment is drawn as a solid line in
                                // statusColor.
                                if (item.isPrivateMode && isLastItemPrivateMode) {
                                    val dashPolyLine = addDashedPolyLine(
                                        color = R.color.colorPrivateMode,
                                        alTempLatLng = alTempLatLng,
                                        polylineWidth = 20
                                    )
                                    alPolyLine.add(dashPolyLine)

                                } else {
                                    val polyLine = addPolyLine(statusColor, 6, alTempLatLng)
                                    alPolyLine.add(polyLine)
                                }
                                alTempLatLng.clear()
                            }
                        }
                    } else {
                        // With speed colouring off, every point goes through the dashed path, and
                        // solid pieces are drawn in blue.
                        statusColor = Color.BLUE
                        var index = 0
                        for (item: TripWisePlaybackItem.Trip.Path in alPlaybackTripPath) {
                            drawDashPolyLine(item)
                            index++
                            this.latLngLastPoly = item.position()
                            isLastItemPrivateMode = item.isPrivateMode
                            if (alPlaybackTripPath.size - 1 == index - 1) {
                                this.latLngLastPoly = null
                                isLastItemPrivateMode = false

                                if (item.isPrivateMode && isLastItemPrivateMode) {
                                    val dashPolyLine = addDashedPolyLine(
                                        color = R.color.colorPrivateMode,
                                        alTempLatLng = alTempLatLng,
                                        polylineWidth = 20
                                    )
                                    alPolyLine.add(dashPolyLine)

                                } else {
                                    val polyline = addPolyLine(statusColor, 6, alTempLatLng)
                                    alPolyLine.add(polyline)
                                }
                                alTempLatLng.clear()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error", e)
        }
    }

    private fun drawPolyLine(pathItem: TripWisePlaybackItem.Trip.Path) {
        try {
            val latLng = LatLng(pathItem.lat, pathItem.lon)

            // A null last point marks the start of a path, so the first coordinate seeds the
            // pending segment. Later points are added inside the branches below.
            if (latLngLastPoly == null) {
                alTempLatLng.add(latLng)
            }

            // bOverSpeedGreater picks the rule. When true, speeds at or above iOverSpeed are red
            // and others blue. When false, speeds at or below it are green and others blue.
            if (bOverSpeedGreater) {
                if (pathItem.speed.toInt() >= iOverSpeed) {
                    if (latLngLastPoly != null) {
                        // On a colour change, the connecting piece from the previous point and the
                        // pending run are both drawn in the old colour before switching, so the
                        // run boundaries meet without a gap. Example: blue, blue, red gives a blue
                        // run, a blue joint, then red from the third point.
                        if (statusColor != Color.RED && alTempLatLng.size != 0) {
                            val line = addPolyLine(latLngLastPoly!!, latLng, statusColor, 6)
                            alPolyLine.add(line)

                            val polyLine = addPolyLine(statusColor, 6, alTempLatLng)
                            alPolyLine.add(polyLine)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.RED
                        alTempLatLng.add(latLng)
                    }

                } else {
                    if (latLngLastPoly != null) {
                        if (statusColor != Color.BLUE && alTempLatLng.size != 0) {
                            val line = addPolyLine(latLngLastPoly!!, latLng, statusColor, 6)
                            alPolyLine.add(line)

                            val polyLine = addPolyLine(statusColor, 6, alTempLatLng)
                            alPolyLine.add(polyLine)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.BLUE
                        alTempLatLng.add(latLng)
                    }
                }
            } else {
                if (pathItem.speed.toInt() <= iOverSpeed) {
                    if (latLngLastPoly != null) {
                        if (statusColor != Color.GREEN && alTempLatLng.size != 0) {
                            val line = addPolyLine(latLngLastPoly!!, latLng, statusColor, 6)
                            alPolyLine.add(line)

                            val polyLine = addPolyLine(statusColor, 6, alTempLatLng)
                            alPolyLine.add(polyLine)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.GREEN
                        alTempLatLng.add(latLng)
                    }

                } else {
                    if (latLngLastPoly != null) {
                        if (statusColor != Color.BLUE && alTempLatLng.size != 0) {
                            val line = addPolyLine(latLngLastPoly!!, latLng, statusColor, 6)
                            alPolyLine.add(line)

                            val polyLine = addPolyLine(statusColor, 6, alTempLatLng)
                            alPolyLine.add(polyLine)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.BLUE
                        alTempLatLng.add(latLng)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error in polyline", e)
        }
    }

    private fun drawDashPolyLine(pathItem: TripWisePlaybackItem.Trip.Path) {
        try {
            val latLng = LatLng(pathItem.lat, pathItem.lon)

            if (latLngLastPoly == null) {
                alTempLatLng.add(latLng)
            }

            if (latLngLastPoly != null) {
                // A dashed joint is drawn only when this point and the previous one are both
                // private. The pending solid run is flushed first, and the point is always added
                // to the pending run afterwards.
                if (pathItem.isPrivateMode && isLastItemPrivateMode) {
                    val line = addDashedPolyLine(
                        latLngLastPoly!!,
                        latLng,
                        polylineWidth = 20,
                        color = R.color.colorPrivateMode
                    )
                    alPolyLine.add(line)

                    val polyLine = addPolyLine(statusColor, 6, alTempLatLng)
                    alPolyLine.add(polyLine)
                    alTempLatLng.clear()
                }
                alTempLatLng.add(latLng)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error in polyline", e)
        }
    }

    private fun placeAlertMarker(markerDetail: PlayBackMarkerDetail<*>, isShowInfoWindow: Boolean = false) {
        val alert = markerDetail.alertDetail
        try {
            val marker = addMarkerPlayback(
                markerDetail,
                alert.position(),
                imageHelper.getAlertBitmapImage(alert.alertNo, 0, alert.type, isShowInfoWindow),
                0.5f, 0.5f, rotation = 0.0f
            )
            // The marker is stored on the item and in the list so it can be found later from
            // either side.
            alert.marker = marker
            alAlertMarker.add(Pair(marker, markerDetail))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeIdleMarker(markerDetail: PlayBackMarkerDetail<*>, isShowInfoWindow: Boolean = false) {
        val idle = markerDetail.idleItem
        try {
            val marker = addMarkerPlayback(
                markerDetail,
                idle.position(),
                imageHelper.getIdleBitmapImage(idle.idleNo, idle.duration, isShowInfoWindow),
                0.5f,
                0.5f,
                rotation = 0.0f
            )
            idle.marker = marker
            alIdleMarker.add(Pair(marker, markerDetail))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeInactiveMarker(markerDetail: PlayBackMarkerDetail<*>, isShowInfoWindow: Boolean = false) {
        val inactive = markerDetail.inactiveItem
        try {
            val marker = addMarkerPlayback(
                markerDetail,
                inactive.position(),
                imageHelper.getInactiveBitmapImage(inactive.inactiveNo, inactive.duration, isShowInfoWindow),
                0.5f,
                0.5f,
                rotation = 0.0f
            )
            inactive.marker = marker
            alInactiveMarker.add(Pair(marker, markerDetail))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeTollMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val toll = markerDetail.tollItem
        try {
            val marker = addMarkerPlayback(
                markerDetail,
                toll.position(),
                imageHelper.getTollBitmapImage(toll.tollNo),
                0.5f,
                0.5f,
                rotation = 0.0f
            )
            toll.marker = marker
            alTollMarker.add(marker)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeLoadMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val loadEvent = markerDetail.loadEvent
        try {
            val marker = addMarkerPlayback(
                markerDetail,
                loadEvent.position(),
                imageHelper.getLoadEventBitmapImage(loadEvent.event.lowercase(Locale.ENGLISH) == "loading"),
                0.5f, 0.5f, 0.0f
            )
            loadEvent.marker = marker
            alLoadMarker.add(marker)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeDataPointMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val dataPointItem = markerDetail.dataPointItem
        try {
            val marker = addMarkerPlayback(
                markerDetail,
                dataPointItem.position(),
                imageHelper.getDataPointImage(),
                0.5f, 0.5f, 0.0f
            )
            dataPointItem.marker = marker
            alDataPointMarker.add(marker)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeStoppageMarker(markerDetail: PlayBackMarkerDetail<*>, isShowInfoWindow: Boolean = false) {
        val item = markerDetail.stopItem
        // Halt is converted before the try block, so a failure in convertHHmmToMinute is not
        // caught here.
        val minute = Utility.convertHHmmToMinute(item.halt)
        try {
            // The same minute threshold as the timeline filter is applied, so the map and the list
            // agree on which stops appear.
            if (minute >= iStoppageGreaterThen) {
                val marker = addMarkerPlayback(
                    markerDetail, item.position(),
                    imageHelper.getStoppageMap(item.stopNo, item.totalDuration, isShowInfoWindow),
                    0.5f, 0.5f, 0.0f
                )
                item.marker = marker
                alMarker.add(Pair(marker, markerDetail))
                totalStops++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun placeFlagMarker(markerDetail: PlayBackMarkerDetail<*>) {
        try {
            val marker = addMarkerPlayback(
                markerDetail, markerDetail.flagItem.position(),
                imageHelper.getStoppageMap(markerDetail.flagName),
                0.0f, 1.0f, 0.0f
            )
            markerDetail.flagItem.marker = marker
            alMarker.add(Pair(marker, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
