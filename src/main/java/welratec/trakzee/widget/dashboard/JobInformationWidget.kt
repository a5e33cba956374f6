/*
 * Shows a job status card with a total and three progress bars for completed, running and
 * not-started jobs, plus an optional date filter button. Construction adds the layout and starts
 * in the loading state. setData reads the bean's widgetData list by position: position 0 is the
 * total and positions 1 to 3 fill the bars. updateDateFilterValue records the widget id that the
 * filter button later passes to the callback.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import welratec.trakzee.base.BaseDashboardWidget
import welratec.trakzee.databinding.LayWidgetJobInformationBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class JobInformationWidget(context: Context, attributeSet: AttributeSet? = null) :
    BaseDashboardWidget(context, attributeSet) {
    val binding: LayWidgetJobInformationBinding =
        LayWidgetJobInformationBinding.inflate(LayoutInflater.from(context))
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    /**
     * Id sent to openDateFilterSelection; stays 0 until updateDateFilterValue is called.
     */
    private var widgetId = 0
    init {
        addView(binding.root)
        showLoading()
        binding.apply {
            paneJobInformationProgress.apply {
                btnRetry.setOnClickListener {
                    panelRetry.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    // Hides the retry prompt and shows the spinner before calling onRetryClick
                    // with the fixed argument 4.
                    onRetryClick?.invoke(4)
                }
            }
            btnDateFilter.setOnClickListener {
                openFilterSelectionCallback?.openDateFilterSelection(widgetId)
            }
        }
    }

    /**
     * Delegates with no attributes, so init has already wired the date button when the callback is
     * stored; the button reads the field only at click time, so the later assignment still takes
     * effect.
     */
    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    override fun showLoading() {
        binding.paneJobInformationProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.paneJobInformationProgress.root.visibility = View.GONE
    }

    override fun setData(widgetBean: WidgetBean) {
        widgetData = widgetBean
        hideLoading()
        binding.tvTitle.text = widgetBean.widgetHeader
        // Entries past index 3 match no branch and are ignored; a shorter list leaves the missing
        // rows unchanged.
        for (i in widgetBean.widgetData.indices) {
            val data = widgetBean.widgetData[i]
            when (i) {
                DATA_COMPLETED -> {
                    // With empty labels the row's text and progress stay as they were, though a
                    // clickable row still gets its listener. value must parse as an integer: text
                    // such as "4.5" or "" makes toInt() throw NumberFormatException out of
                    // setData.
                    if (data.labels.isNotEmpty()) {
                        binding.tvCompletedTitle.text = data.labels[0]
                        binding.tvCompletedValue.text = data.value
                        binding.progressbarCompleted.progress = data.value.toInt()
                    }
                    // A listener set by an earlier call stays in place when the new data is not
                    // clickable.
                    if (data.isClickable) {
                        binding.btnCompleted.setOnClickListener {
                            Utility.openDashboardTable(context, data.table, data.value)
                        }
                    }
                }

                DATA_RUNNING -> {
                    if (data.labels.isNotEmpty()) {
                        binding.tvRunningTitle.text = data.labels[0]
                        binding.tvRunningValue.text = data.value
                        binding.progressbarRunning.progress = data.value.toInt()
                    }
                    if (data.isClickable) {
                        binding.btnRunning.setOnClickListener {
                            Utility.openDashboardTable(context, data.table, data.value)
                        }
                    }
                }

                DATA_NOT_STARTED -> {
                    if (data.labels.isNotEmpty()) {
                        binding.tvNotStartedTitle.text = data.labels[0]
                        binding.tvNotStartedValue.text = data.value
                        binding.progressbarNotStarted.progress = data.value.toInt()
                    }
                    if (data.isClickable) {
                        binding.btnNoStarted.setOnClickListener {
                            Utility.openDashboardTable(context, data.table, data.value)
                        }
                    }
                }

                HEADER_TOTAL -> {
                    if (data.labels.isNotEmpty()) {
                        binding.tvTotalTitle.text = data.labels[0]
                        binding.tvTotalValue.text = data.value
                    }
                    if (data.isClickable) {
                        binding.tvTotalValue.setOnClickListener {
                            Utility.openDashboardTable(context, data.table, data.value)
                        }
                    }

                    // The total arrives at index 0, so the bars' max is set before their progress
                    // in the same pass. ProgressBar clamps progress to max, so total "10" with
                    // completed "4" shows 4 of 10. The max is set even when labels are empty.
                    binding.progressbarCompleted.max = data.value.toInt()
                    binding.progressbarNotStarted.max = data.value.toInt()
                    binding.progressbarRunning.max = data.value.toInt()
                }
            }
        }
    }

    /**
     * Positions of each row within widgetBean.widgetData.
     */
    companion object {
        private const val HEADER_TOTAL = 0
        private const val DATA_COMPLETED = 1
        private const val DATA_RUNNING = 2
        private const val DATA_NOT_STARTED = 3
    }


    /**
     * Only toggles the children; after hideLoading the root stays GONE, so the retry prompt is not
     * visible.
     */
    override fun onError() {
        binding.paneJobInformationProgress.panelRetry.visibility = View.VISIBLE
        binding.paneJobInformationProgress.progressBar.visibility = View.GONE
    }

    override fun updateDateFilterValue(widgetId: Int,selectedFilterValue: String,showDateFilter: Boolean) {
        this.widgetId = widgetId
        // Hides the button first, so a call with showDateFilter false removes one shown earlier;
        // the text changes only when the button is shown.
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
