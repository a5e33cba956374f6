/*
 * Shows the route a vehicle drove during one overspeed event on a map, with start and end details
 * in a bottom sheet. onCreate reads the event item, vehicle id and vehicle number from the intent
 * and copies the event's start and end millis into calFrom and calTo. When the map is ready,
 * onBaseMapReady starts getShowPathData if the device is online. That method clears any earlier
 * overlays, fetches the encoded path for that time window, decodes it into alPath, fills the sheet
 * labels and calls setTripPath to draw the line and markers. The overlay handles and alPath are
 * shared between these steps.
 */
package welratec.trakzee.reports.overspeed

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
import welratec.trakzee.models.OverSpeedDetailItem
import welratec.trakzee.models.PathDataModel
import welratec.trakzee.remote.ApiResponse

class OverSpeedDetailMapActivity : BaseMapActivity<ActivityFuelUsageDetailMapBinding>(ActivityFuelUsageDetailMapBinding::inflate) {

    /**
     * Supplies the time window for the path request; being lateinit, it is only set when the
     * intent is non-null.
     */
    private lateinit var overSpeedDetailItem: OverSpeedDetailItem
    private var vehicleId = 0
    private var vehicleNo: String? = null
    private var iBottomSheetHeight = 0
    /**
     * Handles returned by addPolyLine and addMarker, kept so the next fetch can remove them before
     * it draws again.
     */
    private var allPolyLines: Any? = null
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    /**
     * Decoded route, replaced on each successful response and read by setTripPath.
     */
    lateinit var alPath: ArrayList<LatLng>
    lateinit var bsTrip: BottomSheetBehavior<*>

    companion object {
        private const val POLYLINE_WIDTH = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        // Starts collapsed; the peek height is set only after the response fills the sheet.
        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
        bsTrip.skipCollapsed = true
        bsTrip.setBottomSheetCallback(null)
        alPath = ArrayList()
        if (intent != null) {
            overSpeedDetailItem = intent.getSerializableExtra("overspeedDetailData") as OverSpeedDetailItem
            // Both calendars take the event's own bounds, so the path request covers exactly the
            // overspeed interval.
            calFrom.apply { timeInMillis = overSpeedDetailItem.startMillis }
            calTo.apply { timeInMillis = overSpeedDetailItem.endMillis }

            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")
        }
        // Needs the vehicleNo extra; the !! operator throws if it is absent.
        setToolbarTitle(vehicleNo!!)
    }

    private fun getShowPathData() {
        // Both ends use the same pattern, which is what the path request receives.
        val sFrom = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time)
        val sTo = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time)

        Log.e("DATE", " Trip Detail Map fromDate :${sFrom}\n toDate${sTo}")

        // Removes the previous overlays first so repeated fetches do not stack lines and markers.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        allPolyLines?.let { removePolyline(it) }
        showProgressDialog(true)
        remote.getShowPathData(helper.userId, vehicleId, sFrom, sTo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<PathDataModel>>(this) {
                override fun onSuccess(response: ApiResponse<PathDataModel>) {
                    val data = response.data
                    // pathData is an encoded polyline string; a missing value gives an empty list,
                    // so setTripPath then draws nothing.
                    val newPath = data?.pathData?.let { PolyUtil.decode(it) as ArrayList<LatLng> } ?: arrayListOf()
                    alPath = newPath
                    val endLocation = data?.endInfo?.location
                    binding.panelBottomSheet.tvStartLocation.text = data?.startInfo?.departTime + " " + data?.startInfo?.location
                    binding.panelBottomSheet.tvEndLocation.text = data?.endInfo?.reachedTime + " " + endLocation

                    setTripPath()

                    // Posted so it runs after layout, when panelMain has a measured height; the
                    // collapsed sheet then shows exactly that panel.
                    binding.panelBottomSheet.panelPort.post {
                        bsTrip.peekHeight = binding.panelBottomSheet.panelMain.height
                        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
    }

    fun setTripPath() {
        // Empty paths are skipped; the first point gets the start marker and the last the end
        // marker, so a one-point path puts both in the same place.
        if (alPath.size > 0) {
            allPolyLines =
                addPolyLine(
                    Color.BLUE,
                    POLYLINE_WIDTH,
                    alPath
                )
            try {
                startMarker = addMarker(
                    alPath[0],
                    imageHelper.getStoppageMap("start"),
                    0f,
                    1f,
                    0f
                )
                endMarker = addMarker(
                    alPath[alPath.size - 1],
                    imageHelper.getStoppageMap("end"),
                    0f,
                    1f,
                    0f
                )
                // Fits the camera to every path point with 150 padding.
                boundCamera(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBaseMapReady() {
        binding.panelBottomSheet.root.post { iBottomSheetHeight = binding.panelBottomSheet.panelPort.height }

        // Without a connection no request is made and the map stays empty.
        if (isInternetAvailable()) {
            getShowPathData()
        }
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }
}
