/*
 * Shows the geofence summary as a table report built on the shared report fragment, filtered by
 * company and branch ids chosen in FilterDialogAddGeofence. Data is requested when the views are
 * set up, after a filter is applied, and whenever the add or edit geofence screen returns
 * RESULT_OK. Tapping a row opens that screen in edit mode, and the add menu item opens it empty
 * when the device is online.
 */
package welratec.trakzee.reports.addgeofence

import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialogAddGeofence
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AddGeofenceSummary : BaseReportFragment<GeofenceSummaryItem>(),
    FilterDialogAddGeofence.FilterClickIntegration {

    private var selectedPosition = 0
    /**
     * Passed unchanged to the summary request and replaced by onFilterApply before the next fetch.
     */
    private var companyIds: String = "0"
    private var branchIds: String = "0"

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * activity result API requires; RESULT_OK from either the add or the edit screen reloads the
     * summary, and any other result leaves the table as it is.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                getApiDataFromServer()
            }
        }

    private var isFirstTime = true

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogAddGeofence(requireActivity(), this)
    }

    override fun initViews() {
        getApiDataFromServer()
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "3194"
    }

    override fun getDetailScreenId(): String {
        return "1205"
    }

    override fun getReportTitle(): String {
        return getString(R.string.geofence_summary)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_name)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.geofence_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return GeofenceSummaryItem.getTitleItems(headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceSummaryItem> {
        return BaseTableAdapter<GeofenceSummaryItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun enableDateSelection(): Boolean {
        return false
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Screen tracking parameters are only sent while isFirstTime is set
        mBaseReportViewModel.getGeofenceSummaryData(
            companyIds,
            branchIds,
            if (isFirstTime) "Open" else null,
            if (isFirstTime) getSummaryScreenId() else null,
            if (isFirstTime) getReportScreenType() else null,
            if (isFirstTime) helper.getSubAction() else null,
            if (isFirstTime) "0" else null
        )
    }

    /**
     * Opens the add screen in edit mode for the tapped row, with the item carried as an intent
     * extra; the reply comes back through mActivityLauncher.
     */
    override fun onItemClick(item: GeofenceSummaryItem) {
        val launch = Intent(requireActivity(), AddGeofenceActivity::class.java).apply {
            putExtra("geofenceItem", item)
            putExtra("isEditMode", true)
        }
        mActivityLauncher.launch(launch)
        // Cleared after launching, so later reads of helper.getSubAction() return an empty string.
        helper.setSubAction("")
        Utility.hideKeyboard(activity, binding.root)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<GeofenceSummaryItem, *>? {
        return null
    }

    override fun getFirebaseScreenName(): String {
        return "geofence_summary"
    }
    /**
     * Only menu_add is handled here, and when offline it opens the settings dialog instead. super
     * is still called for every item, including menu_add, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                if (isInternetAvailable()) {
                    // Sent without the geofenceItem and isEditMode extras that onItemClick sets.
                    mActivityLauncher.launch(Intent(requireActivity(), AddGeofenceActivity::class.java))
                } else {
                    openSettingDialog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The ids are stored first because getApiDataFromServer reads them; then the menu is rebuilt,
     * the data is reloaded and the filter event is logged.
     */
    override fun onFilterApply(selectedPosition: Int, companyIds: String, branchIds: String) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        requireActivity().invalidateOptionsMenu()
        this.selectedPosition = selectedPosition
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun onDestroy() {
        // Stops the launcher from taking further results before the base teardown runs.
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
