/*
 * Fuel dashboard shown only as cards, with date selection off, no table adapter, no title items
 * and the download menu item hidden. On start the filter dialog opens, and onFilterApply stores
 * the company, branch and vehicle ids and requests data. Each time getDataList handles a response,
 * it restarts a ten-minute timer in TimerViewModel. When mElapsedTime emits a non-null value and
 * the internet is available, the dashboard is fetched again and the value is reset to null. This
 * gives a periodic refresh, and the timer is rescheduled by the next response.
 */
package welratec.trakzee.reports.fueldashboard

import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.FuelDashboardCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.models.FuelDashboardItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FuelDashboardFilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FuelDashboardSummary : BaseReportFragment<FuelDashboardItem>(),
    FuelDashboardFilterDialog.FilterClickIntegration {

    override fun onItemClick(
        item: FuelDashboardItem
    ) {
    }

    companion object {
        /**
         * 1000 ms × 60 × 10 = 600,000 ms, which is ten minutes, passed as both arguments to
         * startTimer.
         */
        private const val REFRESH_INTERVAL = 1000 * 60 * 10L
    }

    /**
     * Filter selections sent with each dashboard request; they hold "0" until onFilterApply
     * overwrites them.
     */
    private var companyId = "0"
    private var branchId = "0"
    private var vehicleId = "0"
    /**
     * Assigned in initViews and used in getDataList, so initViews must run before any response is
     * handled, or the lateinit access throws.
     */
    private lateinit var mTimerViewModel: TimerViewModel

    override fun getReportViewMode(): Int {
        // The card view mode, with no table adapter and no title items supplied.
        return Constants.REPORT_MODE_CARD
    }

    /**
     * The date picker is disabled, but calFrom and calTo are still passed in every dashboard
     * request.
     */
    override fun enableDateSelection(): Boolean {
        return false
    }

    override fun initViews(

    ) {
        mIsSwipeRefreshEnable = true
        // The ViewModel is scoped to this fragment, so the timer and its LiveData survive
        // configuration changes with it.
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        mFilterDialog?.show()

        mTimerViewModel.mElapsedTime.observe(this) { elapsedTime ->
            // Reload the report each time the refresh timer elapses
            if (elapsedTime != null) {
                // When offline the value stays non-null, so nothing reloads until another value is
                // emitted.
                if (isInternetAvailable()) {
                    getApiDataFromServer()
                    // Clearing the value marks this tick as handled, so a later non-null emission
                    // is needed to trigger the next reload.
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }

    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FuelDashboardFilterDialog(
            requireActivity(),
            this
        )
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.fuel_dashboard)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.fuel_dashboard)
    }

    override fun getReportTitleItems(headers: List<Header>) : ArrayList<TitleItem> {
        return arrayListOf<TitleItem>()
    }

    /**
     * Card mode needs no table, so the Nothing? return type allows only null.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): Nothing? {
       return null
    }

    override fun getCardAdapter(): FuelDashboardCardAdapter {
        return FuelDashboardCardAdapter(requireActivity())
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelDashboard(calFrom, calTo, companyId, branchId, vehicleId)
    }

    /**
     * The ids are stored before getApiDataFromServer reads them; the method then refreshes the
     * menu, sets mAction to "Filter", fetches the data and logs a report_filter event.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyId = companyIds
        this.branchId = branchIds
        this.vehicleId = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "3700"
    }

    override fun getDetailScreenId(): String {
        return ""
    }

    /**
     * Calls the base menu setup first, then hides the download item; the non-null access requires
     * the menu to contain menu_download.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.menu_download).isVisible = false
    }

    /**
     * Restarts the refresh timer on every response before delegating the parsing to the base
     * implementation.
     */
    override fun getDataList(data: Any): ArrayList<FuelDashboardItem> {
        mTimerViewModel.startTimer(REFRESH_INTERVAL, REFRESH_INTERVAL)
        return super.getDataList(data)
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_dashboard"
    }
}
