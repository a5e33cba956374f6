package welratec.trakzee.main

import android.content.res.Configuration
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.viewmodel.GeofenceViewModel
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

/**
 * Playback screen: replays a vehicle route on the map with stoppage, idle, inactive, alert, toll
 * and load markers, a trip list in a bottom sheet, and a controller panel for stepping through a
 * selected trip or marker.
 */
class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener, DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback, SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener, TabLayout.OnTabSelectedListener {
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var iIdleGreaterThen = 0
    private var iOverSpeed = 0
    private var mTempOverSpeed = 0
    private var iStoppageGreaterThen = 0
    internal var markerVehicle: Any? = null
    private var isPlaybackOverview = true
    private var isStoppageSelected = false
    private var indexTimeLine = 0
    internal var alMarkerDetail = ArrayList<PlayBackMarkerDetail<*>>()
    private var alDataPointMarkerDetail = ArrayList<PlayBackMarkerDetail<*>>()
    private var isTripSelected = false
    private var isDataPointSelected = false
    private var bOverSpeedGreater = true
    private var isApplySpeed = true
    private var isShowStoppage = true
    private var isShowAlert = true
    private var isShowRoute = true
    private var isShowDataPoints = true
    private var isShowIdle = true
    private var isShowInactive = true
    private var isShowToll = true
    private var isShowLoad = true

    override fun onSwitchShowRouteChanged(isShowRoute: Boolean) {
        if (isShowRoute) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_route")
        }
        // Zoom is captured before the route is redrawn and restored after it, so toggling the
        // route does not move the camera.
        setMaxZoom()
        this.isShowRoute = isShowRoute
        showRoute(isShowRoute)
        setCurrentZoom()
    }

    override fun onSwitchShowAlertChanged(isShowAlert: Boolean) {
        // The label button stays visible while at least one of alert, inactive, idle or stoppage
        // markers is shown, and hides once all four are off.
        binding.btnShowLabel.setVisibility(if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE)
        if (isShowAlert) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_alerts")
        }
        setMaxZoom()
        this.isShowAlert = isShowAlert
        // The timeline position goes back to the first entry because the list behind it is rebuilt
        // from the new filters.
        indexTimeLine = 0
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, isShowToll, isShowLoad, iStoppageGreaterThen)
        showAlerts(isShowAlert)
        setCurrentZoom()
    }

    override fun onSwitchShowInactiveChanged(isShowInactive: Boolean) {
        binding.btnShowLabel.setVisibility(if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE)
        if (isShowInactive) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_inactive")
        }
        setMaxZoom()
        this.isShowInactive = isShowInactive
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, isShowToll, isShowLoad, iStoppageGreaterThen)
        showInactive(isShowInactive)
        indexTimeLine = 0
        setCurrentZoom()
    }

    override fun onSwitchShowTollChanged(isShowToll: Boolean) {
        if (isShowToll) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_toll")
        }
        setMaxZoom()
        this.isShowToll = isShowToll
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, isShowToll, isShowLoad, iStoppageGreaterThen)
        showToll(isShowToll)
        indexTimeLine = 0
        setCurrentZoom()
    }

    override fun onSwitchShowLoadChanged(isShowLoad: Boolean) {
        if (isShowLoad) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_load")
        }
        this.isShowLoad = isShowLoad
        setMaxZoom()
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, isShowToll, isShowLoad, iStoppageGreaterThen)
        showLoadEvent(isShowLoad)
        indexTimeLine = 0
        setCurrentZoom()
    }

    override fun onStoppageValueChanged(stoppageValue: Int, isShowStoppage: Boolean) {
        binding.btnShowLabel.setVisibility(if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE)
        if (isShowStoppage) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_stoppage")
        }
        this.isShowStoppage = isShowStoppage
        setMaxZoom()
        iStoppageGreaterThen = stoppageValue
        // The new threshold is passed directly because updateDisplayList reads it as an argument;
        // iStoppageGreaterThen is also updated just above so later toggles reuse it.
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, isShowToll, isShowLoad, stoppageValue)
        updateStoppageMarker()
        indexTimeLine = 0
        setCurrentZoom()
    }

    override fun onIdleValueChanged(isShowIdle: Boolean, idleValue: Int) {
        binding.btnShowLabel.setVisibility(if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE)
        if (isShowIdle) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_idle")
        }
        setMaxZoom()
        this.isShowIdle = isShowIdle
        iIdleGreaterThen = idleValue
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, isShowToll, isShowLoad, iStoppageGreaterThen)
        showIdle(isShowIdle)
        indexTimeLine = 0
        setCurrentZoom()
    }

    override fun onSpeedValueChanged(isApplySpeed: Boolean, isSpeedGreater: Boolean, checkValue: String) {
        if (isApplySpeed) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_apply_speed")
        }
        if (isApplySpeed) {
            // An empty value falls back to mTempOverSpeed. Any other text must parse as an
            // integer, otherwise parseInt throws NumberFormatException.
            iOverSpeed = if (checkValue.equals("", ignoreCase = true)) mTempOverSpeed else Integer.parseInt(checkValue)
            bOverSpeedGreater = isSpeedGreater
        } else {
            // Turning the speed filter off clears both the threshold and the direction.
            iOverSpeed = 0
            bOverSpeedGreater = false
        }
        this.isApplySpeed = isApplySpeed
        // The old polyline is removed before redrawing so the newly coloured route is not drawn
        // over the previous one.
        removeOldPolyLine()
        placePolylineOnMap(isShowRoute)
    }

    override fun onSwitchShowDataPointsChanged(isShowDataPoints: Boolean) {
        if (isShowDataPoints) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_data_points")
        }
        // Only the flag is stored here; no redraw happens until another setting triggers one.
        this.isShowDataPoints = isShowDataPoints
    }

    override fun onPlaybackTripClick(tripWisePlaybackItem: TripWisePlaybackItem, trip: TripWisePlaybackItem.Trip) {
        // A trip click is ignored while the controller is already showing, so a trip already in
        // playback is not restarted.
        if (binding.layPlaybackController.root.visibility != View.VISIBLE) {
            isTripSelected = true
            isPlaybackOverview = false
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            binding.btnAreaMeasurement.visibility = View.GONE
            binding.btnAreaMeasurement.visibility = View.GONE
            binding.btnShowLabel.visibility = View.GONE
            binding.layPlaybackController.root.visibility = View.VISIBLE
            // The controller card's height is only known after layout, so the bottom map padding
            // is set in a posted block, and playback data is loaded only after that padding is in
            // place.
            binding.layPlaybackController.panelCard.post {
                setPadding(0, 0, 0, binding.layPlaybackController.panelCard.height)
                setPlayBackData(tripWisePlaybackItem, trip, trip.path, true)
            }
        }
    }

    /**
     * The bottom sheet is collapsed and its peek height set to 0 so that it hides completely
     * behind the detail panel.
     */
    override fun onPlaybackIdleAndStoppageClick(markerDetail: PlayBackMarkerDetail<*>) {
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.btnAreaMeasurement.visibility = View.GONE
        binding.btnShowLabel.visibility = View.GONE
        onMarkerClick(markerDetail)
    }

    override fun onAlertClick(selectedAlertIndex: Int) {
        binding.btnAreaMeasurement.visibility = View.GONE
        binding.btnShowLabel.visibility = View.GONE
        // Only the first alert marker whose alert index matches is opened. If none matches,
        // nothing happens beyond hiding the two buttons.
        for (detail in alMarkerDetail) {
            if (detail.type.equals("typeAlert", ignoreCase = true)) {
                if (detail.alertDetail.index == selectedAlertIndex) {
                    onMarkerClick(detail)
                    break
                }
            }
        }
    }

    override fun onBaseMapReady() {
        // Bottom padding matches the sheet's current height so the map content is not hidden under
        // it.
        this.updateMapScaleMargin(0, resources.getDimension(R.dimen.playback_map_scale_top_margin).toInt(), 0, 0)
        setPadding(0, 0, 0, binding.panelPlaybackBottomSheet.panelBottomSheet.height)
        setOnMarkerClickIntegration { marker, markerDetail ->
            if (marker != markerVehicle) {
                onMarkerClick(markerDetail)
            }
        }
        ViewModelProvider(this).get(GeofenceViewModel::class.java).getAlGeofenceData().observe(this, Observer { alGeofenceData ->
            clearGeofence()
            if (alGeofenceData.size > 0) {
                // Geofences are drawn only when the screen check for "3194" returns true in its
                // second component.
                if (isScreenModifyView("3194").second as Boolean) {
                    createGeoFence(alGeofenceData)
                }
            }
        })
        getSelectedGeofenceData()
        getPlaybackTripData()
    }

    private fun onMarkerClick(markerDetail: PlayBackMarkerDetail<*>) {
        // The previous trip-selection state is carried over first; each branch below then
        // overrides it according to the marker type.
        isStoppageSelected = isTripSelected
        isPlaybackOverview = false
        binding.btnAreaMeasurement.visibility = View.GONE
        binding.btnShowLabel.visibility = View.GONE
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior?.peekHeight = 0
        binding.layPlaybackStoppage.root.visibility = View.VISIBLE
        binding.panelVehicleToolbar.panelVehicleDetail.visibility = View.GONE
        if (binding.layPlaybackController.root.visibility == View.VISIBLE) {
            binding.layPlaybackController.root.visibility = View.GONE
        }
        // Data points use their own list and panel; every other marker type uses alMarkerDetail.
        // indexTimeLine becomes the position in whichever list applies, and stays unchanged if no
        // entry has a matching index.
        if (markerDetail.type == "typeDataPoint") {
            isStoppageSelected = false
            isDataPointSelected = true
            binding.layPlaybackStoppage.layStoppageDetail.visibility = View.GONE
            binding.layPlaybackStoppage.layDataPointDetail.visibility = View.VISIBLE
            for (i in alDataPointMarkerDetail.indices) {
                if (alDataPointMarkerDetail[i].index == markerDetail.index) {
                    indexTimeLine = i
                    break
                }
            }
            binding.layPlaybackStoppage.layDataPointDetail.post {
                // The padding moves to the top here because the detail panel sits above the map,
                // unlike the controller at the bottom. The detail panel's height is read after
                // layout, so this also runs in a posted block.
                setPadding(0, binding.layPlaybackStoppage.layDataPointDetail.height, 0, 0)
                setDetailData(markerDetail)
            }
        } else {
            isStoppageSelected = true
            isDataPointSelected = false
            binding.layPlaybackStoppage.layStoppageDetail.visibility = View.VISIBLE
            binding.layPlaybackStoppage.layDataPointDetail.visibility = View.GONE
            for (i in alMarkerDetail.indices) {
                if (alMarkerDetail[i].index == markerDetail.index) {
                    indexTimeLine = i
                    break
                }
            }
            setStoppageArrowDisable()
            binding.layPlaybackStoppage.layStoppageDetail.post {
                setPadding(0, binding.layPlaybackStoppage.layStoppageDetail.height, 0, 0)
                setDetailData(markerDetail)
            }
        }
    }

    private fun createGeoFence(arrayList: ArrayList<GeofenceDataBean>) {
        // Any exception while building a geofence aborts the rest of the list, and the geofences
        // already drawn stay on the map.
        try {
            for (geofenceDataBean in arrayList) {
                val geoType = geofenceDataBean.geotype
                val region = geofenceDataBean.region
                val latLngArrayList = ArrayList<LatLng>()
                val geoPoints = geofenceDataBean.geopoint
                for (m in geoPoints.indices) {
                    latLngArrayList.add(LatLng(geoPoints[m].lat, geoPoints[m].lon))
                }
                drawGeoFence(latLngArrayList, region, geoType, geofenceDataBean.fillColor, geofenceDataBean.strokeColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A peek height of 0 means the sheet was collapsed for a trip or marker view, so tooltip
        // sizes are left alone.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.getPeekHeight() == 0) {
            // bottom sheet is hidden, nothing to adjust
        } else {
            tooltipHeightChanges(newConfig)
        }
    }
}
