/*
 * Renders one card per vehicle in an expense summary. The avoidable and unavoidable costs appear
 * as text, and a ring-shaped MPAndroidChart PieChart shows each cost's share of totalExpense, with
 * the rounded total written in the hole. Every bind reconfigures and clears the chart, rebuilds
 * the center text as a styled SpannableString, then sets new PieData and starts an animation. The
 * init block makes vehicleInfo the text the base adapter's filter uses for each item.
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

import welratec.trakzee.R
import welratec.trakzee.databinding.LayExpenseSummaryCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

import kotlin.math.roundToInt

class ExpenseSummaryCardAdapter :
    BaseRecyclerAdapter<ExpenseSummaryItem, LayExpenseSummaryCardItemBinding>(
        LayExpenseSummaryCardItemBinding::inflate
    ) {

    init {
        setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<ExpenseSummaryItem> {
            override fun apply(item: ExpenseSummaryItem): String = item.vehicleInfo
        })
    }

    override fun populateItem(
        binding: LayExpenseSummaryCardItemBinding,
        item: ExpenseSummaryItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleNumber.text = item.vehicleInfo
            // The currency symbol is joined to the cost with no space, unlike the center text
            // below.
            tvAvoidableValue.text =
                getCurrencySymbol(item.currencyUnit) + item.avoidableCost
            tvUnAvoidableValue.text =
                getCurrencySymbol(item.currencyUnit) + item.unavoidableCost

            pieChartExpense.apply {
                this.description.isEnabled = false
                this.legend.isEnabled = false
                this.viewPortHandler.setMaximumScaleX(10f)

                setDrawCenterText(true)
                setRotationAngle(0f)
                setDrawHoleEnabled(true)
                setDrawEntryLabels(false)
                setEntryLabelColor(
                    ContextCompat.getColor(this@ExpenseSummaryCardAdapter.context, R.color.white)
                )

                val value = TypedValue()
                this@ExpenseSummaryCardAdapter.context.resources.getValue(R.dimen.pie_graph_font_expense, value, true)
                setEntryLabelTextSize(value.float)
                // Touch rotation follows the R.bool.isTablet resource, so it is on only where that
                // resource is true.
                isRotationEnabled =
                    this@ExpenseSummaryCardAdapter.context.resources.getBoolean(R.bool.isTablet) // enable rotation of the chart by touch
                setHighlightPerTapEnabled(true)
                // clear() drops data left from a previously bound item in a reused row. The empty
                // no-data text keeps the chart blank until new data is set.
                clear()
                setNoDataText("")

                isDrawHoleEnabled = true
                setDrawSlicesUnderHole(false)


                // In MPAndroidChart, holeRadius is a percentage of the chart radius, so the slices
                // form a ring 20% of the radius thick.
                holeRadius = 80f
                setHoleColor(
                    ContextCompat.getColor(
                        this@ExpenseSummaryCardAdapter.context,
                        R.color.colorDashboardFleetStatusHole
                    )
                )

                setTransparentCircleColor(
                    ContextCompat.getColor(
                        this@ExpenseSummaryCardAdapter.context, R.color.colorTheme
                    )
                )
                // Alpha 255 draws the transparent circle fully opaque in colorTheme.
                setTransparentCircleAlpha(255)
            }

            // roundToInt rounds the total to the nearest whole number before the symbol and a
            // space are prepended, so 1234.6 becomes 1235.
            val firstData =
                getCurrencySymbol(item.currencyUnit) + " " + item.totalExpense.roundToInt()
            val secondData = "$firstData\n${context.getString(R.string.total)}"
            val spannableString = SpannableString(secondData)
            // The amount part, offsets 0 to firstData.length, is colored report_text_color and
            // made bold. The RelativeSizeSpan of 1f leaves its size unchanged.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.report_text_color)
                ), 0, firstData.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                RelativeSizeSpan(1f),
                0,
                firstData.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                firstData.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The range after the amount, holding the newline and the R.string.total label, gets
            // report_icon_color.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.report_icon_color)
                ), firstData.length, secondData.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pieChartExpense.centerText = spannableString

            val entries: ArrayList<PieEntry> = ArrayList()
            // Each slice value is a percentage of totalExpense. With avoidableCost 30 and
            // totalExpense 120, the first slice is 25.
            val avoidablePercentage =
                ((item.avoidableCost / item.totalExpense) * 100).toFloat()
            val unAvoidablePercentage =
                ((item.unavoidableCost / item.totalExpense) * 100).toFloat()

            entries.add(
                PieEntry(
                    avoidablePercentage, "avoid", 1
                )
            )
            entries.add(
                PieEntry(
                    unAvoidablePercentage, "Unavoid", 2
                )
            )
            val pieDataSet = PieDataSet(entries, "")
            val pieData = PieData(pieDataSet)

            // Colors from expenseColorArray are applied in entry order, so its first color marks
            // the avoidable slice and its second the unavoidable one.
            val colors = context.resources.getIntArray(R.array.expenseColorArray).toMutableList()
            pieDataSet.apply {
                this.colors = colors
                valueTextColor = ContextCompat.getColor(context, R.color.black)
                isHighlightEnabled = true
                valueLinePart1Length = 0.45f
                valueLinePart2Length = 0.5f
                xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

                valueTextSize = 8f
                // With value drawing off, the percentages are not printed on the slices. Only the
                // center text and the two cost fields show numbers.
                setDrawValues(false)
            }


            pieChartExpense.data = pieData

            // The 2000 ms animation on both axes restarts on every bind, and invalidate requests a
            // redraw with the new data.
            pieChartExpense.animateXY(2000, 2000)
            pieChartExpense.invalidate()
        }


    }

}
