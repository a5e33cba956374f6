/*
 * Shows a titled list widget built from one ObjectModeBean. setData fills a MoreObjectAlertAdapter
 * with at most the first seven chart rows and their sum. When there are more rows, setData wires
 * the next-level view to open a full two-column table through Utility.openDashboardTable. The base
 * class supplies onRetryClick and the loading and error hooks, which here only toggle parts of the
 * included progress panel. setData hides that panel before filling, so the panel only comes back
 * through a later showLoading call.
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
import welratec.trakzee.models.MoreObjectAlertItem
import welratec.trakzee.models.ObjectModeBean
import welratec.trakzee.models.Table
import welratec.trakzee.models.TableData

class InactiveDevicesWidgets @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {
    /**
     * Holds the last bean passed to setData; it is null until setData first runs.
     */
    var widgetData: ObjectModeBean? = null
    /**
     * The layout is inflated without a parent and attached in init by addView.
     */
    val binding =
        LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        // Tapping anywhere on the progress panel root calls the retry callback, if one is set.
        binding.panelMoreAlertsProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }
    }

    /**
     * widgetId picks the side tint colour and is handed to the adapter; callers that omit it get
     * 18.
     */
    fun setData(objectModeBean: ObjectModeBean, widgetId: Int = 18) {
        hideLoading()
        widgetData = objectModeBean
        binding.tvTitle.text = objectModeBean.widgetHeader
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(context, widgetId)
        )

        try {
            val data = objectModeBean.chartData
            // When chartData is null, the title and tint are still updated, but the labels, list
            // and arrow keep whatever an earlier call set.
            data?.let {
                binding.tvLabelTop.text = data.xLabel
                binding.tvLabelBottom.text = data.y1Label

                // A new adapter is made on every call, so rows from a previous call are replaced,
                // not merged.
                val adapter = MoreObjectAlertAdapter()
                adapter.widgetId = widgetId
                binding.rvMoreAlert.adapter = adapter
                binding.tvNoData.visibility =
                    if (data.chartValue.size == 0) View.VISIBLE else View.GONE
                val list = ArrayList<MoreObjectAlertItem>()
                // total sums only the rows shown. For shown values 5, 3 and 2 it is 10, and the
                // adapter receives it along with the items.
                var total = 0.0
                // Only the first seven entries are shown in the widget itself
                for ((count, value) in data.chartValue.withIndex()) {
                    // count starts at 0, so indices 0 to 6 pass, which is seven rows. Later rows
                    // are skipped, but the loop still walks the whole list.
                    if (count <= 6) {
                        total += value.y1
                        val moreObjectAlertItem = MoreObjectAlertItem()
                        moreObjectAlertItem.vehicleName =
                            Utility.getLanguageWiseLabel("3015", value.x)
                        moreObjectAlertItem.value = value.y1
                        list.add(moreObjectAlertItem)
                    }
                }
                adapter.total = total
                adapter.addAll(list)

                // The arrow appears only when there are more than seven rows. With exactly seven,
                // every row already fits, so no next level is offered.
                if (data.chartValue.size > 7) {
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.viewNextLevel.setOnClickListener {
                        // The table is built at tap time and holds every chart value, not just the
                        // seven shown. Each row has the translated label first and y1 as text
                        // second.
                        val arrayList = ArrayList<ArrayList<TableData>>()
                        for (i in data.chartValue.indices) {
                            val rowsList = ArrayList<TableData>()
                            rowsList.add(
                                TableData(
                                    null,
                                    "",
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    Utility.getLanguageWiseLabel("3015", data.chartValue[i].x)
                                )
                            )
                            rowsList.add(
                                TableData(
                                    null,
                                    "",
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    data.chartValue[i].y1.toString()
                                )
                            )
                            arrayList.add(rowsList)
                        }

                        val table = Table(
                            arrayListOf(data.xLabel, data.y1Label),
                            objectModeBean.widgetHeader,
                            arrayList
                        )
                        // The third argument is the row count as text, for example "12" for twelve
                        // chart values.
                        Utility.openDashboardTable(context, table, table.tableData.size.toString())
                    }
                } else {
                    binding.ivArrow.visibility = View.GONE
                    // Clearing the listener stops one set by an earlier call that had more rows
                    // from opening an outdated table.
                    binding.viewNextLevel.setOnClickListener(null)
                }
            }
        } catch (e: Exception) {
            // Any exception while filling is only printed, so the views keep whatever was set
            // before the failing step.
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
     * Shows the retry row and hides the spinner inside the panel; the panel root's own visibility
     * is not changed here.
     */
    override fun onError() {
        binding.panelMoreAlertsProgress.panelRetry.visibility = View.VISIBLE
        binding.panelMoreAlertsProgress.progressBar.visibility = View.GONE
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        // empty
    }
}
