/*
 * Draws on a map the route a vehicle drove during one fuel-usage row. onCreate reads the row, the
 * vehicle id and the vehicle number from the Intent. It sets calFrom and calTo from the row's
 * start and reach times and writes the start and end text into the bottom sheet. When the base map
 * is ready and internet is available, getPlayBackData fetches the playback points for that range
 * and parses the first entry's PATH array into alPath. setTripPath then draws a blue polyline with
 * start and end markers and fits the camera. The marker and polyline handles are kept in fields so
 * that a later fetch removes the old overlay first.
 */
package welratec.trakzee.reports.fuelusage

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityFuelUsageDetailMapBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelUsageDetailItem
import welratec.trakzee.models.PlayPathItem
import welratec.trakzee.remote.ApiResult

class FuelUsageDetailMapActivity :
    BaseMapActivity<ActivityFuelUsageDetailMapBinding>(ActivityFuelUsageDetailMapBinding::inflate) {
    private var vehicleId = 0
    /**
     * The handles that addMarker and addPolyLine return are kept so getPlayBackData can remove
     * them before drawing again.
     */
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    private var allPolyLines: Any? = null
    /**
     * Created at the end of onCreate; each parsed path point is included into it.
     */
    private var bound: LatLngBounds.Builder? = null
    /**
     * Cleared on each successful response before it is refilled, so it only holds the latest path.
     */
    private lateinit var alPath: ArrayList<LatLng>
    private lateinit var bsTrip: BottomSheetBehavior<*>
    private var iBottomSheetHeight = 0
    private lateinit var fuelUsageDetail: FuelUsageDetailItem
    private var vehicleNo: String? = null

    override val mapLayoutResId = R.id.mapContainer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        // Posted so panelPort has been measured; the peek height then equals that panel, and the
        // collapsed sheet shows just it.
        binding.panelBottomSheet.panelPort.post {
            bsTrip.peekHeight = binding.panelBottomSheet.panelPort.height
            bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bsTrip.skipCollapsed = true
        bsTrip.setBottomSheetCallback(null)
        alPath = ArrayList()
        intent?.run {
            // setTooltipData reads this field, so it must be assigned before that call.
            fuelUsageDetail =
                intent.getSerializableExtra("tripDetailData") as FuelUsageDetailItem
            vehicleId = getIntExtra("vehicleId", 0)
            vehicleNo = getStringExtra("vehicleNo")
            // The map range comes from the row itself, not from the from/to extras the caller also
            // sends.
            calFrom.timeInMillis = fuelUsageDetail.startMillis
            calTo.timeInMillis = fuelUsageDetail.reachMillis
            setTooltipData()
        }
        // Throws if the caller did not send vehicleNo.
        setToolbarTitle(vehicleNo!!)
        bound = LatLngBounds.Builder()
    }

    /**
     * Any exception is printed and swallowed, so the text views keep whatever they showed before.
     */
    private fun setTooltipData() {
        try {
            spanTextView(
                binding.panelBottomSheet.tvStartLocation,
                fuelUsageDetail.startTime,
                fuelUsageDetail.startLocation
            )
            spanTextView(
                binding.panelBottomSheet.tvEndLocation,
                fuelUsageDetail.reachTime,
                fuelUsageDetail.reachLocation
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the two strings with a space and colours only the first. For example, "10:05" and
     * "Depot" give "10:05 Depot", where characters 0 to 5 use color_dark and the rest keep the
     * view's default colour.
     */
    private fun spanTextView(textView: AppCompatTextView, colorText: String, value: String) {
        val text = "$colorText $value"
        val spanText = Spannable.Factory.getInstance().newSpannable(text)
        spanText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_dark
                )
            ),
            0, colorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    //DrawPath
    private fun getPlayBackData() {
        val fromDate =
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
        val toDate =
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
        Log.e("DATE", " Trip Detail Map fromDate :$fromDate\n toDate$toDate")

        // Removes the previous overlay so that redraws do not stack lines and markers.
        if (startMarker != null) removeMarker(startMarker!!)
        if (endMarker != null) removeMarker(endMarker!!)
        if (allPolyLines != null) removePolyline(allPolyLines!!)

        // Both onResponse and onFailure hide the progress dialog again.
        showProgressDialog(true)
        remote.getPlayBackData(helper.userId, vehicleId, fromDate, toDate)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(
                    call: Call<ApiResult>,
                    response: Response<ApiResult>
                ) {
                    try {
                        showProgressDialog(false)
                        // A null body, isSuccess false or null data shows serverErrorToast. An
                        // empty data list shows the no_data toast.
                        response.body()?.run {
                            if (isSuccess) {
                                alPath.clear()
                                data?.run {
                                    if (size > 0) {
                                        val pathEntry = get(0)
                                        // Only the first data entry is read, and its PATH array
                                        // holds the points.
                                        val jData = pathEntry.getAsJsonArray("PATH")

                                        // A path needs at least two points. One point gives the
                                        // no_data toast, and two or more are all parsed and drawn.
                                        if (jData.size() > 1) {
                                            for (i in 0 until jData.size()) {
                                                val item = Gson().fromJson(
                                                    jData[i].toString(),
                                                    PlayPathItem::class.java
                                                )
                                                // Each point goes both into the drawn path and into
                                                // the bounds builder.
                                                alPath.add(item.position)
                                                bound!!.include(item.position)
                                            }
                                            setTripPath()
                                        } else {
                                            makeToast(getString(R.string.no_data))
                                        }
                                    } else {
                                        makeToast(getString(R.string.no_data))
                                    }
                                } ?: serverErrorToast()
                            } else serverErrorToast()
                        } ?: serverErrorToast()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        makeToast("error")
                    }
                }

                override fun onFailure(
                    call: Call<ApiResult>,
                    t: Throwable
                ) {
                    showProgressDialog(false)
                    // The literal "onFailure" is appended to the server-error text.
                    makeToast(getString(R.string.oops_something_wrong_server) + "onFailure")
                }
            })
    }

    private fun setTripPath() {
        if (alPath.size > 0) {
            allPolyLines =
                addPolyLine(Color.BLUE, POLYLINE_WIDTH, alPath)

            try {
                // The start marker goes at the first path point and the end marker at the last.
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
                // Moves the camera so that every point in alPath fits in view.
                boundCamera(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The path is fetched only when the base map is ready and internet is available. With no
     * connection, nothing is drawn and this class shows no message.
     */
    override fun onBaseMapReady() {
        binding.panelBottomSheet.root.post {
            iBottomSheetHeight = binding.panelBottomSheet.panelPort.height
        }
        if (isInternetAvailable) getPlayBackData()
    }

    companion object {
        /**
         * Line width passed to addPolyLine for the trip path.
         */
        private const val POLYLINE_WIDTH = 6
    }
}
