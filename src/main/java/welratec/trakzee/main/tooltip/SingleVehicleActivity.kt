/*
 * Shows one tracked vehicle on the map and keeps its marker, toolbar, tooltip panels and option
 * list current. onCreate reads the vehicle from the intent, builds the adapters and map buttons,
 * fetches the option list once and starts a timer whose ticks fetch the tooltip. onBaseMapReady
 * draws the marker, can load today's trip and opens MQTT. From then on, positions reach
 * updateVehiclePosition from onNewMessageReceived, or from setTooltipData while no MQTT helper
 * exists. Both the options and the tooltip responses rebuild the option list through setOptions.
 * onOptionClick sends each choice first by fixed id, then by lowercased image name, to the
 * matching screen.
 */
package welratec.trakzee.main.tooltip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.SingleVehicleOptionAdapter
import welratec.trakzee.adapter.tooltip.TooltipDigitalPortAdapter
import welratec.trakzee.adapter.tooltip.TooltipLocationOptionAdapter
import welratec.trakzee.adapter.tooltip.TooltipMultipleInfoWidgetAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivitySingleVehicleBinding
import welratec.trakzee.databinding.LayTooltipMultipleInfoBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.LocationShareSettings
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.main.AreaMeasurementActivity
import welratec.trakzee.main.BootActivity
import welratec.trakzee.main.BuzzerActivity
import welratec.trakzee.main.ElockHistoryActivity
import welratec.trakzee.main.ImmobilizeActivity
import welratec.trakzee.main.OBDParameterActivity
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.main.SOCActivity
import welratec.trakzee.main.ShareLocationActivity
import welratec.trakzee.main.TPMSActivity
import welratec.trakzee.main.TimeLineWidgetActivity
import welratec.trakzee.main.TooltipTrailerWidgetDetailActivity
import welratec.trakzee.main.TooltipWidgetDetailActivity
import welratec.trakzee.main.findnearby.FindNearByActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamRecordActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamSnapshotActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamVideoActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoSnapshotActivity
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.trakzee.main.livecamera.twog_fourg.Live2g4gImagesActivity
import welratec.trakzee.main.singlevehicle.EyeBeaconLiveDataActivity
import welratec.trakzee.main.singlevehicle.ObjectModeChangeActivity
import welratec.trakzee.models.ImmobilizeType
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.models.MqttInfo
import welratec.trakzee.models.MqttLiveData
import welratec.trakzee.models.OptionMenuItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.models.VehicleInfo
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.schedulecommand.SendCommandHistoryActivity
import welratec.trakzee.util.MqttHelper
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.PopUpMenu

/**
 * One vehicle on the map, opened from live tracking with the vehicle's LiveTrackingModel
 * ("openTooltipModel"). The marker follows the vehicle: by MQTT when the login enabled it, else by
 * asking for the tooltip again every 30 s. The tooltip shows the vehicle's state, location,
 * sensors and widgets; today's trip is drawn with its idle, stop and inactive points. The map
 * buttons and the options list open the vehicle's screens (commands, cameras, parameters,
 * playback, timeline and the others the server offers for it).
 */
class SingleVehicleActivity :
    BaseMapActivity<ActivitySingleVehicleBinding>(ActivitySingleVehicleBinding::inflate),
    MqttHelper.OnConnectionCallback,
    TooltipMultipleInfoWidgetAdapter.OnTooltipMultiInfoWidgetClickListener,
    TooltipLocationOptionAdapter.OnLocationOptionClickListener {

    /**
     * Set in onCreate from the intent extra and read by nearly every handler for the vehicle id
     * and number, so nothing here may run before onCreate has assigned it.
     */
    private lateinit var liveTrackingModel: LiveTrackingModel
    /**
     * Its mElapsedTime ticks drive the tooltip refresh observed in onCreate.
     */
    private lateinit var mTimerViewModel: TimerViewModel
    /**
     * Serves the job share link: onJobWidgetShareClick asks it, and onCreate observes shareJobItem
     * for the answer.
     */
    private lateinit var mMainViewModel: MainViewModel
    /**
     * Set in onBaseMapReady; until then setTooltipData keeps the vehicle's state but does not
     * touch the marker, which has no map to go on.
     */
    private var isMapReady = false

    /* The vehicle's tooltip and the options the server offers for it */
    var tooltipBean: TooltipBean? = null
    /**
     * Null until getTooltipOptions answers. It supplies the server's options, the command config,
     * the camera type and the immobilize types, so those screens fall back to defaults while it is
     * null.
     */
    private var singleVehicleOptionItem: SingleVehicleOptionItem? = null

    /**
     * Handle returned by addMarker and given back to changeMarkerPosition. It stays null until the
     * map is ready and a position is known; updateVehiclePosition creates it then.
     */
    private var vehicleMarker: Any? = null
    /**
     * Last known position: seeded from the intent, then replaced by MQTT or tooltip updates. The
     * locate button and the follow option centre the camera on it.
     */
    var currentPosition: LatLng? = null
    /**
     * Rotation and status of the marker icon, taken from the intent first. Later they come from
     * MQTT, or from the tooltip when no MQTT helper exists.
     */
    private var vehicleAngle = 0f
    private var vehicleStatus = ""

    /* While true the camera stays on the vehicle as it moves */
    private var isFollow = true
    /**
     * Non-null while a connection is open or being opened. connectMqtt uses this to avoid opening
     * a second one, and setTooltipData uses it to decide whether the tooltip may move the marker.
     */
    private var mqttHelper: MqttHelper? = null

    /* Today's trip */
    var tripWisePlaybackItem: TripWisePlaybackItem? = null
    /**
     * Read by placePolylineOnMap and copied into Constants.playbackPath for area measurement.
     * Nothing in this class adds to it; it is public so other code can fill it.
     */
    val alPlaybackTripPath = ArrayList<TripWisePlaybackItem.Trip.Path>()
    /**
     * Handles of the idle, stoppage and inactive markers; they are only appended here and never
     * removed.
     */
    private val alTripMarker = ArrayList<Any>()
    /**
     * Kept so placePolylineOnMap can remove the old line first; repeated draws then leave a single
     * path on the map.
     */
    private var tripPolyline: Any? = null

    /**
     * Created in initAdapters, which onCreate calls before any request is sent; setTooltipData and
     * setOptions would throw on these lateinit fields if run earlier.
     */
    private lateinit var mOptionAdapter: SingleVehicleOptionAdapter
    private lateinit var mDigitalPortAdapter: TooltipDigitalPortAdapter
    private lateinit var mLocationOptionAdapter: TooltipLocationOptionAdapter
    private lateinit var mWidgetAdapter: TooltipMultipleInfoWidgetAdapter

    // The map host of activity_single_vehicle is map_container (its binding field is mapContainer).
    override fun getMapLayoutResId(): Int = R.id.map_container

    /**
     * The order matters: the vehicle fields are seeded and the adapters built before the timer and
     * the options request start, so every response finds its views ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed extra makes this cast throw, and the screen fails to
        // open.
        liveTrackingModel = intent.getSerializableExtra("openTooltipModel") as LiveTrackingModel
        // Seeding position, angle and status lets onBaseMapReady draw the marker at once, before
        // any tooltip or MQTT message arrives.
        currentPosition = liveTrackingModel.position
        vehicleAngle = liveTrackingModel.angle.toFloat()
        vehicleStatus = liveTrackingModel.vehicleStatus
        // Both view models are scoped to this activity, so the timer and the share result outlive
        // a configuration change of the same screen.
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        binding.panelVehicleToolbar.btnBack.setOnClickListener { finish() }
        binding.panelVehicleToolbar.tvVehicleName.text = liveTrackingModel.vehicleNumber
        binding.panelVehicleToolbar.tvLastUpdatedDataTime.text = liveTrackingModel.insertedTime
        binding.panelCustomizeTooltip.panelVehicleInfo.tvVehicleLocation.text = liveTrackingModel.location
        // The intent's vehicle type gives the first icon; updateVehiclePosition later prefers the
        // type from the tooltip.
        setVehicleImage(liveTrackingModel.vehicleType.orEmpty(), vehicleStatus)
        initAdapters()
        initMapButtons()

        binding.btnPlayback.setOnClickListener { openPlayback() }
        // Copies the location currently shown. That text is last set by the intent, an MQTT
        // message or the tooltip, whichever came last.
        binding.panelCustomizeTooltip.panelVehicleInfo.ivCopyLocation.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    liveTrackingModel.vehicleNumber,
                    binding.panelCustomizeTooltip.panelVehicleInfo.tvVehicleLocation.text
                )
            )
        }

        // Seeding 0 asks for the tooltip at once; later ticks refresh it while MQTT is off.
        mTimerViewModel.mElapsedTime.value = 0
        // Setting the value back to null consumes the tick: LiveData calls this observer again
        // with null, and the check skips it. Offline ticks fetch nothing and leave the value set
        // until the next tick replaces it.
        mTimerViewModel.mElapsedTime.observe(this) {
            if (it != null && isInternetAvailable()) {
                getTooltipData()
                mTimerViewModel.mElapsedTime.value = null
            }
        }
        // TIME_INTERVAL_TOOLTIP is 30000 ms, the refresh interval of the tooltip.
        mTimerViewModel.startTimer(0, TIME_INTERVAL_TOOLTIP)
        // The option list is fetched once per screen; the timer refreshes only the tooltip.
        getTooltipOptions()

        // Hides the loading view that onJobWidgetShareClick showed. On success the link is sent
        // through the system chooser, with the vehicle number as its title; on error a toast
        // appears; other states are ignored.
        mMainViewModel.shareJobItem.observe(this) {
            hideLoading()
            when (it) {
                is Result.Success -> startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, it.data.link),
                        liveTrackingModel.vehicleNumber
                    )
                )
                is Result.Error -> it.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    private fun initAdapters() {
        mOptionAdapter = SingleVehicleOptionAdapter(this)
        binding.panelVehicleOptions.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.panelVehicleOptions.rvOptions.adapter = mOptionAdapter
        // Every row of the option list goes through the same onOptionClick dispatch as the
        // more-options dialog.
        mOptionAdapter.onItemClick = { _, item -> onOptionClick(item) }

        mDigitalPortAdapter = TooltipDigitalPortAdapter(this)
        binding.panelCustomizeTooltip.panelVehicleInfo.rvDigitalPort.adapter = mDigitalPortAdapter

        // The second argument is this activity as OnLocationOptionClickListener, which receives
        // onLocationOptionClick.
        mLocationOptionAdapter = TooltipLocationOptionAdapter(this, this)
        binding.panelCustomizeTooltip.panelVehicleInfo.rvLocationOptions.adapter = mLocationOptionAdapter

        // The tooltip's widgets are listed below the vehicle information.
        val widgetBinding = LayTooltipMultipleInfoBinding.inflate(
            LayoutInflater.from(this),
            binding.panelCustomizeTooltip.panelTooltip,
            true
        )
        // The job's checkpoints are not loaded here, so the job panel stays hidden.
        binding.panelCustomizeTooltip.panelJobDetail.root.visibility = View.GONE
        // The listener is this activity, which handles both widget clicks and job-share clicks.
        mWidgetAdapter = TooltipMultipleInfoWidgetAdapter(this, this)
        widgetBinding.rvMultiInfoWidgetData.layoutManager = LinearLayoutManager(this)
        widgetBinding.rvMultiInfoWidgetData.adapter = mWidgetAdapter
    }

    private fun initMapButtons() {
        val mapButtons = binding.panelMapButtons
        // The pair's first value sets whether the layer button shows; its second is handed to
        // openMapStyle.
        val mapType = isMapTypeAvailable()
        mapButtons.btnMapLayer.isVisible = mapType.first
        mapButtons.btnMapLayer.setOnClickListener { openMapStyle(mapType.second) }
        // Another map provider needs the screen built again.
        mapButtons.btnMapType.setOnClickListener {
            MapChangeSheet { recreate() }.show(supportFragmentManager, "MapChange")
        }
        // Turning follow back on makes later position updates keep the camera on the vehicle
        // again.
        mapButtons.btnLocateMeVehicle.setOnClickListener {
            isFollow = true
            currentPosition?.let { animateCameraWithZoom(it) }
        }
        mapButtons.btnShare.setOnClickListener {
            // Constants.isFromMultipleShareLocation is shared static state, so it is reset to the
            // single-vehicle case before the share screen opens.
            Constants.isFromMultipleShareLocation = false
            startActivity(
                Intent(this, ShareLocationActivity::class.java)
                    .putExtra(Constants.IS_FROM_MULTIPLE_VEHICLE, false)
                    .putExtra("vehicleId", liveTrackingModel.vehicleId)
                    .putExtra("vehicleNumber", liveTrackingModel.vehicleNumber)
            )
        }
        mapButtons.btnParking.setOnClickListener { updateParkingStatus() }
        // helper.parkingObjectId holds ids as strings, so the vehicle id is compared as text;
        // vehicle 42 matches the entry "42".
        setParkingImageBasedOnStatus(
            helper.parkingObjectId.contains(liveTrackingModel.vehicleId.toString())
        )
        // Hidden until a tooltip arrives whose info.isAllowImmobilize turns it on.
        mapButtons.btnImmobilize.visibility = View.GONE
        mapButtons.btnImmobilize.setOnClickListener { openCommandScreen(ImmobilizeActivity::class.java) }
        // Trip classification is not offered on this screen.
        mapButtons.btnTripClassification.visibility = View.GONE
        // isVisibleSendCommand is null until the tooltip has loaded its screen rights.
        mapButtons.btnMoreSetting.setOnClickListener {
            TooltipMoreOptionDialog(
                onItemClick = { onOptionClick(it) },
                isShowFollow = true,
                isShowMaintenance = false,
                isVisibleSendCommand = tooltipBean?.screenRights?.sendCommand
            ).show(supportFragmentManager, "TooltipMoreOption")
        }
    }

    /**
     * Runs once the base map exists. The marker, the today path and MQTT all need the map, so they
     * start here and not in onCreate.
     */
    override fun onBaseMapReady() {
        isMapReady = true
        setCheckMapType()
        // When the intent gave no position, no marker is drawn here; updateVehiclePosition creates
        // it on the first update.
        currentPosition?.let { position ->
            vehicleMarker = addMarker(position, getVehicleBitmap(), 0.5f, 0.5f, vehicleAngle)
            animateCameraWithZoom(position)
        }
        // A tap on the map stops following the vehicle until locate is pressed.
        setOnBaseMapClick { isFollow = false }
        // Today's path is loaded only when the showTodayPath setting is on.
        if (helper.showTodayPath) {
            getTodayTripData()
        }
        // MQTT starts only after the map is ready, because every message moves the marker through
        // updateVehiclePosition.
        connectMqtt()
    }

    /**
     * Live positions come over MQTT when the login enabled it; the tooltip timer keeps refreshing
     * the rest of the tooltip either way.
     */
    private fun connectMqtt() {
        // The early return keeps repeated calls, such as a reconnect, from opening a second
        // connection, and skips MQTT when the login did not enable it.
        if (!helper.isMqqttEnable || mqttHelper != null) return
        // When the stored JSON parses to null, MQTT is skipped and the tooltip timer alone moves
        // the marker.
        val mqttInfo = Gson().fromJson(helper.rabbitMqttInfo, MqttInfo::class.java) ?: return
        // The broker address is built as "host:port" from the stored settings, and the helper is
        // given this vehicle's id and this activity as its callback.
        mqttHelper = MqttHelper(
            this,
            "${mqttInfo.serverIp}:${mqttInfo.serverPort}",
            mqttInfo.username.orEmpty(),
            mqttInfo.password.orEmpty(),
            liveTrackingModel.vehicleId,
            this
        )
        mqttHelper?.connect()
    }

    /**
     * The helper is cleared first so connectMqtt can build a new one. A user disconnect or a
     * finishing screen does not reconnect, and while the helper is null the tooltip moves the
     * marker again.
     */
    override fun onConnectionLost(disconnectByUser: Boolean) {
        mqttHelper = null
        if (!disconnectByUser && !isFinishing) {
            connectMqtt()
        }
    }

    override fun onNewMessageReceived(response: MqttLiveData) {
        // Messages for any other vehicle id are dropped.
        if (response.id != liveTrackingModel.vehicleId) return
        // Status and angle are stored before the move, so the marker is redrawn with the new icon
        // and rotation.
        vehicleStatus = response.status
        vehicleAngle = response.angle
        updateVehiclePosition(LatLng(response.latlng.lat, response.latlng.lng))
        binding.tvSpeedValueTooltip.text = response.speed.toString()
        binding.panelCustomizeTooltip.panelVehicleInfo.tvVehicleLocation.text = response.loc
        binding.panelVehicleToolbar.tvSinceLastDataTime.text = response.statusSince
        // The message time is formatted by DateUtility's user-format method.
        binding.panelVehicleToolbar.tvLastUpdatedDataTime.text =
            DateUtility.getUserFormattedDateAndTime(this, response.timeInMillis)
    }

    /**
     * The one path that moves the vehicle, shared by MQTT and the tooltip: it stores the position,
     * refreshes the icons, moves or creates the marker and follows with the camera.
     */
    private fun updateVehiclePosition(position: LatLng) {
        currentPosition = position
        // The tooltip's vehicle type is preferred; the intent's type is the fallback until the
        // tooltip arrives.
        setVehicleImage(tooltipBean?.vehicleInfo?.vehicleType ?: liveTrackingModel.vehicleType.orEmpty(), vehicleStatus)
        val marker = vehicleMarker
        // The marker is created here when the map became ready without a starting position.
        if (marker == null) {
            vehicleMarker = addMarker(position, getVehicleBitmap(), 0.5f, 0.5f, vehicleAngle)
        } else {
            changeMarkerPosition(marker, position, getVehicleBitmap(), vehicleAngle)
        }
        // Off after a tap on the map; turned back on by locate or by the follow option.
        if (isFollow) {
            animateCameraWithObject(position)
        }
    }

    private fun getVehicleBitmap() = imageHelper.getVehicleIcon(
        this,
        helper.isLoadMarkerFromUrl,
        tooltipBean?.vehicleInfo?.vehicleType ?: liveTrackingModel.vehicleType.orEmpty(),
        vehicleStatus
    )

    /**
     * getVehicleListIcon returns a pair: a non-zero second value is a drawable resource id and
     * wins; otherwise the bitmap in first is shown.
     */
    private fun setVehicleImage(vehicleType: String, status: String) {
        val icon = imageHelper.getVehicleListIcon(this, helper.isLoadMarkerFromUrl, vehicleType, status)
        if (icon.second != 0) {
            binding.panelVehicleToolbar.ivVehicleImage.setImageResource(icon.second)
        } else {
            binding.panelVehicleToolbar.ivVehicleImage.setImageBitmap(icon.first)
        }
    }

    //region Tooltip

    private fun getTooltipData() {
        // Called from the timer observer. The request runs on the io scheduler and is answered on
        // the main thread; a response without data changes nothing.
        getRemote().getVehicleToolTipDataForMobile(
            BaseParameter.getJsonProperty(
                Pair(PARAM_USER_ID, helper.userId),
                Pair(PARAM_PROJECT_ID, helper.selectedProjectId),
                Pair(PARAM_VEHICLE_ID, liveTrackingModel.vehicleId)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<TooltipBean>>(this) {
                override fun onSuccess(response: ApiResponse<TooltipBean>) {
                    response.data?.let { setTooltipData(it) }
                }
            })
    }

    private fun getTooltipOptions() {
        getRemote().getTooltipOptions(
            BaseParameter.getJsonProperty(
                Pair(PARAM_USER_ID, helper.userId),
                Pair(PARAM_PROJECT_ID, helper.selectedProjectId),
                Pair(PARAM_VEHICLE_ID, liveTrackingModel.vehicleId)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<SingleVehicleOptionItem>>(this) {
                override fun onSuccess(response: ApiResponse<SingleVehicleOptionItem>) {
                    // Options and tooltip may arrive in either order, and each one rebuilds the
                    // list from whatever is known by then.
                    response.data?.let {
                        singleVehicleOptionItem = it
                        setOptions()
                    }
                }
            })
    }

    /**
     * Stores the tooltip for later clicks and fills the toolbar, the speed, the location and the
     * three lists from it.
     */
    private fun setTooltipData(bean: TooltipBean) {
        tooltipBean = bean
        bean.vehicleInfo?.let { info ->
            binding.panelVehicleToolbar.tvVehicleName.text = info.vehicleName ?: liveTrackingModel.vehicleNumber
            binding.panelVehicleToolbar.tvLastUpdatedDataTime.text = info.dataReceivedTime
            binding.panelVehicleToolbar.tvSinceLastDataTime.text = info.msgStatus
            // The distance and duration group shows only when tripDuration is non-empty.
            binding.panelVehicleToolbar.groupTotalDistance.isVisible = info.tripDuration.isNotEmpty()
            // For tripDistance 12.5 and distanceUnit "km" this shows "12.5 km".
            binding.panelVehicleToolbar.tvTotalDistance.text = "${info.tripDistance} ${info.distanceUnit}"
            binding.panelVehicleToolbar.tvTotalDuration.text = info.tripDuration
            binding.tvSpeedValueTooltip.text = info.speed.toString()
            binding.tvSpeedUnitTooltip.text = info.speedUnit
            binding.panelCustomizeTooltip.panelVehicleInfo.tvVehicleLocation.text = info.location
            binding.panelMapButtons.btnImmobilize.isVisible = info.isAllowImmobilize
            // Without MQTT the tooltip is what moves the vehicle.
            if (mqttHelper == null) {
                vehicleStatus = info.vehicleStatus
                vehicleAngle = info.angle
                // Before the map is ready the new state is kept, but the position is not;
                // currentPosition stays at the intent's value until a later update.
                if (isMapReady) {
                    updateVehiclePosition(info.position)
                }
            }
        }
        mDigitalPortAdapter.addItem(bean.sensorData ?: ArrayList())
        // Options whose isShowable equals "false" in any case are left out; any other value is
        // shown.
        mLocationOptionAdapter.addData(ArrayList(bean.options.filter { !it.isShowable.equals("false", true) }))
        mWidgetAdapter.addData(bean.widgetTooltipData ?: ArrayList())
        // The OBD, SOC and TPMS entries depend on this tooltip, so the option list is rebuilt.
        setOptions()
    }

    /**
     * The server's options for the vehicle, with its parameter screens added when the tooltip has
     * their data.
     */
    private fun setOptions() {
        // Combines the server's options with parameter entries made from the tooltip; with neither
        // present, the options panel is hidden.
        val options = ArrayList<OptionMenuItem>()
        singleVehicleOptionItem?.options?.let { options.addAll(it) }
        tooltipBean?.let { bean ->
            if (!bean.obdParameterData.isNullOrEmpty() || bean.obdData != null) {
                options.add(OptionMenuItem(OPTION_OBD, bean.obdData?.label ?: getString(R.string.obd_parameters), OPTION_KEY_OBD))
            }
            if (!bean.socData.isNullOrEmpty()) {
                // The label comes from the first SOC item, else the key "soc" is shown.
                options.add(OptionMenuItem(OPTION_SOC, bean.socData?.firstOrNull()?.label ?: OPTION_KEY_SOC, OPTION_KEY_SOC))
            }
            // Without a TPMS label, the key "tpms" is shown as the label.
            bean.tpmsData?.let {
                options.add(OptionMenuItem(OPTION_TPMS, it.label ?: OPTION_KEY_TPMS, OPTION_KEY_TPMS))
            }
        }
        // The list is cleared first, so rebuilding it after each response does not repeat entries.
        mOptionAdapter.clear()
        mOptionAdapter.addAll(options)
        binding.panelVehicleOptions.panelOptions.isVisible = options.isNotEmpty()
    }

    /**
     * The vehicle number is written into the clicked widget's data before it is handed to a detail
     * screen.
     */
    override fun onTooltipMultiInfoWidgetClick(widgetData: WidgetTooltipData) {
        widgetData.vehicleName = liveTrackingModel.vehicleNumber
        // The widget's key items decide between the trailer screen and the generic detail screen.
        val keys = widgetData.widgets.orEmpty().map { it.keyItem }
        when {
            // The eye-sensor category, id 117, is checked first, so such a widget opens the beacon
            // screen even if it holds a trailer key.
            widgetData.categoryId == EYE_SENSOR_CATEGORY_ID -> startActivity(
                Intent(this, EyeBeaconLiveDataActivity::class.java)
                    .putExtra("vehicleId", liveTrackingModel.vehicleId)
                    .putExtra("ObdParameterItem", tooltipBean)
            )
            // Any widget with a "trailer_name" key goes to the trailer detail screen; every other
            // widget goes to the generic one, with IMEI 0 when the tooltip is not loaded.
            keys.contains("trailer_name") -> startActivity(
                Intent(this, TooltipTrailerWidgetDetailActivity::class.java)
                    .putExtra("tooltipWidgetData", widgetData)
            )
            else -> startActivity(
                Intent(this, TooltipWidgetDetailActivity::class.java)
                    .putExtra("vehicle_id", liveTrackingModel.vehicleId)
                    .putExtra("vehicle_number", liveTrackingModel.vehicleNumber)
                    .putExtra("imeiNo", tooltipBean?.vehicleInfo?.imeiNo ?: 0L)
                    .putExtra("tooltipWidgetData", widgetData)
            )
        }
    }

    /**
     * Asks the server for a link to the running job; the link is then handed to any app that can
     * send text.
     */
    override fun onJobWidgetShareClick(widgetData: WidgetTooltipData, jobId: String) {
        if (isInternetAvailable()) {
            showLoading()
            // Only the vehicle id and job id are sent; the three middle arguments are empty
            // strings. The answer arrives through the shareJobItem observer set up in onCreate.
            mMainViewModel.getJobLink(liveTrackingModel.vehicleId.toString(), "", "", "", jobId)
        } else {
            openSettingDialog()
        }
    }

    override fun onLocationOptionClick(optionId: Int) {
        // The option is looked up by id in the current tooltip; nothing happens when the tooltip
        // is missing or the id is unknown.
        val option = tooltipBean?.options?.firstOrNull { it.id == optionId } ?: return
        // Rebuilt as an OptionMenuItem, so the tooltip's location options follow the same
        // image-name dispatch as the option list.
        onOptionClick(OptionMenuItem(option.id, option.name.orEmpty(), option.image.orEmpty()))
    }
    //endregion

    //region Options

    /**
     * Follow, widget settings and send command come from the more-options dialog by id; the
     * server's options are told apart by their image name.
     */
    private fun onOptionClick(item: OptionMenuItem) {
        // Any item whose id is 1, 19 or 20 is handled here whatever its image; the returns keep it
        // out of the image dispatch below.
        when (item.id) {
            OPTION_FOLLOW -> {
                // Toggles follow; when turning it on, the camera also zooms to the current
                // position.
                isFollow = !isFollow
                if (isFollow) currentPosition?.let { animateCameraWithZoom(it) }
                return
            }
            OPTION_WIDGET_SETTINGS -> {
                startActivity(Intent(this, TooltipWidgetArrangementActivity::class.java))
                return
            }
            OPTION_SEND_COMMAND -> {
                startActivity(
                    Intent(this, SendCommandHistoryActivity::class.java)
                        .putExtra("vehicleId", liveTrackingModel.vehicleId.toString())
                )
                return
            }
        }
        val vehicleInfo = tooltipBean?.vehicleInfo
        // The image is lowercased, so "Playback" and "playback" both match. The negative-id
        // parameter entries land here: OBD, id -1 with image "obd", opens OBDParameterActivity.
        when (item.image.lowercase()) {
            OPTION_KEY_PLAYBACK -> openPlayback()
            OPTION_KEY_BOOT -> openCommandScreen(BootActivity::class.java)
            OPTION_KEY_BUZZER -> openCommandScreen(BuzzerActivity::class.java)
            // Opens the same screen as the immobilize map button, with the same extras.
            OPTION_KEY_IMMOBILIZE -> openCommandScreen(ImmobilizeActivity::class.java)
            OPTION_KEY_TPMS -> startActivity(
                Intent(this, TPMSActivity::class.java).putExtra("vehicleId", liveTrackingModel.vehicleId)
            )
            OPTION_KEY_OBD -> startActivity(
                Intent(this, OBDParameterActivity::class.java)
                    .putExtra("ObdParameterItem", tooltipBean)
                    .putExtra("ObdParameterTitle", item.name)
            )
            OPTION_KEY_SOC -> startActivity(
                Intent(this, SOCActivity::class.java)
                    .putExtra("SOCItem", tooltipBean)
                    .putExtra("SOCTitle", item.name)
            )
            OPTION_KEY_ELOCK_HISTORY -> startActivity(
                Intent(this, ElockHistoryActivity::class.java)
                    .putExtra("vehicle_id", liveTrackingModel.vehicleId)
                    .putExtra("vehicle_number", liveTrackingModel.vehicleNumber)
            )
            OPTION_KEY_EYE_BEACON -> startActivity(
                Intent(this, EyeBeaconLiveDataActivity::class.java)
                    .putExtra("vehicleId", liveTrackingModel.vehicleId)
                    .putExtra("ObdParameterItem", tooltipBean)
            )
            OPTION_KEY_MODE_CHANGE -> startActivity(Intent(this, ObjectModeChangeActivity::class.java))
            OPTION_KEY_CAMERA -> openCameraMenu(vehicleInfo)
            OPTION_KEY_CAMERA_IMAGES -> startActivity(
                Intent(this, Live2g4gImagesActivity::class.java)
                    .putExtra("vehicleId", liveTrackingModel.vehicleId)
                    .putExtra("imeiNo", vehicleInfo?.imeiNo ?: 0L)
            )
            OPTION_KEY_VIDEO_PLAYBACK -> startActivity(
                Intent(this, PlaybackVideoChannelListActivity::class.java)
                    .putExtra("vehicleId", liveTrackingModel.vehicleId)
                    .putExtra("imeiNo", vehicleInfo?.imeiNo ?: 0L)
                    .putExtra("from", DateUtility.getFromDate().timeInMillis)
                    .putExtra("to", DateUtility.getToDate().timeInMillis)
                    .putExtra("toolTipModel", singleVehicleOptionItem)
            )
            OPTION_KEY_AREA_MEASUREMENT -> {
                // The path is copied into the static Constants.playbackPath, so the area screen
                // reads a snapshot that later changes here do not alter.
                Constants.playbackPath = ArrayList(alPlaybackTripPath)
                startActivity(Intent(this, AreaMeasurementActivity::class.java))
            }
            OPTION_KEY_TIMELINE -> startActivity(
                Intent(this, TimeLineWidgetActivity::class.java)
                    .putExtra("vehicleId", liveTrackingModel.vehicleId.toString())
            )
            OPTION_KEY_FIND_NEAR_BY -> startActivity(
                Intent(this, FindNearByActivity::class.java).putExtra("toolTipModel", tooltipBean)
            )
            // Reuses the share button's click handler, including its reset of the static flag.
            OPTION_KEY_SHARE -> binding.panelMapButtons.btnShare.performClick()
            else -> makeToast(getString(R.string.no_data_available))
        }
    }

    /**
     * Opens playback for the DateUtility from/to range with datePosition 1. The IMEI, vehicle type
     * and speed unit come from the tooltip, with 0, the intent's type and km_hrs as fallbacks.
     */
    private fun openPlayback() {
        startActivity(
            Intent(this, PlaybackActivity::class.java)
                .putExtra("vehicleId", liveTrackingModel.vehicleId)
                .putExtra("imeiNo", tooltipBean?.vehicleInfo?.imeiNo ?: 0L)
                .putExtra("vehicleType", tooltipBean?.vehicleInfo?.vehicleType ?: liveTrackingModel.vehicleType)
                .putExtra("vehicleNo", liveTrackingModel.vehicleNumber)
                .putExtra("speedUnit", tooltipBean?.vehicleInfo?.speedUnit ?: getString(R.string.km_hrs))
                .putExtra("from", DateUtility.getFromDate().timeInMillis)
                .putExtra("to", DateUtility.getToDate().timeInMillis)
                .putExtra("datePosition", 1)
                .putExtra("toolTipModel", singleVehicleOptionItem as Serializable?)
        )
    }

    /**
     * Boot, buzzer and immobilize take the vehicle and its IMEI; the command settings come from the
     * vehicle's options.
     */
    private fun openCommandScreen(activity: Class<*>) {
        // Without a loaded config, boot and immobilize default to true and security to false. The
        // IMEI and isBoot are sent as strings but the other flags as booleans, so receivers must
        // read each with the matching type.
        val configData = singleVehicleOptionItem?.configData
        startActivity(
            Intent(this, activity)
                .putExtra("imeiNo", (tooltipBean?.vehicleInfo?.imeiNo ?: 0L).toString())
                .putExtra("vehicleId", liveTrackingModel.vehicleId)
                .putExtra("vehicleNumber", liveTrackingModel.vehicleNumber)
                .putExtra("isBoot", (configData?.isBoot ?: true).toString())
                .putExtra("isImmobilize", configData?.isImmobilize ?: true)
                .putExtra("isSecurity", configData?.isSecurity ?: false)
                .putExtra("immobilizeTypeData", singleVehicleOptionItem?.immobilizeType ?: ArrayList<ImmobilizeType>())
        )
    }

    /**
     * Live video, snapshot and recording of the vehicle's camera: MDVR or dash cam screens by the
     * camera type.
     */
    private fun openCameraMenu(vehicleInfo: VehicleInfo?) {
        // The camera type is empty when no video data has loaded, so the check below fails and the
        // MDVR screens are chosen.
        val cameraType = singleVehicleOptionItem?.videoData?.cameraTypeName.orEmpty()
        val isDashCam = cameraType == LocationShareSettings.CameraType.DASHCAM.value
        // The menu is anchored at the end of the options list.
        val popup = PopUpMenu.showPopUpMenu(
            this,
            R.menu.menu_camera_option,
            binding.panelVehicleOptions.rvOptions,
            Gravity.END
        )
        // Recording is offered only for a dash cam.
        popup.menu.findItem(R.id.menu_recording).isVisible = isDashCam
        popup.setOnMenuItemClickListener { menuItem ->
            val cls: Class<*>? = when (menuItem.itemId) {
                R.id.menu_live -> if (isDashCam) DashCamVideoActivity::class.java else LiveVideoPortraitActivity::class.java
                R.id.menu_snap -> if (isDashCam) DashCamSnapshotActivity::class.java else LiveVideoSnapshotActivity::class.java
                R.id.menu_recording -> DashCamRecordActivity::class.java
                else -> null
            }
            cls?.let {
                startActivity(
                    Intent(this, it)
                        .putExtra("toolTipModel", singleVehicleOptionItem)
                        .putExtra("vehicleId", liveTrackingModel.vehicleId)
                        .putExtra("imeiNo", vehicleInfo?.imeiNo ?: 0L)
                        .putExtra("camera_type", cameraType)
                )
            }
            // Every menu click is reported as handled, including ids that open nothing.
            true
        }
    }
    //endregion

    //region Parking

    fun setParkingImageBasedOnStatus(isParked: Boolean) {
        // The icon is tinted with the running colour when parked and the theme font colour
        // otherwise.
        binding.panelMapButtons.ivParking.setColorFilter(
            ContextCompat.getColor(this, if (isParked) R.color.colorDashboardRunning else R.color.colorThemeFont)
        )
        // The tag records the shown state for updateParkingStatus, which reads it to decide what
        // to request.
        binding.panelMapButtons.btnParking.tag = isParked
    }

    /**
     * Turns the vehicle's parking mode over; the session keeps the parked vehicles.
     */
    private fun updateParkingStatus() {
        if (!isInternetAvailable()) {
            openSettingDialog()
            return
        }
        // A tag never set counts as not parked, and the request asks for the opposite state: a tag
        // of true gives isChecked false, which unparks.
        val isChecked = binding.panelMapButtons.btnParking.tag != true
        showLoading()
        getRemote().setParking(
            BaseParameter.getJsonProperty(
                Pair(PARAM_USER_ID, helper.userId),
                Pair(PARAM_VEHICLE_ID, liveTrackingModel.vehicleId),
                Pair(PARAM_PARKING_STATUS, isChecked)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject?>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject?>) {
                    // The button and the session list change only after the server accepts the
                    // request; a failed request leaves both as they were.
                    setParkingImageBasedOnStatus(isChecked)
                    // The stored list is copied, edited and assigned back so the helper keeps the
                    // new value; the id goes in as a string.
                    val list = ArrayList(helper.parkingObjectId)
                    if (isChecked) {
                        list.add(liveTrackingModel.vehicleId.toString())
                    } else {
                        list.remove(liveTrackingModel.vehicleId.toString())
                    }
                    helper.parkingObjectId = list
                }
            })
    }
    //endregion

    //region Today's trip

    private fun getTodayTripData() {
        // Asks for this vehicle's trips over DateUtility's from/to range; the result goes to
        // TodayTripDataObserver, which receives this activity.
        getRemote().getPlaybackTrip(
            helper.userId,
            liveTrackingModel.vehicleId,
            helper.selectedProjectId,
            DateUtility.getFromDate().timeInMillis,
            DateUtility.getToDate().timeInMillis,
            "true"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TodayTripDataObserver(this))
    }

    /**
     * The index is written into the idle's idleNo and drawn on its bitmap with the duration, so
     * the marker shows the idle's sequence number.
     */
    fun placeIdleMarker(idle: TripWisePlaybackItem.Trip.Idle, index: Int) {
        idle.idleNo = index.toString()
        alTripMarker.add(
            addMarker(idle.position(), imageHelper.getIdleBitmapImage(idle.idleNo, idle.duration), 0.5f, 0.5f)
        )
    }

    /**
     * The stoppage bitmap shows the index and the total duration; the handle is kept in
     * alTripMarker.
     */
    fun placeStoppageMarker(stoppage: TripWisePlaybackItem.Stoppage, index: Int) {
        alTripMarker.add(
            addMarker(
                stoppage.position(),
                imageHelper.getStoppageMap(index.toString(), stoppage.duration.totalDuration),
                0.5f,
                0.5f
            )
        )
    }

    /**
     * Same pattern for inactive spells: the index and duration are drawn on the marker image.
     */
    fun placeInactiveMarker(inactive: TripWisePlaybackItem.Inactive, index: Int) {
        alTripMarker.add(
            addMarker(
                inactive.position(),
                imageHelper.getInactiveBitmapImage(index.toString(), inactive.duration),
                0.5f,
                0.5f
            )
        )
    }

    /**
     * Today's path in the trip colour, under the vehicle marker.
     */
    fun placePolylineOnMap() {
        // The old line is removed before the path is drawn again, so only one trip line stays on
        // the map.
        tripPolyline?.let { removePolyline(it) }
        tripPolyline = addPolyLine(
            ContextCompat.getColor(this, R.color.report_path_color),
            TRIP_LINE_WIDTH,
            ArrayList(alPlaybackTripPath.map { LatLng(it.lat, it.lon) })
        )
    }
    //endregion

    override fun onDestroy() {
        // Disconnecting here stops MQTT work for a screen that is going away; onConnectionLost
        // does not reconnect once the activity is finishing.
        mqttHelper?.disconnect()
        mqttHelper = null
        super.onDestroy()
    }

    companion object {
        /**
         * Tooltip refresh interval of 30000 ms, that is 30 s.
         */
        private const val TIME_INTERVAL_TOOLTIP = 30000L
        /**
         * Width of today's trip polyline as passed to addPolyLine.
         */
        private const val TRIP_LINE_WIDTH = 6
        /**
         * Widget category id checked first in onTooltipMultiInfoWidgetClick.
         */
        private const val EYE_SENSOR_CATEGORY_ID = 117

        /**
         * JSON keys of the request bodies built by BaseParameter.getJsonProperty.
         */
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_PROJECT_ID = "project_id"
        private const val PARAM_VEHICLE_ID = "vehicle_id"
        private const val PARAM_PARKING_STATUS = "parking_status"

        /* Option ids of the more-options dialog, and of the parameter screens added here */
        private const val OPTION_FOLLOW = 1
        /**
         * The parameter entries use negative ids, so they cannot match the dialog ids 1, 19 and 20
         * and reach the image dispatch instead.
         */
        private const val OPTION_WIDGET_SETTINGS = 19
        private const val OPTION_SEND_COMMAND = 20
        private const val OPTION_OBD = -1
        private const val OPTION_SOC = -2
        private const val OPTION_TPMS = -3

        /* Image names of the server's options */
        private const val OPTION_KEY_PLAYBACK = "playback"
        private const val OPTION_KEY_BOOT = "boot"
        private const val OPTION_KEY_BUZZER = "buzzer"
        private const val OPTION_KEY_IMMOBILIZE = "immobilize"
        private const val OPTION_KEY_TPMS = "tpms"
        private const val OPTION_KEY_OBD = "obd"
        private const val OPTION_KEY_SOC = "soc"
        private const val OPTION_KEY_ELOCK_HISTORY = "elock_history"
        private const val OPTION_KEY_EYE_BEACON = "eye_beacon"
        private const val OPTION_KEY_MODE_CHANGE = "mode_change"
        private const val OPTION_KEY_CAMERA = "camera"
        private const val OPTION_KEY_CAMERA_IMAGES = "camera_images"
        private const val OPTION_KEY_VIDEO_PLAYBACK = "video_playback"
        private const val OPTION_KEY_AREA_MEASUREMENT = "area_measurement"
        private const val OPTION_KEY_TIMELINE = "timeline"
        private const val OPTION_KEY_FIND_NEAR_BY = "find_near_by"
        private const val OPTION_KEY_SHARE = "share"
    }
}
