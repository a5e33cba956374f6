/*
 * Shows the system log report as a table and lets the user narrow it by vehicle and by an error
 * code position chosen in FilterDialogSystemLog. getDataList caches the full server list in alSort
 * and returns only the rows matching iErrorCode. onFilterApply reuses that cache when the vehicle
 * selection has not changed, and requests data again when it has. Tapping a row fills a detail
 * dialog with the item's error code, data string and error list. That dialog is built once by
 * setDetailDialog in initViews, so initViews must run before any row click, because bindingDialog
 * is lateinit.
 */
package welratec.trakzee.reports.systemlog

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableHeader

import welratec.trakzee.R
import welratec.trakzee.adapter.SystemLogErrorListAdapter
import welratec.trakzee.databinding.LaySystemLogDialogBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.SystemLogReportItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogSystemLog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class SystemLogSummary: BaseReportFragment<SystemLogReportItem>(),
    FilterDialogSystemLog.FilterClickIntegration {
    override fun getSummaryScreenId(): String {
        return "1288"
    }
    override fun getDetailScreenId(): String {
        return "1288"
    }
    /**
     * Holds the unfiltered rows of the last response, so the error code filter can run again
     * without a new request.
     */
    private lateinit var alSort: ArrayList<SystemLogReportItem>
    /**
     * Filter dialog position. The default 0 means every row is shown.
     */
    private var iErrorCode: Int = 0
    var dialog: AlertDialog? = null
    private var sVehicleIds: String? = null
    private var systemLogErrorListAdapter: SystemLogErrorListAdapter = SystemLogErrorListAdapter()
    private lateinit var bindingDialog: LaySystemLogDialogBinding
    /**
     * Vehicle ids of the last request started from onFilterApply. It starts empty, so the first
     * apply with a non-empty selection always requests data.
     */
    private var sOldCheckedVehicleIds = ""

    /**
     * Casts the row and forwards it to the typed onItemClick. A row of any other ITableData type
     * would throw ClassCastException here.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData?) {
        onItemClick(data as SystemLogReportItem?)
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getFirebaseScreenName(): String {
        return "system_log_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun initViews() {
        alSort = ArrayList()
        // The dialog is prepared before data loads, so it exists by the time a row can be clicked.
        setDetailDialog()
        // Single-company users get data right away, others pick a filter first
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.system_log)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.system_log)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<ITableHeader> {
        return SystemLogReportItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<ITableHeader>,
        bottomTextItems: ArrayList<ITableHeader>,
        cornerText: String
    ): BaseTableAdapter<SystemLogReportItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogSystemLog(requireActivity(), this)
    }

    override fun onItemClick(item: SystemLogReportItem?) {
        if (item != null) {
            showDialog(item)
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // sVehicleIds stays null until onFilterApply runs, and that null is what the first request
        // sends.
        mBaseReportViewModel.getSystemLogReportData(sVehicleIds, "Open")
    }

    override fun getDataList(data: Any): ArrayList<SystemLogReportItem> {
        // Non-list payloads are left to the base class handling.
        if (data is ArrayList<*>) {
            // Keep the full list so the error code filter can be reapplied locally
            alSort = ArrayList()
            alSort.addAll(data as ArrayList<SystemLogReportItem>)
            return applyErrorCodeFilter()
        }
        return super.getDataList(data)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        selectedPosition: Int
    ) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // The new position is stored before the branch, so both the local refilter and a fresh
        // response use it.
        iErrorCode = selectedPosition
        requireActivity().invalidateOptionsMenu()
        // Same vehicles: refilter the loaded data instead of requesting it again
        if (sOldCheckedVehicleIds == vehicleIds) {
            // If the table holds no rows, the data is requested again. Otherwise the current rows
            // are cleared before the filtered cache is added.
            if (mTableAdapter?.getItemData()?.isEmpty()!!)
                getApiDataFromServer()
            else
                mTableAdapter?.clear()
            mTableAdapter?.addData(applyErrorCodeFilter())
            // Reapplies the current sort. The column index falls back to -1 when the sort key is
            // not found.
            mTableAdapter?.applySorting(
                mTableAdapter?.getKeyItemIndex(mReportSort.keyItem)
                    ?: -1, (mReportSort.isAsc)
            )
        } else {
            // Stores the new selection so a later apply with the same vehicles refilters locally.
            this.sOldCheckedVehicleIds = vehicleIds
            mAction = "Filter"
            getApiDataFromServer()
        }
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }

    // Position 0 shows all, 13 shows items with several errors, others map to error id position - 1
    private fun applyErrorCodeFilter(): ArrayList<SystemLogReportItem> {
        return when (iErrorCode) {
            0 -> {
                errorCodeSorting("all")
            }

            13 -> {
                errorCodeSorting("n")
            }

            else -> {
                // For example, position 5 selects error id "4".
                errorCodeSorting((iErrorCode - 1).toString())
            }
        }
    }
    /**
     * "all" copies every row, and "n" keeps rows with more than one status. Any other value keeps
     * only rows with exactly one status whose errorId equals it. Rows with no statuses therefore
     * appear only under "all".
     */
    private fun errorCodeSorting(errorId: String): ArrayList<SystemLogReportItem> {
        val filteredList = ArrayList<SystemLogReportItem>()
        when (errorId) {
            "all" -> filteredList.addAll(alSort)

            "n" -> {
                for (item in alSort) {
                    if (item.errorStatuses.size > 1) {
                        filteredList.add(item)
                    }
                }
            }

            else -> {
                for (item in alSort) {
                    if (item.errorStatuses.size == 1) {
                        for (status in item.errorStatuses) {
                            if (status.errorId == errorId) {
                                filteredList.add(item)
                                break
                            }
                        }
                    }
                }
            }
        }
        return filteredList
    }


    private fun showDialog(item: SystemLogReportItem) {
        // "n" is the same code that position 13 uses to select rows with several errors.
        if (item.errorStatuses.size > 1) {
            bindingDialog.tvSystemErrorCode.text = "n"
            bindingDialog.panelBottom.visibility = View.VISIBLE
        } else if (item.errorStatuses.size == 1) {
            // A single status with an empty id is shown as code 0, with the bottom panel hidden.
            if (item.errorStatuses[0].errorId == "")
            {
                bindingDialog.tvSystemErrorCode.text = 0.toString()
                bindingDialog.panelBottom.visibility = View.GONE
            }
            else {
                bindingDialog.tvSystemErrorCode.text = item.errorStatuses[0].errorId
                bindingDialog.panelBottom.visibility = View.VISIBLE
            }
        }
        bindingDialog.tvDataString.text = item.dataString
        systemLogErrorListAdapter.addAll(item.errorStatuses)
        dialog?.show()
    }


    /**
     * Builds the dialog once and reuses it for every row. Its close button only dismisses it.
     */
    private fun setDetailDialog() {
        try {
            val builder = CustomAlertDialogBuilder(requireActivity())
            bindingDialog = LaySystemLogDialogBinding.inflate(this.layoutInflater)
            builder.setView(bindingDialog.root)
            builder.setTitle(getString(R.string.system_log_detail))
            bindingDialog.rvSystemLog.adapter = systemLogErrorListAdapter
            builder.setNegativeButton(getString(R.string.close)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            dialog = builder.create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
