package welratec.trakzee.main

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration,
    PlaybackTripStickyHeader.SectionCallback, SeekBar.OnSeekBarChangeListener,
    PlaybackTripAdapter.PlaybackTripClickListener, TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Set elsewhere; reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var instance: PlaybackActivity
    }

    internal var alPlaybackTripPath: ArrayList<TripWisePlaybackItem.Trip.Path> = ArrayList()
    internal var alMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = ArrayList()
    private var alDataPointMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = ArrayList()
    private var alMarker: ArrayList<Pair<Any, Any?>> = ArrayList()
    private var alAlertMarker: ArrayList<Pair<Any, Any?>> = ArrayList()
    private var alIdleMarker: ArrayList<Pair<Any, Any?>> = ArrayList()
    private var alInactiveMarker: ArrayList<Pair<Any, Any?>> = ArrayList()
    internal lateinit var tripWisePlaybackAdapter: PlaybackTripAdapter
    private var dialogPlaybackSettings: DialogPlaybackSettings? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var isFromTripDetail: Boolean = false
    private var indexTimeLine: Int = 0
    private var bOverSpeedGreater: Boolean = true
    private var iOverSpeed: Int = 0
    private var isStoppageSelected: Boolean = false
    private var isPlaybackOverview: Boolean = true
    /**
     * Passed to the date filter and read back, so the chosen preset stays selected between
     * openings.
     */
    private var selectionPosition: Int = 1

    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null

    private var showToolTip = false

    private var mVehicleId = 0
    private var imeiNo = 0L

    private var typeBean: Pair<Boolean, MapTypeBean>? = null

    private var isPaused = false

    // Receives the date range chosen in the date filter screen
    private val mActivityLauncherDate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled filter or a missing result leaves the current range alone; missing
            // extras keep their current values before trip data is fetched again.
            if (result.resultCode == RESULT_OK && data != null) {
                getCalFrom().timeInMillis = data.getLongExtra("from", getCalFrom().timeInMillis)
                calTo.timeInMillis = data.getLongExtra("to", calTo.timeInMillis)
                selectionPosition = data.getIntExtra("datePosition", selectionPosition)
                getPlaybackTripData()
            }
        }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> onBackPressed()
            R.id.btnMapType -> {
                // A map type change rebuilds the map, so trip data is fetched again to redraw the
                // routes and markers.
                val settingSheet = MapChangeSheet {
                    initializeMap()
                    getPlaybackTripData()
                }
                settingSheet.show(supportFragmentManager, "MapChange")
            }
            R.id.btnAreaMeasurement -> {
                // The shared list is cleared before filling so points from an earlier playback do
                // not mix into the area measurement screen.
                Constants.playbackPath.clear()
                val intent = Intent(this, AreaMeasurementActivity::class.java)
                Constants.playbackPath.addAll(alPlaybackTripPath)
                // Overspeed settings go with the path so the measurement screen can colour it the
                // same way this screen does.
                Constants.playbackOverSpeed = iOverSpeed
                Constants.playbackOverSpeedGreater = bOverSpeedGreater
                startActivity(intent)
            }
            R.id.btnPlaybackExit -> onBackPressed()
            // isPaused is flipped before the call, so a true value here means playback is running
            // and the press stops it.
            R.id.btnPlaybackPlay -> if (isPaused) {
                isPaused = false
                stopPlayBack()
            } else {
                isPaused = true
                startPlayBack()
            }
            R.id.ivSetting -> dialogPlaybackSettings?.show()
            R.id.btnPrevious -> {
                // At index 1 this step reaches the first entry, so Previous is greyed before the
                // decrement below.
                if (indexTimeLine == 1) {
                    binding.layPlaybackStoppage.btnPrevious
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.report_divider_color
                            )
                        )
                }
                // Stepping back always leaves a later entry to return to, so Next is turned back
                // on.
                if (indexTimeLine > 0) {
                    binding.layPlaybackStoppage.btnNext
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorTrakzeeLogo
                            )
                        )
                    indexTimeLine--
                    if (!isStoppageSelected) {
                        setDetailData(alDataPointMarkerDetail[indexTimeLine])
                    } else {
                        setDetailData(alMarkerDetail[indexTimeLine])
                    }
                }
            }
            R.id.btnNext -> {
                // Next and Previous walk data-point details when no stoppage is selected and
                // stoppage details otherwise; both share indexTimeLine.
                val nextPosition = if (!isStoppageSelected) {
                    alDataPointMarkerDetail.size - 2
                } else {
                    alMarkerDetail.size - 2
                }
                val maxSize = (if (!isStoppageSelected) {
                    alDataPointMarkerDetail.size
                } else {
                    alMarkerDetail.size
                }) - 1
                // When the index sits at the second-to-last entry, this step lands on the last
                // one, so Next is greyed before moving; with one entry this is -1 and never
                // matches.
                if (indexTimeLine == nextPosition) {
                    binding.layPlaybackStoppage.btnNext
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.report_divider_color
                            )
                        )
                }
                // maxSize is the last valid index of the active list, so indexTimeLine never
                // passes it; an empty list gives -1 and Next does nothing.
                if (indexTimeLine < maxSize) {
                    binding.layPlaybackStoppage.btnPrevious
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorTrakzeeLogo
                            )
                        )
                    indexTimeLine++
                    if (!isStoppageSelected) {
                        setDetailData(alDataPointMarkerDetail[indexTimeLine])
                    } else {
                        setDetailData(alMarkerDetail[indexTimeLine])
                    }
                }
            }

            //Trip Playback
            R.id.btnTripPlay -> {
                // Trip playback needs at least one path point; otherwise only a toast is shown and
                // the overview layout is left as it is.
                if (alPlaybackTripPath.size > 0) {
                    isPlaybackOverview = false
                    utility.setStatusBarColor(this, R.color.colorWhite)
                    // A peek height of 0 with a collapsed state hides the trip sheet during
                    // playback so the map and controller stay clear.
                    bottomSheetBehavior?.peekHeight = 0
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.btnAreaMeasurement.visibility = View.GONE
                    binding.btnShowLabel.visibility = View.GONE
                    binding.layPlaybackController.root.visibility = View.VISIBLE
                    val activity = this
                    // The controller was just made visible and has no measured height yet; posting
                    // waits for layout so the map padding matches the panel card height.
                    binding.layPlaybackController.panelCard.post {
                        activity.setPadding(
                            0,
                            0,
                            0,
                            activity.binding.layPlaybackController.panelCard.height
                        )
                    }
                    resetMap()
                    // Posted so the first play press runs after resetMap and the layout changes
                    // above, which starts playback from the reset map without a second tap.
                    Handler(Looper.getMainLooper()).post {
                        activity.binding.layPlaybackController.btnPlaybackPlay.performClick()
                    }
                } else {
                    makeToast(getString(R.string.playback_data_is_not_available))
                }
            }
            R.id.btnShowLabel -> {
                showToolTip = !showToolTip
                binding.fabShowMarker.isChecked = showToolTip

                // Every marker image is rebuilt with the new tooltip flag; missing details fall
                // back to empty text or "--".
                alAlertMarker.forEach {
                    val item = it.second as? PlayBackMarkerDetail<*>
                    changeMarkerImage(it.first, imageHelper.getAlertBitmapImage(item?.alertDetail?.alertNo ?: "",
                        0, item?.alertDetail?.type ?: "", showToolTip))
                }
                alIdleMarker.forEach {
                    val item = it.second as? PlayBackMarkerDetail<*>
                    changeMarkerImage(it.first, imageHelper.getIdleBitmapImage(item?.idleItem?.idleNo,
                        item?.idleItem?.duration, showToolTip))
                }
                alMarker.forEach {
                    // Entries with no detail are skipped, as there is no stoppage number or
                    // duration to draw for them.
                    if (it.second != null) {
                        val item = it.second as? PlayBackMarkerDetail<*>
                        changeMarkerImage(it.first, imageHelper.getStoppageMap("${item?.stopItem?.stopNo}",
                            item?.stopItem?.duration?.totalDuration ?: "--", showToolTip))
                    }
                }

                alInactiveMarker.forEach {
                    val item = it.second as? PlayBackMarkerDetail<*>
                    changeMarkerImage(it.first, imageHelper.getInactiveBitmapImage("${item?.inactiveItem?.inactiveNo}",
                        item?.inactiveItem?.duration, showToolTip))
                }
            }

            R.id.btnMapLayer -> {
                typeBean?.let {
                    openMapStyle(it.second)
                }
            }

            R.id.panelStartDate, R.id.panelEndDate -> {
                // The date range is fixed when the screen is opened from trip details, so the date
                // filter is not offered.
                if (!isFromTripDetail) {
                    mActivityLauncherDate.launch(
                        Intent(this, ReportDateDialogFilter::class.java)
                            .putExtra("from", getCalFrom().time.time)
                            .putExtra("to", calTo.time.time)
                            .putExtra("showTime", true)
                            .putExtra("showInterval", false)
                            .putExtra("playbackDateRange", true)
                            .putExtra("isFromSingleVehicle", true)
                            .putExtra("datePosition", selectionPosition)
                    )
                }
            }

            R.id.panelVideo -> {
                // The video list needs the network, so without it the settings dialog is shown.
                if (isInternetAvailable()) {
                    startActivity(Intent(this, PlaybackVideoChannelListActivity::class.java)
                        .putExtra("toolTipModel", singleVehicleOptionItem)
                        .putExtra("vehicle_id", mVehicleId)
                        .putExtra("imeiNo", imeiNo)
                        .putExtra("from", getCalFrom().time.time)
                        .putExtra("to", calTo.time.time))
                } else {
                    openSettingDialog()
                }
            }
        }
    }

    private fun initializeStickyHeader() {
        val itemDecoration = PlaybackTripStickyHeader(
            R.layout.lay_playback_trip_sticky_header,
            resources.getDimensionPixelOffset(R.dimen.task_sticky_header), true, this
        )
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.addItemDecoration(itemDecoration)
    }

    /**
     * A row starts a new date section when it is first or its dd-MM-yyyy day differs from the row
     * above; time of day is ignored.
     */
    override fun isSection(position: Int) = position == 0
            || DateUtility.getFormatDate(
        "dd-MM-yyyy",
        tripWisePlaybackAdapter.getItemAtPosition(position).date
    )
        .equals(
            DateUtility.getFormatDate(
                "dd-MM-yyyy",
                tripWisePlaybackAdapter.getItemAtPosition(position - 1).date
            )
        ).not()

    override fun getSectionHeader(position: Int): String = tripWisePlaybackAdapter.getDateTime(position)
}
