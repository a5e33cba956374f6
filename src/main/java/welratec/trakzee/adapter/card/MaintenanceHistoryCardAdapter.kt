/*
 * Binds one maintenance-history summary card: company and branch, four event counts, four expense
 * totals and a donut pie chart of the breakdown, accident and repair counts. Expenses get an
 * optional bracketed currency prefix and are rounded to whole numbers. The chart is cleared and
 * fully reconfigured on every bind, then given a styled two-line center label and three entries.
 * The late-recovered count is shown as text but is left out of both the chart and its center
 * total.
 */
package welratec.trakzee.adapter.card

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import kotlin.math.roundToInt

import welratec.trakzee.R
import welratec.trakzee.databinding.LayMaintenanceHistoryCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class MaintenanceHistoryCardAdapter :
    BaseRecyclerAdapter<MaintenanceHistoryItem, LayMaintenanceHistoryCardItemBinding>(
        LayMaintenanceHistoryCardItemBinding::inflate
    ) {

    override fun populateItem(
        binding: LayMaintenanceHistoryCardItemBinding,
        item: MaintenanceHistoryItem,
        position: Int
    ) {
        binding.tvCompanyBranch.text = "${item.companyName} - ${item.branchName}"
        binding.tvInBreakdownValue.text = item.breakdownCount.toString()
        binding.tvInAccidentValue.text = item.accidentCount.toString()
        binding.tvInRepairValue.text = item.repairCount.toString()
        binding.tvLateRecoveredValue.text = item.lateRecoveredCount.toString()
        // getCurrencySymbol is called twice; a null or empty result gives no prefix, otherwise the
        // symbol is wrapped as "(symbol) " with a trailing space.
        val currencySymbol =
            if (getCurrencySymbol(item.currencyUnit).isNullOrEmpty()) "" else "(" + getCurrencySymbol(
                item.currencyUnit
            ) + ") "
        // roundToInt rounds to the nearest integer, with halves going up: 119.5 shows as 120, and
        // with a symbol "€" the text reads "(€) 120". A NaN value makes roundToInt throw.
        binding.tvExpensesValue.text = currencySymbol + item.totalExpense.roundToInt()
        binding.tvAccidentValue.text = currencySymbol + item.accidentExpense.roundToInt()
        binding.tvBreakdownValue.text = currencySymbol + item.breakdownExpense.roundToInt()
        binding.tvRepairValue.text = currencySymbol + item.repairExpense.roundToInt()

        binding.pieChartMaintenanceHistory.apply {
            // Inside apply, a bare context would resolve to the chart view's own context, so the
            // adapter's context is captured explicitly.
            val context = this@MaintenanceHistoryCardAdapter.context
            description.isEnabled = false
            legend.isEnabled = false
            val mChart = this

            this.viewPortHandler.setMaximumScaleX(10f)
            setDrawCenterText(true)
            rotationAngle = 0f
            isDrawHoleEnabled = true
            setDrawEntryLabels(false)
            setEntryLabelColor(ContextCompat.getColor(context, R.color.white))
            // The dimension resource is resolved through references and read with
            // TypedValue.float, so the label size is its float form, not a converted pixel size.
            val value =
                TypedValue().apply { context.resources.getValue(R.dimen.pie_graph_font_expense,this,true) }
            setEntryLabelTextSize(value.float)
            // Rotation by touch is enabled only where the isTablet boolean resource is true.
            isRotationEnabled = context.resources.getBoolean(R.bool.isTablet)
            isHighlightPerTapEnabled = true

            // Clearing drops the data from the previous bind, and the empty no-data text keeps the
            // chart blank until new data is set below.
            mChart.clear()
            mChart.setNoDataText("")

            //// Create Pie
            mChart.isDrawHoleEnabled = true
            mChart.setDrawSlicesUnderHole(false)
            // The hole covers 80 percent of the radius, and slices are not drawn under it, so only
            // a thin ring of colour shows.
            mChart.holeRadius = 80f
            mChart.setHoleColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorDashboardFleetStatusHole
                )
            )
            mChart.setTransparentCircleColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorTheme
                )
            )
            mChart.setTransparentCircleAlpha(255)

            // Only breakdown, accident and repair are summed. For example, 2, 1 and 3 give 6,
            // which becomes the first line of the center text.
            val objects = item.breakdownCount + item.accidentCount + item.repairCount

            val spacesValue = "$objects" + "\n" + "${context.getString(R.string.objects)}"

            val sbSpan = SpannableString(spacesValue)

            // The three spans below all cover the digits only, from 0 to the digit count, making
            // the number colored, twice the size and bold. With objects 12, that range is indices
            // 0 to 2.
            sbSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.report_text_color)),
                0,
                objects.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sbSpan.setSpan(
                RelativeSizeSpan(2f),
                0,
                objects.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sbSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                objects.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Everything from the end of the digits onward, including the newline and the
            // localized word, gets the icon color instead.
            sbSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.report_icon_color)),
                objects.toString().length,
                spacesValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mChart.centerText = sbSpan

            //// Create Pie Data From List
            val entryList = mutableListOf<PieEntry>()

            // Each count is multiplied by 100. Because slices are proportional to the total, this
            // does not change the chart: 2, 1 and 3 still give slices of one third, one sixth and
            // one half.
            val inBreakdown = 100 * item.breakdownCount
            val inAccident = 100 * item.accidentCount
            val inRepair = 100 * item.repairCount

            // The third argument is attached as entry data. The English labels are not drawn,
            // since entry labels and the legend are both disabled.
            val inBreakdownEntry = PieEntry(inBreakdown.toFloat(), "In Breakdown", 1)
            val inAccidentEntry = PieEntry(inAccident.toFloat(), "In Accident", 2)
            val inRepairEntry = PieEntry(inRepair.toFloat(), "In Repair", 3)

            entryList.add(inBreakdownEntry)
            entryList.add(inAccidentEntry)
            entryList.add(inRepairEntry)
            val dataSet = PieDataSet(entryList, "")
            val pieData = PieData(dataSet)
            // Colors are applied in entry order, so breakdown, accident and repair take the first
            // three colors of the array.
            val colorArray = context.resources.getIntArray(R.array.MaintenanceHistoryColorArray)
            dataSet.colors = colorArray.toMutableList()
            dataSet.valueTextColor = ContextCompat.getColor(context, R.color.black)
            dataSet.isHighlightEnabled = true
            dataSet.valueLinePart1Length=0.45f
            dataSet.valueLinePart2Length=0.50f
            dataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            dataSet.valueTextSize = 8f
            dataSet.sliceSpace = 1f
            // Values are not drawn, so the text settings above have no visible effect while this
            // stays false.
            dataSet.setDrawValues(false)
            mChart.data = pieData
            // Both axes animate over 2000 ms each.
            mChart.animateXY(2000, 2000)
            mChart.invalidate()
        }
    }
}
