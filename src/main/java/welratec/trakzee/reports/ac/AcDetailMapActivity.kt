/*
 * Draws the trip of one AC detail entry on a map, with start and end markers and a bottom sheet
 * that shows where and when it started and ended. onCreate reads the AcDetailItem, vehicle id and
 * vehicle number from the intent and sets calFrom and calTo to the item's start and reach millis.
 * Once the map is ready and the network is available, getShowPathData requests the encoded path
 * for that vehicle and range, decodes it into alPath and calls setTripPath to draw it. The marker
 * and polyline handles are kept so that the next load removes them first. The bottom sheet's peek
 * height is taken from the port panel only after layout.
 */
package welratec.trakzee.reports.ac

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityFuelUsageDetailMapBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.models.PathDataModel
import welratec.trakzee.remote.ApiResponse

class AcDetailMapActivity : BaseMapActivity<ActivityFuelUsageDetailMapBinding>(
    ActivityFuelUsageDetailMapBinding::inflate
) {
    private var vehicleId: Int = 0
    private var vehicleNo: String? = null
    private lateinit var acDetailItem: AcDetailItem
    /**
     * Height of the port panel, recorded after layout in onBaseMapReady.
     */
    private var iBottomSheetHeight: Int = 0

    /**
     * Decoded path points; set to an empty list in onCreate, so setTripPath can check the size
     * before any response has arrived.
     */
    private lateinit var alPath: ArrayList<LatLng>

    /**
     * Handles returned by addMarker and addPolyLine, held as Any so they can be passed back to
     * removeMarker and removePolyline.
     */
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    private var allPolyLines: Any? = null

    lateinit var bsTrip: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        bsTrip = BottomSheetBehavior.from<View>(binding.panelBottomSheet.root)
        // With skipCollapsed set, an expanded sheet that is hidden goes straight to hidden without
        // stopping at the peek height.
        bsTrip.skipCollapsed = true
        alPath = arrayListOf()
        if (intent != null) {
            acDetailItem = intent.getSerializableExtra("acDetailData") as AcDetailItem
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")

            calFrom.timeInMillis = acDetailItem.startMillis
            calTo.timeInMillis = acDetailItem.reachMillis
        }
        setToolbarTitle(vehicleNo!!)
    }

    private fun getShowPathData() {
        // Both ends of the range set in onCreate are formatted as yyyy-MM-dd HH:mm:ss strings, the
        // form sent in the path request.
        val fromDate = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time)
        val toDate = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time)
        Log.e("DATE", " Trip Detail Map fromDate :$fromDate\n toDate$toDate")

        // The old markers and polyline are removed before the new request, so a repeated load does
        // not stack drawings on the map.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        allPolyLines?.let { removePolyline(it) }
        showProgressDialog(true)

        // The request runs on the IO scheduler and the response is delivered on the main thread,
        // where views and the map can be changed.
        remote.getShowPathData(helper.userId, vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<PathDataModel>>(this@AcDetailMapActivity) {
                override fun onSuccess(response: ApiResponse<PathDataModel>) {
                    // PolyUtil.decode turns the encoded polyline string into LatLng points; when
                    // data or pathData is null the list is empty, and setTripPath then draws
                    // nothing.
                    alPath = response.data?.pathData?.let { PolyUtil.decode(it) as ArrayList<LatLng> } ?: arrayListOf()

                    binding.panelBottomSheet.tvStartLocation.text =
                        "${response.data?.startInfo?.departTime} ${response.data?.startInfo?.location}"
                    binding.panelBottomSheet.tvEndLocation.text =
                        "${response.data?.endInfo?.reachedTime} ${response.data?.endInfo?.location}"

                    setTripPath()
                    // Posted so that it runs after the panel has been measured; the panel's height
                    // becomes the peek height, and collapsing the sheet shows just that panel.
                    binding.panelBottomSheet.panelPort.post {
                        bsTrip.peekHeight = binding.panelBottomSheet.panelPort.height
                        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
    }

    internal fun setTripPath() {
        // With an empty path no polyline or markers are added and the camera does not move.
        if (alPath.size > 0) {
            allPolyLines = addPolyLine(Color.BLUE, POLYLINE_WIDTH, alPath)

            try {
                // Markers go on the first and last decoded points, and boundCamera gets the whole
                // path; an exception here is printed, and the polyline already added stays on the
                // map.
                startMarker = addMarker(alPath[0], imageHelper.getStoppageMap("start"), 0f, 1f, 0f)
                endMarker = addMarker(alPath[alPath.size - 1], imageHelper.getStoppageMap("end"), 0f, 1f, 0f)

                boundCamera(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBaseMapReady() {
        // Read inside post because the panel has no measured height until layout has run.
        binding.panelBottomSheet.root.post { iBottomSheetHeight = binding.panelBottomSheet.panelPort.height }
        // Without a connection no request is made, and the map stays empty.
        if (isInternetAvailable()) {
            getShowPathData()
        }
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    companion object {
        private const val POLYLINE_WIDTH = 6
    }
}
