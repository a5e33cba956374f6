/*
 * Shows the user's vehicles on a map and in a list, with a parking-mode switch and search for each
 * vehicle. Once the map is ready, a fragment-scoped timer triggers getData, whose results replace
 * the list contents, redraw the markers and reapply the current search text. Switch changes go
 * through onSwitchCheckChanged, which may ask about immobilizing, and then through
 * updateVehicleParkingStatus, which posts the change to the server. Vehicle ids in violation come
 * from fragment arguments and from the parkingData broadcast. Both sources are collected in the
 * activity-scoped ParkingViewModel, and the adapter reads them from there.
 */
package welratec.trakzee.main.parkingmode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.osmdroid.views.MapView
import welratec.trakzee.R
import welratec.trakzee.adapter.ParkingObjectAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.FragmentParkingMapBinding
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.models.ParkingObjectBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.roomdatabase.parkingdetail.ParkingObjectDetail
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.ParkingViewModel
import welratec.trakzee.widget.BaseMapFragment

class ParkingMapFragment : BaseMapFragment<FragmentParkingMapBinding>(FragmentParkingMapBinding::inflate),
    ParkingObjectAdapter.ClickIntegration {

    /**
     * Activity-scoped, so it holds the violation ids, the last selected position and the search
     * text for other fragments of the same activity too.
     */
    lateinit var mViewModel: ParkingViewModel
    /**
     * Collects the position of every marker placed, for fitting the camera; nothing shown here
     * clears it.
     */
    private var alLatLng: ArrayList<LatLng>? = ArrayList()
    /**
     * Set after the first camera fit, so later refreshes keep the user's current view.
     */
    private var isZoom: Boolean = false
    lateinit var alData: ArrayList<ParkingObjectBean>
    /**
     * Copy of alData that the markers are drawn from; getData refills it only when data is
     * non-empty.
     */
    lateinit var trackingModels: ArrayList<ParkingObjectBean>
    var adapter: ParkingObjectAdapter? = null
    private var searchView: SearchView? = null
    var searchingText = ""
    private var screenHeight: Double = 0.0
    private lateinit var mTimerViewModel: TimerViewModel

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        // Scoped to this fragment, so each fragment instance has its own refresh timer.
        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        init()
    }

    private fun init() {
        setTitle(requireActivity().getString(R.string.parking))
        initializeMap()
        // A new list replaces any ids already held, so after init only the ids from the
        // "violationObjectId" argument remain.
        mViewModel.alIds = arrayListOf()
        alData = ArrayList()
        trackingModels = ArrayList()
        adapter = ParkingObjectAdapter(requireActivity(), this)
        binding.rvObject.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvObject.adapter = adapter

        if (arguments != null) {
            requireArguments().getIntArray("violationObjectId")?.let {
                for (id in it) {
                    mViewModel.alIds.add(id)
                }
            }
        }

        // first says whether the layer button is shown, and second is the value passed to
        // openMapStyle.
        val mapType = isMapTypeAvailable()
        binding.layMapButtons?.btnMapLayer?.visibility =
            if (mapType.first) View.VISIBLE else View.GONE

        binding.layMapButtons?.btnMapType?.setOnClickListener {
            // Changing the map type recreates the whole activity so the new map provider is used.
            MapChangeSheet { requireActivity().recreate() }.show(childFragmentManager, "MapChange")
        }

        binding.layMapButtons?.btnMapLayer?.setOnClickListener {
            openMapStyle(mapType.second)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushes the collected violation ids to the adapter each time the fragment resumes,
        // including ids added by the receiver while it was paused.
        adapter?.addViolationVehicleId(mViewModel.alIds)
    }

    override fun onBaseMapReady() {
        // Draws markers at once only if data was already loaded before the map became ready.
        if (alData.size > 0) {
            placeMarkerOnVisibleRegion()
        }

        // A position other than (0,0) is one stored by onItemClick, so the camera returns to that
        // vehicle.
        if (mViewModel.zoomLatLng != LatLng(0.0, 0.0)) {
            animateCameraWithZoom(mViewModel.zoomLatLng)
        }

        setPadding(0, 0, 0, screenHeight.toInt())

        showLoading()
        // Each non-null tick fetches data and then resets the value to null, so the next tick
        // counts as a new change. With no connection the value stays non-null and nothing is
        // fetched.
        mTimerViewModel.mElapsedTime.observe(viewLifecycleOwner) {
            if (it != null) {
                if (isInternetAvailable()) {
                    getData()
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }
        // Starts with no delay and then repeats every TIMER_DATA_INTERVAL.
        mTimerViewModel.startTimer(0L, TIMER_DATA_INTERVAL)
    }

    private fun getData() {
        // Only the user id and FCM token are sent; the filter arguments are null and the last is
        // 0.
        remote
            .getParkingMapObjectData(helper.userId, helper.fcmToken, null, null, null, null, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<ParkingObjectBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<ParkingObjectBean>>) {
                    try {
                        // A null data field leaves the list, markers and adapter unchanged; an
                        // empty list clears the markers and empties the adapter.
                        response.data?.let {
                            alData = it

                            if (alData.size > 0) {
                                trackingModels.clear()
                                trackingModels.addAll(alData)
                                placeMarkerOnVisibleRegion()
                            } else {
                                clearClusterItem()
                            }

                            // Passing searchingText keeps the user's filter applied to the new
                            // data.
                            adapter?.addData(alData, searchingText)
                            // Stores the adapter's parking data in helper after every refresh, so
                            // the stored value follows the latest server state.
                            adapter?.let { helper.parkingObjectId = it.getParkingVehicleData() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onItemClick(position: Int, data: ParkingObjectBean) {
        // Also saves the position, so onBaseMapReady can zoom back to it after the map is rebuilt.
        animateCameraWithZoom(data.position)
        mViewModel.zoomLatLng = data.position
        searchView?.let {
            // Fills the search box with the chosen vehicle number only while the search field is
            // expanded.
            if (!it.isIconified) {
                it.setQuery(data.vehicleNumber, false)
            }
            it.clearFocus()
        }
    }

    override fun onSwitchCheckChanged(position: Int, data: ParkingObjectBean, isChecked: Boolean) {
        // A confirmation is asked only when turning parking on for a vehicle that allows
        // immobilizing. Turning it off, or a vehicle without that option, goes straight to the
        // update without immobilizing.
        if (data.isAllowImmobilize && isChecked) {
            DialogUtil.showMultipleButtonDialog(
                requireActivity(),
                getString(R.string.alert),
                getString(R.string.auto_immobilize_message_parking_mode),
                getString(R.string.apply),
                getString(R.string.cancel),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        if (isInternetAvailable()) {
                            updateVehicleParkingStatus(isChecked, data, true)
                        } else {
                            openSettingDialog()
                        }
                    }

                    override fun negativeButtonPressed() {
                        // Cancel still applies the parking change and only skips immobilizing.
                        updateVehicleParkingStatus(isChecked, data, false)
                    }
                })
        } else {
            updateVehicleParkingStatus(isChecked, data, false)
        }
    }

    private fun updateVehicleParkingStatus(isChecked: Boolean, data: ParkingObjectBean, isImmobilize: Boolean) {
        // Builds a single-vehicle detail whose fields are copied into the request body below.
        val detail = ParkingObjectDetail()
        detail.setObjectId(data.vehicleId)
        detail.setObjectName(data.vehicleNumber)
        detail.setParkingStatus(isChecked)
        detail.setLat(data.lat)
        detail.setLon(data.lon)
        detail.setImeiNo(data.imeiNo)
        if (isInternetAvailable()) {
            showLoading()
            remote
                .setParking(
                    BaseParameter.getJsonProperty(
                        Pair("fcm_key", helper.fcmToken),
                        Pair(
                            "vehicle_data",
                            BaseParameter.getJsonArrayParking(ArrayList(), detail.getObjectId(), detail)
                        ),
                        Pair("lat", detail.getLat()),
                        Pair("lng", detail.getLon()),
                        Pair("parking_mode", if (isChecked) 1 else 0),
                        Pair("is_immobilize",isImmobilize)
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<JsonObject?>>(this) {
                    override fun onSuccess(response: ApiResponse<JsonObject?>) {
                        // BaseObserver calls this only for a successful response (isSuccess false
                        // goes to onUnknownError, which shows the message), so the local flag
                        // follows the switch only once the server has accepted it.
                        data.isParkingOnOff = isChecked
                        if (!response.isSuccess) {
                            makeToast(response.message)
                            if (adapter != null) {
                                // Redraws the rows so the list shows the current bean values after
                                // a failed update.
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        adapter?.let { helper.parkingObjectId = it.getParkingVehicleData() }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // The bean was not changed on error, so redrawing brings the rows back in
                        // line with it.
                        if (adapter != null) {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                })
        } else {
            // Without a connection nothing is sent and the list is not redrawn.
            openSettingDialog()
        }
    }

    /**
     * This method is used to display parking object markers on the map
     */
    private fun placeMarkerOnVisibleRegion() {
        try {
            clearClusterItem()
            for (data in trackingModels) {
                addClusterItem(data)
                alLatLng?.add(data.getPosition())
            }
            if (clusterManager != null) {
                // Above zoom 14.6 markers are always shown one by one. Below it, helper.isCluster
                // decides: for example, zoom 12 with isCluster true gives clusters.
                if (getZoomLevel() > 14.6) {
                    clusterRender?.setCluster(false)
                } else {
                    clusterRender?.setCluster(helper.isCluster)
                }
                clusterManager?.cluster()
            } else if (mapProviderView != null) {
                val mapView = mapProviderView as MapView
                mapView.overlays.add(osmClusterRender)
                showCluster(helper.isCluster)
                osmClusterRender?.clusterer(mapView)
                mapView.invalidate()
            }
            if (alData.size == 0) {
                isZoom = false
                makeLongToast(requireActivity().getString(R.string.no_vehicle_found))
            }

            if (!isZoom) {
                isZoom = true
                // Fits the camera to the collected positions once, passing 200 as the first
                // argument.
                boundCamera(200, alLatLng!!, true)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This class is used for handle search functionality
     * get call when user types search text and submit query
     * and then filter object according to search text
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            searchingText = query
            // Submitting also clears focus, which hides the keyboard, while typing only filters.
            adapter?.filter?.filter(query)
            searchView?.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            searchingText = newText
            // Stored in the view model so onCreateOptionsMenu can restore the query when the menu
            // is rebuilt.
            mViewModel.searchString = newText
            adapter?.filter?.filter(newText)
            return true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Detaching and reattaching rebuilds the view for the new configuration, so populateUI
        // runs again and init resets the collected violation ids to the argument ids.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .detach(this@ParkingMapFragment)
            .attach(this@ParkingMapFragment)
            .commit()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Receives violating vehicle ids from the parkingData broadcast and marks them in the list
     */
    private val parkingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == "parkingData") {
                // A missing extra reads as 0, which the check below ignores, and ids already
                // present are not added twice.
                val vehicleId = intent.getIntExtra("parking_vehicle_id", 0)
                if (!mViewModel.alIds.contains(vehicleId) && vehicleId != 0) {
                    mViewModel.alIds.add(vehicleId)
                }
                adapter?.addViolationVehicleId(mViewModel.alIds)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the export flag is required. RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps out.
            requireActivity().registerReceiver(parkingReceiver,IntentFilter("parkingData"), Context.RECEIVER_NOT_EXPORTED)
        }
        else{
            requireActivity().registerReceiver(parkingReceiver,IntentFilter("parkingData"))
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart, so the receiver is registered exactly once while
        // the fragment is started.
        requireActivity().unregisterReceiver(parkingReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchViewMenuItem = menu.findItem(R.id.menu_search)
        searchView = searchViewMenuItem.actionView as SearchView
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.queryHint = requireActivity().getString(R.string.search)
        searchView?.setOnQueryTextListener(MySearchChangeListener())
        val closeButton: ImageView? = searchView?.findViewById(R.id.search_close_btn)
        closeButton?.setOnClickListener {
            // Setting an empty query fires onQueryTextChange with "", which clears the filter and
            // the stored search string. The field stays expanded.
            searchView?.setQuery("", false)
        }
        // Reopens the search field with the saved text, for example after the fragment view is
        // rebuilt.
        if (mViewModel.searchString.isNotBlank() && mViewModel.searchString != "") {
            val searchString = mViewModel.searchString
            searchViewMenuItem.expandActionView()
            searchView?.setQuery(searchString, false)
        }
    }

    override fun getFirebaseScreenName(): String {
        return "parking"
    }

    companion object {
        /**
         * 30,000 ms, so data refreshes every 30 seconds.
         */
        private const val TIMER_DATA_INTERVAL = 1000L * 30
    }

    override fun getMapLayoutResId(): Int {
        // Returns a view id rather than a layout id: the container given to the base class for the
        // map.
        return R.id.mapContainer
    }
}
