/*
 * Draws the route a vehicle took during one work-hour detail row on a map, with start and end
 * details in a bottom sheet. onCreate takes the row's start and end millis into calFrom and calTo
 * and reads the vehicle id and number from the Intent. Once the map is ready and internet is
 * available, getShowPathData clears earlier overlays, requests path data for the user, vehicle and
 * that time window, and on success decodes the encoded path into alPath. setTripPath then draws
 * the polyline, start and end markers and fits the camera to the points.
 */
package welratec.trakzee.reports.workhoursummary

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
import welratec.trakzee.databinding.ActivityFuelUsageDetailMapBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.PathDataModel
import welratec.trakzee.models.WorkHourDetailItem
import welratec.trakzee.remote.ApiResponse

class WorkHourDetailMapActivity :
    BaseMapActivity<ActivityFuelUsageDetailMapBinding>(ActivityFuelUsageDetailMapBinding::inflate) {

    private lateinit var bsTrip: BottomSheetBehavior<*>
    private var iBottomSheetHeight: Int = 0
    private lateinit var workHourDetailItem: WorkHourDetailItem
    private var vehicleId: Int = 0
    private var vehicleNo: String? = null
    /**
     * The drawn polyline and markers are kept as handles so the next fetch can remove them before
     * drawing again.
     */
    private var allPolyLines: Any? = null
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    /**
     * Decoded route points in travel order; index 0 becomes the start marker and the last index
     * the end marker.
     */
    lateinit var alPath: ArrayList<com.google.android.gms.maps.model.LatLng>

    companion object {
        private const val POLYLINE_WIDTH = 6
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        // The sheet starts collapsed and its callback is cleared; its peek height is set only
        // after path data arrives.
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
        bsTrip.skipCollapsed = true
        bsTrip.setBottomSheetCallback(null)

        alPath = ArrayList()
        if (intent != null) {
            workHourDetailItem =
                intent.getSerializableExtra("workHourDetailData") as WorkHourDetailItem
            // The row's own start and end times form the window sent to the path request.
            calFrom.timeInMillis = workHourDetailItem.startMillis
            calTo.timeInMillis = workHourDetailItem.endMillis

            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")

        }
        setToolbarTitle(vehicleNo!!)
    }


    private fun getShowPathData() {
        // Both bounds go to the server as text in the "yyyy-MM-dd HH:mm:ss" pattern.
        val fromDate = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time)
        val toDate = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time)
        Log.e("DATE", " Trip Detail Map fromDate :$fromDate\n toDate$toDate")
        // Removing the old markers and polyline first keeps repeated calls from stacking overlays
        // on the map.
        if (startMarker != null) {
            removeMarker(startMarker!!)
        }
        if (endMarker != null) {
            removeMarker(endMarker!!)
        }
        if (allPolyLines != null) {
            removePolyline(allPolyLines!!)
        }
        showProgressDialog(true)
        remote.getShowPathData(helper.getUserId(), vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<ApiResponse<PathDataModel>>(this) {
                override fun onSuccess(response: ApiResponse<PathDataModel>) {
                    // PolyUtil.decode turns the encoded polyline string into LatLng points;
                    // missing data or pathData yields an empty list, so setTripPath draws nothing.
                    alPath = response.data?.pathData?.let { PolyUtil.decode(it) as ArrayList<LatLng> } ?: arrayListOf()
                    binding.panelBottomSheet.tvStartLocation.text =
                        response.data?.startInfo?.departTime + " " + response.data?.startInfo?.location
                    binding.panelBottomSheet.tvEndLocation.text =
                        response.data?.endInfo?.reachedTime + " " + response.data?.endInfo?.location
                    setTripPath()
                    // Posting waits for layout so panelMain has a measured height; the peek height
                    // then equals that panel, and the collapsed sheet shows exactly it.
                    binding.panelBottomSheet.panelPort.post {
                        bsTrip.peekHeight = binding.panelBottomSheet.panelMain.height
                        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

            })
    }

    fun setTripPath() {
        // With a single point, the start and end markers sit on the same location.
        if (alPath.size > 0) {
            allPolyLines = addPolyLine(
                Color.BLUE, POLYLINE_WIDTH, alPath
            )
            // Errors from adding markers or moving the camera are caught and printed, leaving the
            // already drawn polyline on the map.
            try {
                startMarker =
                    addMarker(
                        alPath[0], imageHelper.getStoppageMap("start"), 0.0f, 1f, 0.0f
                    )
                endMarker = addMarker(
                    alPath[alPath.size - 1], imageHelper.getStoppageMap("end"),
                    0.0f, 1f, 0.0f
                )

                boundCamera(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBaseMapReady() {
        // The port panel height can only be read after the sheet is laid out, hence the post.
        binding.panelBottomSheet.root.post {
            iBottomSheetHeight = binding.panelBottomSheet.panelPort.height
        }

        // Without internet the path is never requested and the map stays empty.
        if (isInternetAvailable) {
            getShowPathData()
        }
    }

}
