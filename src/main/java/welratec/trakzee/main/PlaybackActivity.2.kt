package welratec.trakzee.main

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import java.util.Hashtable
import welratec.trakzee.R
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.PlayPathItem
import welratec.trakzee.models.PlaybackSettingItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.viewmodel.PlaybackViewModel
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

@Suppress("NAME_SHADOWING")
class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(),
    View.OnClickListener, DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback, SeekBar.OnSeekBarChangeListener,
    PlaybackTripAdapter.PlaybackTripClickListener, TabLayout.OnTabSelectedListener {

    private lateinit var mPlaybackViewModel: PlaybackViewModel
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var alPath:ArrayList<PlayPathItem> = ArrayList()
    internal var alMarkerDetail:ArrayList<PlayBackMarkerDetail<*>> = ArrayList()
    private var alDataPointMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = ArrayList()

    private var alMarker:ArrayList<Pair<Any, Any?>> = ArrayList()
    private var alAlertMarker:ArrayList<Pair<Any, Any?>> = ArrayList()
    private var alIdleMarker:ArrayList<Pair<Any, Any?>> = ArrayList()
    private var alPolyLine:ArrayList<Any> = ArrayList()

    private lateinit var mPlaybackSettingItem: PlaybackSettingItem

    private var mVehicleId = 0
    private var imeiNo = 0L
    private var polylinePlayColor = 0
    internal var mVehicleType: String? = null
    private var mvehicleNo = ""
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null
    private var showToolTip = false
    private var bOverSpeedGreater:Boolean = true
    private var isApplySpeed:Boolean = true
    private var iOverSpeed = 0
    private var mTempOverSpeed = 0
    private var iStoppageGreaterThen = 0
    private var selectionPosition = 1
    private var iIdleGreaterThen = 0
    private var iPlaySpeed:Long = 250
    private var isPaused = false
    internal var mSpeedUnit = "km/h"
    private var isFromTripDetail = false
    private var isShowStoppage = true
    private var isShowAlert = true
    private var isShowRoute = true
    private var isShowDataPoints = true
    private var isShowIdle = true
    private var isShowInactive = true
    private var isShowToll = true
    private var isShowLoad = true

    private var alLatLng: ArrayList<LatLng>? = null

    private var alTimelineData: ArrayList<PlayBackMarkerDetail<*>>? = null
    private var htDateWiseTripData: Hashtable<String, TripWisePlaybackItem.HeaderValues?>? = null

    internal lateinit var tripWisePlaybackAdapter: PlaybackTripAdapter
    private lateinit var dialogPlaybackSettings: DialogPlaybackSettings
    private var typeBean: Pair<Boolean,MapTypeBean?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        polylinePlayColor = ContextCompat.getColor(applicationContext, R.color.batteryUsageRunning)

        // From API 30 the status bar is hidden through the insets controller; older versions fall
        // back to the deprecated fullscreen window flag.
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
        // The static instance is set before the intent is read, so code reaching
        // PlaybackActivity.instance sees this activity once onCreate has run this far.
        instance = this

        intent?.let {
            this.mVehicleId = it.getIntExtra("vehicleId", 0)
            this.imeiNo = it.getLongExtra("imeiNo", 0L)
            this.mVehicleType = it.getStringExtra("vehicleType")
            this.mvehicleNo = it.getStringExtra("vehicleNo") ?: ""
            this.mSpeedUnit = it.getStringExtra("speedUnit") ?: getString(R.string.km_hrs)
            // Missing "to" or "from" extras default to 0, which sets the range to the epoch start.
            this.calTo.timeInMillis = it.getLongExtra("to", 0L)
            this.calFrom.timeInMillis = it.getLongExtra("from", 0L)
            binding.layPlaybackStoppage.panelVehicleToolbar.tvVehicleName.text = mvehicleNo
            binding.panelVehicleToolbar.tvVehicleName.text = mvehicleNo
            // Called after both calendar values are set, so the date text reflects the intent
            // range.
            setPlaybackDateRangeText()
            selectionPosition = it.getIntExtra("datePosition", 1)
            isFromTripDetail = it.getBooleanExtra("fromTripDetail", false)
            // The tooltip model is read only when not opened from trip detail; in that case
            // singleVehicleOptionItem stays null.
            if (!isFromTripDetail) {
                // API 33 added the typed getSerializableExtra; older versions use a safe cast,
                // which yields null for a missing or mismatched extra.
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
            // Date arrows are hidden for trip detail, where the range comes fixed from the caller.
            binding.panelPlaybackBottomSheet.ivStartDateTimeArrow.visibility =
                if (isFromTripDetail) View.GONE else View.VISIBLE
            binding.panelPlaybackBottomSheet.ivEndDateTimeArrow.visibility =
                if (isFromTripDetail) View.GONE else View.VISIBLE
        }

        // Applied once at startup so layout follows the current orientation even without a real
        // configuration change.
        onConfigurationChanged(resources.configuration)
        VTSApplication.instance.activity = this@PlaybackActivity
        alLatLng = arrayListOf()

        // The label button shows when any of alert, inactive, idle or stoppage is enabled; all
        // four are still at their defaults here, before the JSON settings are parsed.
        binding.btnShowLabel.visibility = if (isShowAlert || isShowInactive || isShowIdle || isShowStoppage) View.VISIBLE else View.GONE
        showHideAreaCalculation()
        alPath = arrayListOf()
        alMarkerDetail = arrayListOf()
        alDataPointMarkerDetail = arrayListOf()
        alMarker = arrayListOf()
        alAlertMarker = arrayListOf()
        alIdleMarker = arrayListOf()
        alPolyLine = arrayListOf()
        htDateWiseTripData = Hashtable()
        alTimelineData = arrayListOf()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.panelPlaybackBottomSheet.panelMain)
        bottomSheetBehavior?.addBottomSheetCallback(BottomSheetCallback())

        // The adapter receives mSpeedUnit after the intent has set it, so trip rows use the passed
        // unit.
        tripWisePlaybackAdapter = PlaybackTripAdapter(this, this, mSpeedUnit)
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.layoutManager = LinearLayoutManager(this)
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.adapter = tripWisePlaybackAdapter

        // Posted so the sheet has been laid out; peekHeight and tooltip height are only meaningful
        // after measurement, and the peek height becomes bottom padding.
        binding.panelPlaybackBottomSheet.panelBottomSheet.post {
            tooltipHeightChanges(resources.configuration)
            bottomSheetBehavior?.let { setPadding(0, 0, 0, it.peekHeight) }
        }

        // The dialog is built after the intent has been read, so it gets the same speed unit as
        // the adapter.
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
        binding.panelVehicleToolbar.ivSetting.setOnClickListener(this)

        binding.btnAreaMeasurement.setOnClickListener(this)
        binding.btnShowLabel.setOnClickListener(this)
        binding.layMapButtons.btnMapType.setOnClickListener(this)
        binding.layMapButtons.btnMapLayer.setOnClickListener(this)

        initializeStickyHeader()

        binding.layPlaybackStoppage.panelVehicleToolbar.btnBack.setOnClickListener { onClickToolbarBackIcon() }

        // The raw settings JSON goes to the view model before parsing; the fields below start at
        // their declared defaults and are overwritten only for keys that are present.
        mPlaybackViewModel.mPlaybackConfigJSON = helper.playBackSettingJson
        val jsonObject = JsonParser.parseString(helper.playBackSettingJson).asJsonObject
        // Stoppage threshold is read only when "show_stoppage" exists, so a "stoppage" value
        // without that key is ignored and iStoppageGreaterThen stays 0.
        if (jsonObject.has("show_stoppage")) {
            isShowStoppage = jsonObject["show_stoppage"].asBoolean
            mPlaybackSettingItem.showStoppage = isShowStoppage
            if (jsonObject.has("stoppage")) {
                iStoppageGreaterThen = jsonObject["stoppage"].asInt
                mPlaybackSettingItem.stoppage = iStoppageGreaterThen
            }
        }
        // Speed, speed type and the mTempOverSpeed copy are read only under "apply_speed"; without
        // it isApplySpeed stays true and iOverSpeed stays 0.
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
                // Any speed_type other than 0 means "greater than"; for example 1 or 2 both set
                // bOverSpeedGreater true.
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
            // Idle threshold is nested under "show_idle" in the same way as stoppage.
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
        // Publishing happens once, after every key has been applied, so observers see the complete
        // parsed settings rather than a partial item.
        mPlaybackViewModel.mPlaybackUserSettingItem.value = mPlaybackSettingItem

        binding.panelPlaybackBottomSheet.tabTripStatus.addOnTabSelectedListener(this)

        // Changing speed stops playback and restarts it only while isPaused is set, so the new
        // interval takes effect without resuming a stopped session.
        binding.layPlaybackController.panelSpeedControl.setOnSpeedClick { speed ->
            iPlaySpeed = speed
            stopPlayBack()
            if (isPaused) { startPlayBack() }
            // Logged as the speed with an X suffix, for example 250 becomes "250X".
            logFirebaseAppFeaturesEvent("playback_speed", "${iPlaySpeed}X")
        }

        typeBean = isMapTypeAvailable()
        // The non-null assertion relies on isMapTypeAvailable returning a pair; the layer button
        // shows only when its first value is true.
        binding.layMapButtons.btnMapLayer.visibility = if (typeBean!!.first) View.VISIBLE else View.GONE
    }

    companion object {
        lateinit var instance: PlaybackActivity
    }
}
