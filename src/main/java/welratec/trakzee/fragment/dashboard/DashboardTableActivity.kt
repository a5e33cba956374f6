/*
 * Shows the table held in the shared Constants.table as a fixed-header grid and routes cell taps.
 * onCreate turns the column headers into TitleItems through getHeader. It loads rows into
 * BaseDashboardTableAdapter only when the first row's width matches the header count. It then sets
 * onCellClick to open a nested dashboard table, a form, a single-vehicle screen or a location map.
 * Constants.table must be set before this activity starts, and onDestroy clears it.
 */
package welratec.trakzee.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityBaseReportDetailBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.TableFormActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.AlertDetailCardItem
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.models.Table
import welratec.trakzee.reports.alert.AlertDetailMapActivity
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.dashboard.adapter.BaseDashboardTableAdapter

class DashboardTableActivity :
    BaseActivity<ActivityBaseReportDetailBinding>(ActivityBaseReportDetailBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.panelTableView.root.visibility = View.VISIBLE
        binding.panelTableView.fixTableLayout
            .setVerticalHeaderTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorThemeFont
                )
            )
        // With no shared table, nothing is bound, not even the toolbar.
        Constants.table?.let { table ->
            val headerList = getHeader(table)
            if (headerList.isNotEmpty() && table.tableData.isNotEmpty()) {
                val mBaseDashboardTableAdapter =
                    BaseDashboardTableAdapter(binding.panelTableView.fixTableLayout, headerList)
                //Rows are only shown when their column count matches the header count
                if (headerList.size == (table.tableData[0] as ArrayList<*>).size) {
                    // Only the first row's width is checked. With 4 headers and a 4-cell first
                    // row, all rows load; with a 3-cell first row, none do.
                    mBaseDashboardTableAdapter.addData(table.tableData)
                } else {
                    // The adapter still gets an empty list, so it is set up but no rows are added.
                    mBaseDashboardTableAdapter.addData(arrayListOf())
                }
                // The flags are checked in order: openDashboard wins over openForm, which wins
                // over a clickable cell. A cell with none of these does nothing.
                mBaseDashboardTableAdapter.onCellClick = { index, mTable, mTableDataItem, openDashboard, openForm, formData ->
                    if (openDashboard) {
                        Utility.openDashboardTable(
                            this@DashboardTableActivity,
                            mTable,
                            "1"
                        )
                    } else if (openForm) {
                        startActivity(
                            Intent(
                                this@DashboardTableActivity,
                                TableFormActivity::class.java
                            ).putExtra("tableFormData", formData)
                        )
                    } else if (mTableDataItem.isClickable) {
                        // A cell with both coordinates exactly 0.0 and a non-zero id counts as a
                        // vehicle. For example, lat 0.0, lng 0.0 and id 12 opens vehicle 12, with
                        // the cell text as its number.
                        if (mTableDataItem.lat == 0.0 && mTableDataItem.lng == 0.0 && mTableDataItem.id != 0) {
                            //Open single vehicle screen
                            val item = LiveTrackingModel()
                            item.vehicleNumber = mTableDataItem.value
                            item.vehicleId = mTableDataItem.id
                            startActivity(
                                Intent(
                                    this@DashboardTableActivity,
                                    SingleVehicleActivity::class.java
                                ).putExtra("openTooltipModel", item)
                            )
                        } else {
                            // Any other clickable cell counts as a location: its text and
                            // coordinates go to the map screen.
                            val item = AlertDetailCardItem()
                            item.location = mTableDataItem.value
                            item.lat = mTableDataItem.lat
                            item.lng = mTableDataItem.lng
                            startActivity(
                                Intent(
                                    this@DashboardTableActivity,
                                    AlertDetailMapActivity::class.java
                                ).putExtra("alertData", item)
                            )
                        }
                    }
                }
            }
            // This runs even when the header or data is empty, so the title still shows without a
            // grid.
            bindToolBar()
            displayHomeButton()
            setToolbarTitle(Utility.getLanguageWiseLabel("3015", table.mainHeader))
        }
    }

    /**
     * Makes one TitleItem per header string, with fixed 0 and false arguments. It returns an empty
     * list when the table or its columnHeader is null or empty.
     */
    private fun getHeader(mTable: Table?): ArrayList<TitleItem> {
        val tableHeader = ArrayList<TitleItem>()
        mTable?.let {
            val header = it.columnHeader
            if (header != null && header.isNotEmpty()) {
                for (item in header) {
                    tableHeader.add(TitleItem(item, 0, false))
                }
            }
        }
        return tableHeader
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared table when this screen goes away, so a later launch does not find the
        // old table still set.
        Constants.table = null
    }
}
