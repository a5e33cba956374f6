/*
 * Shows one ignition period's route on a map. onCreate reads the IgnitionDetailItem, vehicle id
 * and vehicle number from the intent and sets calFrom and calTo to the item's start and reach
 * times. When the map is ready and the device is online, getShowPathData requests path data for
 * that window. The response fills alPath and the bottom sheet's start and end texts, and
 * setTripPath then draws the route with start and end markers and fits the camera. Overlays stored
 * from an earlier request are removed before each new one.
 */
package welratec.trakzee.reports.ignition

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.IBaseMap
import welratec.trakzee.databinding.ActivityFuelUsageDetailMapBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.models.PathDataModel
import welratec.trakzee.remote.ApiResponse

class IgnitionDetailMapActivity : BaseMapActivity<ActivityFuelUsageDetailMapBinding>(
    ActivityFuelUsageDetailMapBinding::inflate
) {

    companion object {
        private const val POLYLINE_WIDTH = 6
    }

    /**
     * Handle returned by addPolyLine, kept so the next getShowPathData call can remove it; null
     * until a path has been drawn.
     */
    private var allPolyLines: Any? = null

    /**
     * Route points decoded from the response; replaced on each success and left empty when
     * pathData is null.
     */
    lateinit var alPath: ArrayList<LatLng>
    private var startMarker: Any? = null
    private var endMarker: Any? = null

    private var iBottomSheetHeight = 0
    lateinit var bsTrip: BottomSheetBehavior<*>
    private var vehicleId = 0
    private var vehicleNo: String? = null
    private lateinit var ignitionDetail: IgnitionDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        // The sheet starts collapsed; its peek height is set only after data arrives, in
        // getShowPathData.
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
        bsTrip.skipCollapsed = true
        bsTrip.setBottomSheetCallback(null)

        alPath = ArrayList()

        if(intent != null){
            // The extra is cast without a null check, so the intent must carry an
            // IgnitionDetailItem under this key.
            ignitionDetail = intent.getSerializableExtra("ignitionDetailData") as IgnitionDetailItem
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")
            // getShowPathData builds its request dates from these calendars, so only the path
            // between the ignition start and reach times is fetched.
            calFrom.timeInMillis = ignitionDetail.startMillis
            calTo.timeInMillis =  ignitionDetail.reachMillis
        }
        // Requires the vehicleNo extra; the !! throws if it is absent.
        setToolbarTitle(vehicleNo!!)
    }

    override fun onBaseMapReady() {
        // Posted so the height is read after layout, when the view has a measured size.
        binding.panelBottomSheet.root.post {
            iBottomSheetHeight = binding.panelBottomSheet.panelPort.height
        }
        // With no connection nothing is requested and the map stays without a route.
        if (isInternetAvailable())
            getShowPathData()
    }

    override val mapLayoutResId: Int
        get() = R.id.mapContainer

    private fun getShowPathData() {
        val fromDate = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time)
        val toDate = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time)
        Log.e("DATE", " Trip Detail Map fromDate :$fromDate\n toDate$toDate")
        // Markers and polyline from the previous load are cleared so repeated loads do not stack
        // overlays.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        allPolyLines?.let { removePolyline(it) }
        showProgressDialog(true)

        remote.getShowPathData(helper.userId, vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<PathDataModel>>(this@IgnitionDetailMapActivity) {
                override fun onSuccess(response: ApiResponse<PathDataModel>) {
                    // PolyUtil.decode turns the encoded polyline string into the list of LatLng
                    // points.
                    alPath = response.data?.pathData?.let { PolyUtil.decode(it) as ArrayList<LatLng> } ?: arrayListOf()
                    binding.panelBottomSheet.tvStartLocation.text = response.data?.startInfo?.departTime + " " + response.data?.startInfo?.location
                    binding.panelBottomSheet.tvEndLocation.text = response.data?.endInfo?.reachedTime + " " + response.data?.endInfo?.location
                    setTripPath()
                    // Posted so panelMain is measured with the new texts before its height becomes
                    // the peek height.
                    binding.panelBottomSheet.panelPort.post {
                        bsTrip.peekHeight = binding.panelBottomSheet.panelMain.height
                        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
    }

    fun setTripPath() {
        // An empty path draws nothing. A single-point path puts both markers on the same point.
        if (alPath.size > 0) {
            allPolyLines = addPolyLine(Color.BLUE, POLYLINE_WIDTH, alPath)
            try {
                startMarker =
                    (this as IBaseMap).addMarker(alPath[0], imageHelper.getStoppageMap("start"), 0.0f, 1.0f, 0.0f)
                endMarker = addMarker(
                    alPath[alPath.size - 1],
                    imageHelper.getStoppageMap("end"),
                    0.0f,
                    1.0f,
                    0.0f
                )

                // Fits the camera to every point of the route.
                boundCamera(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
