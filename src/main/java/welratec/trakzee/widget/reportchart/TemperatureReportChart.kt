/*
 * Draws a report chart of temperature readings for one selected port, with an optional overlay for
 * speed, humidity or one of four on/off states (GPS, ignition, AC, door) chosen from a radio
 * group. setData copies units and limits into an activity-scoped view model, fills the port
 * spinner and a table of readings keyed by port id, then setupChatData rebuilds every dataset,
 * tooltip list, limit line and marker for the view model's current port id. The radio group and
 * the spinner both write the view model's check flags through updateViews and then call
 * setupChatData, which reads those flags, so the flags must be set before each rebuild. Because
 * the view model comes from the activity, the chosen port id and flags outlive one setData call.
 */
package welratec.trakzee.widget.reportchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import kotlin.math.roundToInt
import welratec.trakzee.R
import welratec.trakzee.adapter.TemperaturePortSelectionAdapter
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.databinding.LayTemperatureReportChartBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.TemperatureGraphModel
import welratec.trakzee.viewmodel.TemperatureChartViewModel
import welratec.trakzee.widget.ChartMarkerTooltip
import welratec.trakzee.widget.CustomCombineChartRenderer
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class TemperatureReportChart(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseReportChart<TemperatureGraphModel>(context, attrs), RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Inflated without a parent and attached in the init block below; the chart, legend radio
     * group and port spinner all live in its nested temperatureChart binding.
     */
    private val binding = LayTemperatureReportChartBinding.inflate(LayoutInflater.from(context))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding exists
     * here and htData is ready before the second init block runs.
     */
    init {
        addView(binding.root)
    }

    private lateinit var mContext: Context
    private lateinit var activity: AppCompatActivity
    private lateinit var mTemperatureChartViewModel: TemperatureChartViewModel
    /**
     * Readings per port id, filled by setData and read by setupChatData for the current port.
     * Entries are only added or overwritten, never removed, so ports from earlier data stay.
     * Hashtable rejects null keys and values.
     */
    private val htData = Hashtable<Int, ArrayList<TemperatureGraphModel.TemperatureData>>()
    private lateinit var adapterPort: TemperaturePortSelectionAdapter

    /**
     * Called only from onItemSelected, and only when the picked port differs from the stored port
     * id.
     */
    var onPortSelection: ((TemperatureGraphModel.PortDetail) -> Unit)? = null

    init {
        mContext = context
        // The cast fails with ClassCastException unless the view is built with an
        // AppCompatActivity context; the view model is scoped to that activity, so its port id and
        // flags survive recreating this view.
        activity = context as AppCompatActivity
        mTemperatureChartViewModel = ViewModelProvider(activity)[TemperatureChartViewModel::class.java]

        adapterPort = TemperaturePortSelectionAdapter(context)
        binding.temperatureChart.spPortSelection.adapter = adapterPort
        // Spinner and its arrow stay hidden until setData supplies ports.
        binding.temperatureChart.spPortSelection.visibility = View.GONE
        binding.temperatureChart.ivSpinnerArrow.visibility = View.GONE
        setUpChart()
    }

    /**
     * Loads a new report: resets overlays to temperature only, copies units and limits for labels
     * and tooltips, registers each port's readings, selects the stored port in the spinner and
     * draws.
     */
    override fun setData(data: TemperatureGraphModel) {
        try {
            val alPort = data.portDetail

            binding.temperatureChart.lineChartTemperature.clear()
            binding.temperatureChart.rgLegends.setOnCheckedChangeListener(this)
            // If a button was checked, clearCheck fires onCheckedChanged with no checked id; no
            // branch matches, but that handler still rebuilds the chart before the flags are reset
            // below.
            binding.temperatureChart.rgLegends.clearCheck()
            binding.temperatureChart.tvGraphYLabelRight.visibility = View.GONE
            binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
            // setupChatData, the tooltips and onCheckedChanged read these units and limits from
            // the view model rather than from data.
            mTemperatureChartViewModel.maxSpeed = data.maxSpeed
            mTemperatureChartViewModel.minLimit = data.minLimit
            mTemperatureChartViewModel.maxLimit = data.maxLimit
            mTemperatureChartViewModel.speedUnit = data.speedUnit
            this.mTemperatureChartViewModel.temperatureUnit = data.temperatureUnit
            this.mTemperatureChartViewModel.humidityUnit = data.humidityUnit
            // All six flags false means only the temperature line is visible until a radio button
            // is picked.
            updateViews(
                isSpeedChecked = false,
                isHumidityChecked = false,
                isGpsChecked = false,
                isIgnitionChecked = false,
                isAcChecked = false,
                isDoorChecked = false,
            )

            binding.temperatureChart.tvGraphYLabel.text =
                context.getString(R.string.temperature) + " " + "(${data.temperatureUnit})"

            binding.temperatureChart.tvGraphXLabel.text = context.getString(R.string.time)
            binding.temperatureChart.spPortSelection.visibility = View.VISIBLE
            binding.temperatureChart.ivSpinnerArrow.visibility = View.VISIBLE

            adapterPort.addItem(alPort)
            // Port id 0 means none chosen yet, so the first port's id is taken. Example: stored 0
            // with ports [5, 7] gives portId 5 and position 0; stored 7 gives position 1.
            var position = 0
            for (i in 0 until alPort.size) {
                if (mTemperatureChartViewModel.portId == 0) {
                    mTemperatureChartViewModel.portId = alPort[i].portId
                }
                if (this.mTemperatureChartViewModel.portId == alPort[i].portId) {
                    position = i
                }
                // A later port with the same id overwrites the earlier one's readings.
                htData[alPort[i].portId] = alPort[i].temperatureData
            }

            // The listener is attached before setSelection so a change of selected position
            // reaches onItemSelected, which rebuilds again and switches ports if the id differs.
            binding.temperatureChart.spPortSelection.onItemSelectedListener = null
            binding.temperatureChart.spPortSelection.onItemSelectedListener = this
            binding.temperatureChart.spPortSelection.setSelection(position)
            // Draws now rather than relying on the spinner, which may not call onItemSelected when
            // the position is unchanged.
            setupChatData()
        } catch (e: Exception) {
            // Any failure is only printed; the chart is left as far as it got.
            e.printStackTrace()
        }
    }

    /**
     * Kept as fields so visibleInvisibleChartData can toggle them. The speed and humidity sets are
     * only replaced when their flag is on, so otherwise they still point at sets from an earlier
     * build that are not in the chart.
     */
    private var dataSpeed: LineDataSet? = null
    private var dataPort: LineDataSet? = null
    private var dataHumidity: LineDataSet? = null
    private var dataGps: BarDataSet? = null
    private var dataIgnition: BarDataSet? = null
    private var dataAc: BarDataSet? = null
    private var dataDoor: BarDataSet? = null

    /**
     * Rebuilds the whole chart from htData for the current port id, reading the view model's flags
     * to pick which lines are added and which sets are visible, so callers must update the flags
     * first.
     */
    private fun setupChatData() {
        try {
            binding.temperatureChart.lineChartTemperature.clear()
            // With no readings for this port the method returns right after clearing, leaving an
            // empty chart.
            val hsTelematicsData = htData[mTemperatureChartViewModel.portId] ?: return

            // All lists are index-aligned: entry i of each chart list and tooltip list belongs to
            // reading i, and the marker looks tooltips up by that index.
            val labels = ArrayList<String>()
            val yVals1 = ArrayList<Entry>()
            val yValsPort = ArrayList<Entry>()
            val yValsHumidity = ArrayList<Entry>()
            val yVal2 = ArrayList<BarEntry>()
            val yVal3 = ArrayList<BarEntry>()
            val yVal4 = ArrayList<BarEntry>()
            val yVal5 = ArrayList<BarEntry>()

            val tooltipTime = ArrayList<String>()
            val tooltipSpeed = ArrayList<String>()
            val tooltipPort = ArrayList<String>()
            val tooltipHumidity = ArrayList<String>()
            val tooltipGps = ArrayList<String>()
            val tooltipIgnition = ArrayList<String>()
            val tooltipAc = ArrayList<String>()
            val tooltipDoor = ArrayList<String>()

            for (i in hsTelematicsData.indices) {
                val pointValue = hsTelematicsData[i]
                // A new SessionHelper is created for every reading; the time text joins the
                // session date format and the time format.
                tooltipTime.add(
                    ": " + DateUtility.getFormatDate(
                        SessionHelper(context).dateFormat + " " + DateUtility.getTimeFormat(
                            SessionHelper(context)
                        ), pointValue.millis
                    )
                )
                // Example: speed 42.6 with unit km/h gives ": 43 km/h".
                tooltipSpeed.add(": " + pointValue.speed.roundToInt() + " " + mTemperatureChartViewModel.speedUnit)
                tooltipPort.add(": ${pointValue.port}${mTemperatureChartViewModel.temperatureUnit}")
                tooltipHumidity.add(": ${pointValue.humidity}${mTemperatureChartViewModel.humidityUnit}")
                tooltipGps.add(": ${pointValue.gps}")
                tooltipIgnition.add(": ${pointValue.ignition}")
                tooltipAc.add(": ${pointValue.ac}")
                tooltipDoor.add(": ${pointValue.door}")

                // The label keeps the raw millisecond value as text; DateValueFormatter parses it
                // back to a date.
                labels.add(pointValue.millis.toString())
                // The x value is the reading's index, not its time, so points sit at equal spacing
                // whatever the gap between readings.
                yVals1.add(Entry(i.toFloat(), pointValue.speed.toFloat()))
                yValsPort.add(Entry(i.toFloat(), pointValue.port.toFloat()))
                yValsHumidity.add(Entry(i.toFloat(), pointValue.humidity.toFloat()))
                // Status bars are drawn at full height (max speed) when the state is on
                yVal2.add(BarEntry(i.toFloat(), if (pointValue.gps.equals("On", true)) mTemperatureChartViewModel.maxSpeed.toFloat() else 0f))
                // Example: maxSpeed 120 and ignition "ON" gives a bar of height 120; "Off" gives
                // 0.
                yVal3.add(BarEntry(i.toFloat(), if (pointValue.ignition.equals("On", true)) mTemperatureChartViewModel.maxSpeed.toFloat() else 0f))
                yVal4.add(BarEntry(i.toFloat(), if (pointValue.ac.equals("On", true)) mTemperatureChartViewModel.maxSpeed.toFloat() else 0f))
                // Door uses "Open" as its on state, compared without case.
                yVal5.add(BarEntry(i.toFloat(), if (pointValue.door.equals("Open", true)) mTemperatureChartViewModel.maxSpeed.toFloat() else 0f))

                // These visibilities are set on every pass, so the last reading decides each
                // button: if it reports "na" (or humidity -1) the button is hidden even when
                // earlier readings had values. An empty list leaves them as they were.
                binding.temperatureChart.rbSpeed.visibility = View.VISIBLE
                binding.temperatureChart.rbGps.visibility = View.VISIBLE
                binding.temperatureChart.rbIgnition.visibility = if (!pointValue.ignition.equals("na", true)) View.VISIBLE else View.GONE
                binding.temperatureChart.rbHumidity.visibility = if (pointValue.humidity.toFloat() != -1f) View.VISIBLE else View.GONE
                binding.temperatureChart.rbAc.visibility = if (!pointValue.ac.equals("na", true)) View.VISIBLE else View.GONE
                binding.temperatureChart.rbDoor.visibility = if (!pointValue.door.equals("na", true)) View.VISIBLE else View.GONE
            }

            // Built anew on each rebuild, so its lastDate starts empty for the new labels.
            binding.temperatureChart.lineChartTemperature.xAxis.valueFormatter =
                DateValueFormatter(labels, SessionHelper(context))

            binding.temperatureChart.lineChartTemperature.apply {
                // The renderer is replaced on every rebuild with one bound to this chart's
                // animator and view port.
                renderer = CustomCombineChartRenderer(
                    this,
                    binding.temperatureChart.lineChartTemperature.animator,
                    this.viewPortHandler,
                )
            }

            // A limit that does not parse as a number produces no line.
            val minLine = mTemperatureChartViewModel.minLimit.toFloatOrNull()?.let {
                LimitLine(it, "").apply {
                    lineWidth = 1.5f
                    lineColor = ContextCompat.getColor(context, R.color.colorDashboardStopped)
                }
            }

            val maxLine = mTemperatureChartViewModel.maxLimit.toFloatOrNull()?.let {
                LimitLine(it, "").apply {
                    lineWidth = 1.5f
                    lineColor = ContextCompat.getColor(context, R.color.colorDashboardStopped)
                }
            }

            val combinedData = CombinedData()
            val alLineData = ArrayList<ILineDataSet>()
            // Speed shares the right axis with humidity and the status bars; the temperature line
            // below sets no axis, so it uses the library's default left axis.
            if (mTemperatureChartViewModel.isSpeedChecked) {
                dataSpeed = LineDataSet(yVals1, "")
                setLineDataSet(dataSpeed, R.color.colorSpeed)
                dataSpeed?.axisDependency = YAxis.AxisDependency.RIGHT
                alLineData.add(dataSpeed!!)
            }

            // The temperature line is always added and visibleInvisibleChartData never hides it.
            dataPort = LineDataSet(yValsPort, "")
            setLineDataSet(dataPort, R.color.colorFuelRawData)
            alLineData.add(dataPort!!)

            // Humidity needs both a visible humidity button (so the last reading had a value) and
            // its flag.
            if (binding.temperatureChart.rbHumidity.visibility == View.VISIBLE) {
                if (mTemperatureChartViewModel.isHumidityChecked) {
                    dataHumidity = LineDataSet(yValsHumidity, "")
                    setLineDataSet(dataHumidity, R.color.colorHumidity)
                    dataHumidity?.axisDependency = YAxis.AxisDependency.RIGHT
                    alLineData.add(dataHumidity!!)
                }
            }

            // All four status sets are always built and added; visibleInvisibleChartData hides the
            // ones whose flag is off.
            dataGps = BarDataSet(yVal2, "")
            dataGps?.color = ContextCompat.getColor(context, R.color.colorGpsBar)
            dataGps?.isHighlightEnabled = true
            dataGps?.setDrawValues(false)
            dataGps?.axisDependency = YAxis.AxisDependency.RIGHT

            dataIgnition = BarDataSet(yVal3, "")
            dataIgnition?.color = ContextCompat.getColor(context, R.color.colorIgnitionBar)
            dataIgnition?.isHighlightEnabled = true
            dataIgnition?.setDrawValues(false)
            dataIgnition?.axisDependency = YAxis.AxisDependency.RIGHT

            dataAc = BarDataSet(yVal4, "")
            dataAc?.color = ContextCompat.getColor(context, R.color.colorAcBar)
            dataAc?.isHighlightEnabled = true
            dataAc?.setDrawValues(false)
            dataAc?.axisDependency = YAxis.AxisDependency.RIGHT

            dataDoor = BarDataSet(yVal5, "")
            dataDoor?.color = ContextCompat.getColor(context, R.color.colorDoorBar)
            dataDoor?.isHighlightEnabled = true
            dataDoor?.setDrawValues(false)
            dataDoor?.axisDependency = YAxis.AxisDependency.RIGHT

            val barData = BarData(dataGps, dataIgnition, dataAc, dataDoor)
            // Entries sit one x unit apart, so a width of 0.5 fills half the gap.
            barData.barWidth = 0.5f

            // CombinedData holds one BarData and one LineData, both drawn on the same x indices.
            combinedData.setData(barData)
            combinedData.setData(LineData(alLineData))

            // The marker drawable is rasterized at its intrinsic size into a bitmap for the
            // tooltip; if the drawable is missing no new marker is set and the chart keeps any
            // earlier one.
            val markerDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_dashboard_chart_marker_arrow_battery)
            val canvas = Canvas()

            if (markerDrawable != null) {
                val markerB = Bitmap.createBitmap(
                    markerDrawable.intrinsicWidth,
                    markerDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(markerB)
                markerDrawable.setBounds(
                    0, 0, markerDrawable.intrinsicWidth, markerDrawable.intrinsicHeight
                )
                markerDrawable.draw(canvas)

                // The marker receives the very lists built above, so tooltip i matches entry i.
                val mv = CustomMarkerView(
                    context,
                    R.layout.lay_chart_temperature_marker_view,
                    tooltipTime,
                    tooltipSpeed,
                    tooltipPort,
                    tooltipHumidity,
                    tooltipGps,
                    tooltipIgnition,
                    tooltipAc,
                    tooltipDoor,
                    mTemperatureChartViewModel.minLimit,
                    mTemperatureChartViewModel.maxLimit,
                    markerB
                )
                mv.chartView = binding.temperatureChart.lineChartTemperature
                binding.temperatureChart.lineChartTemperature.marker = mv
            }
            // Applies the flags to the new sets before the data is handed to the chart, and clears
            // any highlight left from the earlier data.
            visibleInvisibleChartData()

            binding.temperatureChart.lineChartTemperature.data = combinedData
            // limit lines go on the left axis because they are temperature thresholds; earlier
            // limit lines are removed before they are added again.
            binding.temperatureChart.lineChartTemperature.axisLeft.removeAllLimitLines()
            minLine?.let { binding.temperatureChart.lineChartTemperature.axisLeft.addLimitLine(it) }
            maxLine?.let { binding.temperatureChart.lineChartTemperature.axisLeft.addLimitLine(it) }
            // Redraws with the new data and limit lines.
            binding.temperatureChart.lineChartTemperature.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns an x index into a label from the millisecond strings. The result depends on the label
     * formatted before it, since lastDate is carried between calls.
     */
    class DateValueFormatter(private val alLabels: ArrayList<String>, val helper: SessionHelper) :
        IndexAxisValueFormatter() {
        /**
         * Date text of the previous label formatted after index 0; it is never reset, so it also
         * carries over between redraws.
         */
        private var lastDate = ""

        // The first label and every change of day show the date, the rest show the time
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Values outside 0 until the label count give an empty label. Example with labels on
            // days D1, D1, D2 at indices 0, 1, 2 drawn in order: 0 gives the date without touching
            // lastDate, 1 gives the date because lastDate is still empty, 2 gives the date because
            // the day changed; a further D2 label gives the time.
            val index = value.roundToInt()
            return if (index >= 0 && index < alLabels.size && index == value.roundToInt()) {
                // Both formats are built and applied on every call, using the default locale.
                val strDate = SimpleDateFormat(helper.dateFormat).format(
                    Date(
                        alLabels[value.roundToInt()].toLong()
                    )
                )
                val strTime = SimpleDateFormat(DateUtility.getTimeFormat(helper)).format(
                    Date(
                        alLabels[value.roundToInt()].toLong()
                    )
                )
                if (index == 0) {
                    strDate
                } else {
                    val label = if (lastDate != strDate) strDate else strTime
                    lastDate = strDate
                    label
                }
            } else {
                ""
            }
        }
    }

    /**
     * Sets exactly one overlay flag for the checked button, adjusts the axis labels, then
     * rebuilds. When the group is cleared the checked id is -1, no branch matches and the flags
     * stay as they were.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, p1: Int) {
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbAc -> {
                // Status overlays hide the right axis and its label and show the status label
                // instead, since their bars are only 0 or maxSpeed.
                binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
                binding.temperatureChart.panelIgnition.visibility = View.VISIBLE
                binding.temperatureChart.tvGraphYLabelIgnition.text = context.getString(R.string.ac)
                binding.temperatureChart.tvGraphYLabelRight.visibility = View.GONE
                updateViews(
                    isSpeedChecked = false,
                    isHumidityChecked = false,
                    isGpsChecked = false,
                    isIgnitionChecked = false,
                    isAcChecked = true,
                    isDoorChecked = false
                )
            }

            R.id.rbDoor -> {
                binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
                binding.temperatureChart.panelIgnition.visibility = View.VISIBLE
                binding.temperatureChart.tvGraphYLabelIgnition.text = context.getString(R.string.door)
                binding.temperatureChart.tvGraphYLabelRight.visibility = View.GONE
                updateViews(
                    isSpeedChecked = false,
                    isHumidityChecked = false,
                    isGpsChecked = false,
                    isIgnitionChecked = false,
                    isAcChecked = false,
                    isDoorChecked = true
                )
            }

            R.id.rbGps -> {
                binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
                binding.temperatureChart.panelIgnition.visibility = View.VISIBLE
                binding.temperatureChart.tvGraphYLabelIgnition.text = context.getString(R.string.gps)
                binding.temperatureChart.tvGraphYLabelRight.visibility = View.GONE
                updateViews(
                    isSpeedChecked = false,
                    isHumidityChecked = false,
                    isGpsChecked = true,
                    isIgnitionChecked = false,
                    isAcChecked = false,
                    isDoorChecked = false
                )
            }

            R.id.rbHumidity -> {
                // Humidity and speed are drawn against the right axis, so the axis and its label
                // are turned on with the matching unit.
                binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = true
                binding.temperatureChart.tvGraphYLabelRight.visibility = View.VISIBLE
                binding.temperatureChart.tvGraphYLabelRight.text =
                    context.getString(R.string.humidity) + " " + "(${mTemperatureChartViewModel.humidityUnit})"

                binding.temperatureChart.panelIgnition.visibility = View.GONE

                updateViews(
                    isSpeedChecked = false,
                    isHumidityChecked = true,
                    isGpsChecked = false,
                    isIgnitionChecked = false,
                    isAcChecked = false,
                    isDoorChecked = false
                )
            }

            R.id.rbIgnition -> {
                binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
                binding.temperatureChart.panelIgnition.visibility = View.VISIBLE
                binding.temperatureChart.tvGraphYLabelIgnition.text =
                    context.getString(R.string.IGNITION_SUMMARY)
                binding.temperatureChart.tvGraphYLabelRight.visibility = View.GONE
                updateViews(
                    isSpeedChecked = false,
                    isHumidityChecked = false,
                    isGpsChecked = false,
                    isIgnitionChecked = true,
                    isAcChecked = false,
                    isDoorChecked = false
                )
            }

            R.id.rbSpeed -> {
                binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = true
                binding.temperatureChart.tvGraphYLabelRight.visibility = View.VISIBLE
                binding.temperatureChart.tvGraphYLabelRight.text =
                    context.getString(R.string.speed) + " " + "(${mTemperatureChartViewModel.speedUnit})"
                binding.temperatureChart.panelIgnition.visibility = View.GONE
                updateViews(
                    isSpeedChecked = true,
                    isHumidityChecked = false,
                    isGpsChecked = false,
                    isIgnitionChecked = false,
                    isAcChecked = false,
                    isDoorChecked = false
                )
            }
        }
        // setupChatData adds the speed or humidity line only when its flag is set, so the rebuild
        // is what makes a newly chosen line appear.
        visibleInvisibleChartData()
        setupChatData()
    }

    /**
     * Every caller passes at most one true, so at most one overlay shows beside the temperature
     * line.
     */
    private fun updateViews(
        isSpeedChecked: Boolean,
        isHumidityChecked: Boolean,
        isGpsChecked: Boolean,
        isIgnitionChecked: Boolean,
        isAcChecked: Boolean,
        isDoorChecked: Boolean,
    ) {
        mTemperatureChartViewModel.isSpeedChecked = isSpeedChecked
        mTemperatureChartViewModel.isHumidityChecked = isHumidityChecked
        mTemperatureChartViewModel.isGpsChecked = isGpsChecked
        mTemperatureChartViewModel.isIgnitionChecked = isIgnitionChecked
        mTemperatureChartViewModel.isAcChecked = isAcChecked
        mTemperatureChartViewModel.isDoorChecked = isDoorChecked
    }

    /**
     * Tooltip for a touched point. As an inner class it reads the view model's flags and the radio
     * buttons' visibility each time it is shown, while its text lists come from the build that
     * created it.
     */
    inner class CustomMarkerView : ChartMarkerTooltip {
        private lateinit var tooltipTime: ArrayList<String>
        private lateinit var tooltipSpeed: ArrayList<String>
        private lateinit var tooltipPort: ArrayList<String>
        private lateinit var tooltipHumidity: ArrayList<String>
        private lateinit var tooltipGps: ArrayList<String>
        private lateinit var tooltipIgnition: ArrayList<String>
        private lateinit var tooltipAc: ArrayList<String>
        private lateinit var tooltipDoor: ArrayList<String>
        private lateinit var tooltipMinLimit: String
        private lateinit var tooltipMaxLimit: String

        /**
         * Stores references to the lists and limit texts given by setupChatData, along with the
         * arrow bitmap passed to the base class.
         */
        constructor(
            context: Context,
            layoutResource: Int,
            tooltipTime: ArrayList<String>,
            tooltipSpeed: ArrayList<String>,
            tooltipPort: ArrayList<String>,
            tooltipHumidity: ArrayList<String>,
            tooltipGps: ArrayList<String>,
            tooltipIgnition: ArrayList<String>,
            tooltipAc: ArrayList<String>,
            tooltipDoor: ArrayList<String>,
            tooltipMinLimit: String,
            tooltipMaxLimit: String,
            bitmap: Bitmap,
        ) : super(context, layoutResource, bitmap) {
            this.tooltipTime = tooltipTime
            this.tooltipSpeed = tooltipSpeed
            this.tooltipPort = tooltipPort
            this.tooltipHumidity = tooltipHumidity
            this.tooltipGps = tooltipGps
            this.tooltipIgnition = tooltipIgnition
            this.tooltipAc = tooltipAc
            this.tooltipDoor = tooltipDoor
            this.tooltipMinLimit = tooltipMinLimit
            this.tooltipMaxLimit = tooltipMaxLimit
        }

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context, attrs, defStyle
        )

        /**
         * Fills the tooltip for the entry's index. With empty lists nothing is filled and
         * super.refreshContent is not called.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            if (tooltipTime.size > 0) {
                val tv_time = findViewById<AppCompatTextView>(R.id.tvTime)
                val tv_speed = findViewById<AppCompatTextView>(R.id.tvSpeed)
                val tv_port = findViewById<AppCompatTextView>(R.id.tvPort)
                val tv_humidity = findViewById<AppCompatTextView>(R.id.tvHumidity)
                val tv_gps = findViewById<AppCompatTextView>(R.id.tvGps)
                val tv_ignition = findViewById<AppCompatTextView>(R.id.tvIgnition)
                val tv_ac = findViewById<AppCompatTextView>(R.id.tvAc)
                val tv_door = findViewById<AppCompatTextView>(R.id.tvDoor)
                val tvMinLimit = findViewById<AppCompatTextView>(R.id.tvMinLimit)
                val tvMaxLimit = findViewById<AppCompatTextView>(R.id.tvMaxLimit)
                val panelSpeed = findViewById<LinearLayout>(R.id.panelSpeed)
                val panelHumidity = findViewById<LinearLayout>(R.id.panelHumidity)
                val panelIgnition = findViewById<LinearLayout>(R.id.panelIgnition)
                val panelAc = findViewById<LinearLayout>(R.id.panelAc)
                val panelDoor = findViewById<LinearLayout>(R.id.panelDoor)

                // Each optional panel shows only when its flag is on and, for humidity, ignition,
                // AC and door, only when its radio button is visible.
                panelSpeed.visibility =
                    if (mTemperatureChartViewModel.isSpeedChecked) View.VISIBLE else View.GONE
                panelHumidity.visibility =
                    if (binding.temperatureChart.rbHumidity.visibility == View.VISIBLE && mTemperatureChartViewModel.isHumidityChecked) View.VISIBLE else View.GONE
                panelIgnition.visibility =
                    if (binding.temperatureChart.rbIgnition.visibility == View.VISIBLE && mTemperatureChartViewModel.isIgnitionChecked) View.VISIBLE else View.GONE
                panelAc.visibility =
                    if (binding.temperatureChart.rbAc.visibility == View.VISIBLE && mTemperatureChartViewModel.isAcChecked) View.VISIBLE else View.GONE
                panelDoor.visibility =
                    if (binding.temperatureChart.rbDoor.visibility == View.VISIBLE && mTemperatureChartViewModel.isDoorChecked) View.VISIBLE else View.GONE

                // Limit text is shown as given, without a unit, and hidden when empty.
                tvMinLimit.visibility = if (tooltipMinLimit == "") View.GONE else View.VISIBLE
                tvMaxLimit.visibility = if (tooltipMaxLimit == "") View.GONE else View.VISIBLE

                tvMinLimit.text = tooltipMinLimit
                tvMaxLimit.text = tooltipMaxLimit

                // Line and bar entries both use the reading's index as x, so it indexes every
                // tooltip list.
                val pos = e.x.toInt()
                tv_time.text = tooltipTime[pos]
                tv_speed.text = tooltipSpeed[pos]
                tv_port.text = tooltipPort[pos]
                tv_humidity.text = tooltipHumidity[pos]

                tv_gps.text = tooltipGps[pos]
                // The colour test is case-insensitive containment. Example: ": On" lowercases to
                // ": on", which contains "on", giving running; ": Off" does not, giving stop.
                tv_gps.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (tooltipGps[pos].lowercase()
                                .contains("On".lowercase())
                        ) R.color.running else R.color.stop
                    )
                )
                tv_ignition.text = tooltipIgnition[pos]
                tv_ignition.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (tooltipIgnition[pos].lowercase()
                                .contains("On".lowercase())
                        ) R.color.running else R.color.stop
                    )
                )

                tv_ac.text = tooltipAc[pos]
                tv_ac.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (tooltipAc[pos].lowercase()
                                .contains("On".lowercase())
                        ) R.color.running else R.color.stop
                    )
                )

                // Door gets the running colour when its text contains "open".
                tv_door.text = tooltipDoor[pos]
                tv_door.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (tooltipDoor[pos].lowercase()
                                .contains("Open".lowercase())
                        ) R.color.running else R.color.stop
                    )
                )
                super.refreshContent(e, highlight)
            }
        }

        /**
         * Centres the tooltip horizontally on the point and puts its bottom edge there. Example:
         * width 200 and height 80 give an offset of (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }

    /**
     * Applies the six flags to the current sets; a set not yet built is skipped by the safe call.
     * The temperature set is not touched, so it always shows.
     */
    private fun visibleInvisibleChartData() {
        dataSpeed?.isVisible = mTemperatureChartViewModel.isSpeedChecked
        dataHumidity?.isVisible = mTemperatureChartViewModel.isHumidityChecked
        dataGps?.isVisible = mTemperatureChartViewModel.isGpsChecked
        dataIgnition?.isVisible = mTemperatureChartViewModel.isIgnitionChecked
        dataAc?.isVisible = mTemperatureChartViewModel.isAcChecked
        dataDoor?.isVisible = mTemperatureChartViewModel.isDoorChecked

        binding.temperatureChart.lineChartTemperature.setDoubleTapToZoomEnabled(true)
        // Touch, pinch and double-tap zoom are enabled again on every call.
        binding.temperatureChart.lineChartTemperature.setPinchZoom(true)
        binding.temperatureChart.lineChartTemperature.setTouchEnabled(true)
        // Clearing the highlight closes any open tooltip, whose index may not exist in the new
        // data.
        binding.temperatureChart.lineChartTemperature.highlightValue(null)
        binding.temperatureChart.lineChartTemperature.invalidate()
    }

    /**
     * Styles the chart and its axes once, from init, before any data arrives.
     */
    private fun setUpChart() {
        binding.temperatureChart.lineChartTemperature.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            isCenterAxisLabels = true
            setAvoidFirstLastClipping(true)
            yOffset = 5f
            // A granularity of 1 keeps x labels on whole indices, which is what DateValueFormatter
            // looks up.
            granularity = 1f
        }

        binding.temperatureChart.lineChartTemperature.axisLeft.apply {
            setDrawGridLines(true)
            xOffset = 5f
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        binding.temperatureChart.lineChartTemperature.axisRight.apply {
            setDrawGridLines(false)
            xOffset = 5f
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        binding.temperatureChart.lineChartTemperature.description.isEnabled = false
        // The right axis starts disabled and is turned on only for the speed or humidity overlay.
        binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
        binding.temperatureChart.lineChartTemperature.axisLeft.axisMinimum = 0f
        binding.temperatureChart.lineChartTemperature.axisRight.axisMinimum = 0f
        binding.temperatureChart.lineChartTemperature.legend.isEnabled = false
        // Limits horizontal zoom to ten times.
        binding.temperatureChart.lineChartTemperature.viewPortHandler.setMaximumScaleX(10f)

        binding.temperatureChart.lineChartTemperature.axisLeft.gridColor = ResourcesCompat.getColor(
            resources,
            R.color.colorChartAxixLineColor,
            null
        )

        binding.temperatureChart.lineChartTemperature.xAxis.axisLineColor =
            ResourcesCompat.getColor(
                resources,
                R.color.colorChartAxixLineColor,
                null
            )
        binding.temperatureChart.lineChartTemperature.xAxis.textColor = ResourcesCompat.getColor(
            resources,
            R.color.colorChartAxixLineColor,
            null
        )
        binding.temperatureChart.lineChartTemperature.axisLeft.axisLineColor =
            ResourcesCompat.getColor(
                resources,
                R.color.colorChartAxixLineColor,
                null
            )
        binding.temperatureChart.lineChartTemperature.axisLeft.textColor = ResourcesCompat.getColor(
            resources,
            R.color.colorChartAxixLineColor,
            null
        )

        binding.temperatureChart.lineChartTemperature.axisRight.axisLineColor =
            ResourcesCompat.getColor(
                resources,
                R.color.colorChartAxixLineColor,
                null
            )
        binding.temperatureChart.lineChartTemperature.axisRight.textColor =
            ResourcesCompat.getColor(
                resources,
                R.color.colorChartAxixLineColor,
                null
            )

        binding.temperatureChart.lineChartTemperature.xAxis.gridColor = ResourcesCompat.getColor(
            resources,
            R.color.colorChartAxixLineColor,
            null
        )

        binding.temperatureChart.lineChartTemperature.axisLeft.gridColor = ResourcesCompat.getColor(
            resources,
            R.color.colorChartAxixLineColor,
            null
        )

        binding.temperatureChart.lineChartTemperature.axisRight.gridColor =
            ResourcesCompat.getColor(
                resources,
                R.color.colorChartAxixLineColor,
                null
            )

        // Grid lines on all three axes are drawn as dashes 12 long with 12 gaps, starting at phase
        // 0.
        val dashedLineLength = 12f
        val spaceLength = 12f
        val dashedLinePhase = 0f
        binding.temperatureChart.lineChartTemperature.xAxis.enableGridDashedLine(
            dashedLineLength,
            spaceLength,
            dashedLinePhase
        )

        binding.temperatureChart.lineChartTemperature.axisLeft.enableGridDashedLine(
            dashedLineLength,
            spaceLength,
            dashedLinePhase
        )

        binding.temperatureChart.lineChartTemperature.axisRight.enableGridDashedLine(
            dashedLineLength,
            spaceLength,
            dashedLinePhase
        )

        // An empty no-data text keeps the chart blank after clear or when a port has no readings.
        binding.temperatureChart.lineChartTemperature.setNoDataText("")

        onConfigurationChanged(resources.configuration)
    }

    /**
     * Later assignments replace earlier ones, so the line ends at width 1 in LINEAR mode; circles
     * and values are not drawn.
     */
    private fun setLineDataSet(dataSet: LineDataSet?, color: Int) {
        dataSet?.color = ContextCompat.getColor(context, color)
        dataSet?.lineWidth = 8f
        dataSet?.setDrawFilled(false)
        dataSet?.lineWidth = 1f
        dataSet?.valueTextColor = R.color.colorPrimary
        dataSet?.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet?.isHighlightEnabled = true
        dataSet?.mode = LineDataSet.Mode.LINEAR
        dataSet?.setDrawCircles(false)
        dataSet?.setDrawValues(false)
    }

    /**
     * Runs when the spinner settles on a position, including after setSelection in setData.
     * Picking the stored port only rebuilds; picking another stores its id, clears the radio group
     * and right-hand labels, resets the flags, notifies onPortSelection and then rebuilds for the
     * new port.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast throws unless the adapter's items are PortDetail objects.
        val detail = adapterPort.getItem(position) as TemperatureGraphModel.PortDetail
        if (this.mTemperatureChartViewModel.portId != detail.portId) {
            mTemperatureChartViewModel.portId = detail.portId
            // clearCheck may itself trigger onCheckedChanged and a rebuild before the flags are
            // reset below.
            binding.temperatureChart.rgLegends.clearCheck()
            binding.temperatureChart.panelIgnition.visibility = View.GONE
            binding.temperatureChart.tvGraphYLabelRight.visibility = View.GONE
            binding.temperatureChart.lineChartTemperature.axisRight.isEnabled = false
            updateViews(
                isSpeedChecked = false,
                isHumidityChecked = false,
                isGpsChecked = false,
                isIgnitionChecked = false,
                isAcChecked = false,
                isDoorChecked = false,
            )
            onPortSelection?.invoke(detail)
        }
        setupChatData()
    }

    /**
     * With nothing selected the chart stays as it is.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) = Unit
}
