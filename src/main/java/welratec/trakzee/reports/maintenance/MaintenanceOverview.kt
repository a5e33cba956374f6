/*
 * Shows maintenance records as a fixed-header table report inside the shared report fragment,
 * fetching them for the current user, language, project and vehicle filter. The filter dialog
 * sends chosen vehicle ids back through onFilterApply, which stores them and fetches again; until
 * then the vehicle id sent is "0". Two menu entries open the detail activity for a result, and a
 * RESULT_OK return triggers another fetch. No card adapter is supplied and date selection is
 * turned off.
 */
package welratec.trakzee.reports.maintenance

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.MaintenanceDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.MaintenanceDetailItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * Displays maintenance overview data.
 */
class MaintenanceOverview : BaseReportFragment<MaintenanceDetailItem>(), FilterDialog.FilterClickIntegration {
    private var filterDialog: FilterDialog? = null

    override val reportTitle: String
        get() = requireActivity().getString(R.string.drawer_001110)

    override fun getSummaryScreenId(): String = "001110"
    override fun getDetailScreenId(): String = ""
    override val reportScreenType: String get() = "Overview"
    override fun getExportReportTitle(): String = ""

    /**
     * Each call builds a new dialog and keeps it, so initViews can clear its isFirstTime flag.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        filterDialog = FilterDialog(requireActivity(), this)
        return filterDialog!!
    }

    override fun enableDateSelection(): Boolean = false
    /**
     * The dialog is still null here if getFilterDialog has not run yet; the fetch happens either
     * way.
     */
    override fun initViews() {
        filterDialog?.isFirstTime = false
        getApiDataFromServer()
    }

    override val cardAdapter: BaseRecyclerAdapter<MaintenanceDetailItem, *>? get() = null

    override fun getTableViewCornerText(): String = getString(R.string.vehicle)

    /**
     * Column titles come only from MaintenanceDetailItem; the headers argument is ignored.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = MaintenanceDetailItem.getTitleItems(requireActivity())

    override fun onItemClick(item: MaintenanceDetailItem) {
    }

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<MaintenanceDetailItem> = MaintenanceDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The superclass call runs first, then the view model request using the current
        // vehicleIdMaintenance.
        mBaseReportViewModel.getMaintenanceData(helper.getUserId(), helper.getAppLanguage(), vehicleIdMaintenance, helper.getSelectedProjectId())
    }

    override fun getFirebaseScreenName(): String = "maintenance_detail"

    /**
     * Declared below its first use but set during construction, so the first fetch, before any
     * filter is applied, sends "0".
     */
    private var vehicleIdMaintenance: String = "0"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.menu_maintenance).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The add entry sends addMaintenance=false and the recovery entry sends true.
            R.id.menu_maintenance_add -> {
                val intent = Intent(requireActivity(), MaintenanceDetailActivity::class.java)
                intent.putExtra("addMaintenance", false)
                mActivityLauncher.launch(intent)
            }
            R.id.menu_recovery -> {
                val intent = Intent(requireActivity(), MaintenanceDetailActivity::class.java)
                intent.putExtra("addMaintenance", true)
                mActivityLauncher.launch(intent)
            }
        }
        // Both entries still pass through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Company and branch ids are ignored; only the vehicle ids change the next request.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        vehicleIdMaintenance = vehicleIds
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the launcher registration when the fragment is destroyed.
        mActivityLauncher.unregister()
    }

    companion object {
        const val MENU_ITEM_ITEM1: Int = 1
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; only RESULT_OK reloads the table, and a cancelled return
     * leaves it as it is.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) getApiDataFromServer()
    }
}
