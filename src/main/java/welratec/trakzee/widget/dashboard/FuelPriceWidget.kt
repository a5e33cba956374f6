/*
 * Shows petrol and diesel prices per state on a dashboard tile, either as a line chart for one
 * state or as a paged list of states in pairs. setData keeps the item and rebuilds the state list
 * for the picker dialog. It fills the pager adapter and charts the last chosen state, or the first
 * state if none was chosen yet. Choosing a state in the dialog goes back through
 * updateFuelChartData, and updateGraphOrPagingView switches between chart and pager.
 * LineChartTooltip reads the Pair attached to each chart entry to label and colour its popup.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.text.SimpleDateFormat
import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.adapter.FuelPriceWidgetAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetFuelPriceBinding
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.FuelPriceItem
import welratec.trakzee.models.FuelWidgetData
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.DashboardLabelTextView
import welratec.trakzee.widget.SingleSelectionDialog
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class FuelPriceWidget(context: Context, attrs: AttributeSet? = null) :
    BaseDashboardGraphWidget(context, attrs) {
    /**
     * Inflated without a parent and attached to this layout in init.
     */
    val binding: LayWidgetFuelPriceBinding =
        LayWidgetFuelPriceBinding.inflate(LayoutInflater.from(context))
    /**
     * Picker options rebuilt from widgetData on each setData call, in the same order as the
     * incoming states.
     */
    private val alStates = ArrayList<SpinnerItem>()
    /**
     * Stays 0 until updateDateFilterValue runs. setData reads it for the tile colour, so that call
     * should come first or the tile is coloured for id 0.
     */
    private var widgetId = 0

    /**
     * Null until a state has been charted. While it is null, the state button opens nothing.
     */
    private var mDefaultSelectedState: SpinnerItem? = null
    private var mSingleChoiceDialog: SingleSelectionDialog
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null

    /**
     * The callback is assigned after init has run, but the click listeners read the field only
     * when clicked, so they still see it.
     */
    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    /**
     * The loading panel is shown from creation until setData hides it or onError switches it to
     * retry.
     */
    init {
        addView(binding.root)
        setUpChart()
        showLoading()
        mSingleChoiceDialog = SingleSelectionDialog(context, R.style.FullScreenDialogFilter)
        // Swaps the retry panel back to the spinner before invoking onRetryClick, if one is set.
        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = View.GONE
            binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
        binding.btnStateFilter.setOnClickListener {
            // Local copy so the mutable property can be smart-cast inside the null check.
            val mDefaultSelectedState = mDefaultSelectedState
            val title = context.getString(R.string.state)
            mSingleChoiceDialog.setTitle(title)
            if (mDefaultSelectedState != null) {
                mSingleChoiceDialog.addData(
                    alStates,
                    mDefaultSelectedState.spinnerId
                )
                mSingleChoiceDialog.show()
            }
        }
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Re-applying the state already charted does nothing. Otherwise the current item
                // is edited in place, then updateFuelChartData replaces it with a new SpinnerItem
                // for the match.
                if (checkId != mDefaultSelectedState?.spinnerId) {
                    mDefaultSelectedState?.spinnerId = checkId
                    mDefaultSelectedState?.spinnerText = checkName
                    binding.btnStateFilter.text = checkName
                    updateFuelChartData(checkId)
                }
            }
        })
    }

    /**
     * Sets only the styling that never changes. Axis bounds, labels and the marker depend on the
     * data and are set in updateFuelChartData.
     */
    private fun setUpChart() {
        //xAxis
        val xAxis: XAxis = binding.fuelLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.yOffset = 5f
        xAxis.granularity = 1f // one label per entry
        xAxis.textSize = 10f

        //yAxis
        val yAxis: YAxis = binding.fuelLineChart.axisLeft
        // With force set, exactly two labels are drawn, at the axis minimum and maximum.
        yAxis.setLabelCount(2, true)
        yAxis.setDrawGridLines(false)
        yAxis.xOffset = 10f
        yAxis.granularity = 1f
        yAxis.valueFormatter = YAxisValueFormatterInEnglish()
        yAxis.textSize = 10f

        //Description
        binding.fuelLineChart.description.isEnabled = false

        //Right Axis
        binding.fuelLineChart.axisRight.isEnabled = false

        //Left Axis
        binding.fuelLineChart.axisLeft.axisMinimum = 0f

        //disable Legend
        binding.fuelLineChart.legend.isEnabled = false

        //Other settings
        binding.fuelLineChart.viewPortHandler.setMaximumScaleX(10f)

        //Chart color
        binding.fuelLineChart.xAxis.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.fuelLineChart.xAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.fuelLineChart.axisLeft.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.fuelLineChart.axisLeft.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)

        //Refresh
        binding.fuelLineChart.invalidate()
    }

    /**
     * Last item passed to setData. updateFuelChartData returns early while this is null.
     */
    var widgetData: FuelPriceItem? = null

    fun setData(fuelPriceItem: FuelPriceItem) {
        hideLoading()
        this.widgetData = fuelPriceItem
        // Cleared first so repeated setData calls do not duplicate states in the picker.
        this@FuelPriceWidget.alStates.clear()
        fuelPriceItem.widgetData.forEach {
            this@FuelPriceWidget.alStates.add(SpinnerItem(it.stateCode, it.state))
        }
        binding.tvTitle.text = fuelPriceItem.widgetHeader
        binding.tvGraphXLabel.text = fuelPriceItem.xLabel
        binding.tvGraphYLabel.text = fuelPriceItem.yLabel

        // Tints the side tile from the current widgetId.
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(this@FuelPriceWidget.context, widgetId)
        )

        val adapter = FuelPriceWidgetAdapter(
            this@FuelPriceWidget.context,
            fuelPriceItem.petrolLabel,
            fuelPriceItem.dieselLabel
        )
        binding.viewpagerFuelPrice.adapter = adapter

        // Pages hold two states each. For 5 states the loop runs i = 0 and 2, giving pairs (0,1)
        // and (2,3). State 4 is then paired with an empty FuelWidgetData.
        val listData = ArrayList<Pair<FuelWidgetData, FuelWidgetData>>()
        // With zero or one state the list stays empty and the state picker is hidden.
        if (fuelPriceItem.widgetData.size > 1) {
            for (i in 0 until fuelPriceItem.widgetData.size - 1 step 2) {
                val item1 = fuelPriceItem.widgetData[i]
                val item2 = fuelPriceItem.widgetData[i + 1]
                listData.add(Pair(item1, item2))
            }

            if (fuelPriceItem.widgetData.size % 2 != 0) {
                val lastItem = fuelPriceItem.widgetData[fuelPriceItem.widgetData.size - 1]
                listData.add(Pair(lastItem, FuelWidgetData()))
            }
            binding.btnStateFilter.visibility = View.VISIBLE
        } else {
            binding.btnStateFilter.visibility = View.GONE
        }

        adapter.addData(listData)

        // A state chosen earlier is kept across data refreshes. If its code is missing from the
        // new data, the chart is cleared.
        try {
            if (mDefaultSelectedState != null) {
                updateFuelChartData(mDefaultSelectedState?.spinnerId)
            } else {
                if (fuelPriceItem.widgetData.size > 0)
                    updateFuelChartData(fuelPriceItem.widgetData[0].stateCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The line and its highlight both use lineColor, and the dots use circleColor. Lines are drawn
     * as cubic curves with values shown above the points.
     */
    private fun getLineDataSet(
        entries: ArrayList<Entry>,
        @ColorRes lineColor: Int,
        @ColorRes circleColor: Int
    ): LineDataSet {
        val fuelDataSet = LineDataSet(entries, "")
        fuelDataSet.highLightColor = ContextCompat.getColor(context, lineColor)
        fuelDataSet.color = ContextCompat.getColor(context, lineColor)
        fuelDataSet.valueTextColor = ContextCompat.getColor(context, R.color.colorThemeFont)
        fuelDataSet.lineWidth = 4f
        fuelDataSet.circleRadius = 5f
        fuelDataSet.circleColor = ContextCompat.getColor(context, circleColor)
        fuelDataSet.setDrawCircleHole(false)
        fuelDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        fuelDataSet.isHighlightEnabled = true
        fuelDataSet.setDrawValues(true)
        return fuelDataSet
    }

    /**
     * Looks up the state by code, ignoring case, and rebuilds the whole chart. When nothing
     * matches, including a null code, the chart data is set to null instead.
     */
    private fun updateFuelChartData(stateCode: String?) {
        var minYAxisValue = 0f
        var maxYAxisValue = 0f
        val stateList = widgetData?.widgetData ?: return

        stateList.firstOrNull { it.stateCode.equals(stateCode, true) }
            ?.let { data ->
                mDefaultSelectedState = SpinnerItem(data.stateCode, data.state)
                binding.btnStateFilter.text = data.state
                binding.fuelLineChart.clear()
                val xData = ArrayList<String>()
                val yPetrolData = ArrayList<Entry>()
                val yDieselData = ArrayList<Entry>()
                val allYData = ArrayList<String>()
                val allData = ArrayList<Float>()
                // Both datasets use the same x index i, so the petrol and diesel points for one
                // day line up vertically.
                data.dateWisePrice.forEachIndexed { i, price ->
                    try {
                        // Parsing uses the session's date format. A date that fails to parse is
                        // caught here, and that point gets no label, but its prices are still
                        // plotted.
                        val srcFormat =
                            SimpleDateFormat(SessionHelper.getInstance(context).dateFormat, Locale.ENGLISH)
                        val date = srcFormat.parse(price.date)
                        date?.let {
                            xData.add(
                                SimpleDateFormat(
                                    "dd MMM",
                                    Locale.getDefault()
                                ).format(it)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    allYData.add(price.petrol.toFloat().toString())
                    yPetrolData.add(
                        Entry(
                            i.toFloat(),
                            price.petrol.toFloat(),
                            Pair(true, context.getString(R.string.petrol))
                        )
                    )

                    allYData.add(price.diesel.toFloat().toString())
                    yDieselData.add(
                        Entry(
                            i.toFloat(),
                            price.diesel.toFloat(),
                            Pair(false, context.getString(R.string.diesel))
                        )
                    )

                    allData.add(price.petrol.toFloat())
                    allData.add(price.diesel.toFloat())
                }
                // Each day adds two values, so one day is enough. For example, prices 95.2, 88.1,
                // 96.0 and 89.4 sort to a minimum of 88.1 and a maximum of 96.0, giving an axis
                // from 83.1 to 101.0. With no days, both bounds stay 0.
                if (allData.size >= 2) {
                    allData.sort()
                    minYAxisValue = allData[0] - 5
                    maxYAxisValue = allData[allData.size - 1] + 5
                }

                binding.fuelLineChart.axisLeft.axisMinimum = minYAxisValue
                binding.fuelLineChart.axisLeft.axisMaximum = maxYAxisValue
                binding.fuelLineChart.xAxis.valueFormatter =
                    IndexAxisValueFormatter(xData.toTypedArray())

                // Zooming and scaling are turned off on every update, so the chart always shows
                // the full date range.
                binding.fuelLineChart.isDoubleTapToZoomEnabled = false
                binding.fuelLineChart.setPinchZoom(false)
                binding.fuelLineChart.isScaleYEnabled = false
                binding.fuelLineChart.isScaleXEnabled = false
                // A new tooltip is built and attached on each update, bound to this chart so it is
                // kept inside its bounds.
                val mv =
                    LineChartTooltip(context, R.layout.lay_dashboard_chart_marker_view)
                mv.setChartView(binding.fuelLineChart) // For bounds control
                binding.fuelLineChart.marker = mv // Set the marker to the chart

                val petrolDataSet: LineDataSet =
                    getLineDataSet(
                        yPetrolData,
                        R.color.colorPetrolBackground,//line
                        R.color.colorPetrol//point
                    )
                val dieselDataSet: LineDataSet =
                    getLineDataSet(
                        yDieselData,
                        R.color.colorDieselBackground,//line
                        R.color.colorDiesel//point
                    )
                // Petrol is dataset 0 and diesel is dataset 1.
                val lineData = LineData(petrolDataSet, dieselDataSet)
                binding.fuelLineChart.setData(lineData)
                // Both axes animate over 2000 ms each time a state is charted.
                binding.fuelLineChart.animateXY(2000, 2000)
            } ?: binding.fuelLineChart.setData(null)
        // Runs whether or not a state matched, so a cleared chart also redraws.
        binding.fuelLineChart.invalidate()
    }

    /**
     * Position 1 shows the pager and hides the chart and the state button. Every other position
     * shows the chart and the button and hides the pager.
     */
    fun updateGraphOrPagingView(selectedDatePosition: Int) {
        binding.groupChart.setVisible(selectedDatePosition != 1)
        binding.btnStateFilter.setVisible(selectedDatePosition != 1)
        binding.groupViewpager.setVisible(selectedDatePosition == 1)
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    /**
     * Switches the contents of the progress panel from spinner to retry, but does not change the
     * panel's own visibility.
     */
    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = View.VISIBLE
        binding.panelUsageProgress.progressBar.visibility = View.GONE

    }

    /**
     * Stores the id used by the date-filter callback and the tile colour. The button is hidden
     * unless showDateFilter is true, and only then gets the filter text.
     */
    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }


    /**
     * Popup shown above a tapped chart point. It expects each entry's data to be a Pair of a
     * petrol flag and a label.
     */
    class LineChartTooltip(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            val dashboardLabelTextView = findViewById<DashboardLabelTextView>(R.id.tvValue)
            val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
            val mainPanel = findViewById<ConstraintLayout>(R.id.panelMain)
            val data = e?.data
            // Entries without Pair data leave the views unchanged and fall through to the base
            // refresh.
            if (e != null && data is Pair<*, *>) {
                tvContent.text = (data.second ?: "").toString()
                dashboardLabelTextView.text = e.y.toString()
                val diesel = ContextCompat.getColor(context, R.color.colorDiesel)
                val petrol = ContextCompat.getColor(context, R.color.colorPetrol)
                // The stroke is set only when the panel background is a GradientDrawable.
                // Otherwise only the text colour changes.
                val main = mainPanel.background as? GradientDrawable
                // Only a first value that prints as "true" counts as petrol. Anything else is
                // styled as diesel.
                if (data.first.toString().toBoolean()) {//Petrol
                    main?.setStroke(4, petrol)
                    dashboardLabelTextView.setTextColor(petrol)
                } else {//Diesel
                    main?.setStroke(4, diesel)
                    dashboardLabelTextView.setTextColor(diesel)
                }
            }
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Centres the popup horizontally and puts its bottom edge on the point. A 200 by 80
            // popup gets an offset of (-100, -80).
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }
}
