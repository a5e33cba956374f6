/*
 * Shows a dashboard card that lists chart values as rows, with translated column labels, a
 * loading/retry panel, an optional date filter button and a tap area that opens a table through
 * Utility.openDashboardTable. setData hides the loading panel and builds a new adapter from the
 * first seven chart values and their total. It connects the tap area only when there is data. The
 * host controls the panel through showLoading, hideLoading and onError, and sets the date button's
 * widget id through updateDateFilterValue.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import welratec.trakzee.adapter.MoreObjectAlertAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetMoreAlertHorizontalChartBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.ChartValue
import welratec.trakzee.models.MoreObjectAlertItem
import welratec.trakzee.models.WidgetBean

class HorizontalBarChartWidget(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {

    val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))
    var widgetData: WidgetBean? = null
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    private var widgetId = 0

    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(
        context
    ) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    init {
        addView(binding.root)
        // A tap anywhere on the progress panel's root triggers the owner's retry callback, whether
        // the progress bar or the retry view is showing.
        binding.panelMoreAlertsProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }

    }

    /**
     * The widgetId parameter shadows the field. It picks the side tile colour and is passed to the
     * adapter, while the date button still reports the field set by updateDateFilterValue. If
     * chartData is missing, the labels are translated from empty text and the list is empty.
     */
    fun setData(widgetBean: WidgetBean, widgetId: Int = 158) {
        hideLoading()
        this.widgetData = widgetBean
        binding.tvTitle.setText(widgetBean.widgetHeader)
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(
                context, widgetId
            )
        )

        binding.tvLabelTop.visibility = View.VISIBLE
        binding.tvLabelTopSecond.visibility = View.VISIBLE

        binding.tvLabelTop.setText(Utility.getLanguageWiseLabel("3015",widgetBean.chartData?.xLabel ?: ""))
        binding.tvLabelTopSecond.setText(Utility.getLanguageWiseLabel("3015",widgetBean.chartData?.y1Label ?: ""))

        try {
            var listData: List<ChartValue> = widgetBean.chartData?.chartValue ?: ArrayList()
            val moreAdapter = MoreObjectAlertAdapter()
            moreAdapter.widgetId = widgetId
            binding.rvMoreAlert.adapter = moreAdapter
            binding.tvNoData.visibility = if (listData.isEmpty()) VISIBLE else GONE
            val listAlerts: ArrayList<MoreObjectAlertItem> = ArrayList<MoreObjectAlertItem>()
            var total = 0.0
            for (index in listData.indices) {
                // Only indexes 0 to 6 become rows, and the total adds up only those. With 10
                // values, 7 rows are shown and values 8 to 10 are left out of the total.
                if (index<=6) {
                    total = total.plus(listData[index].y1)
                    val alert = MoreObjectAlertItem()
                    alert.vehicleName = Utility.getLanguageWiseLabel("3015",listData[index].x)
                    alert.value = listData[index].y1
                    listAlerts.add(alert)
                }
            }
            moreAdapter.total = total
            moreAdapter.addAll(listAlerts)
            if (listData.isNotEmpty()) {
                binding.ivArrow.visibility = View.VISIBLE

                // Opens the table only if widgetBean.table is set, with the table's row count as
                // the title. With no data the listener is cleared, so a listener from an earlier
                // setData no longer fires.
                binding.viewNextLevel.setOnClickListener {
                    widgetBean.table?.let {
                        Utility.openDashboardTable(
                            context = context,
                            table = it,
                            title = it.tableData.size.toString()
                        )
                    }
                }
            } else {
                binding.ivArrow.visibility = View.GONE

                binding.viewNextLevel.setOnClickListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun showLoading() {
        binding.panelMoreAlertsProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelMoreAlertsProgress.root.visibility = View.GONE
    }

    /**
     * Changes only the panel's children. The root stays as showLoading or hideLoading last left
     * it.
     */
    override fun onError() {
        binding.panelMoreAlertsProgress.panelRetry.visibility = View.VISIBLE
        binding.panelMoreAlertsProgress.progressBar.visibility = View.GONE
    }

    /**
     * Stores the id for the date filter button, and shows the button with the given text only when
     * showDateFilter is true.
     */
    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE

        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.setText(selectedFilterValue)
        }

    }
}
