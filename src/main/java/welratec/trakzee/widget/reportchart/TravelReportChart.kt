/*
 * Shows travel distance per record as a bar chart. setData turns each graph item into a
 * day-of-month label and a distance value, then passes the labels and values to the bar chart
 * view. Exceptions are printed and not rethrown.
 */
package welratec.trakzee.widget.reportchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.databinding.LayTravelReportChartBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.TravelDetailWithGraphItem

class TravelReportChart(context: Context, attrs: AttributeSet? = null) : BaseReportChart<TravelDetailWithGraphItem>(context, attrs)  {
    private val binding = LayTravelReportChartBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }

    override fun setData(data: TravelDetailWithGraphItem) {
        try {
            val xDataArray = ArrayList<String>()
            val graphArrayList = ArrayList<Float>()
            // Each rdate is parsed with the session's date format in English and reformatted as a
            // two-digit day in the default locale, so a date on the 5th gives "05". A failed parse
            // adds no label, but the distance is still added.
            if (data.graphData.size > 0) {
                for (graphData in data.graphData) {
                    try {
                        val sdf = SimpleDateFormat(SessionHelper(context).getDateFormat(), Locale.ENGLISH)
                        val date = sdf.parse(graphData.rdate)
                        date?.let {
                            val formatter = SimpleDateFormat("dd", Locale.getDefault())
                            xDataArray.add(formatter.format(it))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    graphArrayList.add(graphData.distance)
                }
            }
            binding.barChartTravelDetail.legend.setWordWrapEnabled(true)
            // The labels are passed to the chart as an array before the values are set.
            binding.barChartTravelDetail.setFormatterArray(xDataArray.toTypedArray())
            binding.barChartTravelDetail.setBarChartData(graphArrayList, ContextCompat.getColor(context, R.color.report_count_color),
                null, true, true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
