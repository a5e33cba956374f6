/*
 * Replays a single vehicle's recorded route for a chosen date range on a map, with a bottom sheet
 * listing trips, stoppages, idles and load events, and a controller that animates the vehicle
 * along the path. The map becomes ready in onBaseMapReady, which starts the request;
 * PlaybackTripDataObserver receives the response, and setPlayBackData then rebuilds everything for
 * either the whole range or one trip. setPlayBackData clears the map, copies the path into
 * alPlaybackTripPath and builds marker details into alMarkerDetail. It keeps an unfiltered copy in
 * alTemp, draws the route and markers, and lets updateDisplayList filter alMarkerDetail for the
 * timeline tabs. Playback is a CountDownTimer that advances the shared index iPlay through
 * alPlaybackTripPath; the seek bar moves the same index through setMoveVehicleOnSeekBar.
 * Settings-dialog callbacks change the visibility flags and thresholds and redraw only the layers
 * those flags affect, so setPlayBackData must have run before any of them.
 */
package welratec.trakzee.main

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.IBaseMap
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.ScreenRightsConstants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.PlayPathItem
import welratec.trakzee.models.PlaybackSettingItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.models.TripWisePlaybackItem.HeaderValues
import welratec.trakzee.models.TripWisePlaybackItem.Trip
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.viewmodel.GeofenceViewModel
import welratec.trakzee.viewmodel.PlaybackViewModel
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

/**
 * Several locals and parameters reuse field names, for example tripWisePlaybackItem and
 * isTripSelected in setPlayBackData and isShowRoute in the settings callbacks. Inside such a
 * method the bare name means the local value, and the field is reached only through this.
 */
@Suppress("NAME_SHADOWING")
class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(ActivityPlaybackBinding::inflate),
    View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration,
    PlaybackTripStickyHeader.SectionCallback, SeekBar.OnSeekBarChangeListener,
    PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    private var vehicleLatLng: LatLng? = null

    private lateinit var dialogPlaybackSettings: DialogPlaybackSettings
    lateinit var tripWisePlaybackAdapter: PlaybackTripAdapter

    /**
     * True while the screen shows the trip list overview. Selecting a trip, opening a marker's
     * detail or pressing trip play sets it false. Back navigation reads it to choose between
     * returning to the overview and finishing, and BottomSheetCallback toggles the area and label
     * buttons only while it is true.
     */
    private var isPlaybackOverview: Boolean = true
    private var mVehicleId: Int = 0
    private var mvehicleNo: String = ""
    /**
     * Selects the vehicle bitmap through imageHelper.getMapVehicleImage. It is also passed to
     * Utility.isNeedAngleReset to decide marker rotation, and checked for "laptop" to force a
     * centred anchor.
     */
    internal var mVehicleType: String? = null
    /**
     * Handle returned by addMarker for the moving vehicle. It is created the first time a path
     * point is placed and afterwards only moved with changeMarkerPosition. The marker-click
     * integration compares against it so tapping the vehicle opens no detail panel.
     */
    internal var markerVehicle: Any? = null
    /**
     * Read from the "toolTipModel" extra only when the screen was not opened from a trip detail,
     * and forwarded unchanged to the video channel list.
     */
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    private var vehicleStatus = ""

    private var alPath = arrayListOf<PlayPathItem>()

    private lateinit var mPlaybackViewModel: PlaybackViewModel

    /**
     * Forwarded with the vehicle id and the current date range to PlaybackVideoChannelListActivity
     * when the video panel is tapped.
     */
    private var imeiNo = 0L

    /**
     * Minute thresholds. A stoppage whose halt, or an idle whose duration, is below these values
     * is neither drawn nor listed. They start from the "stoppage" and "idle" keys of the stored
     * settings JSON and are replaced by the settings dialog callbacks.
     */
    private var iStoppageGreaterThen = 0
    private var iIdleGreaterThen = 0

    /**
     * Running counters used to number markers. createPlaybackDetails resets them all to zero, and
     * then the per-trip helpers keep incrementing them across every trip. For example, with two
     * trips of three alerts each, the second trip's alerts are numbered 4 to 6.
     */
    private var loadCount = 0
    private var stoppageCount = 0
    private var idleCount = 0
    private var inactiveCount = 0
    private var alertCount = 0
    private var tollCount = 0
    private var dataPointCount = 0
    /**
     * Mirror of the values read from the settings JSON in onCreate. It is published through the
     * view model's mPlaybackUserSettingItem so the settings dialog side can show the same choices.
     */
    private lateinit var mPlaybackSettingItem: PlaybackSettingItem

    /**
     * Full-range path handed to setPlayBackData whenever the screen returns to the overview. This
     * class only reads and passes it; it is never assigned here.
     */
    var alPlaybackPath = arrayListOf<TripWisePlaybackItem.Trip.Path>()
    /**
     * Copy of the path currently on screen, which is either the whole range or one trip. Every
     * playback index refers to positions in this list: iPlay, the seek bar progress and max, and
     * the start and end flag positions.
     */
    var alPlaybackTripPath = arrayListOf<TripWisePlaybackItem.Trip.Path>()

    /**
     * Filtered and ordered list of marker details that drives the timeline tabs and the stoppage
     * Next/Previous buttons. updateDisplayList rebuilds it from alTemp and rewrites each entry's
     * index to its position in this list.
     */
    var alMarkerDetail = arrayListOf<PlayBackMarkerDetail<*>>()
    /**
     * Data point details, one per path point, kept apart from alMarkerDetail. Next/Previous step
     * through this list instead whenever a data point, not a stoppage, is selected.
     */
    private var alDataPointMarkerDetail = arrayListOf<PlayBackMarkerDetail<*>>()
    /**
     * Unfiltered snapshot taken in setPlayBackData after the start and end flags are added.
     * Toggling a setting re-filters from this copy, so items hidden earlier can come back without
     * another request.
     */
    private var alTemp = arrayListOf<PlayBackMarkerDetail<*>>()
    private lateinit var alTimelineData: ArrayList<PlayBackMarkerDetail<*>>
    /**
     * Each pair holds two untyped marker objects, so callers must cast to the map's own marker
     * type.
     * Pairs a stoppage or flag marker with its detail. Flag entries carry null as the detail.
     */
    private var alMarker = ArrayList<Pair<Any, Any?>>()
    /**
     * The alert, idle and inactive lists keep the detail next to each marker so the label toggle
     * can redraw each icon with its own number and duration. The toll, data point and load lists
     * hold only marker handles, and are used just for visibility and removal.
     */
    private var alAlertMarker = arrayListOf<Pair<Any, Any>>()
    private var alIdleMarker = arrayListOf<Pair<Any, Any>>()
    private var alInactiveMarker = arrayListOf<Pair<Any, Any>>()
    private var alTollMarker = arrayListOf<Any>()
    private var alDataPointMarker = arrayListOf<Any>()
    private var alLoadMarker = arrayListOf<Any>()

    /**
     * Per-day totals keyed by the trip's start day formatted "dd-MM-yyyy". countTripHeaderText
     * fills it, and getHeaderValue reads it to label the sticky date headers of the trip list.
     */
    private lateinit var htDateWiseTripData: Hashtable<String, TripWisePlaybackItem.HeaderValues>

    /**
     * Position of the detail currently shown in the stoppage panel. It indexes alMarkerDetail when
     * isStoppageSelected is true, otherwise alDataPointMarkerDetail. Every settings change resets
     * it to 0 because the lists are rebuilt.
     */
    private var indexTimeLine: Int = 0
    /**
     * Colour of the trail drawn behind the vehicle during playback and seeking, as opposed to the
     * speed-coloured route segments.
     */
    private var polylinePlayColor: Int = 0
    /**
     * Colour of the route segment currently being collected in alTempLatLng. It is BLUE for normal
     * points, RED for points at or above the speed threshold, or GREEN for points at or below it,
     * depending on bOverSpeedGreater. A change of colour closes the running segment.
     */
    private var statusColor: Int = Color.BLUE
    /**
     * Taken from the start flag in updateStoppageMarker. resetMap puts the vehicle marker back
     * here; while it is null, resetMap leaves the marker where it is.
     */
    private var startPosition: LatLng? = null
    /**
     * Previous point, shared by route drawing and playback. Null marks the start of a new
     * sequence: route drawing then only seeds alTempLatLng, and playback skips computing a heading
     * from two points.
     */
    private var latLngLastPoly: LatLng? = null
    /**
     * Every point of the current path, used only to fit the camera with boundCamera.
     */
    private lateinit var alLatLng: ArrayList<LatLng>
    /**
     * The playback trail is split in two. mSmoothPolyline takes one point per tick; once it has
     * grown by more than 2000 points, its points are moved into mActualPolyline and a fresh smooth
     * line starts, so each tick updates only the shorter line.
     */
    private var mActualPolyline: Any? = null
    private var mSmoothPolyline: Any? = null
    /**
     * Every route segment handle drawn by placePolylineOnMap and its helpers, so showRoute can
     * toggle them and removeOldPolyLine can delete them.
     */
    private var alPolyLine = arrayListOf<Any>()
    /**
     * Points waiting to be drawn as the next segment in statusColor. They are flushed into a
     * polyline whenever the colour or the private-mode state changes, and at the last point.
     */
    private val alTempLatLng = arrayListOf<LatLng>()
    private var smoothIndex: Int = 0
    /**
     * Anchor used for both axes of the vehicle marker: 0 for vehicle types that need an angle
     * reset, otherwise 0.5. anglePlayBack is the rotation applied to it, 0 for the same vehicle
     * types.
     */
    private var anchorMarker: Float = 0f
    private var anglePlayBack: Float = 0f
    private var timer: CountDownTimer? = null

    /**
     * Index of the selected timeline tab, returned with the header values so the sticky header
     * knows which tab it is drawn for.
     */
    private var mTabPosition: Int = 0
    /**
     * Layer visibility flags, all true by default and overwritten from the stored settings JSON in
     * onCreate, then by the settings dialog callbacks.
     */
    private var isShowStoppage = true
    private var isShowAlert = true
    private var isShowRoute = true
    private var isShowDataPoints = true
    private var isShowIdle = true
    private var isShowInactive = true
    private var isShowToll = true
    private var isShowLoad = true
    /**
     * Returned to the caller as the "playbackConfigChange" extra of the result set in
     * onBackPressed.
     */
    var isConfigChange = false
    /**
     * True while playback is meant to run: pressing play sets it and starts the timer, pressing
     * again clears it and stops the timer. A speed change or the end of a seek-bar drag restarts
     * the timer only when it is true.
     */
    private var isPaused = false
    private var isLastItemPrivateMode = false
    /**
     * When true, alert, idle, stoppage and inactive markers are drawn with their label bitmaps.
     * The label button flips it and redraws those markers in place.
     */
    private var showToolTip = false

    /**
     * Tick interval of the playback CountDownTimer in milliseconds, so a smaller value moves the
     * vehicle faster. The speed control replaces it and the timer is restarted with the new
     * interval.
     */
    private var iPlaySpeed = 250L
    /**
     * Index of the next path point playback will draw. It is kept equal to the seek bar progress,
     * and stopping the timer keeps it so playback resumes from the same point.
     */
    private var iPlay: Int = 0
    /**
     * Speed threshold compared with each point's speed when colouring the route. mTempOverSpeed
     * keeps the value read from the settings JSON, and onSpeedValueChanged falls back to it when
     * the dialog sends an empty value.
     */
    private var iOverSpeed: Int = 0
    var mTempOverSpeed = 0
    /**
     * True makes points at or above the threshold red; false makes points at or below it green. A
     * "speed_type" of 0 in the settings JSON gives false, and any other value gives true.
     */
    private var bOverSpeedGreater = true
    /**
     * When false, the route is drawn through drawDashPolyLine alone in blue, so no speed colouring
     * is applied.
     */
    private var isApplySpeed = true

    /**
     * Speed unit text such as "km/h". The distance unit shown everywhere is the part before "/",
     * so "km/h" gives "km".
     */
    var mSpeedUnit = "km/h"

    /**
     * Set from the "fromTripDetail" extra. When true, the date arrows are hidden, tapping the date
     * panels does nothing, the tooltip model is not read, and "NO" instead of "YES" is sent as the
     * last argument of the playback request.
     */
    private var isFromTripDetail: Boolean = false
    /**
     * isTripSelected is true while a single trip is shown. The two flags after it record whether
     * the detail panel was opened for a stoppage-type marker or for a data point, which decides
     * the list Next/Previous walk and how back navigation unwinds.
     */
    private var isTripSelected: Boolean = false
    private var isStoppageSelected: Boolean = false
    private var isDataPointSelected: Boolean = false
    /**
     * Whole response for the date range. It stays the source for the overview and for load units
     * and vehicle units in the detail panel, even while one trip is shown.
     */
    internal var tripWisePlaybackItem = TripWisePlaybackItem()
    /**
     * Number of stoppage markers actually placed, recounted by updateStoppageMarker.
     */
    private var totalStops: Int = 0
    /**
     * Running "HH:mm" total used as the accumulator by countTime. It is cleared when a new date
     * range is picked so the day totals start again from zero.
     */
    private var timeCount = ""
    /**
     * Index of the chosen preset in DateUtility.getDatePlaybackFilterTag, passed back and forth
     * with the date filter screen and used for the analytics tag.
     */
    private var selectionPosition = 1

    // Receives the date range chosen in the date filter screen
    private val mActivityLauncherDate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            // A cancelled screen or a result without data leaves the range and the map unchanged.
            data?.let { dataIntent ->
                calFrom.timeInMillis = dataIntent.getLongExtra(
                    "from", Calendar.getInstance().timeInMillis
                )
                calTo.timeInMillis = dataIntent.getLongExtra(
                    "to", Calendar.getInstance().timeInMillis
                )
                selectionPosition = dataIntent.getIntExtra(
                    "datePosition", 1
                )
                // Clearing timeCount makes the next day totals start from "00:00" instead of
                // adding to the totals of the previous range.
                timeCount = ""
                setPlaybackDateRangeText()
                // Without a connection the settings dialog is opened and no request is made, so
                // the map keeps the previous range's data while the date labels already show the
                // new one.
                if (isInternetAvailable()) {
                    getPlaybackTripData()

                } else {
                    openSettingDialog()
                }

                // Guards the lookup: an out-of-range selectionPosition only skips the analytics
                // event.
                if (selectionPosition < DateUtility.getDatePlaybackFilterTag(this).size) {
                    logFirebaseAppFeaturesEvent(
                        "playback_date_filter",
                        DateUtility.getDatePlaybackFilterTag(this)[selectionPosition].dateTag
                    )
                }
            }

        }

    }

    /**
     * Behaviour of the trip-list sheet. A peek height of 0 means the sheet is hidden because a
     * trip or a marker detail is being shown; onConfigurationChanged relies on this.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * first decides whether the map layer button is shown; second is the style data handed to
     * openMapStyle.
     */
    private lateinit var typeBean: Pair<Boolean, MapTypeBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        // Resolved once, and used for both the playback trail and the skipped section appended
        // when seeking forward.
        polylinePlayColor = ContextCompat.getColor(applicationContext, R.color.batteryUsageRunning)

        // Status-bar hiding uses WindowInsetsController on API 30 and later, and the deprecated
        // fullscreen flag below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        mPlaybackViewModel = ViewModelProvider(this)[PlaybackViewModel::class.java]
        mPlaybackSettingItem = PlaybackSettingItem()
        // Publishes this activity through the companion object; each new instance overwrites the
        // previous reference.
        instance = this

        intent?.let {
            this.mVehicleId = it.getIntExtra("vehicleId", 0)
            this.imeiNo = it.getLongExtra("imeiNo", 0L)
            this.mVehicleType = it.getStringExtra("vehicleType")
            this.mvehicleNo = it.getStringExtra("vehicleNo") ?: ""
            this.mSpeedUnit = it.getStringExtra("speedUnit") ?: getString(R.string.km_hrs)
            // Missing "from" or "to" extras leave the calendars at 0 milliseconds. The range text
            // is formatted right after, so the labels show whatever arrived.
            this.calTo.timeInMillis = it.getLongExtra("to", 0L)
            this.calFrom.timeInMillis = it.getLongExtra("from", 0L)
            binding.layPlaybackStoppage.panelVehicleToolbar.tvVehicleName.text = mvehicleNo
            binding.panelVehicleToolbar.tvVehicleName.text = mvehicleNo
            setPlaybackDateRangeText()
            selectionPosition = it.getIntExtra("datePosition", 1)
            isFromTripDetail = it.getBooleanExtra("fromTripDetail", false)
            // On API 33 and later the typed getSerializableExtra is used; older versions use the
            // deprecated untyped call with a safe cast, so a value of the wrong type becomes null.
            if (!isFromTripDetail) {
                singleVehicleOptionItem = if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra(
                        "toolTipModel",
                        SingleVehicleOptionItem::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (it.getSerializableExtra(
                        "toolTipModel") as? SingleVehicleOptionItem)
                }
            }
            // The arrows are hidden when the range came from a trip detail, because the date
            // panels then do not open the filter.
            binding.panelPlaybackBottomSheet.ivStartDateTimeArrow.visibility =
                if (isFromTripDetail) View.GONE else View.VISIBLE
            binding.panelPlaybackBottomSheet.ivEndDateTimeArrow.visibility =
                if (isFromTripDetail) View.GONE else View.VISIBLE
        }

        // Called by hand so the sheet's peek height is set on first start. bottomSheetBehavior is
        // still null here, so the else branch runs. tooltipHeightChanges only posts its work, and
        // by the time the post runs, bottomSheetBehavior has been created below.
        onConfigurationChanged(resources.configuration)
        VTSApplication.instance.setActivity(this@PlaybackActivity)
        alLatLng = arrayListOf()

        // The label button is shown only while at least one labelled layer (alerts, inactive, idle
        // or stoppages) is enabled. The same rule is repeated wherever the button is shown again.
        binding.btnShowLabel.visibility = if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE
        showHideAreaCalculation()
        // The lists are replaced with empty ones so a recreated activity starts without markers or
        // details from an earlier instance.
        alPath = arrayListOf()
        alMarkerDetail = arrayListOf()
        alDataPointMarkerDetail = arrayListOf()
        alMarker = arrayListOf()
        alAlertMarker = arrayListOf()
        alIdleMarker = arrayListOf()
        alPolyLine = arrayListOf()
        htDateWiseTripData = Hashtable()
        alTimelineData = arrayListOf()

        // The callback keeps the area and label buttons in step with the sheet state while the
        // overview is shown.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.panelPlaybackBottomSheet.panelMain)
        bottomSheetBehavior?.addBottomSheetCallback(BottomSheetCallback())

        tripWisePlaybackAdapter = PlaybackTripAdapter(this, this, mSpeedUnit)
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.layoutManager = LinearLayoutManager(this)
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.adapter = tripWisePlaybackAdapter

        // Posted so the sheet has been measured. The map's bottom padding is then set to the peek
        // height, so bounds-fitting keeps the route above the sheet.
        binding.panelPlaybackBottomSheet.panelBottomSheet.post {
            tooltipHeightChanges(resources.configuration)
            bottomSheetBehavior?.let { setPadding(0, 0, 0, it.peekHeight) }
        }

        // The dialog reports setting changes back through ClickIntegration, which this activity
        // implements.
        dialogPlaybackSettings = DialogPlaybackSettings(this@PlaybackActivity, R.style.FullScreenDialogFilter, mSpeedUnit)
        dialogPlaybackSettings.setClickIntegration(this)

        title = getString(R.string.route_preview)
        setToolbarBackground(R.color.colorStoppage)
        setToolbarIcon(R.drawable.ic_back_white)
        setToolbarTitleTextColor(R.color.colorWhite)
        binding.fabShowMarker.isChecked = showToolTip

        binding.panelVehicleToolbar.btnBack.setOnClickListener(this)
        binding.panelPlaybackBottomSheet.btnTripPlay.setOnClickListener(this)

        binding.layPlaybackStoppage.btnNext.setOnClickListener(this)
        binding.layPlaybackStoppage.btnPrevious.setOnClickListener(this)

        binding.layPlaybackController.btnPlaybackPlay.setOnClickListener(this)
        binding.layPlaybackController.btnPlaybackExit.setOnClickListener(this)
        binding.panelPlaybackBottomSheet.panelStartDate.setOnClickListener(this)
        binding.panelPlaybackBottomSheet.panelEndDate.setOnClickListener(this)
        binding.panelPlaybackBottomSheet.root.findViewById<View>(R.id.panelVideo).setOnClickListener(this)
        binding.panelVehicleToolbar.ivSetting.setOnClickListener(this)

        binding.btnAreaMeasurement.setOnClickListener(this)
        binding.btnShowLabel.setOnClickListener(this)
        binding.layMapButtons.btnMapType.setOnClickListener(this)
        binding.layMapButtons.btnMapLayer.setOnClickListener(this)

        initializeStickyHeader()

        binding.layPlaybackStoppage.panelVehicleToolbar.btnBack.setOnClickListener { onClickToolbarBackIcon() }

        // The stored settings string must parse as a JSON object, or onCreate throws. A nested
        // value such as "stoppage" or "speed" is read only when its parent "show_" or
        // "apply_speed" key is present, so without the parent the default stays.
        mPlaybackViewModel.mPlaybackConfigJSON = helper.playBackSettingJson
        val jsonObject = JsonParser.parseString(helper.playBackSettingJson).asJsonObject
        if (jsonObject.has("show_stoppage")) {
            isShowStoppage = jsonObject["show_stoppage"].asBoolean
            mPlaybackSettingItem.showStoppage = isShowStoppage
            if (jsonObject.has("stoppage")) {
                iStoppageGreaterThen = jsonObject["stoppage"].asInt
                mPlaybackSettingItem.stoppage = iStoppageGreaterThen
            }
        }
        if (jsonObject.has("apply_speed")) {
            isApplySpeed = jsonObject["apply_speed"].asBoolean
            mPlaybackSettingItem.applySpeed = isApplySpeed
            if (jsonObject.has("speed")) {
                iOverSpeed = jsonObject["speed"].asInt
                mPlaybackSettingItem.speed = iOverSpeed
                mTempOverSpeed = iOverSpeed
            }
            if (jsonObject.has("speed_type")) {
                val iSpeedType = jsonObject["speed_type"].asInt
                // Example: {"apply_speed":true,"speed":80,"speed_type":0} gives an 80 threshold
                // with bOverSpeedGreater false, so points at or below 80 are drawn green.
                bOverSpeedGreater = iSpeedType != 0
                mPlaybackSettingItem.speedType = iSpeedType
            }
        }
        if (jsonObject.has("show_alert")) {
            isShowAlert = jsonObject["show_alert"].asBoolean
            mPlaybackSettingItem.showAlert = isShowAlert
        }
        if (jsonObject.has("show_idle")) {
            isShowIdle = jsonObject["show_idle"].asBoolean
            mPlaybackSettingItem.showIdle = isShowIdle
            if (jsonObject.has("idle")) {
                iIdleGreaterThen = jsonObject["idle"].asInt
                mPlaybackSettingItem.idle = iIdleGreaterThen
            }
        }
        if (jsonObject.has("show_inactive")) {
            isShowInactive = jsonObject["show_inactive"].asBoolean
            mPlaybackSettingItem.showInactive = isShowInactive
        }
        if (jsonObject.has("show_tollinfo")) {
            isShowToll = jsonObject["show_tollinfo"].asBoolean
            mPlaybackSettingItem.showToll = isShowToll
        }
        if (jsonObject.has("show_route")) {
            isShowRoute = jsonObject["show_route"].asBoolean
            mPlaybackSettingItem.showRoute = isShowRoute
        }
        if (jsonObject.has("show_datapoints")) {
            isShowDataPoints = jsonObject["show_datapoints"].asBoolean
            mPlaybackSettingItem.showdatapoints = isShowDataPoints
        }
        if (jsonObject.has("show_load")) {
            isShowLoad = jsonObject["show_load"].asBoolean
            mPlaybackSettingItem.showLoad = isShowLoad
        }
        // Publishes the loaded settings only after every key has been applied, so observers see
        // one complete item.
        mPlaybackViewModel.mPlaybackUserSettingItem.value = mPlaybackSettingItem

        // Tab selection re-filters the timeline list; the same handler is invoked by hand from
        // setTripTimelineData after each rebuild.
        binding.panelPlaybackBottomSheet.tabTripStatus.addOnTabSelectedListener(this)

        // The new interval takes effect only on a new timer, so the running one is cancelled and
        // restarted when playback is active. iPlay is untouched, so the vehicle continues from the
        // same point.
        binding.layPlaybackController.panelSpeedControl.setOnSpeedClick { speed ->
            iPlaySpeed = speed
            stopPlayBack()
            if (isPaused) { startPlayBack() }
            logFirebaseAppFeaturesEvent("playback_speed", "${iPlaySpeed}X")
        }

        // Cached for the layer button in onClick; onResume re-checks it when the map type changes.
        typeBean = isMapTypeAvailable()
        binding.layMapButtons.btnMapLayer.visibility = if (typeBean!!.first) View.VISIBLE else View.GONE
    }

    private fun setPlaybackDateRangeText() {
        // Dates use the user's date format and times follow the user's 12- or 24-hour choice, for
        // both ends of the range.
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
        // A different map provider needs a different map view, so the activity restarts itself
        // with the same intent. selectedMap is updated afterwards for the instance that is
        // finishing.
        if (selectedMap != VTSApplication.getInstance().mapProvider) {
            finish()
            startActivity(intent)
            selectedMap = VTSApplication.getInstance().mapProvider
        }
        // Only the layer button and the map type are refreshed when the map type changed; the data
        // is not reloaded.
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

    /**
     * Unwinds one level. From a detail opened within a selected trip it returns to that trip's
     * playback controller and keeps the trip data. Otherwise it returns to the overview and
     * rebuilds the whole range. Unlike onBackPressed, it never finishes the activity and ignores
     * the sheet state.
     */
    private fun onClickToolbarBackIcon() {
        if (isTripSelected && (isStoppageSelected || isDataPointSelected)) {
            isStoppageSelected = false
            isDataPointSelected = false
            binding.btnAreaMeasurement.visibility = View.VISIBLE
            binding.btnShowLabel.visibility =
                if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage)
                    View.VISIBLE
                else
                    View.GONE
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior?.setPeekHeight(0)

            binding.layPlaybackStoppage.root.visibility = View.GONE
            binding.layPlaybackController.root.visibility = View.VISIBLE
            // Posted so the controller card has its measured height before the map padding is set
            // and the camera is fitted to the path.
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
            // The sheet is expanded again only when coming back from a single trip; returning from
            // a detail opened in the overview leaves it as it is.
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

    /**
     * The result with the config-change flag is set before any branch, so whichever path finishes
     * the activity returns it. A sheet that is not collapsed is only collapsed. A collapsed sheet
     * unwinds detail, then trip, then finishes from the overview.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("playbackConfigChange", isConfigChange)
        setResult(RESULT_OK, intent)
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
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

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> onBackPressed()
            R.id.btnMapType -> {
                // Changing the map recreates it, and the data is requested again so markers and
                // route are drawn on the new map.
                val settingSheet = MapChangeSheet {
                    initializeMap()
                    getPlaybackTripData()
                }
                settingSheet.show(supportFragmentManager, "MapChange")
            }
            R.id.btnAreaMeasurement -> {
                // The path and speed rule are handed over through static Constants fields, cleared
                // first so a previous screen's path is not kept.
                Constants.playbackPath.clear()
                val intent = Intent(this, AreaMeasurementActivity::class.java)
                Constants.playbackPath.addAll(alPlaybackTripPath)
                Constants.playbackOverSpeed = iOverSpeed
                Constants.isPlaybackOverSpeedGreater = bOverSpeedGreater
                startActivity(intent)
            }
            R.id.btnPlaybackExit -> onBackPressed()
            // The button toggles: the first press starts the timer and sets isPaused, and the next
            // press stops it. iPlay is kept, so playing again resumes at the same point.
            R.id.btnPlaybackPlay -> if (isPaused) {
                isPaused = false
                stopPlayBack()
            } else {
                isPaused = true
                startPlayBack()
            }
            R.id.ivSetting -> dialogPlaybackSettings?.show()
            R.id.btnPrevious -> {
                // Moving from index 1 to 0 reaches the first entry, so Previous is greyed before
                // the step. Next turns active on any backward step.
                if (indexTimeLine == 1) {
                    binding.layPlaybackStoppage.btnPrevious
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.report_divider_color
                            )
                        )
                }
                if (indexTimeLine > 0) {
                    binding.layPlaybackStoppage.btnNext
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorTrakzeeLogo
                            )
                        )
                    // Walks the data point list unless a stoppage-type marker is selected,
                    // matching the list onMarkerClick searched for indexTimeLine.
                    indexTimeLine--
                    if (!isStoppageSelected) {
                        setDetailData(alDataPointMarkerDetail[indexTimeLine])
                    } else {
                        setDetailData(alMarkerDetail[indexTimeLine])
                    }
                }
            }
            R.id.btnNext -> {
                // nextPosition is the second-to-last index: stepping from it lands on the last
                // entry, so Next is greyed. Example: with 5 entries, maxSize is 4 and nextPosition
                // is 3. From index 3, Next greys and the index becomes 4; at 4 no further step
                // happens.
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
                if (indexTimeLine == nextPosition) {
                    binding.layPlaybackStoppage.btnNext
                        .setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.report_divider_color
                            )
                        )
                }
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
                // Whole-range playback. The sheet is collapsed and hidden, and resetMap returns
                // the vehicle to the start. The play button is clicked in a posted task so the
                // toggle runs after this handler returns and after the padding post is queued.
                if (alPlaybackTripPath.size > 0) {
                    isPlaybackOverview = false
                    utility.setStatusBarColor(this, R.color.colorWhite)
                    bottomSheetBehavior?.peekHeight = 0
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.btnAreaMeasurement.visibility = View.GONE
                    binding.btnShowLabel.visibility = View.GONE
                    binding.layPlaybackController.root.visibility = View.VISIBLE
                    val activity = this
                    binding.layPlaybackController.panelCard.post {
                        activity.setPadding(
                            0,
                            0,
                            0,
                            activity.binding.layPlaybackController.panelCard.height
                        )
                    }
                    resetMap()
                    Handler(Looper.getMainLooper()).post {
                        activity.binding.layPlaybackController.btnPlaybackPlay.performClick()
                    }
                } else {
                    makeToast(getString(R.string.playback_data_is_not_available))
                }
            }
            R.id.btnShowLabel -> {
                // Only alert, idle, stoppage and inactive markers are redrawn; toll, load and data
                // point markers have no labelled form here.
                showToolTip = !showToolTip
                binding.fabShowMarker.isChecked = showToolTip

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
                    // Flag entries carry no detail, so only stoppage markers are redrawn from
                    // alMarker.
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
                // Ranges that came from a trip detail are fixed. Otherwise the current range, the
                // preset position and the flags enabling time selection and the playback range
                // limits are passed to the filter screen.
                if (!isFromTripDetail) {
                    mActivityLauncherDate.launch(
                        Intent(this, ReportDateDialogFilter::class.java)
                            .putExtra("from", calFrom.time.time)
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
                // The video list gets the same vehicle, tooltip model and date range as the map.
                if (isInternetAvailable()) {
                    startActivity(Intent(this, PlaybackVideoChannelListActivity::class.java)
                        .putExtra("toolTipModel", singleVehicleOptionItem)
                        .putExtra("vehicleId", mVehicleId)
                        .putExtra("imeiNo", imeiNo)
                        .putExtra("from", calFrom.time.time)
                        .putExtra("to", calTo.time.time))
                } else {
                    openSettingDialog()
                }
            }
        }
    }

    private fun initializeStickyHeader() {
        // The sticky header layout is drawn for each section that isSection reports, with its text
        // from getSectionHeader and its totals from getHeaderValue.
        val itemDecoration = PlaybackTripStickyHeader(
            R.layout.lay_playback_trip_sticky_header,
            resources.getDimensionPixelOffset(R.dimen.task_sticky_header), true, this
        )
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.addItemDecoration(itemDecoration)
    }

    /**
     * A new date header starts at position 0 and wherever an item's day differs from the previous
     * item's. Days are compared as "dd-MM-yyyy" strings, so items at different times on the same
     * day share a header.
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

    override fun getHeaderValue(
        position: Int
    ): Pair<Int, Hashtable<String, String>> {
        // Looks up the day totals built by countTripHeaderText. With distanceCount 12.345 and
        // mSpeedUnit "km/h" the distance reads "12.35 km"; "#.##" drops trailing zeros, so 12.0
        // reads "12 km". An unknown day gives an empty table with the current tab.
        val date = DateUtility.getFormatDate("dd-MM-yyyy", tripWisePlaybackAdapter.getItemAtPosition(position).date)
        val headerValues = htDateWiseTripData[date]
        if (headerValues != null) {
            val distance = headerValues.distanceCount
            val totalHours = "${headerValues.timeCount} ${getString(welratec.trakzee.R.string.hrs)}"
            val totalAlert = "${headerValues.alertsCount} ${getString(welratec.trakzee.R.string.alert_s)}"
            val finalDistance = "${DecimalFormat("#.##").format(distance)} ${mSpeedUnit.split(
                "/"
            )[0]}"

            val hashTable = Hashtable<String, String>()
            hashTable["totalTripDuration"] = totalHours
            hashTable["totalTripDistance"] = finalDistance
            hashTable["totalTripAlert"] = totalAlert

            return Pair(mTabPosition, hashTable)
        }

        return Pair(mTabPosition, Hashtable())
    }

    /**
     * Greys Next at the last entry of alMarkerDetail and Previous at the first; anywhere in
     * between both stay active.
     */
    private fun setStoppageArrowDisable() {
        if (indexTimeLine == alMarkerDetail.size - 1) {
            binding.layPlaybackStoppage.btnNext.setColorFilter(
                ContextCompat.getColor(this, welratec.trakzee.R.color.report_divider_color)
            )

            binding.layPlaybackStoppage.btnPrevious.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
        } else if (indexTimeLine == 0) {
            binding.layPlaybackStoppage.btnPrevious.setColorFilter(
                ContextCompat.getColor(this, welratec.trakzee.R.color.report_divider_color)
            )
            binding.layPlaybackStoppage.btnNext.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
        } else {
            binding.layPlaybackStoppage.btnPrevious.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
            binding.layPlaybackStoppage.btnNext.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
        }
    }

    /**
     * The panel is filled only while alMarkerDetail has entries, even when the item is a data
     * point. Common views are reset first, then the matching branch fills its own views and
     * returns the point for the camera. An unknown type yields null; the !! below then throws, the
     * catch prints it and the camera stays put.
     */
    private fun setDetailData(item: PlayBackMarkerDetail<*>) {
        if (alMarkerDetail.isNotEmpty()) {
            val selectedBackDrawable =
                ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            binding.layPlaybackStoppage.parkingGroup.visibility = View.VISIBLE
            setTitle(getString(R.string.route_preview))
            binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
            // The expand and collapse listeners are attached again on every call; each only swaps
            // which distance views are visible.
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
            try {
                val latLng: LatLng? = when (item.type) {
                    "typeDataPoint" -> {
                        binding.layPlaybackStoppage.tvCount.visibility = View.VISIBLE
                        binding.layPlaybackStoppage.layTollDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.GONE
                        val dataPointItem = item.dataPointItem

                        val format: String = if (Utility.isUserTime24HourFormate())
                            "HH:mm"
                        else
                            "h:mm a"
                        // The title shows the data point's date and time in the user's 12- or
                        // 24-hour format.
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
                        // Distance since the first path point. Example: a point at km 152.40 on a
                        // path starting at 140.15 shows "12.25".
                        binding.layPlaybackStoppage.tvDistance.text =
                            String.format("%.2f", dataPointItem.km - alPlaybackTripPath[0].km)
                        // distance unit is the part of the speed unit before "/"
                        binding.layPlaybackStoppage.tvDistanceUnit.text =
                            mSpeedUnit.split("/")[0]

                        // Fuel is shown only when it holds something other than blanks or "--".
                        // The litre label is added only when the value is a single word: "42" gets
                        // the label, while "42 L" does not.
                        if (dataPointItem.fuel.isNotEmpty() && !dataPointItem.fuel.isBlank() && dataPointItem.fuel != "--") {
                            binding.layPlaybackStoppage.layFuel.visibility = View.VISIBLE
                            binding.layPlaybackStoppage.tvFuel.text = dataPointItem.fuel
                            binding.layPlaybackStoppage.tvLtr.visibility = View.GONE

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
                        binding.layPlaybackStoppage.tvDataEndTime.text = "--"

                        // A flag named "start" shows the start icon and its time as start time;
                        // any other flag name is treated as the end flag.
                        if (item.flagName!!.lowercase(Locale.getDefault()).equals("start", true)) {
                            binding.layPlaybackStoppage.tvDataStartTime.text = flagItem.time
                            binding.layPlaybackStoppage.tvDataEndTime.text = "--"
                            binding.layPlaybackStoppage.tvCount.setBackgroundResource(R.drawable.ic_start_flag)
                        } else {
                            binding.layPlaybackStoppage.tvDataStartTime.text = "--"
                            binding.layPlaybackStoppage.tvDataEndTime.text = flagItem.time
                            binding.layPlaybackStoppage.tvCount.setBackgroundResource(R.drawable.ic_end_flag)
                        }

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
                        // Start and end lines combine date, time and weight with the vehicle's
                        // load unit. The duration line adds the weight difference in brackets.
                        val startTime =
                            loadEvent.startDate + " " + loadEvent.startTime + " - (${loadEvent.startWeight} ${tripWisePlaybackItem.vehicleInfo?.loadUnit})"
                        val endTime =
                            loadEvent.endDate + " " + loadEvent.endTime + " - (${loadEvent.endWeight} ${tripWisePlaybackItem.vehicleInfo?.loadUnit})"
                        binding.layPlaybackStoppage.tvDataStartTime.text = startTime
                        binding.layPlaybackStoppage.tvDataEndTime.text = endTime

                        // The event text is lowercased in English before comparing, so "Loading"
                        // and "LOADING" both pick the loading icon; anything else counts as
                        // unloading.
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

                        binding.layPlaybackStoppage.tvLastStopDuration.text =
                            stopItem.duration.fromLastStop + " hrs"
                        binding.layPlaybackStoppage.tvTotalDuration.text =
                            stopItem.duration.totalDuration + " hrs"
                        binding.layPlaybackStoppage.tvDurationDifference.text =
                            stopItem.duration.differenceDuration + " hrs"

                        binding.layPlaybackStoppage.btnGoogleMapRoute.visibility = View.VISIBLE
                        // Opens a directions URL ending at the stoppage coordinates. A failure to
                        // start the view is only printed.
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
                        binding.layPlaybackStoppage.layDataPointDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDistance.visibility = View.GONE
                        binding.layPlaybackStoppage.lyDistanceDetail.visibility = View.GONE
                        binding.layPlaybackStoppage.groupDriverInfo.visibility = View.GONE
                        val tollItem = item.tollItem
                        selectedBackDrawable?.let { drawable ->

                            drawable.setTint(ContextCompat.getColor(this, R.color.toll_color))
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
                            imageHelper.getAlertBitmapImage(
                                alertDetail.alertNo,
                                0,
                                alertDetail.type,
                                false
                            )
                        )
                        binding.layPlaybackStoppage.tvDataLocation.text = alertDetail.location
                        binding.layPlaybackStoppage.tvDriver.text = alertDetail.driverInfo
                        binding.layPlaybackStoppage.tvDataDuration.text = ""
                        // Private-mode alerts, and alerts whose category is 85 or 86, show their
                        // information text in the label; all others show the alert type.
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

                        // The media group appears when the alert has a video URL or at least one
                        // image. Download and play both use the video URL, while the preview opens
                        // the image gallery or shows a toast when there are no images.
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

                if (getZoomLevel() > 15.6) {
                    animateCameraWithObject(latLng!!)
                } else {
                    animateCameraWithZoom(latLng!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getPlaybackTripData() {
        // Seconds of the end time are zeroed before the request. The playback index and seek bar
        // are reset to 0 so a new range starts from its first point.
        calTo.set(Calendar.SECOND, 0)
        showLoading()
        latLngLastPoly = null
        iPlay = 0
        binding.layPlaybackController.sbPlayback.progress = iPlay
        // The request runs on a new thread and its result is delivered on the main thread to
        // PlaybackTripDataObserver, which is given this activity.
        remote.getPlaybackTrip(
            helper.getUserId(),
            mVehicleId,
            helper.getSelectedProjectId(),
            calFrom.timeInMillis,
            calTo.timeInMillis,
            if (isFromTripDetail) "NO" else "YES"
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaybackTripDataObserver(this))
    }

    /**
     * Converts "H:mm" text to minutes. For example "02:35" gives 2*60+35 = 155. Text without a ":"
     * part or with non-numeric pieces is caught and gives 0.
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

    @Throws(ParseException::class)
    internal fun countTripHeaderText() {
        // With no trips, the previous day table is left as it is.
        if (tripWisePlaybackItem.trips.size > 0) {
            htDateWiseTripData.clear()
            var tripCount = 0
            var totalDistance = 0f
            var alertCount = 0
            // Totals are built per run of consecutive trips sharing a startDate, so trips must
            // arrive ordered by day. When the day changes, the finished run is stored under the
            // previous trip's day. Example: trips of 10 km and 5 km on one day, then 7 km the
            // next, give 2 trips and 15 km, then 1 trip and 7 km.
            for (i in tripWisePlaybackItem.trips.indices) {
                if (i == 0) {
                    tripCount++
                    totalDistance += tripWisePlaybackItem.trips[i].totalDistance.toFloat()
                    alertCount += tripWisePlaybackItem.trips[i].alerts.size
                    // The timeCount reset just before the countTime call makes each day's total
                    // start from "00:00".
                    timeCount = ""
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
            // The final run has no following day to close it, so it is stored after the loop under
            // the last trip's day.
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

            // One "typeTrip" entry per trip is appended after the filtered markers. Since
            // updateDisplayList clears the list first and then calls this, each rebuild adds each
            // trip exactly once.
            for (trip in tripWisePlaybackItem.trips) {
                alMarkerDetail.add(
                    PlayBackMarkerDetail(
                        trip.startMillis, "typeTrip",
                        alMarkerDetail.size, trip, ""
                    )
                )
            }

            // Runs the tab handler for the current tab by hand, so the list refreshes without the
            // user reselecting a tab.
            binding.panelPlaybackBottomSheet.tabTripStatus.getTabAt(
                binding.panelPlaybackBottomSheet.tabTripStatus.selectedTabPosition
            )?.let { onTabSelected(it) }

        } catch (ex: Exception) {

            ex.printStackTrace()
        }
    }

    // Adds the given "HH:mm" duration to the running timeCount total
    @Throws(ParseException::class)
    private fun countTime(duration: String): String {
        // Both strings are parsed as times on the epoch day in UTC, so their millisecond values
        // are plain durations that can be added. "01:30" plus "02:45" gives 255 minutes, shown as
        // "04:15". A sum of 24 hours or more wraps: "20:00" plus "05:00" gives "01:00".
        val calcFormatter: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        calcFormatter.timeZone = TimeZone.getTimeZone("UTC")
        if (timeCount == "") {
            timeCount = "00:00"
        }

        val timeD1: Date = calcFormatter.parse(timeCount) as Date
        val timeD2: Date = calcFormatter.parse(duration) as Date
        val sum = timeD1.time + timeD2.time
        return calcFormatter.format(Date(sum))
    }

    internal fun clearPlaybackMap() {
        // Removes every tracked marker (stoppages, flags, alerts, idles, inactives, tolls, data
        // points and loads) and then the route segments. The vehicle marker and the playback trail
        // are left in place.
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
        selectedTrip: Trip?,
        tripPath: ArrayList<Trip.Path>,
        isTripSelected: Boolean
    ) {
        try {
            // Re-enables the seek bar in case setNoPlaybackDataFound disabled it for an earlier
            // load.
            binding.layPlaybackController.sbPlayback.isEnabled = true
            iPlay = 0
            // The listener is detached while progress is reset, so onProgressChanged does not call
            // setMoveVehicleOnSeekBar with an out-of-date index.
            binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(null)
            binding.layPlaybackController.sbPlayback.progress = iPlay
            binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(this)

            alTempLatLng.clear()

            // Everything from the previous display is cleared before the new path is copied in, so
            // markers and lists never mix two ranges or trips.
            clearPlaybackMap()
            latLngLastPoly = null
            alLatLng.clear()
            alMarkerDetail.clear()
            alDataPointMarkerDetail.clear()
            alTemp.clear()
            alPlaybackTripPath.clear()
            alPlaybackTripPath.addAll(tripPath)
            for (i in alPlaybackTripPath.indices) {
                alLatLng.add(alPlaybackTripPath[i].position())
            }

            // Fills alMarkerDetail and alDataPointMarkerDetail for either the whole response or
            // only selectedTrip.
            createPlaybackDetails(tripWisePlaybackItem, selectedTrip, isTripSelected)

            // Sorting by date comes before the flags are added, so the start flag sits at the head
            // and the end flag at the tail. An empty path makes the [0] lookup throw, and the
            // catch below shows an error toast.
            alMarkerDetail.sortWith(compareBy { it.date })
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
            // Snapshot taken with both flags in place, so every later re-filter keeps them.
            alTemp.addAll(alMarkerDetail)

            showRoute(isShowRoute)
            showAlerts(isShowAlert)
            showIdle(isShowIdle)
            showInactive(isShowInactive)
            showToll(isShowToll)
            showLoadEvent(isShowLoad)
            // Data point markers are placed only for a single trip, not for the whole range.
            if (isTripSelected) {
                showDataPoint(isShowDataPoints)
            }

            // Stoppage and flag markers are placed before the list is filtered;
            // updateStoppageMarker applies the halt threshold itself.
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

            boundCamera(150, alLatLng, true)
            // The load-event options in the settings dialog appear only when the vehicle reports
            // an attached load sensor.
            dialogPlaybackSettings?.showHideLoadEventConfiguration(tripWisePlaybackItem.vehicleInfo?.isLoadAttached ?: false)
            if (alPlaybackTripPath.size > 0) {
                val path = alPlaybackTripPath[0]
                val distanceBegin = path.km
                // Vehicle types needing an angle reset use a corner anchor and no rotation; the
                // rest are centred and turned to the first point's heading. A "laptop" type is
                // centred again whatever the reset check returned.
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

                if (mVehicleType != null && mVehicleType!!.contains("laptop", ignoreCase = true)) {
                    anchorMarker = 0.5f
                }

                val vehicleMark =
                    getBimapFromResource(imageHelper.getMapVehicleImage(mVehicleType, path.status))
                // The first load creates the vehicle marker at the first point; later loads move
                // the same marker there.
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
                // Distance at the first point is always "0.00", since it is measured from that
                // same point.
                binding.layPlaybackController.tvPlaybackDistance.text =
                    "%.2f".format(path.km - distanceBegin)
                binding.layPlaybackController.tvPlaybackDistanceUnit.text = mSpeedUnit.split("/")[0]
            }
            // The seek bar max is the last path index, so progress and iPlay stay interchangeable.
            // For example, a 300-point path gives a max of 299.
            binding.layPlaybackController.sbPlayback.max = alPlaybackTripPath.size - 1
        } catch (ex: Exception) {
            showProgressDialog(false)
            makeToast("error set play back" + ex.message)
            ex.printStackTrace()
        }
    }

    /**
     * All counters are reset here, so every rebuild numbers markers from 1.
     */
    private fun createPlaybackDetails(
        playbackResponse: TripWisePlaybackItem,
        trip: TripWisePlaybackItem.Trip?,
        isTrip: Boolean
    ) {
        stoppageCount = 0
        inactiveCount = 0
        tollCount = 0
        alertCount = 0
        idleCount = 0
        dataPointCount = 0
        loadCount = 0

        // Stoppages, inactive periods and tolls come only from the whole-range response, so they
        // are not added when a single trip is shown.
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

                // Surviving stoppages are numbered 1, 2, 3 in list order. Each detail's index is
                // the list size at insertion, and updateDisplayList rewrites it later.
                for (index in playbackResponse.stoppages.indices) {
                    stoppageCount += 1
                    playbackResponse.stoppages[index].stopNo = stoppageCount.toString()
                    alMarkerDetail.add(
                        PlayBackMarkerDetail(
                            date = playbackResponse.stoppages[index].arrivalMillis,
                            type = "typeStop",
                            index = alMarkerDetail.size,
                            data = playbackResponse.stoppages[index],
                            flagName = playbackResponse.stoppages[index].stopNo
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
                // Inactive periods and tolls are numbered the same way, each type with its own
                // counter.
                for (index in playbackResponse.inactive.indices) {
                    inactiveCount += 1
                    playbackResponse.inactive[index].inactiveNo = inactiveCount.toString()
                    alMarkerDetail.add(
                        PlayBackMarkerDetail(
                            date = playbackResponse.inactive[index].inactiveMillis,
                            type = "typeInactive",
                            index = alMarkerDetail.size,
                            data = playbackResponse.inactive[index],
                            flagName = playbackResponse.inactive[index].inactiveNo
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
                            date = playbackResponse.tollInfo[index].arrivalMillis,
                            type = "typeToll",
                            index = alMarkerDetail.size,
                            data = playbackResponse.tollInfo[index],
                            flagName = playbackResponse.tollInfo[index].tollNo
                        )
                    )
                }
            }


        }


        // With no selected trip, the alert, idle, data point and load details of every trip are
        // collected; otherwise only those of the selected trip.
        if (trip == null) {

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
        // Alert numbers continue across trips because alertCount is reset only in
        // createPlaybackDetails. alertDetail.index stores the list size at insertion; onAlertClick
        // matches on it, and later re-sorting does not change it.
        for (index in trip.alerts.indices) {
            alertCount += 1
            trip.alerts[index].alertNo = alertCount.toString()
            trip.alerts[index].index = alMarkerDetail.size
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    date = trip.alerts[index].alertMillis,
                    type = "typeAlert",
                    index = alMarkerDetail.size,
                    data = trip.alerts[index],
                    flagName = trip.alerts[index].alertNo
                )
            )
        }

        // Alerts nested in idle periods are numbered after the trip's own alerts and added as
        // ordinary alert entries.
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
                        date = idle.alerts[index].alertMillis,
                        type = "typeAlert",
                        index = alMarkerDetail.size,
                        data = idle.alerts[index],
                        flagName = idle.alerts[index].alertNo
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
        // Every path point becomes a numbered data point, stored in its own list with the index
        // set to its position there, which onMarkerClick later searches for.
        for (index in trip.path.indices) {
            dataPointCount += 1
            trip.path[index].dataPointNo = dataPointCount.toString()
            alDataPointMarkerDetail.add(
                PlayBackMarkerDetail(
                    date = trip.path[index].millis,
                    type = "typeDataPoint",
                    index = alDataPointMarkerDetail.size,
                    data = trip.path[index],
                    flagName = trip.path[index].location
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
        // Idle numbers continue across trips. showIdle and updateDisplayList renumber them when
        // the idle threshold hides some.
        for (index in trip.idle.indices) {
            idleCount += 1
            trip.idle[index].idleNo = idleCount.toString()
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    date = trip.idle[index].idleMillis,
                    type = "typeIdle",
                    index = alMarkerDetail.size,
                    data = trip.idle[index],
                    flagName = trip.idle[index].idleNo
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
        // Load events are numbered in the same way, keyed by their start time.
        for (index in trip.loadEvent.indices) {
            loadCount += 1
            trip.loadEvent[index].loadNo = loadCount.toString()
            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    date = trip.loadEvent[index].startTimeMillis,
                    type = "typeLoad",
                    index = alMarkerDetail.size,
                    data = trip.loadEvent[index],
                    flagName = trip.loadEvent[index].loadNo
                )
            )
        }
    }

    private fun showAlerts(showAlert: Boolean) {
        try {
            // Markers are created once per display and then only shown or hidden. They are created
            // only when alerts are enabled and none exist yet, which clearPlaybackMap guarantees
            // after each load.
            if (alAlertMarker.size > 0) {
                for (marker in alAlertMarker)
                    isVisibleMarker(marker.first, showAlert)
            } else if (alMarkerDetail.size > 0 && showAlert) {
                showProgressDialog(true)
                for (i in 0 until alMarkerDetail.size) {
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

    private fun showIdle(showIdle: Boolean) {
        try {
            // Idle markers are always removed and rebuilt, because the threshold may have changed.
            // Passing idles are renumbered from 1: with durations of 3, 12 and 20 minutes and a
            // threshold of 10, the last two become 1 and 2.
            if (alIdleMarker.size > 0) {
                for (marker in alIdleMarker)
                    removeMarker(marker.first)
                alIdleMarker.clear()
            }
            if (alMarkerDetail.size > 0) {
                if (showIdle) {
                    showProgressDialog(true)

                    var entryIndex = 1
                    for (i in 0 until alMarkerDetail.size) {
                        if (alMarkerDetail[i]!!.type.equals(
                                "typeIdle",
                                ignoreCase = true
                            )
                        ) {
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

    private fun showDataPoint(showDataPoint: Boolean) {
        try {
            // Same create-once rule as alerts, over the separate data point list.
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

    private fun updateStoppageMarker() {
        // Stoppage and flag markers share alMarker, so both are removed and placed again. Flags
        // are always placed; stoppages only while isShowStoppage is true.
        if (alMarker.size > 0) {
            for (item in alMarker)
                removeMarker(item.first)
            alMarker.clear()
        }

        totalStops = 0
        var i = 0
        while (i < alMarkerDetail.size) {
            val markerDetail = alMarkerDetail[i]
            if (markerDetail!!.type.equals("typeStop", ignoreCase = true)
                && isShowStoppage
            ) {
                placeStoppageMarker(markerDetail)
            } else if (markerDetail.type.equals("typeFlag", ignoreCase = true)) {
                placeFlagMarker(markerDetail)
                // At the start flag, the vehicle marker is moved back to the first point with that
                // point's status icon and heading, and made visible.
                if (markerDetail.flagName.equals("start", ignoreCase = true)) {
                    startPosition = markerDetail.flagItem.position()
                    if (markerVehicle != null && alPlaybackTripPath.size > 0) {
                        isVisibleMarker(markerVehicle!!, true)
                        vehicleLatLng = alPlaybackTripPath[0].position()
                        vehicleStatus = alPlaybackTripPath[0].status
                        val marker = getBimapFromResource(
                            imageHelper.getMapVehicleImage(mVehicleType, alPlaybackTripPath[0].status)
                        )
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

    private fun showInactive(showInactive: Boolean) {

        try {
            // Existing markers are only shown or hidden; otherwise they are created when the layer
            // is enabled.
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
            // Toll markers follow the same create-once rule and take their numbers from tollNo as
            // set by updateDisplayList.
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
            // Load markers follow the same create-once rule.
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
            // When no segments exist yet, the route is built; placePolylineOnMap draws nothing
            // while the route is disabled, so enabling it later builds the segments then.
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

    private fun updateDisplayList(
        isAlert: Boolean, isIdle: Boolean, isInactive: Boolean, isDataPoint: Boolean, isToll: Boolean, isLoad: Boolean,
        iStoppageGreaterThen: Int
    ) {
        // Rebuilds alMarkerDetail from the unfiltered alTemp, keeping only enabled entries and
        // giving each kept entry its new position as index. Toll and load numbers advance even for
        // hidden entries, so a toll keeps its number when tolls are toggled. Idle numbers advance
        // only for idles that pass the threshold.
        alMarkerDetail.clear()
        var dataPointIndex = 1
        var loadIndex = 1
        var tollIndex = 1
        var idleIndex = 1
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
                    if (isIdle) {
                        val minuteTotalIdle = Utility.convertHHmmToMinute(item.idleItem.duration)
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
                    item.dataPointItem.marker = dataPointIndex.toString()
                    if (isDataPoint) {
                        alDataPointMarkerDetail.add(item)
                        item.index = index
                        index++
                    }
                    dataPointIndex++
                }
                "typeToll" -> {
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
                    // Stoppages whose number text is "start", "Continue" or "End" are always kept.
                    // Any other stoppage is kept only when its halt reaches the threshold: "00:25"
                    // is 25 minutes, so it is dropped under a 30-minute threshold. isShowStoppage
                    // is not checked here; the tab filter applies it.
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

        // Walks the list backwards moving any entry whose flagName is "start" to the head and any
        // named "end" to the tail, so the flags bracket the timeline after filtering.
        var i = alMarkerDetail.size - 1
        while (i >= 0) {
            val detail = alMarkerDetail[i]
            if (detail.flagName.equals("start", true)) {
                alMarkerDetail.removeAt(i)
                alMarkerDetail.add(0, detail) //add the item at top of the list
            } else if (detail.flagName.equals("end", true)) {
                alMarkerDetail.removeAt(i)
                alMarkerDetail.add(alMarkerDetail.size, detail) //add the item at bottom of the list
            }
            --i
        }

        // Trip entries are appended last and the current tab is refreshed from the rebuilt list.
        setTripTimelineData()
    }

    private fun placePolylineOnMap(isShowRoute: Boolean) {
        try {
            if (alPlaybackTripPath.size > 0) {
                if (isShowRoute) {
                    // With the speed rule, the first point picks the starting colour. Each point
                    // is then passed to drawPolyLine, or to drawDashPolyLine for private-mode
                    // points, which flush a segment whenever the colour or the private-mode state
                    // changes.
                    if (isApplySpeed) {
                        var index = 0
                        for (item: TripWisePlaybackItem.Trip.Path in alPlaybackTripPath) {
                            val latLng = LatLng(item.lat, item.lon)
                            // Example with a threshold of 80 in "greater" mode: a first point at
                            // 90 starts red, one at 40 starts blue.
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
                            // index was already incremented, so this is true on the last point.
                            // latLngLastPoly is reset so a later redraw starts a new sequence, and
                            // the pending points are flushed as the final segment.
                            if (alPlaybackTripPath.size - 1 == index - 1) {
                                this.latLngLastPoly = null
                                isLastItemPrivateMode = false
                                if (item.isPrivateMode && isLastItemPrivateMode) {
                                    val dashPolyLine = addDashedPolyLine(
                                        color = R.color.colorPrivateMode,
                                        data = alTempLatLng,
                                        lineWidth = 20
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
                        // Without the speed rule, every point goes through the private-mode helper
                        // and the pending points are flushed in blue at the end.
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
                                        data = alTempLatLng,
                                        lineWidth = 20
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
            // The first point of a sequence only seeds the pending list. After that, each point's
            // colour is compared with statusColor; on a change, a connector from the previous
            // point and the pending run are drawn in the old colour, then a new run starts with
            // this point.
            val latLng = LatLng(pathItem.lat, pathItem.lon)

            if (latLngLastPoly == null) {
                alTempLatLng.add(latLng)
            }

            // Example, threshold 80 in "greater" mode, speeds 40, 50, 90, 95, 60: p1 and p2
            // collect in blue. At p3 the p2–p3 connector and the blue run are drawn, and red
            // starts with p3. At p5 the p4–p5 connector and the red run are drawn, and blue
            // restarts with p5.
            if (bOverSpeedGreater) {
                // speed is text parsed with toInt, so a value that is not a whole number throws;
                // the catch below skips only that point.
                if (pathItem.speed.toInt() >= iOverSpeed) {
                    if (latLngLastPoly != null) {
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

            // The first point only seeds the pending list. A dashed connector in the private-mode
            // colour is drawn, and the pending normal run flushed, only when this point and the
            // previous one are both in private mode; otherwise the point is just appended.
            if (latLngLastPoly == null) {
                alTempLatLng.add(latLng)
            }

            if (latLngLastPoly != null) {
                if (pathItem.isPrivateMode && isLastItemPrivateMode) {
                    val line = addDashedPolyLine(
                        latLngLastPoly!!,
                        latLng,
                        lineWidth = 20,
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
            // Each place method stores the new handle both on the item and in the matching list,
            // so the label toggle and clearPlaybackMap can find it later.
            val marker = addMarkerPlayback(
                markerDetail,
                alert.position(),
                imageHelper.getAlertBitmapImage(alert.alertNo, 0, alert.type, isShowInfoWindow),
                0.5f, 0.5f, rotation = 0.0f
            )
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

    /**
     * The halt threshold is checked again here, because updateStoppageMarker places every
     * "typeStop" entry from alMarkerDetail.
     */
    private fun placeStoppageMarker(markerDetail: PlayBackMarkerDetail<*>, isShowInfoWindow: Boolean = false) {
        val item = markerDetail.stopItem
        val minute = Utility.convertHHmmToMinute(item.halt)
        try {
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

    /**
     * Flags use an anchor of 0 and 1 instead of the centred 0.5 of the other markers. Their pair
     * has no detail, which the label toggle relies on to skip them.
     */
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

    private fun startPlayBack() {
        // The route segments are hidden while playing, so only the growing trail shows the path
        // travelled; they stay hidden after playback ends. Starting from index 0 clears
        // latLngLastPoly so no heading is taken from a previous run.
        if (alPlaybackTripPath.size > 0) {
            showRoute(false)
            val startKm = alPlaybackTripPath[0].km
            if (iPlay == 0) {
                latLngLastPoly = null
            }
            try {
                // The countdown length is the current epoch time in milliseconds, so the timer in
                // effect never finishes, and the end of the path is detected inside onTick. Each
                // tick draws the point at iPlay and then increments it.
                timer = object : CountDownTimer(System.currentTimeMillis(), iPlaySpeed) {
                    override fun onTick(l: Long) {
                        try {
                            // Reaching the path size ends playback: the index and play state are
                            // reset, the timer is cancelled and the trail removed.
                            if (iPlay != alPlaybackTripPath.size) {
                                val trip = alPlaybackTripPath[iPlay]
                                binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(
                                    null
                                )
                                binding.layPlaybackController.sbPlayback.progress = iPlay
                                binding.layPlaybackController.sbPlayback.setOnSeekBarChangeListener(
                                    this@PlaybackActivity
                                )
                                val latLngPresentPath = LatLng(trip.lat, trip.lon)

                                // Vehicle types needing an angle reset are never rotated. For the
                                // rest, a zero heading in the data is replaced by the bearing from
                                // the previous point when one exists.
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
                                // In the 24-hour case "HH" is used, with no AM/PM marker. The text
                                // is lowercased afterwards, so "PM" shows as "pm".
                                val dateFormat =
                                    if (Utility.isUserTime24HourFormate()) "HH:mm" else "h:mm a"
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
                                // At the last point, latLngLastPoly is cleared so the next run
                                // does not take its first heading from the end of this one.
                                if (alPlaybackTripPath.size - 1 == iPlay) {
                                    latLngLastPoly = null
                                }
                                val vehicleIcon = getBimapFromResource(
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
                                // The trail is extended with the point before the index moves on,
                                // and the camera follows the vehicle at every tick.
                                updateSmoothPolyline(latLngPresentPath)
                                ++iPlay
                                moveCameraWithObject(latLngPresentPath)
                            } else {
                                iPlay = 0
                                isPaused = false
                                binding.layPlaybackController.btnPlaybackPlay.isChecked = false
                                stopPlayBack()
                                mSmoothPolyline?.let { removePolyline(it) }
                                mActualPolyline?.let { removePolyline(it) }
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
        // Cancels the current timer only. iPlay and the trail stay, so a later start resumes from
        // the same point.
        timer?.cancel()
    }

    private fun resetMap() {
        // Returns playback to the first point: the vehicle goes back to the start flag's position
        // when known, the trail is removed, the timer stops and the camera fits the whole path.
        iPlay = 0
        latLngLastPoly = null
        if (startPosition != null) {
            if (markerVehicle != null && alPlaybackTripPath.size > 0) {
                vehicleLatLng = alPlaybackTripPath[0].position()
                vehicleStatus = alPlaybackTripPath[0].status
                val vehicleIcon = getBimapFromResource(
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
        mSmoothPolyline?.let { removePolyline(it) }
        mActualPolyline?.let { removePolyline(it) }
        mSmoothPolyline = null
        mActualPolyline = null
        stopPlayBack()
        try {
            boundCamera(150, alLatLng, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setMoveVehicleOnSeekBar(i: Int) {
        // The point is read at i and the path runs from iPlay, so both must be inside the list; a
        // target equal to the list size is ignored.
        if (alPlaybackTripPath.size > 0 && i != alPlaybackTripPath.size && (iPlay < alPlaybackTripPath.size)) {
            val startKm = alPlaybackTripPath[0].km
            // This point is taken at the target index i, so it is the point the seek lands on.
            val trip = alPlaybackTripPath[i]
            // Seeking backwards trims the trail down to the target. Seeking forwards appends the
            // skipped points from iPlay up to but not including i. Example: from 10 to 25, points
            // 10 through 24 are added, or a new trail is created from them when none exists.
            if (iPlay >= i) {
                removePolyLinePoints(i, mSmoothPolyline)
            } else {
                var ployLineUpdated = false
                if (mSmoothPolyline != null) {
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
            // The index jumps to the target and the progress is set with the listener detached, so
            // this method is not called again by its own change.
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
            val dateFormat = if (Utility.isUserTime24HourFormate()) "HH:mm" else "h:mm a"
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

            // The camera follows only away from the first point; at index 0 the view fitted by
            // resetMap or setPlayBackData is kept.
            if (iPlay != 0) {
                moveCameraWithObject(latLngPresentPath)
            }

        }

    }

    /**
     * Freezes the seek bar at the current index when a load returned no path.
     */
    fun setNoPlaybackDataFound() {
        binding.layPlaybackController.sbPlayback.isEnabled = false
        binding.layPlaybackController.sbPlayback.progress = iPlay
    }

    /**
     * Each settings callback stores the new flag and redraws only its own layer. The work runs
     * between setMaxZoom and setCurrentZoom.
     */
    override fun onSwitchShowRouteChanged(isShowRoute: Boolean) {
        if (isShowRoute) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_route")
        }
        setMaxZoom()
        this.isShowRoute = isShowRoute
        showRoute(isShowRoute)
        setCurrentZoom()
    }

    override fun onSwitchShowAlertChanged(isShowAlert: Boolean) {
        // The label-button rule sees the new alert value through the parameter and the current
        // fields for the other layers.
        binding.btnShowLabel.setVisibility(if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE)
        if (isShowAlert) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_alerts")
        }
        setMaxZoom()
        this.isShowAlert = isShowAlert
        indexTimeLine = 0
        // The timeline is re-filtered with the new flag before the markers are toggled, and
        // indexTimeLine is reset because positions in the rebuilt list changed.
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
        // The field must be set before updateStoppageMarker, which reads isShowStoppage and
        // iStoppageGreaterThen from the fields and not from the arguments.
        this.isShowStoppage = isShowStoppage
        setMaxZoom()
        iStoppageGreaterThen = stoppageValue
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
        // showIdle reads iIdleGreaterThen from the field, so the threshold is stored first.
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
            // An empty value falls back to the speed from the settings JSON. Any other value goes
            // through parseInt unguarded, so the dialog must send digits.
            iOverSpeed = if (checkValue.equals("", ignoreCase = true)) mTempOverSpeed else Integer.parseInt(checkValue)
            bOverSpeedGreater = isSpeedGreater
        } else {
            // Turning the rule off zeroes the threshold; the route is then redrawn in blue by the
            // branch of placePolylineOnMap that ignores it.
            iOverSpeed = 0
            bOverSpeedGreater = false
        }
        this.isApplySpeed = isApplySpeed
        // Only the route segments are rebuilt. With the route hidden, the old segments are removed
        // and none are drawn until showRoute(true) builds them.
        removeOldPolyLine()
        placePolylineOnMap(isShowRoute)
    }

    override fun onSwitchShowDataPointsChanged(isShowDataPoints: Boolean) {
        if (isShowDataPoints) {
            logFirebaseAppFeaturesEvent("playback_setting", "playback_show_data_points")
        }
        // Only the flag changes here; data point markers follow it the next time a single trip is
        // loaded.
        this.isShowDataPoints = isShowDataPoints
    }

    override fun onPlaybackTripClick(tripWisePlaybackItem: TripWisePlaybackItem, trip: TripWisePlaybackItem.Trip) {
        // Trip taps are ignored while the playback controller is visible. Otherwise the sheet is
        // hidden and, once the controller card has its height, the chosen trip is loaded on its
        // own with data points enabled.
        if (binding.layPlaybackController.root.visibility != View.VISIBLE) {
            isTripSelected = true
            isPlaybackOverview = false
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            binding.btnAreaMeasurement.visibility = View.GONE
            binding.btnAreaMeasurement.visibility = View.GONE
            binding.btnShowLabel.visibility = View.GONE
            binding.layPlaybackController.root.visibility = View.VISIBLE
            binding.layPlaybackController.panelCard.post {
                setPadding(0, 0, 0, binding.layPlaybackController.panelCard.height)
                setPlayBackData(tripWisePlaybackItem, trip, trip.path, true)
            }
        }
    }

    override fun onPlaybackIdleAndStoppageClick(markerDetail: PlayBackMarkerDetail<*>) {
        // The sheet is hidden before the detail panel opens, so the marker detail is shown over
        // the map.
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.btnAreaMeasurement.visibility = View.GONE
        binding.btnShowLabel.visibility = View.GONE
        onMarkerClick(markerDetail)
    }

    override fun onAlertClick(selectedAlertIndex: Int) {
        binding.btnAreaMeasurement.visibility = View.GONE
        binding.btnShowLabel.visibility = View.GONE
        // Alerts are matched on alertDetail.index, the insertion position recorded in
        // getAlertMarkerDetails, not on the entry's current position. Only the first match opens.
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
        // Runs once the map exists. Padding, the marker-click hook and the geofence observer are
        // set up before the data request, so the first response draws on a ready map.
        this.updateMapScaleMargin(0, resources.getDimension(R.dimen.playback_map_scale_top_margin).toInt(), 0, 0)
        setPadding(0, 0, 0, binding.panelPlaybackBottomSheet.panelBottomSheet.height)
        setOnMarkerClickIntegration { marker, markerDetail ->
            if (marker != markerVehicle) {
                onMarkerClick(markerDetail)
            }
        }
        // Each new geofence list replaces the drawn shapes; clearGeofence runs even for an empty
        // list.
        ViewModelProvider(this).get(GeofenceViewModel::class.java).alGeofenceData.observe(this, Observer { alGeofenceData ->
            clearGeofence()
            if (alGeofenceData.size > 0) {
                // Geofences are drawn only when the screen check for ADD_GEOFENCE returns true in
                // its second component.
                if (isScreenModifyView(ScreenRightsConstants.ADD_GEOFENCE).second) {
                    createGeoFence(alGeofenceData)
                }
            }
        })
        getSelectedGeofenceData()
        getPlaybackTripData()
    }

    private fun onMarkerClick(markerDetail: PlayBackMarkerDetail<*>) {
        // Opening a detail leaves the overview, hides the sheet and the playback controller, and
        // shows the detail panel.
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
        // Data points are looked up in their own list; every other type is looked up in
        // alMarkerDetail. If no entry has the same index, indexTimeLine keeps its previous value.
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
            // Posted so the detail panel has its height. The map's top padding is then set to it
            // before the camera moves to the item.
            binding.layPlaybackStoppage.layDataPointDetail.post {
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
        try {
            // Each geofence's points are converted to LatLng and drawn with its region, type and
            // colours. An error stops the remaining geofences and is only printed.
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
        // A peek height of 0 means the sheet is hidden for a trip or detail view, so it keeps
        // height 0 on rotation; otherwise the peek height is measured again.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.getPeekHeight() == 0) {
            // bottom sheet is hidden, nothing to adjust
        } else {
            tooltipHeightChanges(newConfig)
        }
    }

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            when (newState) {
                // On collapse, the sheet's upper panel is expanded. Only in the overview do the
                // area and label buttons return; while the sheet is being dragged or is expanded,
                // they are hidden.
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
        // Posted so the height is measured after layout. Both orientations set the peek height to
        // the full panel height.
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

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Called for user drags and for any progress change made while the listener is attached;
        // code that sets progress itself detaches the listener first.
        setMoveVehicleOnSeekBar(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // The timer stops while dragging and restarts on release only if playback was active.
        stopPlayBack()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (isPaused) {
            startPlayBack()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            mTabPosition = tab.position
            val item = getTripTimelineListData(tab.position)
            // Tab 1 sorts by durationMilliSecond, tab 2 by durationMilliSecond2, and all other
            // tabs by start time, each ascending. A list of one item is left as it is.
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

            // An empty list shows the "no trip found" text instead of scrolling to the top.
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
        // Every entry gets the current alert flag, which the trip adapter can read.
        alMarkerDetail.onEach { it.isShowAlert = isShowAlert }
        // Tab 0 mixes trips, idles and load events, plus stoppages when enabled; tab 1 lists
        // trips, tab 2 idles and tab 3 stoppages. Flags, alerts, inactive periods and tolls appear
        // in no tab, and any other tab gives an empty list.
        when (tabPos) {
            0 -> {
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
        // Each call adds one point to the short trail or starts it. After more than 2000
        // additions, its points move into mActualPolyline, or become it when none exists, and a
        // new short trail starts at pos. The recursive call sees smoothIndex 0 and a null line, so
        // it only creates the new trail.
        if (mSmoothPolyline != null) {
            updatePolyLinePoint(pos, mSmoothPolyline!!)
            smoothIndex++
        } else {
            mSmoothPolyline = addPolyLine(polylinePlayColor, 9, arrayListOf(pos))
        }

        // Move the accumulated smooth points into the actual polyline and start a new smooth one
        if (smoothIndex > 2000) {
            if (mActualPolyline != null) {
                val points = getPolyLinePoints(mSmoothPolyline!!)
                removePolyline(mSmoothPolyline!!)
                updatePolyLinePoints(points, mActualPolyline!!)
                smoothIndex = 0
                mSmoothPolyline = null
                updateSmoothPolyline(pos)
            } else {
                val points = getPolyLinePoints(mSmoothPolyline!!)
                removePolyline(mSmoothPolyline!!)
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
        // Each image link becomes an ImagePathItem with its file name and URL, and the gallery
        // dialog is constructed with that list; nothing else is done with the instance here.
        val imgList = ArrayList<ImagePathItem>()
        for (item in currentPlaybackModel.imageLink) {
            val imagePathItem = ImagePathItem()
            imagePathItem.fileName = item.fileName
            imagePathItem.fileLink = item.fileUrl
            imgList.add(imagePathItem)
        }

        MaintenanceDetailGalleryBottomSheetDialog(this, imgList)
    }

    override fun onDestroy() {
        // The timer is stopped so no tick touches views after destruction, and the result launcher
        // is unregistered.
        stopPlayBack()
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }

    companion object {

        /**
         * Set in onCreate by every new instance. Reading it before any instance has been created
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: PlaybackActivity

        private const val ANCHOR_MARKER = 0.5f
        private const val POLYLINE_WIDTH = 6
        private const val POLYLINE_PLAY_WIDTH = 9
        private const val BOUND_PADDING = 150
    }

}
