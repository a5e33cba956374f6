/*
 * A dashboard card shows a total plus two labelled values, each with a coloured bar segment whose
 * width comes from a percentage. Construction inflates and attaches the layout and shows the
 * loading panel; setData later hides it and fills the title, colours, labels and bar weights from
 * the first two entries of widgetBean.widgetData. The retry button calls the inherited
 * onRetryClick. The date filter button passes the widgetId stored by updateDateFilterValue to the
 * callback given to the secondary constructor, so that id is 0 until updateDateFilterValue runs.
 * Exceptions inside setData are caught and printed, and the card keeps whatever was set before the
 * failure.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetTrailerAllocationBinding
import welratec.trakzee.extension.setColorFilterCompat
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class UsageWithTotalWidget constructor(
    context: Context, attrs: AttributeSet? = null,
) : BaseDashboardGraphWidget(
    context,
    attrs
) {
    val binding: LayWidgetTrailerAllocationBinding =
        LayWidgetTrailerAllocationBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last bean passed to setData and stays null until the first call.
     */
    var widgetData: WidgetBean? = null
    /**
     * Only the secondary constructor sets this; with the primary constructor it stays null and the
     * date filter button does nothing.
     */
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    /**
     * Written by updateDateFilterValue and read only when the date filter button is clicked.
     */
    private var widgetId = 0

    init {
        addView(binding.root)
        showLoading()

        // The retry panel is swapped for the spinner before onRetryClick runs, so the user sees
        // progress; onError switches back.
        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = GONE
            binding.panelUsageProgress.progressBar.visibility = VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    /**
     * colors must have at least two entries, because indexes 0 and 1 are read; fewer throws inside
     * the try and leaves the card partly filled. widgetId here only picks the side tile colour and
     * is not stored.
     */
    fun setData(
        widgetBean: WidgetBean,
        colors: IntArray = resources.getIntArray(R.array.trailerAllocation),
        widgetId: Int = 324
    ) {
        hideLoading()
        widgetData = widgetBean

        try {
            binding.tvTitle.text = widgetBean.widgetHeader
            binding.viewTileSide.setColorFilter(
                Utility.getDashboardChartWidgetColor(
                    context,
                    widgetId
                )
            )
            binding.tvValueOne.setTextColor(colors[0])
            binding.tvValueTwo.setTextColor(colors[1])

            // getProgressDrawable builds new drawables on each call, so these two lines load four
            // drawables and keep one from each pair.
            binding.viewLabelOne.background = getProgressDrawable(colors)[0]
            binding.viewLabelTwo.background = getProgressDrawable(colors)[1]

            binding.ivOne.setColorFilter(colors[0], PorterDuff.Mode.SRC_IN)
            binding.ivTwo.setColorFilter(colors[1], PorterDuff.Mode.SRC_IN)

            if (widgetBean.widgetData.isNotEmpty()) {
                val wdata = widgetBean.widgetData[0]
                binding.tvTotalLabel.text = wdata.totalLabel
                binding.tvTotalValue.text = wdata.totalValue

                binding.tvLabelOne.text = Utility.getLanguageWiseLabel("3015", wdata.label)
                binding.tvValueOne.text = wdata.value

                // The cast requires the view's parent to be a LinearLayout, and weight sets this
                // segment's share of the bar; for example, labelPerValue "40" gives weight 40.
                val param = binding.viewLabelOne.layoutParams as LinearLayout.LayoutParams
                // An empty percentage is written back into the bean as "0" so toFloat does not
                // throw; a non-numeric string still throws and is caught below.
                if(wdata.labelPerValue.isEmpty())
                    wdata.labelPerValue = "0"
                param.weight = wdata.labelPerValue.toFloat()
                binding.viewLabelOne.layoutParams = param
                // The listener opens the bean's table, not the entry's, with its row count, or
                // shows a toast when the table is empty; a null table does nothing. When
                // isClickable is false, no listener is set, and one from an earlier setData stays.
                if (wdata.isClickable) {
                    binding.viewOne.setOnClickListener {
                        val table = widgetBean.table
                        table?.let {
                            if (it.tableData.isNotEmpty())
                                Utility.openDashboardTable(context, it, it.tableData.size.toString())
                            else
                                Utility.makeToast(
                                    context,
                                    context.getString(R.string.no_data_available)
                                )
                        }
                    }
                }

            }

            if (widgetBean.widgetData.size > 1) {
                val wdata = widgetBean.widgetData[1]
                binding.tvLabelTwo.text = Utility.getLanguageWiseLabel("3015", wdata.label)
                binding.tvValueTwo.text = wdata.value
                val param = binding.viewLabelTwo.layoutParams as LinearLayout.LayoutParams
                if(wdata.labelPerValue.isEmpty())
                    wdata.labelPerValue = "0"
                // The second bar fills the remainder of the first bar's percentage
                if(wdata.labelPerValue != "0" || widgetBean.widgetData[0].labelPerValue != "0")
                    // For example, a first percentage of "40" gives weight 60. When both are "0",
                    // the weight keeps its value from the layout.
                    param.weight = 100 - widgetBean.widgetData[0].labelPerValue.toFloat()
                binding.viewLabelTwo.layoutParams = param
                if (wdata.isClickable) {
                    binding.viewTwo.setOnClickListener {
                        val table = widgetBean.table
                        table?.let {
                            if (it.tableData.isNotEmpty())
                                Utility.openDashboardTable(context, it, it.tableData.size.toString())
                            else
                                Utility.makeToast(
                                    context,
                                    context.getString(R.string.no_data_available)
                                )
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns two new drawables tinted with colors[0] and colors[1]; either may be null if
     * ContextCompat cannot load the resource.
     */
    private fun getProgressDrawable(colors: IntArray): Array<Drawable?> {
        val progress1 = ContextCompat.getDrawable(context, R.drawable.bg_widget_parent_status_one)
        val progress2 = ContextCompat.getDrawable(context, R.drawable.bg_widget_parent_status_two)
        progress1?.setColorFilterCompat(colors[0])
        progress2?.setColorFilterCompat(colors[1])
        return arrayOf(progress1, progress2)
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = GONE
    }

    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = VISIBLE
        binding.panelUsageProgress.progressBar.visibility = GONE
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        // The button is hidden first and shown with the text only when showDateFilter is true.
        this.widgetId = widgetId
        binding.btnDateFilter.apply {
            visibility = GONE
            if (showDateFilter) {
                visibility = VISIBLE
                text = selectedFilterValue
            }
        }
    }
}
