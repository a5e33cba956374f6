/*
 * openTripDetail packs the trip id, vehicle id and playback flag into the Intent, and onCreate
 * reads them back. onCreate wires the tabs, buttons, playback controls and two view-model
 * observers, then asks for the trip detail. The trip-detail result fills the panels and, once the
 * map is also ready, drawTripOnMap draws everything; the map callback and the data result can
 * arrive in either order. Live vehicle results and playback ticks both move the single
 * vehicleMarker, so live updates are ignored while the playback panel is showing. mTripDetail
 * holds the loaded trip and is the state every drawing and playback step reads.
 */
package welratec.trakzee.school

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivitySchoolTripDetailBinding
import welratec.trakzee.dialog.CallDriverBottomSheet
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.SchoolLiveTripDetailItem
import welratec.trakzee.school.adapter.SchoolCheckPointAdapter
import welratec.trakzee.school.adapter.SchoolCheckPointStudentAdapter
import welratec.trakzee.viewmodel.SchoolTrackingViewModel

/**
 * One school bus trip on the map: the planned path (dashed), the path driven, each checkpoint with
 * its visit status, and the bus. The panel below lists the checkpoints or the students, with the
 * checkpoint totals and the planned and actual times. While the trip is still running the bus
 * position is refreshed every few seconds. The path driven can be played back.
 */
class SchoolTripDetailActivity :
    BaseMapActivity<ActivitySchoolTripDetailBinding>(ActivitySchoolTripDetailBinding::inflate) {

    /**
     * The extra keys below are shared by openTripDetail, which writes them, and onCreate, which
     * reads them.
     */
    companion object {
        private const val EXTRA_ACTUAL_TRIP_ID = "actualTripId"
        private const val EXTRA_VEHICLE_ID = "vehicleId"
        private const val EXTRA_IS_PLAYBACK = "isPlayback"

        /**
         * Playback steps one point of the path driven per tick, one second until a speed is picked.
         */
        private const val PLAYBACK_TICK_MILLIS = 1000L

        /**
         * Opens the trip; isPlayback opens it with the playback panel out. Report rows pass the
         * application context, so the screen then starts in a new task.
         */
        fun openTripDetail(context: Context, actualTripId: Int, vehicleId: Int, isPlayback: Boolean) {
            val intent = Intent(context, SchoolTripDetailActivity::class.java)
                .putExtra(EXTRA_ACTUAL_TRIP_ID, actualTripId)
                .putExtra(EXTRA_VEHICLE_ID, vehicleId)
                .putExtra(EXTRA_IS_PLAYBACK, isPlayback)
            // Any Context that is not an Activity gets NEW_TASK, not only the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Supplies the trip detail and the periodic bus position; this screen starts and stops that
     * polling.
     */
    private val mViewModel: SchoolTrackingViewModel by viewModels()
    private val checkPointAdapter = SchoolCheckPointAdapter()
    /**
     * The two adapters take turns on the one RecyclerView; setListData picks which one is
     * attached.
     */
    private val studentAdapter = SchoolCheckPointStudentAdapter()

    private var mActualTripId = 0
    private var mVehicleId = 0
    /**
     * A one-shot flag, cleared after the first successful load so that a reload does not reopen
     * the panel.
     */
    private var isPlaybackOnStart = false

    /**
     * drawTripOnMap needs both this flag and mTripDetail; whichever arrives second triggers the
     * drawing.
     */
    private var isMapReady = false
    private var mTripDetail: SchoolLiveTripDetailItem? = null

    /**
     * Handles returned by the base map helpers and passed back to them. A null vehicleMarker means
     * no bus is drawn, so moveVehicleMarker adds a new one.
     */
    private var vehicleMarker: Any? = null
    private var definedPathLine: Any? = null
    /**
     * Kept across redraws, so a reload keeps the user's on/off choice for the planned path.
     */
    private var isDefinedPathVisible = true

    /**
     * Bound to the main looper, so each tick updates views on the UI thread.
     */
    private val playbackHandler = Handler(Looper.getMainLooper())
    /**
     * Index of the next path point to show; both the ticks and the seek bar set it.
     */
    private var playbackIndex = 0
    private var playbackStepMillis = PLAYBACK_TICK_MILLIS
    private val playbackRunnable = object : Runnable {
        override fun run() {
            // With no trip loaded the runnable ends without rescheduling itself.
            val path = mTripDetail?.actualPath ?: return
            // Example with 5 points: ticks show indexes 0 to 4, and the sixth tick finds index 5
            // and unchecks play. Pressing play again then resets the index to 0 at 873.
            if (playbackIndex < path.size) {
                showPlaybackPoint(playbackIndex)
                playbackIndex++
                playbackHandler.postDelayed(this, playbackStepMillis)
            } else {
                // The end of the path stops playback; play starts again from the beginning.
                binding.panelPlayback.btnPlaybackPlay.isChecked = false
            }
        }
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0 and false.
        mActualTripId = intent.getIntExtra(EXTRA_ACTUAL_TRIP_ID, 0)
        mVehicleId = intent.getIntExtra(EXTRA_VEHICLE_ID, 0)
        isPlaybackOnStart = intent.getBooleanExtra(EXTRA_IS_PLAYBACK, false)

        binding.panelVehicleToolbar.btnBack.setOnClickListener { finish() }
        // Both stay hidden until the loaded trip shows they apply.
        binding.panelPlayback.root.visibility = View.GONE
        binding.fabDriver.visibility = View.GONE

        binding.panelTripDetails.rvCheckpointAndStudent.layoutManager = LinearLayoutManager(this)
        binding.panelTripDetails.rvCheckpointAndStudent.adapter = checkPointAdapter
        // A checkpoint without students does nothing when tapped.
        checkPointAdapter.onItemClick = { _, item ->
            // A checkpoint's students open in their own list.
            if (item.studentList.isNotEmpty()) {
                startActivity(
                    Intent(this, CheckPointStudentListActivity::class.java)
                        .putExtra(Constants.INTENT_CHECKPOINT_STUDENTS_LIST, item.studentList)
                        .putExtra("toolbarTitle", item.name)
                )
            }
        }
        binding.panelTripDetails.tabTripVehicle.apply {
            addTab(newTab().setText(getString(R.string.checkpoints)))
            addTab(newTab().setText(getString(R.string.students)))
            // Only a new selection matters; setListData reads the selected position itself.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setListData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        // The choice is applied to the current line now, and again at 814 whenever the trip is
        // redrawn.
        binding.fabPathSetting.setOnClickListener {
            isDefinedPathVisible = !isDefinedPathVisible
            definedPathLine?.let { isVisiblePolyline(it, isDefinedPathVisible) }
        }
        binding.fabPlayback.setOnClickListener {
            // The same button opens the panel or, when it is already open, leaves playback.
            if (binding.panelPlayback.root.visibility == View.VISIBLE) exitPlayback() else startPlaybackPanel()
        }
        // Wired before the observers, so a trip opened with isPlayback finds the controls ready.
        setPlaybackControls()

        mViewModel.mLiveTripDetailData.observe(this) { result ->
            binding.panelTripDetails.panelShimmer.stopShimmer()
            binding.panelTripDetails.panelShimmer.visibility = View.GONE
            when (result) {
                is Result.Success -> {
                    mTripDetail = result.data
                    setTripData(result.data)
                    drawTripOnMap()
                    // A completed trip gets no live polling; its bus stays where the trip detail
                    // placed it.
                    if (!result.data.isTripCompleted) {
                        mViewModel.startLiveVehicleAPICall(mVehicleId)
                    }
                    if (isPlaybackOnStart) {
                        // Cleared before opening the panel, so later results do not open it again.
                        isPlaybackOnStart = false
                        startPlaybackPanel()
                    }
                }
                is Result.Error -> {
                    binding.panelTripDetails.tvNoData.visibility = View.VISIBLE
                    result.makeToastForServerException(this)
                }
                else -> {}
            }
        }
        mViewModel.mLiveVehicleData.observe(this) { result ->
            if (result is Result.Success && binding.panelPlayback.root.visibility != View.VISIBLE) {
                // With no trip or no vehicle detail loaded yet, the update is dropped.
                val detail = mTripDetail?.vehicleDetail ?: return@observe
                // The latest position and status are stored in the detail, so exitPlayback and
                // getVehicleBitmap use them; the angle keeps the trip detail's value.
                detail.lat = result.data.lat
                detail.lng = result.data.lng
                detail.vehicleStatus = result.data.vehicleStatus
                moveVehicleMarker(result.data.getPosition(), getVehicleBitmap(), detail.angle)
            }
        }

        loadTripDetail()
    }

    private fun loadTripDetail() {
        // When offline, the settings dialog opens and no request is sent.
        if (isInternetAvailable) {
            binding.panelTripDetails.panelShimmer.visibility = View.VISIBLE
            binding.panelTripDetails.panelShimmer.startShimmer()
            binding.panelTripDetails.tvNoData.visibility = View.GONE
            mViewModel.getSchoolTripDetail(mActualTripId, mVehicleId)
        } else {
            openSettingDialog()
        }
    }

    override fun onBaseMapReady() {
        // The trip may already be loaded, so drawing is tried here as well as on the data result.
        isMapReady = true
        drawTripOnMap()
    }

    private fun setTripData(item: SchoolLiveTripDetailItem) {
        binding.panelVehicleToolbar.apply {
            tvVehicleNo.text = item.vehicleDetail?.vehicleName.orEmpty()
            tvTripName.text = item.tripName
            tvTotalAlerts.text = item.totalAlerts
            // The alert group hides only when the text is exactly "0".
            alertGroup.visibility = if (item.totalAlerts == "0") View.GONE else View.VISIBLE
        }
        binding.panelTripDetails.apply {
            tvTotalCheckPoint.text = item.totalCheckPoint
            checkPointVisited.setValue(item.totalVisited.toString())
            checkPointUpcoming.setValue(item.totalUpcoming.toString())
            checkPointMissed.setValue(item.totalMissed.toString())
            checkPointUnWanted.setValue(item.totalUnwantedPoint.toString())
            panelTime.tvEstStart.text = item.estStartTime
            panelTime.tvEstEnd.text = item.estEndTime
            panelTime.tvActStart.text = item.actStartTime
            panelTime.tvActEnd.text = item.actEndTime
            panelTime.btnEstDuration.text = item.estDuration
            panelTime.btnActDuration.text = item.actDuration
        }
        // The button shows when either the driver or the attendant is known; the sheet receives
        // both, and either may be null.
        val hasDriver = item.vehicleDetail?.driverInfo != null || item.vehicleDetail?.attendantInfo != null
        binding.fabDriver.visibility = if (hasDriver) View.VISIBLE else View.GONE
        binding.fabDriver.setOnClickListener {
            CallDriverBottomSheet.getInstance(item.vehicleDetail?.driverInfo, item.vehicleDetail?.attendantInfo)
                .show(supportFragmentManager, CallDriverBottomSheet::class.java.simpleName)
        }
        // Refreshes the list for whichever tab is selected now.
        setListData()
    }

    /**
     * The first tab lists the checkpoints, the second the students of the trip.
     */
    private fun setListData() {
        val item = mTripDetail ?: return
        val recyclerView = binding.panelTripDetails.rvCheckpointAndStudent
        // Any position other than 1, including -1 when no tab is selected, lists the checkpoints.
        val isEmpty = if (binding.panelTripDetails.tabTripVehicle.selectedTabPosition == 1) {
            recyclerView.adapter = studentAdapter
            studentAdapter.addAll(item.studentList)
            item.studentList.isEmpty()
        } else {
            recyclerView.adapter = checkPointAdapter
            checkPointAdapter.addAll(item.checkpoints)
            item.checkpoints.isEmpty()
        }
        binding.panelTripDetails.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Draws once both the map and the trip are there; a reload draws everything again.
     */
    private fun drawTripOnMap() {
        val item = mTripDetail ?: return
        if (!isMapReady) return
        // clearMap removes every drawn object, so vehicleMarker is reset; otherwise
        // moveVehicleMarker would move a marker that is no longer on the map.
        clearMap()
        vehicleMarker = null
        val alBound = ArrayList<LatLng>()

        val definedPath = ArrayList(item.definedPath.map { it.position })
        // A line needs at least two points; a path of one point is neither drawn nor added to the
        // camera bounds.
        if (definedPath.size > 1) {
            definedPathLine = addDashedPolyLine(
                ContextCompat.getColor(this, R.color.colorCheckpointDefault), 6, definedPath
            )
            // Applies the user's current toggle to the newly drawn line.
            definedPathLine?.let { isVisiblePolyline(it, isDefinedPathVisible) }
            alBound.addAll(definedPath)
        }
        val actualPath = ArrayList(item.actualPath.map { it.position })
        if (actualPath.size > 1) {
            addPolyLine(ContextCompat.getColor(this, R.color.running), 6, actualPath)
            alBound.addAll(actualPath)
        }
        val imageHelper = ImageHelper.getInstance(this)
        // A checkpoint at exactly 0.0, 0.0 counts as having no position, so it is left off the map
        // and out of the bounds.
        item.checkpoints.forEach { checkpoint ->
            if (checkpoint.lat != 0.0 || checkpoint.lng != 0.0) {
                // The marker handle is stored on the checkpoint itself, and the checkpoint is
                // attached as the marker's data.
                checkpoint.marker = addMarker(
                    checkpoint.position,
                    imageHelper.getPointImageWithNumberForMap(checkpoint.seqName, checkpoint.isPointVisited),
                    0.5f,
                    1.0f,
                    data = checkpoint
                )
                alBound.add(checkpoint.position)
            }
        }
        item.vehicleDetail?.let { detail ->
            if (detail.lat != 0.0 || detail.lng != 0.0) {
                val position = LatLng(detail.lat, detail.lng)
                vehicleMarker = addMarker(position, getVehicleBitmap(), 0.5f, 0.5f, detail.angle)
                alBound.add(position)
            }
        }
        // Two or more points fit the camera to all of them, and one point centres and zooms on it.
        // With none, for example a trip with no positions at all, the camera stays where it is.
        if (alBound.size > 1) {
            boundCamera(data = alBound)
        } else if (alBound.size == 1) {
            moveCameraWithZoom(alBound[0])
        }
    }

    private fun getVehicleBitmap(): Bitmap {
        val detail = mTripDetail?.vehicleDetail
        // Falls back to the school bus image when the helper returns 0 for this type and status.
        val resId = ImageHelper.getInstance(this).getMapVehicleImage(detail?.vehicleType, detail?.vehicleStatus)
        return Utility.getMapMarker(this, if (resId != 0) resId else R.drawable.ic_school_bus_vehicle)
    }

    private fun moveVehicleMarker(position: LatLng, bitmap: Bitmap, angle: Float) {
        // Moves made before the map is ready are dropped. drawTripOnMap later places the bus from
        // vehicleDetail, which live updates keep current.
        if (!isMapReady) return
        val marker = vehicleMarker
        // The marker is null after a redraw or when the trip had no bus position, so a new one is
        // added.
        if (marker == null) {
            vehicleMarker = addMarker(position, bitmap, 0.5f, 0.5f, angle)
        } else {
            changeMarkerPosition(marker, position, bitmap, angle)
        }
        // The camera follows every move, including each playback step.
        animateCameraWithObject(position)
    }

    private fun setPlaybackControls() {
        binding.panelPlayback.apply {
            btnPlaybackExit.setOnClickListener { exitPlayback() }
            btnPlaybackPlay.setOnCheckedChangeListener { _, isChecked ->
                playbackHandler.removeCallbacks(playbackRunnable)
                if (isChecked) {
                    val size = mTripDetail?.actualPath?.size ?: 0
                    // After the end of the path has been reached, play restarts from index 0.
                    if (playbackIndex >= size) playbackIndex = 0
                    playbackHandler.post(playbackRunnable)
                }
            }
            sbPlayback.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user count; showPlaybackPoint sets progress in code, which
                    // calls back with fromUser false and so causes no loop.
                    if (fromUser) {
                        // During play, the next tick continues from the dragged point.
                        playbackIndex = progress
                        showPlaybackPoint(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            // A speed button gives the tick in ms, as on the playback screen.
            panelSpeedControl.setOnSpeedClick { stepMillis -> playbackStepMillis = stepMillis }
        }
    }

    /**
     * Playback needs at least two points of the path driven.
     */
    private fun startPlaybackPanel() {
        val path = mTripDetail?.actualPath ?: return
        if (path.size < 2) {
            makeToast(getString(R.string.no_record_found))
            return
        }
        // Live polling stops so that its positions cannot fight the replay.
        mViewModel.stopLiveVehicleAPI()
        binding.panelPlayback.root.visibility = View.VISIBLE
        // The bar's range matches the path indexes one to one: for 10 points it runs from 0 to 9.
        binding.panelPlayback.sbPlayback.max = path.size - 1
        binding.panelPlayback.tvPlaybackSpeedUnit.text = mTripDetail?.vehicleDetail?.speedUnit.orEmpty()
        binding.panelPlayback.tvPlaybackDistanceUnit.text = mTripDetail?.vehicleDetail?.distanceUnit.orEmpty()
        playbackIndex = 0
        // The panel opens paused on the first point; play must be pressed to start.
        showPlaybackPoint(0)
    }

    private fun exitPlayback() {
        playbackHandler.removeCallbacks(playbackRunnable)
        // Unchecking play also runs its listener, which clears any pending tick again.
        binding.panelPlayback.btnPlaybackPlay.isChecked = false
        binding.panelPlayback.root.visibility = View.GONE
        // Back to the bus's last known place, and to live updates for a running trip.
        mTripDetail?.vehicleDetail?.let { detail ->
            moveVehicleMarker(LatLng(detail.lat, detail.lng), getVehicleBitmap(), detail.angle)
        }
        // Compared with false, so a trip that never loaded does not start polling.
        if (mTripDetail?.isTripCompleted == false) {
            mViewModel.startLiveVehicleAPICall(mVehicleId)
        }
    }

    private fun showPlaybackPoint(index: Int) {
        val path = mTripDetail?.actualPath ?: return
        // An index outside the path changes nothing.
        val point = path.getOrNull(index) ?: return
        binding.panelPlayback.apply {
            sbPlayback.progress = index
            tvPlaybackDate.text = point.mobTime
            tvPlaybackTime.text = point.time
            tvPlaybackSpeed.text = point.speed
            tvPlaybackDistance.text = point.distance
        }
        // The bus faces the next point of the path.
        val next = path.getOrNull(index + 1)
        // Example: at point 3 the bus faces point 4. The last point has no next point and keeps
        // the stored vehicle angle, or 0 without one.
        val angle = if (next != null) {
            Utility.getAngleFromTwoCordinate(point.position, next.position)
        } else {
            mTripDetail?.vehicleDetail?.angle ?: 0f
        }
        moveVehicleMarker(point.position, getVehicleBitmap(), angle)
    }

    override fun onDestroy() {
        // Stops both the playback ticks and the live polling, so neither outlives the screen.
        playbackHandler.removeCallbacks(playbackRunnable)
        mViewModel.stopLiveVehicleAPI()
        super.onDestroy()
    }
}
