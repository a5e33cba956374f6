/*
 * Loads fuel graph data for one object and period through FuelDrainGraphViewModel and draws the
 * samples of the selected fuel port on a combined chart. The view model also holds the chosen
 * port, the checkbox states, max speed and fuel unit, so a recreated activity reads them back.
 * Results reach setData through the mFuelDrainGraphData observer; setData fills the port spinner
 * and calls setupChartData. Spinner and checkbox changes call setupChartData again on the data
 * already held. When the screen is opened from the chart list, the filter dialog supplies the
 * object id and starts a new load.
 */
package welratec.trakzee.reports.fuelfilldrain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import welratec.trakzee.R
import welratec.trakzee.adapter.FuelDrainPortSelectionAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityFuelFillDrainGraphBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelData
import welratec.trakzee.models.FuelDrainGraphModel
import welratec.trakzee.models.FuelInfo
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.viewmodel.FuelDrainGraphViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.ChartMarkerTooltip
import welratec.trakzee.widget.CustomCombineChartRenderer
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish
import welratec.trakzee.widget.filter.reportfilter.FilterDialogFuelChart
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems
import welratec.trakzee.widget.reportchart.TemperatureReportChart

/**
 * Fuel fill/drain chart (screen 2923): the fuel level of one object over time, per fuel port, with
 * the raw sensor value and speed as lines and GPS, ignition and power as bars on request. Opened
 * from a fuel report with the object and range, or from the chart list, where the object is
 * picked in the filter first.
 */
class FuelFillDrainGraphActivity :
    BaseActivity<ActivityFuelFillDrainGraphBinding>(ActivityFuelFillDrainGraphBinding::inflate),
    AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener,
    FilterDialogFuelChart.FilterClickIntegration {

    private lateinit var mViewModel: FuelDrainGraphViewModel
    private lateinit var adapterPort: FuelDrainPortSelectionAdapter
    /**
     * Created on the first call to openFilterDialog and kept, so its observer is registered only
     * once.
     */
    private var mFilterDialog: FilterDialogFuelChart? = null
    /**
     * Set once the filter vehicles have been added to the dialog. Until then, opening the filter
     * requests them again.
     */
    private var isFilterDataLoaded = false
    private var mVehicleNumber = ""
    /**
     * Ports of the last loaded data. Spinner positions index into this list.
     */
    private var alFuelInfo = ArrayList<FuelInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        mViewModel = ViewModelProvider(this)[FuelDrainGraphViewModel::class.java]

        // Each extra falls back to the value already held, so a missing extra keeps the current
        // view model or calendar value.
        mViewModel.mVehicleId = intent.getIntExtra("vehicleId", mViewModel.mVehicleId)
        mVehicleNumber = intent.getStringExtra("vehicleNumber") ?: ""
        calFrom.timeInMillis = intent.getLongExtra("from", calFrom.timeInMillis)
        calTo.timeInMillis = intent.getLongExtra("to", calTo.timeInMillis)
        // While the vehicle number is empty, the screen's title string is shown until data with a
        // number arrives.
        setToolbarTitle(mVehicleNumber.ifEmpty { getString(R.string.drawer_2923) })

        adapterPort = FuelDrainPortSelectionAdapter(this)
        binding.spPortSelection.adapter = adapterPort
        // The checkboxes are restored from the view model before listeners are attached, so these
        // calls do not redraw the chart. The bindings are nullable, and listOfNotNull skips any
        // absent boxes.
        binding.chkFuelAlgorithm?.isChecked = mViewModel.isFuelAlgorithmChecked
        binding.chkFuelRawData?.isChecked = mViewModel.isFuelRawDataChecked
        binding.chkSpeed?.isChecked = mViewModel.isSpeedChecked
        binding.chkGps?.isChecked = mViewModel.isGpsChecked
        binding.chkIgnition?.isChecked = mViewModel.isIgnitionChecked
        binding.chkPwr?.isChecked = mViewModel.isPwrChecked
        listOfNotNull(
            binding.chkFuelAlgorithm, binding.chkFuelRawData, binding.chkSpeed,
            binding.chkGps, binding.chkIgnition, binding.chkPwr
        ).forEach { it.setOnCheckedChangeListener(this) }
        setUpChart()

        // Every result ends the loading started in getGraphData. States other than success and
        // error are ignored.
        mViewModel.mFuelDrainGraphData.observe(this) {
            hideLoading()
            when (it) {
                is Result.Success -> setData(it.data)
                is Result.Error -> it.makeToastForServerException(this)
                else -> {}
            }
        }

        // From the chart list no object is given yet; it is picked in the filter.
        if (intent.getBooleanExtra("is_from_chart", false)) {
            openFilterDialog()
        } else {
            getGraphData()
        }
    }

    private fun getGraphData() {
        // When offline, no request is made and the settings dialog opens instead.
        if (isInternetAvailable) {
            showLoading()
            mViewModel.getFuelDrainGraphData(mViewModel.mVehicleId, calFrom, calTo)
        } else {
            openSettingDialog()
        }
    }

    /**
     * The objects of the filter are the screen's filter vehicles, asked for until they arrive.
     */
    private fun openFilterDialog() {
        // On later calls the dialog already exists. If loaded, it is shown. Otherwise the vehicles
        // are requested again, and the observer registered below shows the dialog when they
        // arrive, since ViewModelProvider(this) returns the same BaseReportViewModel.
        mFilterDialog?.let {
            if (isFilterDataLoaded) {
                it.show()
            } else {
                showLoading()
                ViewModelProvider(this)[BaseReportViewModel::class.java].getFilterVehicle(SCREEN_ID)
            }
            return
        }
        val filterDialog = FilterDialogFuelChart(this, this)
        mFilterDialog = filterDialog
        val reportViewModel = ViewModelProvider(this)[BaseReportViewModel::class.java]
        // Observer bound to this activity, added only once together with the dialog.
        reportViewModel.mFilterVehicle.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    // Each vehicle becomes a filter item carrying its number, id, company, branch
                    // and status.
                    filterDialog.addFilterData(ArrayList(result.data.map {
                        FilterItems(it.vehicleNo, it.vehicleId, it.companyId, it.branchId, it.vehicleStatus)
                    }))
                    isFilterDataLoaded = true
                    filterDialog.show()
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
        showLoading()
        reportViewModel.getFilterVehicle(SCREEN_ID)
    }

    override fun onFilterApply(filterId: String) {
        // Only the first id of the comma-separated selection is used, e.g. "57,12" loads object
        // 57.
        mViewModel.mVehicleId = filterId.split(",").first().toInt()
        // The port is reset to 0, so setData falls back to the new object's first port unless one
        // of its ports has id 0.
        mViewModel.mPortId = 0
        getGraphData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The filter menu is inflated only when the screen was opened from the chart list, with
        // its search, download and schedule items hidden.
        if (intent.getBooleanExtra("is_from_chart", false)) {
            menuInflater.inflate(R.menu.menu_search_and_filter, menu)
            menu.findItem(R.id.menu_search)?.isVisible = false
            menu.findItem(R.id.menu_download)?.isVisible = false
            menu.findItem(R.id.menu_schedule)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, including home, is still passed on to the base class.
        if (item.itemId == R.id.menu_filter) openFilterDialog()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps the chosen port when the new data still has it, otherwise shows the first port.
     */
    private fun setData(data: FuelDrainGraphModel) {
        // maxspeed is truncated to whole units and later sets the height of every bar that is on.
        mViewModel.maxSpeed = data.maxspeed.toInt()
        mViewModel.mFuelUnit = data.fuelUnit
        if (data.vehicleNo.isNotEmpty()) setToolbarTitle(data.vehicleNo)
        binding.tvGraphYLabel.text = "${getString(R.string.fuel)} (${data.fuelUnit})"
        binding.tvGraphYLabelRight.text = "${getString(R.string.speed)} (${data.speedUnit})"
        binding.tvGraphXLabel.text = getString(R.string.time)

        alFuelInfo = data.fuelInfo
        // The adapter gets the same list, so spinner positions and alFuelInfo indices match.
        adapterPort.addItem(alFuelInfo)
        // A port missing from the new data gives -1, which becomes 0, the first port. For example,
        // a previous port 3 with ports [5, 7] selects port 5.
        val position = alFuelInfo.indexOfFirst { it.portId == mViewModel.mPortId }.coerceAtLeast(0)
        // With no ports, getOrNull gives null and mPortId stays the same. setupChartData then
        // finds no port and leaves the chart cleared.
        alFuelInfo.getOrNull(position)?.let { mViewModel.mPortId = it.portId }
        // The listener is detached while the selection is set in code, and the chart is drawn
        // directly below rather than through onItemSelected.
        binding.spPortSelection.onItemSelectedListener = null
        binding.spPortSelection.setSelection(position)
        binding.spPortSelection.onItemSelectedListener = this
        setupChartData()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position is a spinner index into alFuelInfo.
        mViewModel.mPortId = alFuelInfo[position].portId
        setupChartData()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Stores the box state in the view model, where both setupChartData and the marker read it,
     * then redraws.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.chkFuelAlgorithm -> mViewModel.isFuelAlgorithmChecked = isChecked
            R.id.chkFuelRawData -> mViewModel.isFuelRawDataChecked = isChecked
            R.id.chkSpeed -> mViewModel.isSpeedChecked = isChecked
            R.id.chkGps -> mViewModel.isGpsChecked = isChecked
            R.id.chkIgnition -> mViewModel.isIgnitionChecked = isChecked
            R.id.chkPwr -> mViewModel.isPwrChecked = isChecked
        }
        setupChartData()
    }

    /**
     * Fuel lines use the left axis; speed and the on/off bars, drawn at full speed height when
     * on, use the right one.
     */
    private fun setupChartData() {
        val chart = binding.lineChartFuelDrain
        // Cleared first, so when the selected port is not in alFuelInfo, the early return leaves
        // an empty chart.
        chart.clear()
        val alFuelData = alFuelInfo.find { it.portId == mViewModel.mPortId }?.fuelData ?: return

        val labels = ArrayList<String>()
        val alAlgorithm = ArrayList<Entry>()
        val alRawData = ArrayList<Entry>()
        val alSpeed = ArrayList<Entry>()
        val alGps = ArrayList<BarEntry>()
        val alIgnition = ArrayList<BarEntry>()
        val alPwr = ArrayList<BarEntry>()
        val barHeight = mViewModel.maxSpeed.toFloat()
        // The x value is the sample index, not the time. labels keeps each sample's militime at
        // the same index for the axis formatter.
        alFuelData.forEachIndexed { i, fuelData ->
            labels.add(fuelData.militime.toString())
            // Values that do not parse as numbers are plotted as 0.
            alAlgorithm.add(Entry(i.toFloat(), fuelData.algorithm.toFloatOrNull() ?: 0f))
            alRawData.add(Entry(i.toFloat(), fuelData.rawdata.toFloatOrNull() ?: 0f))
            alSpeed.add(Entry(i.toFloat(), fuelData.speed.toFloat()))
            // A state equal to On, ignoring case, draws a bar of maxSpeed height; any other state
            // draws 0. For example, with maxspeed 80 each bar that is on reaches 80 on the right
            // axis, level with the top speed.
            alGps.add(BarEntry(i.toFloat(), if (fuelData.gpsPort.equals("On", true)) barHeight else 0f))
            alIgnition.add(BarEntry(i.toFloat(), if (fuelData.ignition.equals("On", true)) barHeight else 0f))
            alPwr.add(BarEntry(i.toFloat(), if (fuelData.pwr.equals("On", true)) barHeight else 0f))
        }
        chart.xAxis.valueFormatter = TemperatureReportChart.DateValueFormatter(labels, helper)
        chart.renderer = CustomCombineChartRenderer(chart, chart.animator, chart.viewPortHandler)

        val alLineData = ArrayList<ILineDataSet>()
        if (mViewModel.isFuelAlgorithmChecked) {
            alLineData.add(getLineDataSet(alAlgorithm, R.color.colorFuel, YAxis.AxisDependency.LEFT))
        }
        if (mViewModel.isFuelRawDataChecked) {
            alLineData.add(getLineDataSet(alRawData, R.color.colorFuelRawData, YAxis.AxisDependency.LEFT))
        }
        if (mViewModel.isSpeedChecked) {
            alLineData.add(getLineDataSet(alSpeed, R.color.colorSpeed, YAxis.AxisDependency.RIGHT))
        }
        // All three bar sets are always added and only hidden through isVisible, so the bar data
        // keeps the same three sets whatever is checked.
        val barData = BarData(
            getBarDataSet(alGps, R.color.colorGpsBar, mViewModel.isGpsChecked),
            getBarDataSet(alIgnition, R.color.colorIgnitionBar, mViewModel.isIgnitionChecked),
            getBarDataSet(alPwr, R.color.colorAcBar, mViewModel.isPwrChecked)
        )
        barData.barWidth = 0.5f
        // The right axis and its label show only when some series on that axis is shown.
        val isRightAxis = mViewModel.isSpeedChecked || mViewModel.isGpsChecked ||
                mViewModel.isIgnitionChecked || mViewModel.isPwrChecked
        chart.axisRight.isEnabled = isRightAxis
        binding.tvGraphYLabelRight.visibility = if (isRightAxis) View.VISIBLE else View.GONE

        val combinedData = CombinedData()
        // Bars and lines are set as separate parts of one CombinedData.
        combinedData.setData(barData)
        combinedData.setData(LineData(alLineData))
        // A new marker is bound to this port's samples on every redraw. If the drawable cannot be
        // loaded, no new marker is set.
        getMarkerBitmap()?.let {
            val markerView = FuelMarkerView(this, alFuelData, it)
            markerView.chartView = chart
            chart.marker = markerView
        }
        chart.data = combinedData
        // Drops any highlight left over from the previous data.
        chart.highlightValue(null)
        chart.invalidate()
    }

    /**
     * color is a color resource id, resolved inside this method.
     */
    private fun getLineDataSet(
        entries: ArrayList<Entry>,
        color: Int,
        axisDependency: YAxis.AxisDependency
    ) = LineDataSet(entries, "").apply {
        this.color = ContextCompat.getColor(this@FuelFillDrainGraphActivity, color)
        lineWidth = 1f
        mode = LineDataSet.Mode.LINEAR
        isHighlightEnabled = true
        setDrawCircles(false)
        setDrawValues(false)
        this.axisDependency = axisDependency
    }

    /**
     * Bars always sit on the right axis, alongside speed.
     */
    private fun getBarDataSet(entries: ArrayList<BarEntry>, color: Int, isShow: Boolean) =
        BarDataSet(entries, "").apply {
            this.color = ContextCompat.getColor(this@FuelFillDrainGraphActivity, color)
            isHighlightEnabled = true
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.RIGHT
            isVisible = isShow
        }

    /**
     * Draws the marker drawable into a bitmap of its intrinsic size. Returns null when the
     * drawable cannot be loaded.
     */
    private fun getMarkerBitmap(): Bitmap? {
        val markerDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_dashboard_chart_marker_arrow_battery)
                ?: return null
        val bitmap = Bitmap.createBitmap(
            markerDrawable.intrinsicWidth, markerDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        markerDrawable.setBounds(0, 0, markerDrawable.intrinsicWidth, markerDrawable.intrinsicHeight)
        markerDrawable.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Shared axis styling, set once in onCreate. setupChartData later only toggles the right axis.
     */
    private fun setUpChart() {
        val chart = binding.lineChartFuelDrain
        val axisColor = ContextCompat.getColor(this, R.color.colorChartAxixLineColor)
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            // Granularity 1 keeps x labels on whole sample indices, which is how the label list is
            // indexed.
            granularity = 1f
            axisLineColor = axisColor
            textColor = axisColor
        }
        listOf(chart.axisLeft, chart.axisRight).forEach {
            it.granularity = 1f
            // Both axes start at 0.
            it.axisMinimum = 0f
            it.valueFormatter = YAxisValueFormatterInEnglish()
            it.axisLineColor = axisColor
            it.textColor = axisColor
            it.gridColor = axisColor
        }
        // Only the left axis draws grid lines. The right axis stays disabled until setupChartData
        // enables it.
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.isEnabled = false
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setPinchZoom(true)
        chart.setDoubleTapToZoomEnabled(true)
        // Empty no-data text, so a cleared chart shows nothing.
        chart.setNoDataText("")
    }

    /**
     * The values of the touched sample; the rows of series that are not shown are hidden.
     */
    private inner class FuelMarkerView(
        context: Context,
        private val alFuelData: ArrayList<FuelData>,
        bitmap: Bitmap
    ) : ChartMarkerTooltip(context, R.layout.lay_chart_fuel_drain_marker_view, bitmap) {

        /**
         * e.x is the sample index set in setupChartData, so it maps back into alFuelData. The row
         * panels follow the view model's checkbox flags at the moment of the touch.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val fuelData = alFuelData.getOrNull(e.x.toInt()) ?: return
            // The time uses helper's date format followed by its time format.
            findViewById<AppCompatTextView>(R.id.tvTime).text = ": " + DateUtility.getFormatDate(
                helper.dateFormat + " " + DateUtility.getTimeFormat(helper), fuelData.militime
            )
            findViewById<AppCompatTextView>(R.id.tvFuel).text =
                ": ${fuelData.algorithm} ${mViewModel.mFuelUnit}"
            findViewById<AppCompatTextView>(R.id.tvRawData).text = ": ${fuelData.rawdata}"
            findViewById<AppCompatTextView>(R.id.tvSpeed).text = ": ${fuelData.speed}"
            findViewById<AppCompatTextView>(R.id.tvGps).text = ": ${fuelData.gpsPort}"
            findViewById<AppCompatTextView>(R.id.tvIgnition).text = ": ${fuelData.ignition}"
            findViewById<AppCompatTextView>(R.id.tvPwr).text = ": ${fuelData.pwr}"
            findViewById<AppCompatTextView>(R.id.tvLocation).text = ": ${fuelData.location}"
            findViewById<LinearLayout>(R.id.panelFuel).visibility =
                if (mViewModel.isFuelAlgorithmChecked) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.panelRawData).visibility =
                if (mViewModel.isFuelRawDataChecked) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.panelSpeed).visibility =
                if (mViewModel.isSpeedChecked) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.panelGps).visibility =
                if (mViewModel.isGpsChecked) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.panelIgnition).visibility =
                if (mViewModel.isIgnitionChecked) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.panelPwr).visibility =
                if (mViewModel.isPwrChecked) View.VISIBLE else View.GONE
            super.refreshContent(e, highlight)
        }

        /**
         * Centred above the touched point.
         */
        override fun getOffset(): MPPointF =
            MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    companion object {
        /**
         * Screen id sent with the filter vehicle request.
         */
        private const val SCREEN_ID = "2923"
    }
}
