/*
 * Fills a horizontal-bar list card with one row per violation entry, using the shared alert chart
 * layout and a new MoreObjectAlertAdapter on each call. setData hides the loading panel and sets
 * the title, side colour and column headers. It then builds one MoreObjectAlertItem per violation
 * and hands the list to the adapter. The date button calls the filter callback given to the
 * secondary constructor. updateDateFilterValue sets that button's visibility, its label and the
 * widget id it reports.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import welratec.trakzee.R
import welratec.trakzee.adapter.MoreObjectAlertAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetMoreAlertHorizontalChartBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.ElockViolationBean
import welratec.trakzee.models.MoreObjectAlertItem

class ElockViolationWidget @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(
    mContext, attrs
) {
    var widgetData: ElockViolationBean? = null
    /**
     * This is the id passed to the date filter callback. Only updateDateFilterValue sets it;
     * setData's parameter of the same name does not.
     */
    private var widgetId: Int = 0

    private val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(
        LayoutInflater.from(
            mContext
        )
    )

    init {
        addView(binding.root)
        binding.panelMoreAlertsProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    /**
     * Declared after init but read only inside the click lambda, so the value stored by the
     * secondary constructor is in place before any click.
     */
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null

    /**
     * The widgetId parameter here only tags the adapter and defaults to 18.
     */
    fun setData(widgetBean: ElockViolationBean,widgetId: Int = 18) {
        hideLoading()

        widgetData = widgetBean
        binding.tvTitle.text = widgetBean.widgetHeader

        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(
                context, 103
            )
        )

        binding.tvLabelTop.visibility = VISIBLE
        binding.tvLabelTop.text = context.getString(R.string.violation)
        binding.tvLabelTopSecond.visibility = VISIBLE
        binding.tvLabelTopSecond.text = context.getString(R.string.alert_s)
        val chartData = widgetBean.chartData
        if (chartData != null) {
            try {
                val adapter = MoreObjectAlertAdapter()
                adapter.widgetId = widgetId
                binding.rvMoreAlert.adapter = adapter
                val list = ArrayList<MoreObjectAlertItem>()
                // Total is the number of violation entries, not the sum of their values: three
                // entries give 3.0 whatever their values.
                adapter.total = chartData.violation.size.toDouble()
                for (i in 0 until chartData.violation.size) {
                    val alrtTBean = MoreObjectAlertItem()
                    alrtTBean.vehicleName = Utility.getLanguageWiseLabel(
                        "3015",
                        chartData.violation[i].label
                    )
                    alrtTBean.value = chartData.violation[i].value.toFloat()
                    list.add(alrtTBean)
                }
                adapter.addAll(list)
                // An empty violation list still installs an empty adapter, and the no-data text is
                // shown instead.
                binding.tvNoData.visibility = if (chartData.violation.size > 0) GONE else VISIBLE

                // Hiding the arrow and clearing the click listener leaves this card with no
                // drill-down.
                binding.ivArrow.visibility = GONE
                binding.viewNextLevel.setOnClickListener(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showLoading() {
        binding.panelMoreAlertsProgress.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelMoreAlertsProgress.root.visibility = GONE
    }

    override fun onError() {
        binding.panelMoreAlertsProgress.panelRetry.visibility = VISIBLE
        binding.panelMoreAlertsProgress.progressBar.visibility = GONE
    }

    /**
     * The primary constructor runs first, so init has already attached the layout and listeners
     * before the callback is stored.
     */
    constructor(
        mContext: Context, openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(mContext) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId
        // The button is hidden first and shown again, labelled with the selected value, only when
        // showDateFilter is true.
        binding.btnDateFilter.visibility = GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
