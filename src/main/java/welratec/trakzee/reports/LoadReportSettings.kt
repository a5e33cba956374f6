/*
 * Restores a report screen's saved display settings from the local database. It first chooses the
 * view mode from an explicit value, a stored row or a default, then loads stored column
 * customizations and either publishes them or asks the view model to fetch them, and finally
 * replaces the current sort with any stored one. Database reads run in the caller's coroutine
 * context; only the shimmer and view model updates switch to the main dispatcher.
 */
package welratec.trakzee.reports

import com.welratec.report.overview.interfaces.ITableData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welratec.trakzee.base.Result
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.Header
import welratec.trakzee.roomdatabase.reportview.ReportViewMode

suspend fun <T : ITableData> BaseReportFragment<T>.loadReportSettings() {
    // A negative value means no explicit mode was given, so the stored mode or a default is used.
    if (getReportViewMode() < 0) {
        val viewMode = appDatabase.reportViewModeDao.getScreenViewMode(mReportViewMode.screenId)
        if (viewMode != null) {
            // Without a card adapter only the table can be shown, so a stored mode is replaced by
            // table mode for the same screen.
            mReportViewMode = if (cardAdapter == null) {
                ReportViewMode(mReportViewMode.screenId, Constants.REPORT_MODE_TABLE)
            } else viewMode
        } else {
            mReportViewMode.reportMode =
                if (cardAdapter != null) helper.defaultReportViewMode else Constants.REPORT_MODE_TABLE
        }
    } else {
        mReportViewMode.reportMode = getReportViewMode()
    }
    val list = appDatabase.reportCustomizationDao.getReportCustomizationByScreenId(
        summaryScreenId.toInt()
    )
    withContext(Dispatchers.Main) {
        checkIfFragmentAttached {
            showHideShimmerView(true)
        }
        // A non-empty stored list is published as a success result; an empty one makes the view
        // model fetch it by summary screen id and report type.
        if (list.isNotEmpty()) {
            mBaseReportViewModel.mCustomizedReportData.value =
                Result.Success(list as ArrayList<Header>)
        } else {
            mBaseReportViewModel.getCustomizedReportData(summaryScreenId, reportScreenType)
        }
    }
    val sort = appDatabase.reportSortDao.getReportSortFromScreenId(mReportSort.screenId)
    if (sort != null) mReportSort = sort
}
