/*
 * Renders a dashboard card with up to three label and value rows, a total-load line and a vehicle
 * line, behind a progress and retry overlay that is shown as soon as the view is built. The host
 * should call updateDateFilterValue before setData, because setData colors the side tile from the
 * widget id stored there. Only the first entry of the bean's widgetData is read. Filter clicks
 * send the stored widget id through the callback. The retry button resets the overlay to its
 * spinner before calling the inherited retry hook.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayLoadInTransitWidgetBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class LoadInTransitWidget : BaseDashboardGraphWidget {
    val binding = LayLoadInTransitWidgetBinding.inflate(LayoutInflater.from(context))

    var widgetData: WidgetBean? = null
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    private var widgetId = 0

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
        // Starts in the loading state, so the overlay covers the card until setData or hideLoading
        // runs.
        showLoading()

        binding.panelUsageProgress.btnRetry.setOnClickListener {
            // Turns the overlay back from the retry view to the spinner before asking for a
            // reload, undoing what onError set.
            binding.panelUsageProgress.panelRetry.visibility = View.GONE
            binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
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

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = View.VISIBLE
        binding.panelUsageProgress.progressBar.visibility = View.GONE
    }

    fun setData(widgetBean: WidgetBean) {
        hideLoading()
        widgetData = widgetBean
        binding.tvTitle.text =
            Utility.getLanguageWiseLabel("3015", widgetBean.widgetHeader)
        // Uses the stored widgetId, which stays 0 until updateDateFilterValue has run.
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(
                context, widgetId
            )
        )
        try {
            if (widgetBean.widgetData.isNotEmpty()) {
                // This local name shadows the widgetData property; any entries after the first are
                // ignored.
                val widgetData = widgetBean.widgetData[0]
                val list = widgetData.labelsKeyValue
                // Three or more pairs fill all three rows from the first three; exactly two fill
                // rows one and two; otherwise only row one is filled. An empty list makes list[0]
                // throw, which the catch absorbs, so the total and vehicle lines keep their
                // earlier text.
                if (list.size > 2) {
                    setLabelValueText(
                        binding.tvLabelOne,
                        Utility.getLanguageWiseLabel("3015", list[0].key), binding.tvValueOne,
                        list[0].value
                    )
                    setLabelValueText(
                        binding.tvLabelTwo,
                        Utility.getLanguageWiseLabel("3015", list[1].key), binding.tvValueTwo,
                        list[1].value
                    )
                    setLabelValueText(
                        binding.tvLabelThree,
                        Utility.getLanguageWiseLabel("3015", list[2].key), binding.tvValueThree,
                        list[2].value
                    )
                } else if (list.size > 1) {
                    setLabelValueText(
                        binding.tvLabelOne,
                        Utility.getLanguageWiseLabel("3015", list[0].key), binding.tvValueOne,
                        list[0].value
                    )
                    setLabelValueText(
                        binding.tvLabelTwo,
                        Utility.getLanguageWiseLabel("3015", list[1].key), binding.tvValueTwo,
                        list[1].value
                    )
                } else {
                    setLabelValueText(
                        binding.tvLabelOne,
                        Utility.getLanguageWiseLabel("3015", list[0].key), binding.tvValueOne,
                        list[0].value
                    )
                }
                // The value and unit are joined with a space, so value 12 and unit t show as "12
                // t".
                binding.tvTotalLoadValue.text = "${widgetData.value} ${widgetData.unit}"
                // Only the first extra value is shown; with none, the vehicle line keeps its
                // earlier text.
                if (widgetData.extraValue.isNotEmpty()) {
                    binding.tvTotalLoadVehicle.text = widgetData.extraValue[0]
                }
            }
            // Assigns the same filter action as the constructor, which reads widgetId at click
            // time.
            binding.btnDateFilter.setOnClickListener {
                openFilterSelectionCallback?.openDateFilterSelection(widgetId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setLabelValueText(
        labelTextView: AppCompatTextView, labelText: String,
        valueTextView: AppCompatTextView, valueText: String
    ) {
        labelTextView.text = labelText
        valueTextView.text = valueText
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId
        // Hidden first, so the button appears only when showDateFilter is true, labeled with the
        // selected value.
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
