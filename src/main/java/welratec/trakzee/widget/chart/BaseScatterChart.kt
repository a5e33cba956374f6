/*
 * Draws one reading against another as scatter points on an x axis fixed to the given range. Each
 * public setter turns its model list into entries, builds its data sets through dataSet, which
 * sorts them by x, and passes them to showData. showData clears the chart, applies the range,
 * switches tvNoData and touch, installs the marker if there is one, and sets the data. The engine
 * and alternator setters build their marker from the bitmap of getPointerBitmap. When no bitmap
 * can be made, they pass no marker and the chart keeps whatever marker it already had.
 */
package welratec.trakzee.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.utils.MPPointF
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.widget.AlternatorScatterChartMarkerView
import welratec.trakzee.widget.ChartMarkerTooltip

/**
 * Scatter chart of one reading against another. Each setter takes the x-axis range (max, min)
 * and the readings, and shows tvNoData when there are none.
 */
class BaseScatterChart : ScatterChart {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Both axes format numbers in English, and neither axis minimum is set here. The y axis
     * therefore follows the data, while showData fixes the x range.
     */
    init {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }
        axisLeft.apply {
            setDrawGridLines(false)
            valueFormatter = YAxisValueFormatterInEnglish()
        }
        axisRight.isEnabled = false
        description.isEnabled = false
        legend.isEnabled = false
        isDoubleTapToZoomEnabled = false
        setPinchZoom(false)
        isScaleYEnabled = false
        viewPortHandler.setMaximumScaleX(10f)
    }

    /**
     * Set x-axis and y-axis text & line color
     */
    fun axisTextAndLineColor(axisLineColor: Int, textColor: Int) {
        xAxis.axisLineColor = axisLineColor
        xAxis.textColor = textColor
        axisLeft.axisLineColor = axisLineColor
        axisLeft.textColor = textColor
        val typedValue = TypedValue()
        resources.getValue(R.dimen.graph_font, typedValue, true)
        xAxis.textSize = typedValue.float
        axisLeft.textSize = typedValue.float
    }

    /**
     * Engine temperature (y) against engine load (x).
     */
    fun setEngineScatterChartData(
        max: Int,
        min: Int,
        tvNoData: TextView,
        data: ArrayList<EngineTemperatureDetailModel.ReportGraphData>
    ) {
        val entries = ArrayList<Entry>()
        // The model itself is stored as the entry data, so EngineMarkerView can read the time of
        // the tapped reading from it.
        data.forEach { entries.add(Entry(it.load.toFloat(), it.temperature.toFloat(), it)) }
        val pointer = getPointerBitmap()
        showData(
            max, min, tvNoData,
            arrayListOf(dataSet(entries, "", ContextCompat.getColor(context, R.color.idle))),
            pointer?.let { EngineMarkerView(context, it) }
        )
    }

    /**
     * Alternator voltage (y) against engine rpm (x).
     */
    fun setAlternatorScatterChartData(
        max: Int,
        min: Int,
        tvNoData: TextView,
        data: ArrayList<AlternateVoltageDetailModel.ReportGraphData>
    ) {
        val entries = ArrayList<Entry>()
        data.forEach { entries.add(Entry(it.rpm.toFloat(), it.voltage.toFloat(), it)) }
        val pointer = getPointerBitmap()
        showData(
            max, min, tvNoData,
            arrayListOf(dataSet(entries, "", ContextCompat.getColor(context, R.color.idle))),
            pointer?.let {
                // The marker gets the same min and max as the x axis.
                AlternatorScatterChartMarkerView(context, R.layout.lay_scatter_chart_marker_view, it, min, max)
            }
        )
    }

    /**
     * Fuel filled and drained (y, litres) by day of the month (x). Each point carries its event
     * type, which the screen's own marker reads. Points whose date does not parse are left out.
     */
    fun setFuelFillDrainScatterChartData(
        max: Int,
        min: Int,
        tvNoData: TextView,
        data: ArrayList<FuelFillDrainWithGraphItem.FuelDetailGraphData>
    ) {
        // The pattern comes from the user's session, and English symbols keep parsing independent
        // of the app language.
        val dateFormat = SimpleDateFormat(SessionHelper.getInstance(context).getDateFormat(), Locale.ENGLISH)
        val fill = ArrayList<Entry>()
        val drain = ArrayList<Entry>()
        val calendar = Calendar.getInstance()
        data.forEach {
            // A parse error or a null result skips only that reading; the rest are still drawn.
            val date = try {
                dateFormat.parse(it.rdate)
            } catch (e: Exception) {
                null
            } ?: return@forEach
            calendar.time = date
            // Only the day of the month is kept, so a reading on the 5th gets x = 5 whatever its
            // month or time. Two readings on the same day share one x.
            val entry = Entry(calendar.get(Calendar.DAY_OF_MONTH).toFloat(), it.fuelLtr, it.eventType)
            // The match ignores case. Any other event type, including an empty one, counts as a
            // drain.
            if (it.eventType.equals("Fill", true)) fill.add(entry) else drain.add(entry)
        }
        // Nothing in this class turns the legend off again, so it stays on for later calls to the
        // other setters on the same view.
        legend.isEnabled = true
        // The screen sets its own marker, so none is given here.
        showData(
            max, min, tvNoData,
            arrayListOf(
                dataSet(fill, context.getString(R.string.fill), ContextCompat.getColor(context, R.color.running)),
                dataSet(drain, context.getString(R.string.drain), ContextCompat.getColor(context, R.color.stop))
            ),
            null
        )
    }

    /**
     * The sort changes the caller's list in place; the setters only pass their own local lists.
     */
    private fun dataSet(entries: ArrayList<Entry>, label: String, color: Int): ScatterDataSet {
        // The library expects the entries of a data set sorted by x.
        entries.sortBy { it.x }
        return ScatterDataSet(entries, label).apply {
            this.color = color
            setDrawValues(false)
        }
    }

    private fun showData(
        max: Int,
        min: Int,
        tvNoData: TextView,
        dataSets: ArrayList<IScatterDataSet>,
        marker: ChartMarkerTooltip?
    ) {
        try {
            clear()
            // With a range of, say, 0 to 100, a point at x = 120 lies outside the axis and is not
            // drawn.
            xAxis.axisMinimum = min.toFloat()
            xAxis.axisMaximum = max.toFloat()
            // One non-empty data set is enough. For example, no fills and one drain still hides
            // tvNoData.
            val isDataAvailable = dataSets.any { it.entryCount > 0 }
            tvNoData.visibility = if (isDataAvailable) View.GONE else View.VISIBLE
            setTouchEnabled(isDataAvailable)
            // A null marker leaves the one set by an earlier call, or by the screen, in place.
            if (marker != null) {
                marker.setChartView(this)
                this.marker = marker
            }
            data = ScatterData(dataSets)
            invalidate()
        } catch (e: Exception) {
            // On failure the chart may be left cleared, with tvNoData in whatever state was
            // reached.
            e.printStackTrace()
        }
    }

    /**
     * Renders the arrow drawable at its own size for the markers. It returns null when the
     * drawable is missing or has no size.
     */
    private fun getPointerBitmap(): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow) ?: return null
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Tooltip of the engine chart: load, temperature and time of the tapped reading.
     */
    @SuppressLint("ViewConstructor")
    private class EngineMarkerView(context: Context, bitmap: Bitmap) :
        ChartMarkerTooltip(context, R.layout.lay_scatter_chart_marker_view, bitmap) {

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // For entries that do not carry an engine reading, item is null and the time shows as
            // empty.
            val item = e.data as? EngineTemperatureDetailModel.ReportGraphData
            findViewById<TextView>(R.id.tvLoad)?.text = context.getString(R.string.engine_load) + " :"
            findViewById<TextView>(R.id.tvTemperature)?.text = context.getString(R.string.temperature)
            // Load and temperature are cut to whole numbers, so 42.7 shows as 42.
            findViewById<TextView>(R.id.tvContent)?.text = e.x.toInt().toString()
            findViewById<TextView>(R.id.tvValue)?.text = e.y.toInt().toString()
            findViewById<TextView>(R.id.tvTimeValue)?.text = item?.time.orEmpty()
            // The base class is called only after the texts are in place.
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the tooltip over the point with its bottom edge on it. For example, a 200×80
         * view gives an offset of (-100, -80). The width is halved in integer maths, so 201 also
         * gives -100.
         */
        override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
