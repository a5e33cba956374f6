/*
 * Shows a map search around a centre point, which is either a tracked vehicle passed in through
 * the fragment arguments or an address with coordinates, and finds vehicles, addresses or points
 * of interest within a radius set on a seek bar. The argument branch in onBaseMapReady sets
 * latLngSource. Each search then runs in the same order: clearAllData wipes earlier overlays,
 * drawCircleOnMap draws the radius circle and fits the camera, and a remote request passes its
 * results to setVehicleOnMap or setPoiOnMap, which rebuild the marker cluster. Tapping a result
 * marker asks a routing service, chosen by the active map provider, for a route from the centre,
 * and drawPath draws that route with a labelled destination marker. The alMarker, alCircle,
 * alPolyline and htPath collections keep the overlay handles so later searches can remove them.
 */
package welratec.trakzee.main.findnearby

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.welratec.report.utils.RenameLabelUtility
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.CookieManager
import java.util.Hashtable
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.sqrt
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.osmdroid.views.MapView
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import welratec.trakzee.R
import welratec.trakzee.adapter.card.FindNearByVehicleAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.FragmentFindNearByBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.interfaces.MarkerItem
import welratec.trakzee.main.ShareNearByLocationActivity
import welratec.trakzee.models.FindNearByAddress
import welratec.trakzee.models.FindNearByVehicle
import welratec.trakzee.models.PoiFindNearByItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.WayPointItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.remote.OutsideHosts
import welratec.trakzee.remote.VtsService
import welratec.trakzee.widget.BaseMapFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Map screen built on BaseMapFragment. populateUI wires the controls that do not depend on the
 * arguments; onBaseMapReady reads the arguments, sets up the tabs and seek bar and starts the
 * first search.
 */
class FindNearByFragment : BaseMapFragment<FragmentFindNearByBinding> (FragmentFindNearByBinding::inflate){
    /**
     * Bundle keys for the request bodies, plus tab positions. OBJECT, ADDRESS and POI equal the
     * indices of the three tabs in the order onBaseMapReady adds them, so selectedTabPosition can
     * be compared with them directly.
     */
    companion object FindNearByType {
        const val PARAM_USER_ID = "user_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_RANGE = "range"
        const val PARAM_LATITUDE = "latitude"
        const val PARAM_LONGITUDE = "longitude"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_CATEGORY_ID = "category_id"

        const val OBJECT = 0
        const val ADDRESS = 1
        const val POI = 2
    }

    /**
     * Vehicle passed in under "toolTipModel". getFindNearByVehicle, getFindNearByAddress and
     * getFindNearByPOI do nothing while this or its vehicleInfo is null, so those three searches
     * only run in the vehicle entry mode.
     */
    internal var selectedVehicleData: TooltipBean? = null
    private var vehicleId = 0
    /**
     * Copy of alLiveTrackData that placeMarkerOnVisibleRegion reads when it refills the cluster.
     */
    private val alDynamicAddData = ArrayList<MarkerItem>()
    /**
     * Latest search results. setVehicleOnMap and setPoiOnMap replace its contents, and when it is
     * empty placeMarkerOnVisibleRegion resets isZoom.
     */
    private val alLiveTrackData = ArrayList<MarkerItem>()
    /**
     * Destination markers created by drawPath, held as Any and passed back to removeMarker. The
     * vehicle marker placed on entry is not stored here, so clearing this list never removes it.
     */
    private val alMarker = ArrayList<Any>()
    /**
     * Radius circles from drawCircleOnMap, removed by removeMapCircle through clearAllData before
     * the next circle is drawn.
     */
    private val alCircle = ArrayList<Any>()
    /**
     * Every route polyline drawn; removeMapPolyline removes them all at once.
     */
    private val alPolyline = ArrayList<Any>()
    /**
     * Route polylines keyed by destination as "latitude,longitude" text built from
     * Double.toString, for example "12.5,77.25". removeVehiclePolyline and removePoiPolyline
     * rebuild the same text from each result item to decide which routes to keep.
     */
    private val htPath = Hashtable<String, Any>()
    private lateinit var bsTooltip: BottomSheetBehavior<ViewGroup>
    private var placeName: String = ""
    /**
     * Search radius in kilometres, mirrored from the seek bar. Once the user moves the bar, the
     * change listener keeps it at 1 or more; a value of zero makes getNearestMapData only clear
     * the cluster.
     */
    private var iRadius = 0
    /**
     * Search centre. It stays null until onBaseMapReady sets it to the passed vehicle's position,
     * the passed address, or LatLng(0.0, 0.0). A latitude of exactly 0.0 is treated throughout as
     * no centre and blocks searches.
     */
    private var latLngSource: LatLng? = null
    private var retrofit: Retrofit? = null
    private var isFromAddress: Boolean = false
    internal var poiTypeDialog: SingleSelectionDialog? = null
    internal var poiTypeId = 0
    /**
     * Vehicle id of the marker whose route was last requested. placeMarkerOnVisibleRegion leaves
     * that item out of the cluster, and drawPath adds its own labelled marker at that spot.
     */
    private var selectedPoiVehicleId = 0
    /**
     * Only ever set, to false, by placeMarkerOnVisibleRegion when there are no results.
     */
    private var isZoom: Boolean = false

    override fun getFirebaseScreenName(): String = "find_near_by"

    override fun getMapLayoutResId(): Int = R.id.mapContainer

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(requireActivity().getString(R.string.find_near_by))
        setToolbarIcon(R.drawable.ic_close_new)
        initializeMap()

        // Starts from the seek bar's initial progress, without the minimum-of-one clamp that the
        // change listener applies.
        iRadius = binding.sbRadius.progress
        binding.tvRadius.text = ": ${iRadius} Km"
        setFindNearByPadding()

        //POI Type dialog
        poiTypeDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        poiTypeDialog?.setTitle(getString(R.string.near_by_poi_type))
        // Picking a category wipes every overlay, including routes, then redraws the circle and
        // queries POIs for the new poiTypeId.
        poiTypeDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                binding.rdTvPOIType.setValueText(checkName)
                // The id comes from poiCategoryId.toString() in getPOIType, so it parses back to
                // the same number.
                poiTypeId = checkId.toInt()
                clearAllData(true)
                drawCircleOnMap()
                getFindNearByPOI()
            }
        })
        binding.rdTvPOIType.setOnValueTextViewClick {
            // The dialog opens only after getPOIType has filled it with at least one category.
            if (poiTypeDialog?.adapter?.all?.size!! > 0) {
                poiTypeDialog?.show()
            }
        }

        // The Pair's first value decides whether the layer button is shown. Its second value is
        // read with !! only inside that button's click handler, so it is used only while the
        // button is visible.
        val mapTypeAvailable = isMapTypeAvailable()
        binding.layMapButtons.btnMapLayer.visibility =
            if (mapTypeAvailable.first) View.VISIBLE else View.GONE

        binding.layMapButtons.btnMapType.setOnClickListener {
            // After the user changes the map in the sheet, the whole activity is recreated so the
            // screen is built again.
            MapChangeSheet {
                requireActivity().recreate()
            }.show(childFragmentManager, "MapChange")
        }
        binding.layMapButtons.btnMapLayer.setOnClickListener {
            openMapStyle(mapTypeAvailable.second!!)
        }

    }

    override fun onBaseMapReady() {
        // A vehicle marker is stored as selectedPoiVehicleId only when a centre and a positive
        // radius exist; any other marker type is stored every time. Either way, earlier
        // destination markers are removed and a route from the centre to the tapped item is
        // requested. latLngSource is non-null by then, because this method assigns it on every
        // path before returning.
        setOnBaseMarkerClick { markerItem ->
            if (markerItem.markerType == "typeVehicle") {
                if (latLngSource!!.latitude != 0.0 && iRadius > 0) {
                    selectedPoiVehicleId = markerItem.vehicleId
                }
            } else {
                selectedPoiVehicleId = markerItem.vehicleId
            }

            removeMapMarker()
            getPathDataFromTwoPoints(markerItem, latLngSource!!)
        }

        // When results already exist, they are placed on this map again.
        if (alLiveTrackData.size > 0) {
            if (latLngSource!!.latitude != 0.0 && iRadius > 0) {
                placeMarkerOnVisibleRegion()
            }
        }

        var isHandled = false
        arguments?.let { bundle ->
            isFromAddress = bundle.getBoolean("isFromAddress", false)
            binding.tabFindNearBy.visibility = if (!isFromAddress) View.VISIBLE else View.GONE
            binding.panelBottomSheet.visibility = if (isFromAddress) View.VISIBLE else View.GONE

            // For Address Click
            if (isFromAddress) {
                // getDouble returns 0.0 for a missing key, which the latitude checks below treat
                // as no centre.
                val poiLatitude = bundle.getDouble("poiLat")
                val poiLongitude = bundle.getDouble("poiLng")
                placeName = bundle.getString("PlaceName") ?: ""
                val resellerId = bundle.getString("resellerId") ?: ""
                val companyId = bundle.getString("companyId") ?: ""

                // The sheet starts collapsed. MyBottomSetTooltipBehavior switches the list and
                // icon as the sheet opens and closes, and tapping the icon while expanded
                // collapses it.
                bsTooltip = BottomSheetBehavior.from(binding.panelTooltip.panelFindNearBy)
                bsTooltip.state = BottomSheetBehavior.STATE_COLLAPSED
                bsTooltip.addBottomSheetCallback(MyBottomSetTooltipBehavior())
                binding.panelTooltip.ivLocation.setOnClickListener {
                    if (bsTooltip.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bsTooltip.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                binding.panelTooltip.tvLocation.text = placeName
                binding.panelTooltip.tvLatLng.text = "$poiLatitude,$poiLongitude"
                binding.panelTooltip.ivShare.setOnClickListener {
                    startActivity(
                        Intent(
                            requireActivity(), ShareNearByLocationActivity::class.java
                        ).putExtra("poiLat", poiLatitude)
                            .putExtra("poiLng", poiLongitude)
                            .putExtra("resellerId", resellerId)
                            .putExtra("companyId", companyId)
                    )
                }

                // Posted so the panel is laid out and its height is known when setTooltipHeight
                // reads it.
                binding.panelTooltip.panelLocation.post {
                    val newConfig = resources.configuration
                    setTooltipHeight(newConfig, binding.panelTooltip.panelLocation)
                }

                // Address mode searches for vehicles around the address itself, not around a
                // vehicle.
                latLngSource = LatLng(poiLatitude, poiLongitude)
                clearAllData(true)
                if (latLngSource!!.latitude != 0.0 && iRadius > 0) {
                    drawCircleOnMap()
                    getNearByVehiclesFromAddress()
                }

                isHandled = true
            } else {
                // For Lister Click
                selectedVehicleData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("toolTipModel", TooltipBean::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("toolTipModel") as? TooltipBean
                }
                selectedVehicleData?.vehicleInfo?.let {
                    latLngSource = it.position
                    vehicleId = it.vehicleId
                    // The vehicle marker and the first search run after layFindNearBy is laid out.
                    // clearAllData inside this post does not remove the vehicle marker, because
                    // its handle is not kept in alMarker.
                    binding.layFindNearBy.post {
                        val bitmap =
                            requireContext().getBimapFromResource(
                                imageHelper.getMapVehicleImage(
                                    it.vehicleType,
                                    it.vehicleStatus
                                )
                            )
                        addMarker(
                            LatLng(it.lat, it.lng),
                            bitmap, vAnchor = 0.5f, hAnchor = 0.5f, it.angle
                        )

                        clearAllData(true)
                        if (latLngSource!!.latitude != 0.0 && iRadius > 0) {
                            drawCircleOnMap()
                            // isCalledFirstTime is true here, so on the POI tab the categories are
                            // loaded before any POI search.
                            getNearestMapData(true)
                        }
                    }

                    isHandled = true
                }
            }
        }

        // Without usable arguments the centre is the 0.0 sentinel, so the tab and seek bar
        // handlers never start a search.
        if (!isHandled) {
            latLngSource = LatLng(0.0, 0.0)
        }

        // Tabs are added in the order matching OBJECT, ADDRESS and POI. TabLayout selects the
        // first tab added to an empty layout, and this listener is attached only afterwards, so
        // that initial selection does not trigger a search.
        binding.tabFindNearBy.addTab(
            binding.tabFindNearBy.newTab()
                .setText(RenameLabelUtility.setLabel(getString(R.string.`object`)))
        )
        binding.tabFindNearBy.addTab(
            binding.tabFindNearBy.newTab()
                .setText(RenameLabelUtility.setLabel(getString(R.string.address)))
        )
        binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab().setText(RenameLabelUtility.setLabel("POI")))
        binding.tabFindNearBy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The POI category card appears only on the POI tab. Its presence changes the
                // panel height, so the map padding is refreshed.
                when (tab?.position) {
                    POI -> {
                        binding.cardPOIType.visibility = View.VISIBLE
                        setFindNearByPadding()
                    }

                    else -> {
                        binding.cardPOIType.visibility = View.GONE
                    }
                }

                // Each tab change resets the radius to 5 km. Setting the progress runs
                // onProgressChanged, which updates iRadius and the label when online. The old
                // results and routes are then cleared and the new tab is searched from scratch.
                binding.sbRadius.progress = 5
                clearAllData(true)
                if (latLngSource!!.latitude != 0.0) {
                    drawCircleOnMap()
                    getNearestMapData(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.sbRadius.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Clamps the radius to at least 1 km. Dragging to 0 sets iRadius to 1 and pushes the
            // progress back to 1, which calls this listener once more with no further change.
            // Offline, the progress snaps back to the previous iRadius, so the radius cannot
            // change without a connection.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isInternetAvailable()) {
                    iRadius = if (progress < 1) 1 else progress
                    binding.tvRadius.text = ": ${iRadius} Km"
                    binding.sbRadius.progress = iRadius
                } else {
                    binding.sbRadius.progress = iRadius
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Searches run only when the drag ends. clearAllData(false) keeps the drawn routes and
            // htPath; the result handlers later drop routes whose destination is no longer among
            // the results.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                clearAllData(false)
                if (latLngSource!!.latitude != 0.0 && iRadius > 0) {
                    drawCircleOnMap()
                    if (isFromAddress) getNearByVehiclesFromAddress() else getNearestMapData(false)
                }
            }
        })

    }

    /**
     * Shows the loading state and fetches a driving route from sourceLatLng to the tapped item,
     * using the service chosen by the current map provider. Both branches end in drawPath, and
     * hideLoading runs on either a result or an error.
     */
    private fun getPathDataFromTwoPoints(model: MarkerItem, sourceLatLng: LatLng) {
        showLoading()
        when (VTSApplication.getInstance().mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                // The Google request takes each point as "latitude,longitude" text.
                val origin = sourceLatLng.latitude.toString() + "," + sourceLatLng.longitude
                val destination =
                    model.position.latitude.toString() + "," + model.position.longitude
                val call = getInstance()!!.create(VtsService::class.java)
                call.getWayPoint(
                    origin,
                    destination,
                    "true",
                    "driving",
                    "true",
                    utility.placeApiKey
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<WayPointItem> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(jsonArray: WayPointItem) {
                            hideLoading()
                            if (jsonArray.routes != null && jsonArray.routes.size > 0) {
                                // Only the first route and its first leg are used. Their distance
                                // and duration are the service's own display text.
                                val distance = jsonArray.routes[0].legs[0].distance.text
                                val duration = jsonArray.routes[0].legs[0].duration.text
                                val decodedPath =
                                    PolyUtil.decode(jsonArray.routes[0].overviewPolyline.points)
                                // Appending the marker position makes the line end exactly on the
                                // destination marker.
                                decodedPath.add(model.position)
                                val alLatLng =
                                    ArrayList<LatLng>(decodedPath.size)
                                for (latLng in decodedPath) {
                                    alLatLng.add(latLng)
                                }
                                drawPath(alLatLng, distance, duration, model)
                            } else {
                                // When the routes list is empty or missing, the service's error
                                // message is shown instead of a route.
                                makeToast(jsonArray.errorMessage)
                            }
                        }

                        override fun onError(e: Throwable) {
                            hideLoading()
                            e.message?.let { makeToast(it) }
                        }
                    })
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                // This service takes longitude before latitude for each point.
                getInstance()!!.create(VtsService::class.java)
                    .getWayPointNew(
                        sourceLatLng.longitude,
                        sourceLatLng.latitude,
                        model.position.longitude,
                        model.position.latitude
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonObject> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: JsonObject) {
                            hideLoading()

                            // extractRouteInfo returns (lat, lng) pairs, which are turned into
                            // LatLng points here. A response without routes gives an empty path
                            // and empty text.
                            val routeInfo = extractRouteInfo(t)
                            val decodedPath =
                                ArrayList<LatLng>()
                            for (latLng in routeInfo.coordinates) {
                                decodedPath.add(LatLng(latLng.first, latLng.second))
                            }
                            drawPath(decodedPath, routeInfo.distance, routeInfo.duration, model)
                        }

                        override fun onError(e: Throwable) {
                            hideLoading()
                            e.message?.let { makeToast(it) }

                        }
                    })
            }
        }
    }

    /**
     * Builds the Retrofit client on the first call only and returns the cached one afterwards, so
     * the base URL chosen from the map provider at that first call is kept.
     */
    private fun getInstance(): Retrofit? {
        val baseUrl = when (VTSApplication.getInstance().mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                "https://maps.googleapis.com/maps/api/directions/"
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                "https://route.service.example/route/v1/"
            }
        }
        // 60-second read and connect timeouts, a cookie jar on a new CookieManager and the
        // OutsideHosts interceptor. These settings take effect only when the client is first
        // built.
        val okHttpClient = OkHttpClient.Builder()
        val cookieManager = CookieManager()
        okHttpClient.readTimeout(60, TimeUnit.SECONDS)
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClient.cookieJar(JavaNetCookieJar(cookieManager))
        okHttpClient.addInterceptor(OutsideHosts.interceptor(null))
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()
        }
        return retrofit
    }

    /**
     * Draws one route in a random colour and records it in alPolyline and, under its destination
     * key, in htPath. It then adds a labelled marker at the destination, rebuilds the cluster and
     * fits the camera to the route with 150 of padding. Any exception is only logged.
     */
    fun drawPath(
        alLatLng: ArrayList<LatLng>,
        distance: String,
        minutes: String,
        model: MarkerItem
    ) {
        try {
            // Each colour channel is drawn from 0 to 199 at full opacity, so separate routes
            // usually get different colours.
            val rnd = Random()
            val path = addPolyLine(
                Color.argb(255, rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)),
                5,
                alLatLng
            )
            alPolyline.add(path)
            // Uses the same "lat,lng" key format that removeVehiclePolyline and removePoiPolyline
            // rebuild from result items.
            val key = model.position.latitude.toString() + "," + model.position.longitude
            htPath[key] = path

            // For example, vehicle "V1", distance "3.46" and minutes "7" give "V1 - 3.46 Km / 7 "
            // followed by the mins_away string.
            val title =
                "${model.vehicleNumber} - $distance Km / $minutes ${getString(R.string.mins_away)}"
            val markerDestination = addMarker(
                model.position,
                imageHelper.getFindNearByMarkerWithLabel(title, model), vAnchor = 0.5f, hAnchor = 0.5f, 0f
            )
            alMarker.add(markerDestination)

            // Rebuilding the cluster now leaves out selectedPoiVehicleId, which the marker click
            // set before the route request.
            placeMarkerOnVisibleRegion()
            setFindNearByPadding()
            boundCamera(150, alLatLng, true)
        } catch (e: Exception) {
            Log.e("Json exception", e.message, e)
        }
    }

    /**
     * Posted so layFindNearBy has its measured height, which is then passed to setPadding as the
     * top value instead of a zero from before layout.
     */
    private fun setFindNearByPadding() {
        binding.layFindNearBy.post {
            setPadding(0, binding.layFindNearBy.height, 0, 0)
        }
    }

    /**
     * Asks the server for vehicles within the seek bar range of the passed vehicle. On success the
     * cluster is cleared, the results are drawn through setVehicleOnMap, and the passed vehicle's
     * angle is copied from its own entry in the list. An empty list removes every polyline, a null
     * list changes nothing, and offline openSettingDialog is shown instead.
     */
    private fun getFindNearByVehicle() {
        selectedVehicleData?.vehicleInfo?.let { vehicleDetail ->
            if (isInternetAvailable()) {
                showLoading()
                remote.getFindNearByVehicle(
                    BaseParameter.getJsonProperty(
                        Pair(PARAM_USER_ID, helper.userId),
                        Pair(PARAM_PROJECT_ID, helper.selectedProjectId),
                        Pair(PARAM_VEHICLE_ID, vehicleDetail.vehicleId),
                        Pair(PARAM_RANGE, binding.sbRadius.progress)
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<ApiResponse<ArrayList<FindNearByVehicle>>>(this) {
                        override fun onSuccess(value: ApiResponse<ArrayList<FindNearByVehicle>>) {
                            hideLoading()
                            clearMapData()
                            value.data?.let { listData ->
                                if (listData.size > 0) {
                                    setVehicleOnMap(listData)
                                    if (selectedVehicleData != null) {
                                        for (item in listData) {
                                            if (item.vehicleId == vehicleDetail.vehicleId) {
                                                vehicleDetail.angle = item.angle.toFloat()
                                            }
                                        }
                                    }
                                } else {
                                    removeMapPolyline()
                                }
                            }
                        }
                    })
            } else {
                openSettingDialog()
            }
        }
    }

    /**
     * Same flow for addresses around the passed vehicle's lat and lng. It does not call
     * clearMapData first; placeMarkerOnVisibleRegion clears the cluster when there are results.
     */
    private fun getFindNearByAddress() {
        selectedVehicleData?.vehicleInfo?.let { vehicleDetail ->
            if (isInternetAvailable()) {
                showLoading()
                remote.getFindNearByAddress(
                    BaseParameter.getJsonProperty(
                        Pair(PARAM_USER_ID, helper.userId),
                        Pair(PARAM_PROJECT_ID, helper.selectedProjectId),
                        Pair(PARAM_LATITUDE, vehicleDetail.lat),
                        Pair(PARAM_LONGITUDE, vehicleDetail.lng),
                        Pair(PARAM_RANGE, binding.sbRadius.progress)
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<ApiResponse<ArrayList<FindNearByAddress>>>(this) {
                        override fun onSuccess(value: ApiResponse<ArrayList<FindNearByAddress>>) {
                            hideLoading()
                            value.data?.let { listData ->
                                if (listData.size > 0) {
                                    setPoiOnMap(listData)
                                } else {
                                    removeMapPolyline()
                                }
                            }
                        }
                    })
            } else {
                openSettingDialog()
            }
        }
    }

    /**
     * Loads the POI categories and turns each into a SpinnerItem of id text and name. It fills the
     * dialog, preselects the first entry and starts the POI search with it. An empty or null list
     * leaves the dialog empty and starts no search.
     */
    private fun getPOIType() {
        if (isInternetAvailable()) {
            showLoading()
            remote.getPOIType(
                BaseParameter.getJsonProperty(
                    Pair(PARAM_USER_ID, helper.userId),
                    Pair(PARAM_PROJECT_ID, helper.selectedProjectId)
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<ApiResponse<ArrayList<PoiFindNearByItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<PoiFindNearByItem>>) {
                        hideLoading()
                        val alSpinnerItem = ArrayList<SpinnerItem>()
                        if (response.data != null) {
                            response.data!!.let {
                                it.forEach { item ->
                                    alSpinnerItem.add(
                                        SpinnerItem(
                                            item.poiCategoryId.toString(),
                                            item.poiName
                                        )
                                    )
                                }
                            }

                            if (alSpinnerItem.isNotEmpty()) {
                                binding.rdTvPOIType.setValueText(alSpinnerItem[0].spinnerText)
                                poiTypeDialog?.addData(alSpinnerItem, alSpinnerItem[0].spinnerId)
                                poiTypeId = alSpinnerItem[0].spinnerId.toInt()
                                getFindNearByPOI()
                            }
                        }
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * POI search around the passed vehicle, filtered by poiTypeId. Results go through setPoiOnMap,
     * the same path as the address search.
     */
    internal fun getFindNearByPOI() {
        selectedVehicleData?.vehicleInfo?.let { vehicleDetail ->
            if (isInternetAvailable()) {
                showLoading()
                remote.getFindNearByPOI(
                    BaseParameter.getJsonProperty(
                        Pair(PARAM_PROJECT_ID, helper.selectedProjectId),
                        Pair(PARAM_USER_ID, helper.userId),
                        Pair(PARAM_RANGE, binding.sbRadius.progress),
                        Pair(PARAM_LATITUDE, vehicleDetail.lat),
                        Pair(PARAM_LONGITUDE, vehicleDetail.lng),
                        Pair(PARAM_CATEGORY_ID, poiTypeId)
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<ApiResponse<ArrayList<FindNearByAddress>>>(this) {
                        override fun onSuccess(value: ApiResponse<ArrayList<FindNearByAddress>>) {
                            hideLoading()
                            value.data?.let { listData ->
                                if (listData.size > 0) {
                                    setPoiOnMap(listData)
                                } else {
                                    removeMapPolyline()
                                }
                            }
                        }
                    })
            } else {
                openSettingDialog()
            }
        }
    }

    /**
     * When routes are on screen, the excluded vehicle id is reset to 0, which puts route
     * destinations back into the cluster. Routes whose destination is missing from the new data
     * are removed. The data then replaces both lists and the cluster is rebuilt; an empty list
     * only clears the cluster.
     */
    internal fun setVehicleOnMap(data: ArrayList<FindNearByVehicle>) {
        if (htPath.size > 0) {
            selectedPoiVehicleId = 0
        }
        removeVehiclePolyline(data)
        alLiveTrackData.clear()
        alLiveTrackData.addAll(data)
        if (alLiveTrackData.size > 0) {
            alDynamicAddData.clear()
            alDynamicAddData.addAll(alLiveTrackData)
            placeMarkerOnVisibleRegion()
        } else {
            clearFindNearByCluster()
        }
    }

    /**
     * Same steps as setVehicleOnMap, applied to address and POI results.
     */
    internal fun setPoiOnMap(data: ArrayList<FindNearByAddress>) {
        if (htPath.size > 0) {
            selectedPoiVehicleId = 0
        }
        removePoiPolyline(data)
        alLiveTrackData.clear()
        alLiveTrackData.addAll(data)
        if (alLiveTrackData.size > 0) {
            alDynamicAddData.clear()
            alDynamicAddData.addAll(alLiveTrackData)
            placeMarkerOnVisibleRegion()
        } else {
            clearFindNearByCluster()
        }
    }

    /**
     * Removes each destination marker, then empties the list so no handle is removed twice.
     */
    private fun removeMapMarker() {
        alMarker.forEach {
            removeMarker(it)
        }
        alMarker.clear()
    }

    private fun removeMapCircle() {
        alCircle.forEach {
            removeCircle(it)
        }
        alCircle.clear()
    }

    /**
     * Removes every drawn route from the map but leaves htPath as it is; clearAllData(true) clears
     * htPath separately.
     */
    internal fun removeMapPolyline() {
        alPolyline.forEach {
            removePolyline(it)
        }
        alPolyline.clear()
    }

    /**
     * Drops each route whose destination key matches no result. For example, key "12.5,77.25"
     * survives only if some item has lat 12.5 and lon 77.25.
     */
    private fun removeVehiclePolyline(data: ArrayList<FindNearByVehicle>) {
        // The explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException.
        val iterator: MutableIterator<*> = htPath.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = (next as Map.Entry<*, *>).key
            val sContains = data.any {
                (it.lat.toString() + "," + it.lon.toString()) == key
            }

            if (!sContains) {
                val path = next.value
                removePolyline(path)
                iterator.remove()
            }
        }
    }

    /**
     * Same pruning as removeVehiclePolyline, matched against address or POI results.
     */
    private fun removePoiPolyline(data: ArrayList<FindNearByAddress>) {
        val iterator: MutableIterator<*> = htPath.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = (next as Map.Entry<*, *>).key
            val sContains = data.any {
                (it.lat.toString() + "," + it.lon.toString()) == key
            }

            if (!sContains) {
                val path = next.value
                removePolyline(path)
                iterator.remove()
            }
        }
    }


    /**
     * Rebuilds the cluster from alDynamicAddData, skipping the item whose route was last
     * requested. Any exception is printed and the remaining steps are skipped.
     */
    private fun placeMarkerOnVisibleRegion() {
        try {
            clearFindNearByCluster()
            for (i in alDynamicAddData) {
                if (i.vehicleId != selectedPoiVehicleId) {
                    addClusterItem(i)
                }
            }
            if (binding.tabFindNearBy.selectedTabPosition == POI) {
                if (selectedVehicleData != null) {
                    for (i in alDynamicAddData) {
                        addClusterItem(i)
                    }
                }
            }

            // With a Google cluster manager, clustering is turned off above zoom 14.6 so close-up
            // markers show one by one. Without one, the map view is cast to an osmdroid MapView,
            // the OSM cluster overlay is added and clustered, and the view is redrawn.
            clusterManager?.let { clusterManager ->
                if (zoomLevel > 14.6) {
                    clusterRender?.setCluster(false)
                } else {
                    clusterRender?.setCluster(true)
                }
                clusterManager.cluster()
            } ?: run {
                val mapView = mapProviderView as MapView
                mapView.overlays.add(osmClusterRender)
                showCluster(helper.isCluster)
                osmClusterRender?.clusterer(mapView)
                mapView.invalidate()
            }

            if (alLiveTrackData.size == 0) {
                isZoom = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * iRadius is in kilometres. radiusMeters, for example 5000.0 for 5, is used only for the
     * camera corners, while the circle call receives the kilometre value.
     */
    private fun drawCircleOnMap() {
        val radius = iRadius
        val radiusMeters = (radius * 1000).toDouble()
        try {
            alCircle.add(
                drawFindNearByCircle(
                    latLngSource,
                    radius.toDouble(),
                    Color.RED,
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorFindNearByGeofence
                    )
                )
            )

            // Corners of the square around the circle, used to fit the camera
            val southWestCorner = SphericalUtil.computeOffset(latLngSource, sqrt(2.0) * radiusMeters, 225.0)
            // Offsetting the centre by radiusMeters times the square root of two at 45 and 225
            // degrees reaches the corners of the square that encloses the circle. With a 5 km
            // radius, radiusMeters is 5000 m and each corner lies about 7071 m away, so fitting the
            // camera to these two points keeps the whole circle in view.
            val northEastCorner = SphericalUtil.computeOffset(latLngSource, radiusMeters * sqrt(2.0), 45.0)

            // The two corners are the only points given to boundCamera, with 150 padding, so the
            // camera frames the whole circle.
            val alLatLng = ArrayList<LatLng>()
            alLatLng.add(southWestCorner)
            alLatLng.add(northEastCorner)
            boundCamera(150, alLatLng, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the search for the selected tab. A zero radius clears the cluster without a request,
     * and offline shows a toast rather than the settings dialog the request methods open. On the
     * POI tab the first call loads the categories, which then start the POI search; later calls
     * reuse poiTypeId.
     */
    private fun getNearestMapData(isCalledFirstTime: Boolean) {
        if (iRadius == 0) {
            clearMapData()
        } else {
            if (isInternetAvailable()) {
                when (binding.tabFindNearBy.selectedTabPosition) {
                    OBJECT -> {
                        getFindNearByVehicle()
                    }
                    ADDRESS -> {
                        getFindNearByAddress()
                    }
                    POI -> {
                        if (isCalledFirstTime) getPOIType() else getFindNearByPOI()
                    }
                }
            } else {
                makeToast(requireActivity().getString(R.string.no_internet))
            }
        }
    }

    /**
     * Removes destination markers, circles and cluster items and empties both result lists. Routes
     * and htPath are removed only when isClearPath is true; the seek bar passes false, so routes
     * stay until the next results prune them.
     */
    private fun clearAllData(isClearPath: Boolean) {
        removeMapMarker()
        removeMapCircle()
        if (isClearPath) {
            htPath.clear()
            removeMapPolyline()
        }
        clearClusterItem()
        alLiveTrackData.clear()
        alDynamicAddData.clear()
    }

    /**
     * Only clears the cluster; the result lists and other overlays stay.
     */
    internal fun clearMapData() {
        clearFindNearByCluster()
    }

    /**
     * Address mode search centred on latLngSource. Results go both to the map through
     * setVehicleOnMap and to the sheet's list, and the no-data label is shown only for an empty
     * list. A null data field changes neither.
     */
    private fun getNearByVehiclesFromAddress() {
        if (isInternetAvailable()) {
            showLoading()
            remote.getNearByVehiclesFromAddress(
                BaseParameter.getJsonProperty(
                    Pair(PARAM_USER_ID, helper.userId),
                    Pair(PARAM_PROJECT_ID, helper.selectedProjectId),
                    Pair(PARAM_LATITUDE, latLngSource!!.latitude),
                    Pair(PARAM_LONGITUDE, latLngSource!!.longitude),
                    Pair(PARAM_RANGE, binding.sbRadius.progress)
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<ApiResponse<ArrayList<FindNearByVehicle>>>(this) {
                    override fun onSuccess(value: ApiResponse<ArrayList<FindNearByVehicle>>) {
                        hideLoading()
                        clearMapData()
                        value.data?.let { listData ->
                            if (listData.size > 0) {
                                setVehicleOnMap(listData)
                                setFindNearByVehicleAdapter(listData)
                                binding.panelTooltip.tvNoData.visibility = View.GONE
                            } else {
                                removeMapPolyline()
                                binding.panelTooltip.tvNoData.visibility = View.VISIBLE
                            }
                        }
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * A new adapter and layout manager are set each time, replacing the previous list rather than
     * adding to it.
     */
    internal fun setFindNearByVehicleAdapter(findNearByVehicles: ArrayList<FindNearByVehicle>) {
        val adapter = FindNearByVehicleAdapter(requireActivity())
        adapter.addAll(findNearByVehicles)
        binding.panelTooltip.rvNearByObjects.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.panelTooltip.rvNearByObjects.adapter = adapter
    }

    /**
     * Sets the sheet's peek height to the panel height plus 16 dp and gives the map a bottom
     * padding 4 dp less than that. For example, at density 2 with a 200 px panel, padding is 32
     * px, the peek height is 232 px and the bottom padding is 224 px. Both orientation branches
     * compute the same values.
     */
    private fun setTooltipHeight(
        newConfig: Configuration,
        panelTooltipDetail: View
    ) {
        panelTooltipDetail.post {
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f,
                resources.displayMetrics
            ).roundToInt()
            val padding2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f,
                resources.displayMetrics
            ).roundToInt()
            var gmHeight = 0
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    bsTooltip.peekHeight = padding + panelTooltipDetail.height
                    gmHeight = panelTooltipDetail.height + padding
                }
                else -> {
                    bsTooltip.peekHeight = padding + panelTooltipDetail.height
                    gmHeight = panelTooltipDetail.height + padding
                }
            }
            // Posted again so the measured layFindNearBy height is available for the top padding.
            binding.layFindNearBy.post {
                setPadding(0, binding.layFindNearBy.height, 0, gmHeight - padding2)
            }
        }
    }

    /**
     * Reads the first route's first leg and collects the maneuver location of each step, giving
     * one point per step rather than the full road geometry. Locations are [longitude, latitude]
     * arrays and are swapped here into (lat, lng) pairs. Missing routes or legs give an empty list
     * and empty strings.
     */
    fun extractRouteInfo(json: JsonObject): RouteInfo {
        val coordinates = mutableListOf<Pair<Double, Double>>()
        var distance = ""
        var duration = ""

        if (json.has("routes")) {
            val routes = json.getAsJsonArray("routes")
            if (!routes.isJsonNull && routes.size() > 0) {
                val route = routes[0].asJsonObject

                // Extract route coordinates through steps
                if (route.has("legs")) {
                    val legs = route.getAsJsonArray("legs")
                    if (!legs.isJsonNull && legs.size() > 0) {
                        val leg = legs[0].asJsonObject
                        val steps = leg.getAsJsonArray("steps")

                        // Extract location coordinates from each step's maneuver
                        for (step in steps) {
                            val stepObj = step.asJsonObject
                            if (stepObj.has("maneuver") && stepObj.getAsJsonObject("maneuver")
                                    .has("location")
                            ) {
                                val location = stepObj.getAsJsonObject("maneuver")
                                    .getAsJsonArray("location")
                                val lat = location[1].asDouble
                                val lng = location[0].asDouble
                                coordinates.add(Pair(lat, lng))
                            }
                        }

                        // Extract duration and distance from route
                        if (route.has("duration") && route.has("distance")) {
                            // Distance in metres becomes kilometres with two decimals, for example
                            // 3456.7 gives "3.46". Duration in seconds becomes whole minutes
                            // rounded down, for example 125 gives "2".
                            val durationTime = route.get("duration").asLong
                            val distanceDouble = route.get("distance").asFloat
                            distance = String.format("%.2f", distanceDouble / 1000)
                            duration = TimeUnit.SECONDS.toMinutes(durationTime).toString()
                        }
                    }
                }
            }
        }

        return RouteInfo(coordinates, distance, duration)
    }

    /**
     * Route result. The coordinates are (latitude, longitude) pairs, and both strings are empty
     * when the response lacked those fields.
     */
    data class RouteInfo(
        val coordinates: List<Pair<Double, Double>>,
        val distance: String,
        val duration: String
    )

    /**
     * When the sheet is expanded, the vehicle list is shown and the location icon becomes a back
     * arrow. When it is collapsed, the list is hidden and the location icon is restored. Other
     * states change nothing.
     */
    private inner class MyBottomSetTooltipBehavior : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.panelTooltip.rvNearByObjects.visibility = View.VISIBLE
                    binding.panelTooltip.ivLocation.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_back_arrow
                        )
                    )
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.panelTooltip.rvNearByObjects.visibility = View.GONE
                    binding.panelTooltip.ivLocation.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_location_find_near_by
                        )
                    )
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
