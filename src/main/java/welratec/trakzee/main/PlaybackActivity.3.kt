package welratec.trakzee.main

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    private var isShowIdle: Boolean = true
    private var isShowAlert: Boolean = true
    private var isShowStoppage: Boolean = true
    private var isDataPointSelected: Boolean = false
    private var isStoppageSelected: Boolean = false
    private lateinit var alLatLng: ArrayList<LatLng>
    private var isTripSelected: Boolean = false
    private var isPlaybackOverview: Boolean = true
    var alPlaybackPath = ArrayList<TripWisePlaybackItem.Trip.Path>()
    private var isConfigChange: Boolean = false
    var tripWisePlaybackItem = TripWisePlaybackItem()
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var isShowInactive: Boolean = true

    private fun setPlaybackDateRangeText() {
        binding.panelPlaybackBottomSheet.tvStartDate.text =
            DateUtility.getFormatDate(helper.dateFormat, calFrom.time)
        binding.panelPlaybackBottomSheet.tvStartTime.text =
            DateUtility.getFormatDate(
                Utility.getUserTimeFormate(Utility.isUserTime24HourFormate()),
                calFrom.time
            )

        binding.panelPlaybackBottomSheet.tvEndDate.text =
            DateUtility.getFormatDate(helper.dateFormat, calTo.time)
        binding.panelPlaybackBottomSheet.tvEndTime.text =
            DateUtility.getFormatDate(
                Utility.getUserTimeFormate(Utility.isUserTime24HourFormate()),
                calTo.time
            )
    }

    override fun onResume() {
        super.onResume()
        // A change of map provider needs a new map instance, so the activity relaunches itself
        // with the same intent and keeps its extras.
        if (selectedMap != VTSApplication.getInstance().mapProvider) {
            finish()
            startActivity(intent)
            selectedMap = VTSApplication.getInstance().mapProvider
        }
        // A map type change only updates the layer button and the checked type, without a restart.
        if (selectedMapType != helper.mapTypePosition) {
            binding.layMapButtons.btnMapLayer.visibility =
                if (isMapTypeAvailable().first)
                    View.VISIBLE
                else
                    View.GONE
            setCheckMapType()
            selectedMapType = helper.mapTypePosition
        }
    }

    private fun onClickToolbarBackIcon() {
        // Back works in two levels. From a stoppage or data point inside a trip it returns to that
        // trip's playback controller; otherwise it leaves the trip and returns to the full
        // overview.
        if (isTripSelected && (isStoppageSelected || isDataPointSelected)) {
            isStoppageSelected = false
            isDataPointSelected = false
            binding.btnAreaMeasurement.visibility = View.VISIBLE
            // The label toggle is shown only while at least one of the alert, inactive, idle or
            // stoppage layers is enabled.
            binding.btnShowLabel.visibility =
                if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage)
                    View.VISIBLE
                else
                    View.GONE
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // A peek height of zero hides the collapsed sheet completely, leaving the controller
            // card as the only bottom panel.
            bottomSheetBehavior?.setPeekHeight(0)

            binding.layPlaybackStoppage.root.visibility = View.GONE
            binding.layPlaybackController.root.visibility = View.VISIBLE
            // The padding has to wait for a post because the controller card's height is only
            // known after layout. It must be applied before boundCamera so the route is fitted
            // above the card rather than behind it.
            binding.layPlaybackController.panelCard.post {
                setPadding(
                    0,
                    0,
                    0,
                    binding.layPlaybackController.panelCard.height
                )
                boundCamera(150, alLatLng, true)
            }
        } else {
            tooltipHeightChanges(resources.configuration)
            // isTripSelected is read here, before it is cleared, so the sheet re-expands only when
            // coming back from a trip.
            if (isTripSelected)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            isTripSelected = false
            isPlaybackOverview = true

            binding.btnShowLabel.visibility =
                if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage)
                    View.VISIBLE
                else
                    View.GONE
            showHideAreaCalculation()

            binding.panelVehicleToolbar.panelVehicleDetail.visibility = View.VISIBLE
            binding.layPlaybackController.root.visibility = View.GONE
            binding.layPlaybackStoppage.root.visibility = View.GONE

            // Set map padding
            binding.panelPlaybackBottomSheet.panelBottomSheet.post {
                setPadding(
                    0,
                    0,
                    0,
                    binding.panelPlaybackBottomSheet.panelBottomSheet.height
                )
                resetMap()
                // A null second argument redraws all trips instead of a single selected one.
                setPlayBackData(tripWisePlaybackItem, null, alPlaybackPath, false)
            }
        }
    }

    private fun showHideAreaCalculation() {
        binding.btnAreaMeasurement.visibility =
            if (helper.selectedProjectId == 37)
                View.VISIBLE
            else
                View.GONE
    }

    override fun onBackPressed() {
        // The result is set before any branch so that every exit, including the final super call,
        // reports whether playback settings changed.
        val intent = Intent()
        intent.putExtra("playbackConfigChange", isConfigChange)
        setResult(RESULT_OK, intent)
        // Back first collapses an open bottom sheet and only acts on the screen state once the
        // sheet is already collapsed.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            // This mirrors the toolbar back path and also brings back the vehicle detail panel.
            if (isTripSelected && (isStoppageSelected || isDataPointSelected)) {
                isStoppageSelected = false
                isDataPointSelected = false
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.setPeekHeight(0)
                binding.layPlaybackStoppage.root.visibility = View.GONE
                binding.layPlaybackController.root.visibility = View.VISIBLE
                binding.panelVehicleToolbar.panelVehicleDetail.visibility = View.VISIBLE
                binding.layPlaybackController.panelCard.post {
                    setPadding(
                        0,
                        0,
                        0,
                        binding.layPlaybackController.panelCard.height
                    )
                    boundCamera(150, alLatLng, true)
                }
            } else if (!isPlaybackOverview) {
                tooltipHeightChanges(resources.configuration)
                if (isTripSelected)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                isTripSelected = false
                isPlaybackOverview = true

                binding.btnShowLabel.visibility =
                    if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage)
                        View.VISIBLE
                    else
                        View.GONE
                showHideAreaCalculation()
                binding.layPlaybackController.root.visibility = View.GONE
                binding.layPlaybackStoppage.root.visibility = View.GONE
                binding.panelVehicleToolbar.panelVehicleDetail.visibility = View.VISIBLE
                binding.panelPlaybackBottomSheet.panelBottomSheet.post {
                    setPadding(
                        0,
                        0,
                        0,
                        binding.panelPlaybackBottomSheet.panelBottomSheet.height
                    )
                    resetMap()
                    setPlayBackData(tripWisePlaybackItem = tripWisePlaybackItem, null, alPlaybackPath, false)
                }
            } else
                super.onBackPressed()
        } else
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
