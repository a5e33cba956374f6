package welratec.trakzee.main

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    companion object {
        lateinit var instance: PlaybackActivity
    }

    var alMarkerDetail = ArrayList<PlayBackMarkerDetail<*>>()
    var tripWisePlaybackItem = TripWisePlaybackItem()
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var mSmoothPolyline: Any? = null
    private var mActualPolyline: Any? = null

    private var isShowStoppage: Boolean = true
    private var isShowAlert: Boolean = true
    private var isShowIdle: Boolean = true
    private var isShowInactive: Boolean = true

    private var isPaused = false
    private var isPlaybackOverview = true

    private var mTabPosition = 0
    private var polylinePlayColor = 0

    // Number of points added to the smooth polyline since it was last merged
    private var smoothIndex = 0

    lateinit var tripWisePlaybackAdapter: PlaybackTripAdapter

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            when (newState) {
                // On collapse the upper panel is expanded again. In overview mode the map buttons
                // come back, and the label button only when at least one marker type is shown.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.panelPlaybackBottomSheet.panelUpper.setExpanded(true)
                    if (isPlaybackOverview) {
                        binding.btnAreaMeasurement.visibility = View.VISIBLE
                        binding.btnShowLabel.visibility =
                            if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) {
                                View.VISIBLE
                            } else View.GONE
                    }
                }

                // In overview mode the map buttons are hidden while the sheet is dragged or
                // expanded.
                BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                    if (isPlaybackOverview) {
                        binding.btnAreaMeasurement.visibility = View.GONE
                        binding.btnShowLabel.visibility = View.GONE
                    }
                }
            }
        }

        override fun onSlide(bottomSheetView: View, slideOffset: Float) {
        }
    }

    private fun tooltipHeightChanges(newConfig: Configuration) {
        // The peek height is read inside post so that the panel has been laid out with the new
        // configuration and its height is final.
        binding.panelPlaybackBottomSheet.panelBottomSheet.post {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    bottomSheetBehavior?.peekHeight =
                        binding.panelPlaybackBottomSheet.panelBottomSheet.height
                }
                else -> {
                    bottomSheetBehavior?.peekHeight =
                        binding.panelPlaybackBottomSheet.panelBottomSheet.height
                }
            }
        }
    }

    /**
     * Progress changes from code also reposition the vehicle, not only user drags.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        setMoveVehicleOnSeekBar(progress)
    }

    /**
     * Playback stops while the user drags the seek bar, so the timer does not move the vehicle
     * away from the thumb.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        stopPlayBack()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Playback restarts after a drag only when isPaused is set.
        if (isPaused) {
            startPlayBack()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            mTabPosition = tab.position
            val item = getTripTimelineListData(tab.position)
            // Tab 1 sorts by durationMilliSecond, tab 2 by durationMilliSecond2, and all other
            // tabs by start time. Lists with one or no entries are already in order.
            if (item.size > 1) {
                item.sortBy {
                    when (tab.position) {
                        1 -> it.durationMilliSecond
                        2 -> it.durationMilliSecond2
                        else -> it.fromTimeMilliSecond
                    }
                }
            }
            tripWisePlaybackAdapter.addData(tripWisePlaybackItem, item)

            // Only a non-empty list is scrolled back to its first entry; an empty one shows the
            // "no trip found" text.
            if (item.size > 0) {
                binding.panelPlaybackBottomSheet.rvPlaybackTrips.smoothScrollToPosition(0)
                binding.panelPlaybackBottomSheet.tvNotTripFound.isVisible = false
            } else
                binding.panelPlaybackBottomSheet.tvNotTripFound.isVisible = true
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    private fun getTripTimelineListData(tabPos: Int): ArrayList<PlayBackMarkerDetail<*>> {
        // The alert flag is written onto every marker before filtering, so all tabs reflect the
        // current alert setting.
        alMarkerDetail.onEach { it.showAlert = isShowAlert }
        when (tabPos) {
            0 -> {
                // Tab 0 is the combined timeline; stops are left out when stoppages are hidden.
                return if (isShowStoppage) {
                    alMarkerDetail.filter {
                        it.type == "typeTrip" || it.type == "typeStop" || it.type == "typeIdle" || it.type == "typeLoad"
                    } as ArrayList<PlayBackMarkerDetail<*>>
                } else {
                    alMarkerDetail.filter {
                        it.type == "typeTrip" || it.type == "typeIdle" || it.type == "typeLoad"
                    } as ArrayList<PlayBackMarkerDetail<*>>
                }
            }
            1 -> {
                return alMarkerDetail.filter {
                    it.type == "typeTrip"
                } as ArrayList<PlayBackMarkerDetail<*>>
            }
            2 -> {
                return alMarkerDetail.filter {
                    it.type == "typeIdle"
                } as ArrayList<PlayBackMarkerDetail<*>>
            }
            3 -> {
                // With stoppages hidden, the stop tab shows an empty list and the "no trip found"
                // text.
                return if (isShowStoppage) {
                    alMarkerDetail.filter {
                        it.type == "typeStop"
                    } as ArrayList<PlayBackMarkerDetail<*>>
                } else {
                    arrayListOf()
                }
            }
        }
        return arrayListOf()
    }

    private fun updateSmoothPolyline(pos: LatLng) {
        if (mSmoothPolyline != null) {
            updatePolyLinePoint(pos, mSmoothPolyline!!)
            smoothIndex++
        } else {
            // A new smooth polyline starts with one point and smoothIndex is not incremented, so
            // the count only covers points added after creation.
            mSmoothPolyline = addPolyLine(polylinePlayColor, 9, arrayListOf(pos))
        }

        // Move the accumulated smooth points into the actual polyline and start a new smooth one
        if (smoothIndex > 2000) {
            if (mActualPolyline != null) {
                val points = getPolyLinePoints(mSmoothPolyline!!)
                removePolyline(mSmoothPolyline)
                updatePolyLinePoints(points, mActualPolyline!!)
                smoothIndex = 0
                mSmoothPolyline = null
                // Restarting with the current position makes the new smooth polyline begin where
                // the merged segment ended, so the drawn path has no gap.
                updateSmoothPolyline(pos)
            } else {
                // On the first merge there is no actual polyline yet, so it is created from the
                // smooth points instead of being extended.
                val points = getPolyLinePoints(mSmoothPolyline!!)
                removePolyline(mSmoothPolyline)
                smoothIndex = 0
                mSmoothPolyline = null
                updateSmoothPolyline(pos)
                mActualPolyline = addPolyLine(polylinePlayColor, 9, ArrayList(points))
            }
        }
    }

    override fun getMapLayoutResId(): Int = R.id.mapContainer

    override fun onSwitchShowPlanRoute(isPlan: Boolean) {
    }

    private fun openBottomSheetDialog(currentPlaybackModel: TripWisePlaybackItem.Trip.Alert) {
        val imgList = ArrayList<ImagePathItem>()
        for (item in currentPlaybackModel.imageLink) {
            val imagePathItem = ImagePathItem()
            imagePathItem.fileName = item.fileName
            imagePathItem.fileLink = item.fileUrl
            imgList.add(imagePathItem)
        }

        MaintenanceDetailGalleryBottomSheetDialog(this, imgList)
    }
    private val mActivityLauncherDate: ActivityResultLauncher<Intent>
    /**
     * The date launcher is unregistered before super.onDestroy so it no longer holds this
     * activity.
     */
    override fun onDestroy() {
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }
}
