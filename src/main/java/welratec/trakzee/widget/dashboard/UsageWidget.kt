/*
 * Renders a dashboard card that splits chart values into two labelled segments of a horizontal
 * bar, each segment as wide as its share of the total. The card starts in a loading state. The
 * owner passes data through setData, which hides the spinner, fills the title, tints and label
 * texts, and sizes the segments with LinearLayout weights. A retry button brings the spinner back
 * and calls the base class's onRetryClick. The date-filter button sends the widget id stored by
 * updateDateFilterValue to the optional filter callback.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetUsageBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.ObjectModeBean

class UsageWidget : BaseDashboardGraphWidget {
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    /**
     * Delegates to the first constructor, so the init block has already inflated the layout and
     * wired the buttons before the callback is stored; the date-filter listener reads the field
     * only at click time, so it still sees the stored callback.
     */
    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    val binding: LayWidgetUsageBinding
    var widgetData: ObjectModeBean? = null
    /**
     * Set only by updateDateFilterValue and sent with date-filter clicks; separate from the
     * widgetId parameter of setData.
     */
    private var widgetId = 0

    /**
     * The widgetId argument picks only the side tint and the segment drawables; colors needs at
     * least two entries, one for each small tile.
     */
    fun setData(objectModeBean: ObjectModeBean, colors: IntArray, widgetId: Int = 37) {
        hideLoading()
        this.widgetData = objectModeBean
        binding.tvTitle.text = objectModeBean.widgetHeader
        binding.viewTileSide.setColorFilter(Utility.getDashboardChartWidgetColor(context, widgetId))

        binding.viewTileSlideOne.setColorFilter(colors[0])
        binding.viewTileSlideTwo.setColorFilter(colors[1])

        //Progress drawables
        binding.viewLabelOne.background = ContextCompat.getDrawable(context, this.getProgressDrawable(widgetId)[0])
        binding.viewLabelTwo.background = ContextCompat.getDrawable(context, this.getProgressDrawable(widgetId)[1])

        // Null chart data shows the no-data text instead of the panel; an empty value list does
        // the same inside the block.
        objectModeBean.chartData?.let { chartData ->
            try {
                if (chartData.chartValue.size == 0) {
                    binding.panelData.visibility = View.INVISIBLE
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.panelData.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.INVISIBLE
                }

                //Calculation
                var totalCount = 0f
                chartData.chartValue.forEach { totalCount += it.y1 }

                // Index 0 fills the first segment, and every later index writes the second
                // segment, so with more than two values the last one is shown there. Example:
                // values 30 and 10 give a total of 40, shares of 75 and 25, and weights of 0.75
                // and 0.25.
                for (index in chartData.chartValue.indices) {
                    //Calculate percentage
                    val percentageCount = if (totalCount == 0f) 0f else ((chartData.chartValue[index].y1 / totalCount) * 100)

                    if (index == 0) {
                        binding.tvLabelOne.text = Utility.getLanguageWiseLabel("3015", chartData.chartValue[index].x)
                        binding.tvValueOne.text = chartData.chartValue[index].y1.toInt().toString()
                        (binding.viewLabelOne.layoutParams as LinearLayout.LayoutParams).let { param ->
                            param.weight = percentageCount / 100
                            // The layout params are assigned back so the view lays itself out
                            // again with the changed weight.
                            binding.viewLabelOne.layoutParams = param
                        }
                    } else {
                        binding.tvLabelTwo.text = Utility.getLanguageWiseLabel("3015", chartData.chartValue[index].x)
                        binding.tvValueTwo.text = chartData.chartValue[index].y1.toInt().toString()
                        (binding.viewLabelTwo.layoutParams as LinearLayout.LayoutParams).let { param ->
                            param.weight = percentageCount / 100
                            binding.viewLabelTwo.layoutParams = param
                        }
                    }

                    //if total count is 0 the third view fills the whole bar
                    if (totalCount == 0f) {
                        (binding.viewLabelThree.layoutParams as LinearLayout.LayoutParams).let { param ->
                            param.weight = 1f
                            binding.viewLabelThree.layoutParams = param
                        }
                    } else {
                        (binding.viewLabelThree.layoutParams as LinearLayout.LayoutParams).let { param ->
                            param.weight = 0f
                            // With a nonzero total the two segment weights add up to 1, and this
                            // filler collapses to zero width.
                            binding.viewLabelThree.layoutParams = param
                        }
                    }

                }
            } catch (e: Exception) {
                // Any failure here, such as a failed layout params cast, is only logged, and the
                // view keeps whatever was already set.
                e.printStackTrace()
            }
        } ?: kotlin.run {
            binding.panelData.visibility = View.INVISIBLE
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    /**
     * Swaps the spinner for the retry panel inside the overlay, which stays visible; the retry
     * click swaps them back.
     */
    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = View.VISIBLE
        binding.panelUsageProgress.progressBar.visibility = View.GONE
    }

    /**
     * Returns the drawable pair for the two segments; any id outside the listed cases gets the
     * same pair as 37.
     */
    private fun getProgressDrawable(widgetId: Int): Array<Int> {
        return when (widgetId) {
            35 -> {
                arrayOf(R.drawable.bg_schedule_report_status_one, R.drawable.bg_schedule_report_status_two)
            }
            37 -> {
                arrayOf(R.drawable.bg_widget_web_vs_mobile_one, R.drawable.bg_widget_web_vs_mobile_two)
            }
            38 -> {
                arrayOf(R.drawable.bg_application_usage_one, R.drawable.bg_application_usage_two)
            }
            40 -> {
                arrayOf(R.drawable.bg_variable_expense_one, R.drawable.bg_variable_expense_two)
            }
            41 -> {
                arrayOf(R.drawable.bg_fixed_expense_one, R.drawable.bg_fixed_expense_two)
            }
            else -> {
                arrayOf(R.drawable.bg_widget_web_vs_mobile_one, R.drawable.bg_widget_web_vs_mobile_two)
            }
        }
    }

    init {
        binding = LayWidgetUsageBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        showLoading()
        // Retry resets the overlay to its spinner before asking the base handler to reload; the
        // overlay stays up until setData calls hideLoading.
        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = View.GONE
            binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(this.widgetId)
        }

    }

    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        // Hidden first, so a call with showDateFilter false also removes a button shown by an
        // earlier call.
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }

}
