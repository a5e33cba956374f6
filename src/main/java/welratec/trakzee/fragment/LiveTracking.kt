/*
 * Shows tracked vehicles on a Google or osmdroid map, and fetches new data each time the
 * TimerViewModel timer (started with a 30,000 ms interval) sets a value. The result goes from the
 * mLiveTrackingData observer into setVehicleOnMap. That method appends expired and suspended
 * objects, keeps a check state and heading for each vehicle, and hands everything to
 * FilterDialogLiveTracking, whose callback is this fragment. onFilterApply stores the checks, and
 * setVehicleByFilter narrows the vehicles by those checks and by the status picked in the status
 * row. placeMarkerOnVisibleRegion then draws clusters and moves the camera. The shared isZoom flag
 * makes the camera fit only once after a filter or status change, so later refreshes keep the
 * user's view.
 */
package welratec.trakzee.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import java.util.Hashtable
import java.util.Objects
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import org.osmdroid.views.MapView
import welratec.trakzee.R
import welratec.trakzee.adapter.AutoCompleteLiveTrackingAdapter
import welratec.trakzee.adapter.VehicleStatusFilterAdapter
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentLiveTrackingBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extension.safelyNavigate
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.ScreenRightsConstants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.extra.apilog.ApiLogUtility
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.main.AreaMeasurementActivity
import welratec.trakzee.main.ShareLocationActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.FilterLiveTrackingCheck
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.GeofenceViewModel
import welratec.trakzee.viewmodel.LocateMeViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.BaseMapFragment
import welratec.trakzee.widget.MapSettingsDialog
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.reportfilter.FilterDialogLiveTracking
import welratec.trakzee.widget.geofence.GeofenceInfoBottomSheetDialog

/**
 * Implements both dialog callback interfaces, so the filter dialog and the map settings dialog
 * report user choices straight back to this fragment.
 */
class LiveTracking : BaseMapFragment<FragmentLiveTrackingBinding>(FragmentLiveTrackingBinding::inflate),
    FilterDialogLiveTracking.FilterClickIntegration, MapSettingsDialog.ClickIntegration {
    /**
     * Holds the latest model for each vehicle id and is overwritten on each refresh;
     * setVehicleByFilter builds its lists from the keys of this table.
     */
    private lateinit var hashtableLive: Hashtable<Int, LiveTrackingModel>
    /**
     * Holds the vehicles that passed the check and status filters and is rebuilt on each
     * setVehicleByFilter call; its size decides whether markers are drawn and how the camera
     * moves.
     */
    private lateinit var alLiveTrackData: ArrayList<LiveTrackingModel>
    /**
     * Maps vehicle id to check state. New vehicles enter as checked, and existing entries keep
     * their check and only get a fresh status; onFilterApply replaces the whole table.
     */
    private var htSaveData = Hashtable<Int, FilterLiveTrackingCheck>()
    private var filterDialog: FilterDialogLiveTracking? = null
    private var adSearch: AutoCompleteLiveTrackingAdapter? = null
    /**
     * Passed to getCurrentLocation; the location button and the GPS observer set it true, and init
     * and onBaseMapReady set it false.
     */
    private var isAnimateOnCurrentLocation = false
    /**
     * False means the next marker placement fits the camera to the filtered vehicles;
     * placeMarkerOnVisibleRegion sets it true after that fit, so refreshes keep the current view
     * until a filter or status change resets it.
     */
    private var isZoom = false
    /**
     * Prevents overlapping requests: it is cleared when a fetch starts and set again when that
     * fetch's success or error arrives, so a tick during a pending request starts nothing.
     */
    private var isRepeatApiCall = true
    /**
     * Positions used to fit the camera bounds; in the status-specific branch NODATA vehicles are
     * left out of it.
     */
    private var alLatLng: ArrayList<LatLng>? = null
    private lateinit var locateMeViewModel: LocateMeViewModel
    /**
     * The previous position of each vehicle, compared with the new one to decide whether a heading
     * can be computed.
     */
    private lateinit var htLastLatLng: Hashtable<Int, LatLng>
    /**
     * The last heading of each vehicle, reused when the vehicle has not moved and reports angle 0.
     */
    private lateinit var htPrevAngle: Hashtable<Int, Int>
    /**
     * A copy of the filtered list, used as the marker source and as the search data.
     */
    private var trackingModels: ArrayList<LiveTrackingModel>? = null
    /**
     * The latest response, kept for the status counts shown in the status row, in tvCount and in
     * the filter dialog.
     */
    private var liveTrackingItems: LiveTrackingItems? = null
    internal var mapSettingsDialog: MapSettingsDialog? = null
    /**
     * Registered in a property initializer, because registerForActivityResult must run before the
     * fragment is created. If the permission is granted the location is fetched; if it is denied a
     * dialog pointing to settings is shown.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { it ->
            if (it) {
                getCurrentLocation(isAnimateOnCurrentLocation)
            } else {
                (requireActivity() as BaseActivity<*>).showMultipleButtonDialog(
                    getString(R.string.gps_location_permission),
                    getString(R.string.you_must_enable_current_location_permission),
                    getString(R.string.go_to_settings),
                    getString(R.string.cancel)
                )
            }
        }
    private lateinit var mTimerViewModel: TimerViewModel
    private lateinit var mMainViewModel: MainViewModel
    private var vehicleStatusFilterAdapter: VehicleStatusFilterAdapter? = null

    /**
     * VEHICLE_STATUS lives in the companion, so every instance of this screen shares it; init sets
     * it back to ALL.
     */
    companion object {
        private const val INITIAL_DELAY_INTERVAL: Long = 0
        /**
         * 30,000 ms, so the timer is asked for a tick every 30 seconds.
         */
        private const val TIME_INTERVAL_LIVE_TRACKING: Long = 30000
        private var VEHICLE_STATUS: EnumVehicleStatus = EnumVehicleStatus.ALL
    }

    override fun getFirebaseScreenName(): String = "live_tracking"

    override fun getMapLayoutResId(): Int = R.id.map_container

    /**
     * The order matters here. The view models must exist before init, which calls
     * getShareLocationRights on mMainViewModel. The elapsed time is set to 0 before it is
     * observed, so the first delivered value starts a fetch straight away.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        init()
        showLoading()
        mTimerViewModel.mElapsedTime.value = 0
        isZoom = false
        // Each non-null value starts at most one fetch, and the value is then reset to null. The
        // null that this re-emits fails the null check, so each tick is handled once.
        mTimerViewModel.mElapsedTime.observe(viewLifecycleOwner) {
            if (it != null && isInternetAvailable()) {
                if (isRepeatApiCall) {
                    ApiLogUtility.addLogData("getLiveTrackingData")
                    getLiveTrackingData()
                    isRepeatApiCall = false
                }
                mTimerViewModel.mElapsedTime.value = null
            }
        }
        mTimerViewModel.startTimer(
            INITIAL_DELAY_INTERVAL,
            TIME_INTERVAL_LIVE_TRACKING
        )

        // The share button is shown only when the response's is_share_location flag is true.
        mMainViewModel.mShareLocationRights.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                val isShareLocation = it.data.get("is_share_location").asBoolean
                binding.btnShare.isVisible = isShareLocation
            } else if (it is Result.Error) {
                makeToastForServerException(it, requireActivity())
            }
        }

        // isRepeatApiCall is restored on both success and error so the next tick can fetch again.
        // isFirstTime turns false after the first success, which changes the flag passed to
        // getLiveTrackingData.
        mMainViewModel.mLiveTrackingData.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    is Result.Success -> {
                        try {
                            isRepeatApiCall = true
                            isFirstTime = false
                            helper.setSubAction("From Tree")
                            setVehicleOnMap(it.data)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    is Result.Error -> {
                        isRepeatApiCall = true
                        makeToastForServerException(it, requireActivity())
                    }

                    else -> {}
                }
            }
        }
        // Flips the saved label setting, clears the drawn markers and asks for a fresh fetch
        // through onMarkerShowLabel, so markers come back with the new label setting.
        binding.btnShowLabel.setOnClickListener {
            helper.setShowLabel(!helper.isMarkerLabel())
            binding.fabShowMarker.isChecked = helper.isMarkerLabel()
            clearClusterItem()
            onMarkerShowLabel(helper.isMarkerLabel())
        }
    }

    /**
     * Sets up the vehicle search, the map type and style buttons and the status row. These are
     * bound here rather than in populateUI, so they only work once the options menu has been
     * created.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_live_tracking, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        val searchView: MySearchView =
            menu.findItem(R.id.menu_search).actionView as MySearchView
        searchView.maxWidth = Int.MAX_VALUE
        val searchAuto = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        // A threshold of 0 lets suggestions appear before any character is typed.
        searchAuto.threshold = 0
        searchAuto.setDropDownBackgroundResource(android.R.color.transparent)
        searchAuto.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        searchAuto.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        searchView.findViewById<View>(R.id.search_plate).background = null
        searchView.queryHint = requireActivity().getString(R.string.search)
        adSearch = AutoCompleteLiveTrackingAdapter(requireActivity())
        searchAuto.setAdapter(adSearch)
        // Converts 4.6 dp to pixels for the current density; at density 3.0 this is 13.8,
        // truncated to 13 px.
        val value =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.6F,requireActivity().resources.displayMetrics).toInt()
        searchAuto.dropDownVerticalOffset = value
        // Resets the drop-down to the full screen width each time its anchor view is laid out
        // again.
        searchView.findViewById<View>(searchAuto.dropDownAnchor)?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            searchAuto.dropDownWidth = this@LiveTracking.requireActivity().resources.displayMetrics.widthPixels
        }
        // Expired objects open the expiry dialog, suspended ones open the suspension dialog, and
        // all others open SingleVehicleActivity with the model as an extra. Marker clicks in
        // onBaseMapReady use the same three-way choice.
        searchAuto.setOnItemClickListener { _, _, position, _ ->
            Utility.hideKeyboard(requireActivity(), searchView)
            val vehicleItem = adSearch?.getItemAtPosition(position) as? LiveTrackingModel
            vehicleItem?.let {
                searchView.setQuery(it.vehicleNumber, true)
                if (it.isExpire) {
                    val title = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
                    Utility.showObjectExpiryDialog(requireActivity(), title, it.vehicleNumber, it.expireDate)
                } else if (it.isVehicleSuspend) {
                    Utility.showObjectSuspendedDialog(
                        requireActivity(),
                        getString(R.string.object_suspend), it.vehicleNumber
                    )
                } else {
                    startActivity(
                        Intent(requireActivity(), SingleVehicleActivity::class.java)
                            .putExtra("openTooltipModel", it as Serializable)
                    )
                }
            }
        }
        // Hides the other menu items when the search field opens; expanding or collapsing the
        // search item shows them again.
        searchView.setOnSearchClickListener {
            setItemsVisibility(menu, searchItem!!, false)
        }
        searchItem?.setOnActionExpandListener(object :
            MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                logFirebaseAppFeaturesEvent(
                    "live_tracking",
                    "live_tracking_search"
                )
                setItemsVisibility(menu, searchItem, true)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                setItemsVisibility(menu, searchItem, true)
                return true
            }
        })
        // The pair from isMapTypeAvailable is split: first controls whether the layer button is
        // visible, and second is passed to openMapStyle.
        val result = isMapTypeAvailable()
        binding.btnMapLayer.isVisible = result.first
        binding.btnMapType.setOnClickListener {
            val mapChangeSheet = MapChangeSheet(onMapChange = {
                getCurrentMapType()
            })
            mapChangeSheet.show(childFragmentManager, "MapChange")
        }
        binding.btnMapLayer.setOnClickListener { openMapStyle(result.second) }
        binding.rvObjectStatusFilter.layoutManager = LinearLayoutManager(requireActivity())
        vehicleStatusFilterAdapter = VehicleStatusFilterAdapter(requireActivity())
        vehicleStatusFilterAdapter!!.addAll(getStatusData())
        binding.rvObjectStatusFilter.adapter = vehicleStatusFilterAdapter
        // Both animations are single shared objects, so each use of slideUp replaces its listener,
        // and the end of that animation hides the row.
        val slideDown = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down)
        val slideUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        binding.btnStatusFilter.setOnClickListener {
            if (binding.rvObjectStatusFilter.visibility != View.VISIBLE) {
                binding.rvObjectStatusFilter.startAnimation(slideDown)
                binding.rvObjectStatusFilter.visibility = View.VISIBLE
            } else {
                binding.rvObjectStatusFilter.startAnimation(slideUp)
                slideUp.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.rvObjectStatusFilter.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        // Picking a status resets isZoom so the next placement refits the camera, and passes the
        // status to the filter dialog. It then rebuilds the list so that the status just picked
        // drops out of it.
        vehicleStatusFilterAdapter?.onItemClick = { _, data ->
            isZoom = false
            VEHICLE_STATUS = data
            setVehicleStatusAnalytics(VEHICLE_STATUS.name)
            filterDialog?.setFilterByVehicleStatus(VEHICLE_STATUS)
            vehicleStatusFilterAdapter?.clear()
            vehicleStatusFilterAdapter?.addAll(getStatusData())
            binding.rvObjectStatusFilter.startAnimation(slideUp)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.rvObjectStatusFilter.visibility = View.GONE
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Returns every status except the current one, for the selectable list. As a side effect it
     * paints the indicator and label for the current status; with ALL selected, for example, the
     * list holds every other enum value.
     */
    private fun getStatusData(): ArrayList<EnumVehicleStatus> {
        val data = ArrayList<EnumVehicleStatus>()
        EnumVehicleStatus.values().forEach {
            if (VEHICLE_STATUS != it) data.add(it)
        }
        val myDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_circle_stroke)
        // The tint comes from the adapter's colour for the current status, or from colorThemeFont
        // if the adapter is not set.
        myDrawable?.let { drawable ->
            drawable.setTint(
                ContextCompat.getColor(
                    requireActivity(),
                    vehicleStatusFilterAdapter?.getColor(VEHICLE_STATUS) ?: R.color.colorThemeFont
                )
            )
            binding.ivStatus.background = drawable
        }
        binding.tvName.text = VEHICLE_STATUS.getStatusLabel(requireContext())
        return data
    }

    /**
     * Compares by identity, so only the given item keeps its visibility.
     */
    private fun setItemsVisibility(menu: Menu, exception: MenuItem, visible: Boolean) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item !== exception) {
                item.isVisible = visible
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                logFirebaseAppFeaturesEvent(
                    "live_tracking",
                    "live_tracking_filter"
                )
                filterDialog?.show()
            }
            R.id.menu_more -> {
                // Reads the checked geofence id on the io scheduler. On the main thread it then
                // observes all geofence details, passes each emitted list with that id to
                // GeofenceFilterAction, and shows the map settings dialog.
                Observable.fromCallable {
                    appDatabase.getGeofenceDetailDao().getCheckedGeofenceId()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { checkedGeofenceId ->
                        appDatabase.getGeofenceDetailDao().getAllGeofenceDetail().observe(viewLifecycleOwner) { list ->
                            GeofenceFilterAction(checkedGeofenceId, this@LiveTracking)(list)
                        }
                        mapSettingsDialog?.show()
                    }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Resets the state of this screen. It runs from populateUI after the view models are created,
     * because it calls mMainViewModel.
     */
    fun init() {
        filterDialog = null
        VEHICLE_STATUS = EnumVehicleStatus.ALL
        initializeMap()
        hashtableLive = Hashtable()
        htSaveData = Hashtable()
        alLiveTrackData = ArrayList()
        trackingModels = ArrayList()
        htLastLatLng = Hashtable()
        htPrevAngle = Hashtable()
        mMainViewModel.getShareLocationRights()

        // The second value of the ADD_GEOFENCE rights pair is given to the dialog; the same value
        // decides in onBaseMapReady whether geofences are drawn.
        mapSettingsDialog = MapSettingsDialog(
            requireActivity(), R.style.FullScreenDialogFilter,
            isScreenModifyView(ScreenRightsConstants.ADD_GEOFENCE).second
        )
        mapSettingsDialog?.setClickIntegration(this)
        // The view model is scoped to the activity, so its GPS state outlives this screen; setting
        // it to false means the first value the observer receives does not move to the user's
        // location.
        locateMeViewModel = ViewModelProvider(requireActivity())[LocateMeViewModel::class.java]
        locateMeViewModel.isGpsEnabled.value = false
        binding.fabShowMarker.isChecked = helper.isMarkerLabel()
        isAnimateOnCurrentLocation = false
        binding.btnCurrentLocation.setOnClickListener {
            logFirebaseAppFeaturesEvent(
                "live_tracking",
                "live_tracking_current_location"
            )
            isAnimateOnCurrentLocation = true
            getCurrentLocationValidation()
        }
    }

    /**
     * If the map provider or map type differs from the one this screen was built with, the screen
     * is rebuilt by popping and navigating again. The new selection is then recorded so the check
     * passes next time.
     */
    override fun onResume() {
        super.onResume()
        if (getSelectedMap() != VTSApplication.getInstance().mapProvider ||
            getSelectedMapType() != helper.getMapTypePosition()
        ) {
            reOpenScreen()
            setSelectedMap(VTSApplication.getInstance().mapProvider)
            setSelectedMapType(helper.getMapTypePosition())
        }
    }

    fun reOpenScreen() {
        findNavController().popBackStack()
        findNavController().safelyNavigate(R.id.liveTracking)
    }

    /**
     * Runs after a filter change: it pushes the current checks and data to the dialog and redraws
     * with a camera refit.
     */
    private fun setFilterAndMapData() {
        isZoom = false
        filterDialog?.updateStatus(htSaveData, liveTrackingItems)
        setVehicleByFilter()
    }

    /**
     * Rebuilds alLiveTrackData and alLatLng from hashtableLive, then draws. With ALL selected, a
     * vehicle is kept when its check exists and is on; for any other status its status string must
     * also equal the selected statusName.
     */
    private fun setVehicleByFilter() {
        try {
            Log.e("vehicleFilter", "vehicleFilter")
            liveTrackingItems?.let {
                vehicleStatusFilterAdapter?.addCountData(it)
                // The count text for the selected status comes from the latest response.
                binding.tvCount.text = it.getVehicleCountByStatus(VEHICLE_STATUS)
            }
            if (alLatLng != null) {
                alLatLng?.clear()
            } else {
                alLatLng = ArrayList()
            }
            val set: Set<Int> = hashtableLive.keys
            alLiveTrackData.clear()
            for (integer in set) {
                val liveTrackingModel: LiveTrackingModel? = hashtableLive[integer]
                val filterCheck: FilterLiveTrackingCheck? = htSaveData[integer]
                if (VEHICLE_STATUS.statusName.equals("ALL", true)) {
                    if (filterCheck != null && filterCheck.isChecked) {
                        alLiveTrackData.add(liveTrackingModel!!)
                        alLatLng?.add(liveTrackingModel.position)
                    }
                } else {
                    if (liveTrackingModel != null && liveTrackingModel.vehicleStatus == VEHICLE_STATUS.statusName && filterCheck != null) {
                        if (filterCheck.isChecked) {
                            // NODATA vehicles are listed, but they are left out of the camera
                            // bounds.
                            if (VEHICLE_STATUS != EnumVehicleStatus.NODATA) {
                                alLatLng?.add(liveTrackingModel.position)
                            }
                            alLiveTrackData.add(liveTrackingModel)
                        }
                    }
                }
            }
            // When nothing is left, markers are cleared and the map zooms out once; the isZoom
            // guard stops later refreshes from zooming out again.
            if (alLiveTrackData.size > 0) {
                trackingModels?.let {
                    it.clear()
                    it.addAll(alLiveTrackData)
                }
                adSearch?.addSearchData(trackingModels!!)
                adSearch?.notifyDataSetChanged()
                placeMarkerOnVisibleRegion()
            } else {
                clearClusterItem()
                if (!isZoom){
                    isZoom = true
                    setMinimumZoom()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Passed to getLiveTrackingData until the first successful response arrives.
     */
    private var isFirstTime: Boolean = true
     /**
      * Only sends the request; the result arrives through the mLiveTrackingData observer in
      * populateUI.
      */
     fun getLiveTrackingData() {
        if (isInternetAvailable()) {
            mMainViewModel.getLiveTrackingData(isFirstTime)
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

    private fun setVehicleOnMap(response: LiveTrackingItems) {
        try {
            // The filter dialog is created on the first response, and init sets it back to null
            // each time the screen is built.
            if (filterDialog == null) {
                filterDialog = FilterDialogLiveTracking(requireActivity(), this)
            }
            liveTrackingItems = response
            // Each suspended object, and each unsuspended object with status 0, is appended as a
            // NODATA model, so it shows in search and in the filter list, while
            // placeMarkerOnVisibleRegion skips it. An expired object keeps its expiry date; a
            // suspended one gets an empty date and is never marked expired.
            for ((_, value) in Constants.objectExpiredHashMap) {
                val objectExpiryItem = value as ObjectExpiryItem
                val isSuspend = objectExpiryItem.isVehicleSuspend
                val isExpire = !isSuspend && objectExpiryItem.status == 0
                val expireDate = if (isExpire) objectExpiryItem.expiryDate else ""
                if (isExpire && !isSuspend || isSuspend) {
                    val model = LiveTrackingModel(
                        objectExpiryItem.vehicleId,
                        objectExpiryItem.vehicleNumber,
                        isExpire,
                        expireDate,
                        isSuspend,
                        "NODATA"
                    )
                    // Appends to the response itself, which is also stored in liveTrackingItems.
                    response.vehicleList.add(model)
                }
            }
        } catch (ex: Exception) {
            makeToast("error")
            ex.printStackTrace()
            return
        }
        try {
            for (item in response.vehicleList) {
                // For a known vehicle only the status changes, so the user's check is kept across
                // refreshes.
                if (htSaveData.containsKey(item.vehicleId)) {
                    Objects.requireNonNull(htSaveData[item.vehicleId])!!.vehicleStatus = item.vehicleStatus
                } else {
                    htSaveData[item.vehicleId] = FilterLiveTrackingCheck(
                        item.vehicleId.toString() + "",
                        true,
                        item.vehicleStatus
                    )
                }
                var angle = item.angle
                // Heading is derived from the last known position when the vehicle has moved,
                // otherwise the previous heading is reused for a zero angle.
                try {
                    if (htLastLatLng.containsKey(item.vehicleId)) {
                        var dDistance: Double
                        val dLastLat: Double = htLastLatLng[item.vehicleId]!!.latitude
                        val dCurrentLat: Double = item.lat
                        val dLastLon: Double = htLastLatLng[item.vehicleId]!!.longitude
                        val dCurrentLon: Double = item.lon
                        dDistance = getDistance(dLastLat, dCurrentLat, dLastLon, dCurrentLon)
                        // dDistance is in metres. Any movement above 0 recomputes the heading from
                        // the stored and current positions and saves it as the new previous
                        // heading.
                        if (dDistance > 0) {
                            angle = Utility.getAngleFromTwoCordinate(
                                htLastLatLng[item.vehicleId],
                                item.position
                            ).toInt()
                            // Shifts a negative angle into the 0 to 359 range; for example, -45
                            // becomes 315.
                            if (angle < 0) {
                                angle += 360
                            }
                            htPrevAngle[item.vehicleId] = angle
                        } else {
                            if (angle == 0) {
                                angle = htPrevAngle[item.vehicleId]!!
                            }
                            if (angle < 0) {
                                angle += 360
                            }
                        }
                    } else {
                        // The first time a vehicle is seen, its reported angle becomes the
                        // baseline heading.
                        htPrevAngle[item.vehicleId] = angle
                    }
                    // The new position is stored after the comparison, so the next refresh
                    // measures from it.
                    htLastLatLng[item.vehicleId] = item.position
                    item.angle = angle
                } catch (exa: Exception) {
                    Log.e("AngleProblem", exa.message + "")
                }
                hashtableLive[item.vehicleId] = item
            }
        } catch (ex: Exception) {
            makeToast("error")
            ex.printStackTrace()
            return
        }
        // The dialog gets the updated checks and the latest items and is applied with false; this
        // method does not redraw the map itself.
        filterDialog?.updateStatus(htSaveData, liveTrackingItems)
        filterDialog?.applyClick(false)
        showProgressDialog(false)
    }

    // Haversine distance in metres.
    private fun getDistance(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        // R is the earth radius in kilometres, and the result is scaled by 1000. For example, two
        // points one degree of latitude apart give c of about 0.017453 and about 111,195 m. The
        // arguments are both latitudes first and then both longitudes.
        val R = 6371
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        val a = (sin(latDistance / 2) * sin(latDistance / 2)
                + (cos(Math.toRadians(lat1))
                * cos(Math.toRadians(lat2)) * sin(lonDistance / 2)
                * sin(lonDistance / 2)))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c * 1000
    }

    /**
     * Turns each bean's points into LatLng values and draws the geofence with its type, region
     * value and colours. The bean is also passed to drawGeoFence, and shape clicks in
     * showInfoGeoFence read a GeofenceDataBean from the shape's tag.
     */
    private fun createGeoFence(arrayList: ArrayList<GeofenceDataBean>) {
        try {
            for (bean in arrayList) {
                val colorType = bean.geotype
                val radius = bean.region
                val arrPoint: ArrayList<LatLng> = ArrayList()
                for (model in bean.geopoint) {
                    arrPoint.add(LatLng(model.lat, model.lon))
                }
                drawGeoFence(arrPoint, radius, colorType, bean.fillColor, bean.strokeColor, bean)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only a filter applied by the user resets isZoom, so the applies that follow each refresh
     * keep the current camera.
     */
    override fun onFilterApply(
        hashtable: Hashtable<Int, FilterLiveTrackingCheck>,
        isUserApply: Boolean
    ) {
        if (isUserApply) {
            isZoom = false
        }
        htSaveData = hashtable!!
        setFilterAndMapData()
    }

    /**
     * Sets the maximum zoom and switches clustering, then redraws with the current filter.
     */
    override fun isShowCluster(isChecked: Boolean) {
        if (isChecked)
            logFirebaseAppFeaturesEvent(
                "live_tracking",
                "live_tracking_show_cluster"
            )
        setMaxZoom()
        showCluster(isChecked)
        setVehicleByFilter()
    }

    /**
     * Setting the elapsed time to 0 wakes the timer observer and starts an immediate fetch, unless
     * a request is still pending.
     */
    fun onMarkerShowLabel(isChecked: Boolean) {
        if (isChecked)
            logFirebaseAppFeaturesEvent(
                "live_tracking",
                "live_tracking_show_label"
            )
        showLoading()
        mTimerViewModel.mElapsedTime.value = 0
    }

    /**
     * Keeps the map type check the same in the settings dialog, this screen and the application's
     * popup window.
     */
    override fun setMapType() {
        mapSettingsDialog?.setCheckMapType()
        setCheckMapType()
        VTSApplication.getInstance().popUpWindow?.setCheckMapType()
    }

    /**
     * An empty checkId unchecks every geofence, and "0" checks every geofence. Any other value is
     * read as a comma-separated id list: all geofences are unchecked first, then each listed one
     * is checked, so "12,15" checks exactly those two.
     */
    override fun geofenceTypeSelection(checkId: String) {
        logFirebaseAppFeaturesEvent(
            "live_tracking",
            "live_tracking_geofence"
        )
        Observable.fromCallable {
            when (checkId) {
                "" -> {
                    appDatabase.getGeofenceDetailDao().checkUncheckAllGeofence(false)
                }
                "0" -> appDatabase.getGeofenceDetailDao().checkUncheckAllGeofence(true)
                else -> {
                    appDatabase.getGeofenceDetailDao().checkUncheckAllGeofence(false)
                    appDatabase.getGeofenceDetailDao()
                        .updateGeofenceCheckDetail(true, checkId.split(","))
                }
            }
            Unit
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {}
                // Once the database write has finished, the activity reloads the selected
                // geofences. The settings dialog is dismissed without waiting for this.
                override fun onNext(t: Unit) {
                    (requireActivity() as BaseActivity<*>).getSelectedGeofenceData()
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })

        mapSettingsDialog?.dismiss()
    }

    /**
     * Sends the show-today-path value stored in helper, not isChecked, together with the user id
     * and project id; nothing is sent while offline.
     */
    override fun onShowTodayPath(isChecked: Boolean) {
        if (isChecked)
            logFirebaseAppFeaturesEvent(
                "live_tracking",
                "live_tracking_show_today_path"
            )

        if (isInternetAvailable()) {
            showLoading()
            val parameter = BaseParameter.getJsonProperty(
                Pair("user_id", helper.getUserId()),
                Pair("project_id", helper.getSelectedProjectId()),
                Pair("show_today_path", helper.getShowTodayPath())
            )
            remote.saveTooltipCustomization(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(it: JsonObject) {
                        hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Runs once the map can be used. Markers are drawn here as well, in case vehicle data arrived
     * before the map was ready.
     */
    override fun onBaseMapReady() {
        mapSettingsDialog?.setCheckMapType()
        setCheckMapType()
        showInfoGeoFence()
        if (alLiveTrackData.size > 0) {
            placeMarkerOnVisibleRegion()
        }
        setOnBaseMarkerClick { data ->
            val item = data as? LiveTrackingModel
            item?.let {
                if (it.isExpire) {
                    val title = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
                    Utility.showObjectExpiryDialog(
                        requireActivity(),
                        title,
                        it.vehicleNumber,
                        it.expireDate
                    )
                } else if (it.isVehicleSuspend) {
                    Utility.showObjectSuspendedDialog(
                        requireActivity(),
                        getString(R.string.object_suspend), it.vehicleNumber
                    )
                } else {
                    startActivity(
                        Intent(requireActivity(), SingleVehicleActivity::class.java)
                            .putExtra("openTooltipModel", it as Serializable)
                    )
                }
            }
        }
        isAnimateOnCurrentLocation = false
        // The area measurement button is shown for a single project id only.
        binding.btnAreaMeasurement.isVisible = helper.getSelectedProjectId() == 37
        binding.btnAreaMeasurement.setOnClickListener {
            // Clears the shared playback path before opening area measurement.
            Constants.playbackPath.clear()
            logFirebaseAppFeaturesEvent(
                "live_tracking",
                "live_tracking_area_measurement"
            )
            requireActivity().startActivity(Intent(requireContext(), AreaMeasurementActivity::class.java))
        }
        binding.btnShare.setOnClickListener {
            // The shared flag and the intent extra both mark the share screen as opened for
            // several vehicles.
            Constants.isFromMultipleShareLocation = true
            startActivity(Intent(requireActivity(), ShareLocationActivity::class.java).putExtra("is_from_multiple_vehicle", true))
        }
        // A true value moves to the user's location, using getCurrentLocation on Google Maps and
        // getOsmMyLocation on other providers.
        locateMeViewModel.isGpsEnabled.observe(viewLifecycleOwner) {
            if (it) {
                isAnimateOnCurrentLocation = true
                if (VTSApplication.getInstance().mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                    getCurrentLocation(isAnimateOnCurrentLocation)
                } else {
                    getOsmMyLocation()
                }
            }
        }
        // Each new geofence list first clears the drawn geofences, so an empty list removes them
        // all; drawing also needs the ADD_GEOFENCE right.
        ViewModelProvider(requireActivity())[GeofenceViewModel::class.java].alGeofenceData.observe(
            viewLifecycleOwner
        ) {
            clearGeofenceData()
            if (it.size > 0) {
                if (isScreenModifyView(ScreenRightsConstants.ADD_GEOFENCE).second) {
                    createGeoFence(it)
                }
            }
        }

        // Any change in the stored geofence details asks the activity to reload the selected
        // geofences.
        appDatabase.getGeofenceDetailDao().getAllGeofenceDetail().observe(viewLifecycleOwner) {
            (requireActivity() as BaseActivity<*>).getSelectedGeofenceData()
        }

    }

    // Logs which status chip was picked in the status filter row
    private fun setVehicleStatusAnalytics(vehicleStatus: String) {
        logFirebaseAppFeaturesEvent("live_tracking", "live_tracking_status_" + vehicleStatus.lowercase())
    }

    /**
     * Without fine location permission, an explanation dialog is shown first and its button
     * launches the permission request; with the permission, the location is fetched at once.
     */
    private fun getCurrentLocationValidation() {
        checkIfFragmentAttached {
            if (!Utility.hasPermission(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
                DialogUtil.showSingleButtonDialog(
                    requireActivity(),
                    this.getString(R.string.gps_location_permission),
                    this.getString(R.string.you_must_enable_current_location_permission),
                    this.getString(R.string.enable), true
                ) { getCurrentLocationPermission() }
            } else {
                getCurrentLocation(isAnimateOnCurrentLocation)
            }
        }
    }

    private fun getCurrentLocationPermission() {
        checkIfFragmentAttached {
            activityResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Redraws markers for the vehicles in trackingModels that are neither expired nor suspended,
     * reclusters them, and then moves the camera as described by isZoom.
     */
    private fun placeMarkerOnVisibleRegion() {
        try {
            clearClusterItem()
            if (trackingModels != null) {
                for (model in trackingModels!!) {
                    if (!model.isExpire && !model.isVehicleSuspend) {
                        addClusterItem(model)
                    }
                }
            }

            if (getClusterManager() != null) {
                // Above zoom 14.6 clustering is turned off so single vehicles show; at or below
                // that level the user's cluster setting applies.
                if (zoomLevel > 14.6) {
                    getClusterRender()?.setCluster(false)
                } else {
                    getClusterRender()?.setCluster(helper.isCluster())
                }
                getClusterManager()?.cluster()
            } else if (getMapProviderView() != null) {
                val mapView = getMapProviderView() as MapView
                mapView.overlays.add(getOsmClusterRender())
                showCluster(helper.isCluster())
                getOsmClusterRender()?.clusterer(mapView)
                mapView.invalidate()
            }

            // An empty result resets isZoom, so the branch below ends in setMinimumZoom.
            if (alLiveTrackData.size == 0) {
                isZoom = false
                makeLongToast(requireActivity().getString(R.string.no_vehicle_found))
            }

            // On a fitting pass, one non-expired vehicle makes the camera animate to it, and more
            // than one make it fit alLatLng with 200 padding; an unchanged isZoom keeps the
            // current zoom.
            if (!isZoom) {
                isZoom = true
                if (alLiveTrackData.filter { !it.isExpire }.size == 1) {
                    animateCameraWithZoom(alLiveTrackData.filter { !it.isExpire }[0].position)
                } else if (alLiveTrackData.size > 0) {
                    boundCamera(200, alLatLng!!, true)
                } else {
                    setMinimumZoom()
                }
            } else {
                setCurrentZoom()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The permission launcher is unregistered with the fragment so its callback cannot reach a
        // destroyed fragment.
        activityResultLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Acts on Google Maps only. Each shape click replaces the single geofence marker with one at a
     * point taken from the shape, and a click on that marker opens the geofence info sheet. The
     * marker listener returns false, so the map's default marker handling still runs.
     */
    fun showInfoGeoFence (){
        when(VTSApplication.getInstance().mapProvider){
            MapProvider.MAP_PROVIDER_GOOGLE->{
                (getMapProviderView() as? GoogleMap)?.apply {
                    this.setOnPolygonClickListener { polygon ->
                        if (markerGeofence != null) markerGeofence?.remove()
                        val builder = LatLngBounds.Builder()
                        val arrGeo = polygon.points as ArrayList<LatLng>
                        for (geo in arrGeo) builder.include(geo)
                        val bounds = builder.build()
                        // The marker point comes from checkNearestPoint, given the polygon's
                        // bounds and its points.
                        val center = utility.checkNearestPoint(bounds, arrGeo)
                        markerGeofence =
                            utility.addGeoFenceMarkerInMap(
                                center,
                                requireContext(),
                                this,
                                polygon.tag as GeofenceDataBean, 4, getMarkerCollection()
                            )
                        getMarkerCollection().setOnMarkerClickListener {
                            GeofenceInfoBottomSheetDialog(
                                requireContext(),
                                polygon.tag as GeofenceDataBean
                            )
                            return@setOnMarkerClickListener false
                        }
                    }
                }
                (getMapProviderView() as? GoogleMap)?.apply {
                    this.setOnCircleClickListener { circle ->
                        if (markerGeofence != null) {
                            markerGeofence?.remove()
                            markerGeofence = null
                        }
                        // The marker point is computed from the circle's center, its radius and a
                        // heading of 90.0.
                        val center = utility.computeOffset(circle.center, circle.radius, 90.0)
                        markerGeofence = utility.addGeoFenceMarkerInMap(
                            center,
                            requireContext(),
                            this, circle.tag as GeofenceDataBean, 3, getMarkerCollection()
                        )
                        getMarkerCollection().setOnMarkerClickListener {
                            GeofenceInfoBottomSheetDialog(
                                requireContext(),
                                circle.tag as GeofenceDataBean
                            )
                            return@setOnMarkerClickListener false
                        }
                    }
                }
                (getMapProviderView() as? GoogleMap)?.apply {
                    this.setOnPolylineClickListener { polyline ->
                        if (markerGeofence != null) {
                            markerGeofence?.remove()
                            markerGeofence = null
                        }
                        // The polyline's second point anchors the marker, so the polyline needs at
                        // least two points.
                        val center = polyline.points[1]
                        markerGeofence = utility.addGeoFenceMarkerInMap(
                            center,
                            requireContext(),
                            this,
                            polyline.tag as GeofenceDataBean, getMarkerCollection()
                        )

                        getMarkerCollection().setOnMarkerClickListener {
                            GeofenceInfoBottomSheetDialog(
                                requireContext(),
                                polyline.tag as GeofenceDataBean
                            )
                            return@setOnMarkerClickListener false
                        }
                    }
                }

            }
            else -> {}
        }
    }
}
