/*
 * A chart marker tooltip that fills two labels from caller-supplied string arrays, choosing the
 * index from the highlighted entry. For pie charts the index comes from the entry's data as a
 * Float. Group charts read an Int from the data and show the entry's y value, and other charts use
 * the entry's x position. refreshContent needs both arrays, and only the full constructor sets
 * them.
 */
package welratec.trakzee.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import welratec.trakzee.R
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class CustomMarkerView : ChartMarkerTooltip {
    private lateinit var value: Array<String>
    private var isGroupChart = false
    private var isPieChart = false
    private lateinit var tooltipValueArray : ArrayList<String>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * constructor. Sets the layout resource for a custom MarkerView.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    constructor(
        context: Context,
        layoutResource: Int,
        value: Array<String>,
        tooltipValueArray: ArrayList<String>,
        bitmap: Bitmap,
        isGroupChart: Boolean,
        isPieChart: Boolean = false
    ) : super(context, layoutResource, bitmap) {
        this.value = value
        this.isGroupChart = isGroupChart
        this.isPieChart = isPieChart
        this.tooltipValueArray = tooltipValueArray
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The key text goes into the view with id tvValue, and the tooltip text goes into the view
        // with id tvContent.
        val tvContent = findViewById<DashboardLabelTextView>(R.id.tvValue)
        val tvValueContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
        if (value.isNotEmpty()) {
            // Pie data is rounded and x is truncated. For example, data 2.6f selects value[3], and
            // x = 1.9 selects value[1].
            val key: String = if (isPieChart) {
                val data = e.data as Float
                value[data.roundToInt()]
            } else {
                if (isGroupChart) {
                    val data = e.data as Int
                    value[data]
                } else {
                    value[e.x.toInt()]
                }
            }
            tvContent.text = key
        }
        if (tooltipValueArray.size > 0) {
            // For group charts the raw y value is shown and tooltipValueArray is not read. For
            // example, y = 12f shows "12.0".
            val value: String = if (isPieChart) {
                val data = e.data as Float
                tooltipValueArray[data.roundToInt()]
            } else {
                if (isGroupChart) {
                    e.y.toString()
                } else {
                    tooltipValueArray[e.x.toInt()]
                }
            }
            tvValueContent.text = value
        }
        super.refreshContent(e, highlight)
    }

    /**
     * Centers the marker horizontally on the point and places it fully above it. For example, a
     * 200x80 view gives an offset of (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
