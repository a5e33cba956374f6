/*
 * Shows a dashboard tile with a total and two labelled values, each drawn as a bar whose width
 * share comes from the item's percentage string. The widget starts in a loading state. setData
 * hides the progress panel, fills the header, the total and up to two items, and wires optional
 * taps that open the widget's table or show a toast when the table has no rows. onError swaps the
 * spinner for a retry button, which brings the spinner back and calls the inherited onRetryClick.
 * The date-filter button sends the id stored by updateDateFilterValue, so that call should come
 * before the button is used.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetParentLoginStatusBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class ParentLoginStatusWidget : BaseDashboardGraphWidget {
    /**
     * Id passed to openDateFilterSelection; it stays 0 until updateDateFilterValue sets it, and
     * setData's widgetId parameter never changes it.
     */
    private var widgetId = 0
    val binding: LayWidgetParentLoginStatusBinding =
        LayWidgetParentLoginStatusBinding.inflate(LayoutInflater.from(context))
    var widgetData: WidgetBean? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)

        // The tile stays in the loading state until setData hides the panel or onError shows the
        // retry button.
        showLoading()

        // Retry hides the retry panel and shows the spinner again before the owner is asked to
        // reload.
        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = GONE
            binding.panelUsageProgress.progressBar.visibility = VISIBLE

            onRetryClick?.invoke()
        }

        binding.btnDateFilter.setOnClickListener { openFilterSelectionCallback?.openDateFilterSelection(widgetId) }

    }

    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    /**
     * Chains to the primary constructor, so the view is added and the listeners are set before the
     * callback is stored; the date button reads the field only when clicked, so setting it
     * afterwards still works.
     */
    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(
        context
    ) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    /**
     * The widgetId parameter only chooses the side colour; if any step throws, the exception is
     * printed and the views not yet filled keep their earlier content.
     */
    fun setData(widgetBean: WidgetBean, widgetId: Int = 297) {
        hideLoading()
        this.widgetData = widgetBean
        try {
            binding.tvTitle.text = widgetBean.widgetHeader

            binding.viewTileSide.setColorFilter(
                Utility.getDashboardChartWidgetColor(
                    context,
                    widgetId
                )
            )

            binding.viewLabelOne.background =
                ContextCompat.getDrawable(context, R.drawable.bg_widget_parent_status_one)
            binding.viewLabelTwo.background =
                ContextCompat.getDrawable(context, R.drawable.bg_widget_parent_status_two)

            if (widgetBean.widgetData.isNotEmpty()) {
                with(widgetBean.widgetData[0]) {
                    binding.tvTotalLabel.text = totalLabel
                    binding.tvTotalValue.text = totalValue

                    binding.tvLabelOne.text = Utility.getLanguageWiseLabel(
                        "3015",
                        label
                    )
                    binding.tvValueOne.text = value
                    val params = binding.viewLabelOne.layoutParams as LinearLayout.LayoutParams
                    // An empty percentage is replaced by "0" so that toFloat does not throw on it;
                    // for example, "35" gives the first bar a weight of 35.
                    if (labelPerValue.isEmpty()) labelPerValue = "0"
                    params.weight = labelPerValue.toFloat()
                    binding.viewLabelOne.layoutParams = params

                    // Only clickable items get a listener; both items open the same widget-level
                    // table and pass its row count as a string.
                    if (isClickable)
                        binding.viewOne.setOnClickListener {
                            widgetBean.table?.let {
                                if (it.tableData.isNotEmpty()) {
                                    Utility.openDashboardTable(
                                        context,
                                        it,
                                        it.tableData.size.toString()
                                    )
                                } else {
                                    Utility.makeToast(context, context.getString(R.string.no_data_available))
                                }
                            }
                        }

                }
            }

            // The second item is used only when the list has two or more entries, and any entries
            // after it are ignored.
            if (widgetBean.widgetData.size > 1) {
                with(widgetBean.widgetData[1]) {
                    binding.tvLabelTwo.text = Utility.getLanguageWiseLabel(
                        "3015",
                        label
                    )
                    binding.tvValueTwo.text = value
                    val params = binding.viewLabelTwo.layoutParams as LinearLayout.LayoutParams
                    if (labelPerValue.isEmpty()) labelPerValue = "0"
                    // the second bar takes the share left over from the first one
                    if (labelPerValue != "0" || widgetBean.widgetData[0].labelPerValue != "0")
                        params.weight = 100 - widgetBean.widgetData[0].labelPerValue.toFloat()
                    binding.viewLabelTwo.layoutParams = params

                    if (isClickable)
                        binding.viewTwo.setOnClickListener {
                            widgetBean.table?.let {
                                if (it.tableData.isNotEmpty()) {
                                    Utility.openDashboardTable(
                                        context,
                                        it,
                                        it.tableData.size.toString()
                                    )
                                } else {
                                    Utility.makeToast(context, context.getString(R.string.no_data_available))
                                }
                            }
                        }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = GONE
    }

    /**
     * Only the children of the progress panel change, so the retry button shows only while the
     * panel root is still visible, that is, before hideLoading.
     */
    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = VISIBLE
        binding.panelUsageProgress.progressBar.visibility = GONE
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId

        // The button is hidden first so that a call with showDateFilter false clears a button
        // shown earlier.
        binding.btnDateFilter.visibility = GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }

}
