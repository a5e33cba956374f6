/*
 * Shows one vehicle's fuel fill and drain events for a date range, as a list of cards grouped by
 * day above a scatter chart. init reads the summary item and the range in milliseconds from the
 * intent, then builds the adapter and starts getFuelFillDrainSummary. That method fetches detail
 * and graph data on an IO coroutine, then switches to the main thread to fill the adapter and pass
 * the graph points to setData. showHideShimmerView swaps between the loading placeholder and the
 * content, and the chart menu item opens FuelFillDrainGraphActivity for the same vehicle and
 * range.
 */
package welratec.trakzee.reports.fuelfilldrain

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelFillDrainSummaryDetailsCardAdapter
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityFuelDetailCardBinding
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelFillDrainDetailItem
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.DashboardLabelTextView

class FuelDetailCardActivity : BaseActivity<ActivityFuelDetailCardBinding>(ActivityFuelDetailCardBinding::inflate) {

    /**
     * Created in init before the fetch starts, so the clear and addAll calls in
     * getFuelFillDrainSummary find it non-null.
     */
    var adapter: FuelFillDrainSummaryDetailsCardAdapter? = null
    private var vehicleId: Int = 0
    private var action = "Open"
    private lateinit var itemSummary: FuelFillDrainSummaryItem
    private var vehicleNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()

        intent?.let {

            // A missing extra, or one of another type, falls back to a default
            // FuelFillDrainSummaryItem, so vehicleId and vehicleNo then take that item's default
            // values.
            itemSummary = when (val serializable = intent.getSerializableExtra("FuelFillDrainSummaryData")) {
                is FuelFillDrainSummaryItem -> serializable
                else -> FuelFillDrainSummaryItem()
            }
            vehicleId = itemSummary.vehicleId
            // A missing "from" or "to" extra reads as 0 milliseconds, and that value is what gets
            // formatted into the request dates.
            calFrom.timeInMillis = it.getLongExtra("from", 0)
            calTo.timeInMillis = it.getLongExtra("to", 0)
            vehicleNo = itemSummary.vehicleNumber
        }

        setTitle(vehicleNo)

        adapter = FuelFillDrainSummaryDetailsCardAdapter(this)

        getFuelFillDrainSummary()

        // Attaching the adapter after the fetch starts is fine, because results only reach the
        // adapter later, from a main-thread coroutine.
        binding.rvFuelList.adapter = adapter
    }

    /**
     * Sets up the tooltip marker, legend wrapping and axis colours, then hands the points and
     * tvNoData to setFuelFillDrainScatterChartData. Any exception is printed, and the chart keeps
     * whatever it showed before.
     */
    fun setData(graphData: ArrayList<FuelFillDrainWithGraphItem.FuelDetailGraphData>) {
        try {
            val marker = FuelChartTooltip(this, R.layout.lay_dashboard_chart_marker_view)
            marker.chartView = binding.scatterChartFuelDetail
            binding.scatterChartFuelDetail.marker = marker
            binding.scatterChartFuelDetail.legend.isWordWrapEnabled = true
            binding.scatterChartFuelDetail.axisTextAndLineColor(
                ContextCompat.getColor(applicationContext, R.color.chart_gray),
                ContextCompat.getColor(applicationContext, R.color.chart_gray)
            )
            binding.scatterChartFuelDetail.setFuelFillDrainScatterChartData(
                31,1,binding.tvNoData, graphData
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marker for the scatter chart, filled from the layout's tvValue, tvContent and panelMain
     * views.
     */
    class FuelChartTooltip(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
            val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
            val rootMain = findViewById<ConstraintLayout>(R.id.panelMain)

            (e?.data as? String)?.let {
                tvContent.text = it
                tvValue.text = "${e.y} ltr"

                val colorFill =
                    ContextCompat.getColor(context, R.color.running)
                val colorDrain =
                    ContextCompat.getColor(context, R.color.stop)

                val drawable = rootMain.background as? GradientDrawable
                // The match ignores case, so "fill" and "FILL" both get the running colour. Any
                // other label, including an empty one, gets the stop colour. The border is set
                // only when the panel background is a GradientDrawable.
                if (it.equals("Fill", true)) {
                    drawable?.setStroke(4, colorFill)
                    tvValue.setTextColor(colorFill)
                } else {
                    drawable?.setStroke(4, colorDrain)
                    tvValue.setTextColor(colorDrain)
                }
            }
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Centres the marker horizontally and places it above the touched point. For example,
            // width 200 and height 80 give an offset of (-100, -80).
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())

        }
    }

    /**
     * true hides the list and chart panel and starts the shimmer. false reverses this, stopping
     * the shimmer before hiding it.
     */
    fun showHideShimmerView(isShowHide: Boolean) {

        if (isShowHide) {
            binding.rvFuelList.setVisible(false)
            binding.panelBarChartTravelDetail.setVisible(false)

            binding.panelShimmerLayout.visibility = View.VISIBLE
            binding.panelShimmerLayout.startShimmer()

        } else {
            binding.rvFuelList.setVisible(true)
            binding.panelBarChartTravelDetail.setVisible(true)
            binding.panelShimmerLayout.stopShimmer()
            binding.panelShimmerLayout.visibility = View.GONE
        }
    }

    private fun getFuelFillDrainSummary() {

        // When offline, nothing is requested and openSettingDialog is shown instead.
        if (isInternetAvailable()) {
            // Cleared before loading, so a repeat fetch does not stack cards from the previous
            // one.
            adapter?.clear()
            showHideShimmerView(true)

            CoroutineScope(Dispatchers.IO).launch {

                // Both range ends are sent as dd-MM-yyyy strings, and is_graph_data asks for chart
                // points alongside the report rows.
                val response = remote.getFuelFillDrainDetailData(
                    BaseParameter.getJsonProperty(
                        PARAM_USER_ID to helper.userId,
                        PARAM_PROJECT_ID to helper.selectedProjectId,
                        PARAM_VEHICLE_ID to vehicleId,
                        "is_graph_data" to true,
                        PARAM_FROM_DATE to DateUtility.getFormatDate("dd-MM-yyyy", calFrom.timeInMillis),
                        PARAM_TO_DATE to DateUtility.getFormatDate("dd-MM-yyyy", calTo.timeInMillis)
                    )
                )

                // On failure the shimmer is stopped and the chart shows its no-data state.
                if (response.isSuccess) {
                    // View and adapter updates must run on the main thread, so the result is
                    // posted there from the IO coroutine.
                    CoroutineScope(Dispatchers.Main).launch {
                        showHideShimmerView(false)
                        helper.subAction = ""

                        response.data?.let { respData ->

                            // Group report rows by the date part of their start date-time
                            val groupedData = respData.reportData.groupBy {
                                // The key is the text before the first space. A row with no space
                                // is grouped under its whole string.
                                it.eventStartDateTime.split(" ")[0]
                            }

                            // Groups are added in the order their dates first appear in
                            // reportData. They are appended to dateWiseData, which is not cleared
                            // here.
                            groupedData.forEach { (date, list) ->
                                respData.dateWiseData.add(FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem(date, list as ArrayList<FuelFillDrainDetailItem>))
                            }

                            adapter?.addAll(respData.dateWiseData)

                            if (respData.graphData.isNotEmpty()) {
                                respData.graphData.forEach { item ->
                                    try {
                                        // Each rdate is parsed with the user's date format and
                                        // rewritten as day plus short month name in the device
                                        // locale. If parsing fails, the exception is printed and
                                        // the item keeps its original text.
                                        val originalFormat = SimpleDateFormat(helper.dateFormat, Locale.ENGLISH)
                                        val date: Date? = originalFormat.parse(item.rdate)
                                        date?.let {
                                            val targetFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                                            item.rdate = targetFormat.format(date)
                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                setData(respData.graphData)
                            } else {
                                // An empty list still configures the chart and passes tvNoData, so
                                // no stale points remain.
                                setData(ArrayList())
                            }

                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        showHideShimmerView(false)
                        setData(ArrayList())
                    }
                }
            }
        } else openSettingDialog()
    }

    /**
     * Hides the download item and shows the chart item. Returning true makes the menu appear.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.findItem(R.id.menu_download)?.isVisible = false
        menu?.findItem(R.id.menu_chart)?.isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        getString(R.string.from)
        DateUtility.getFormatDate("dd-MM-yyyy", calFrom.getTime())
        getString(R.string.to)
        DateUtility.getFormatDate("dd-MM-yyyy", calTo.getTime())

        if (item.itemId == R.id.menu_chart) {
            // The vehicle and range are passed as separate extras, not as the serialized summary
            // item this screen receives.
            startActivity(
                Intent(
                    this@FuelDetailCardActivity,
                    FuelFillDrainGraphActivity::class.java
                )
                    .putExtra("vehicleId", vehicleId)
                    .putExtra("vehicleNumber", vehicleNo)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
            )
        }

        // The superclass result is returned for every item, including menu_chart.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * These constants are keys in the JSON body built by BaseParameter.getJsonProperty for the
         * detail request.
         */
        const val PARAM_USER_ID = "user_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_FROM_DATE = "from_date"
        const val PARAM_TO_DATE = "to_date"
    }
}
