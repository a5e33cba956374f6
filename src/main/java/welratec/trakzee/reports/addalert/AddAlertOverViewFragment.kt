/*
 * Shows the alert overview report as a table and lets users with modify rights open
 * AddAlertActivity to add or edit alerts. Filter choices from FilterDialogAddAlert (alert types,
 * companies and branches) are kept in fields and sent to getAddAlertDataOverview. The report
 * reloads when the launched activity returns RESULT_OK. Alert types for the dialog come from a
 * separate request started in initViews, and they reach the dialog only if getFilterDialog has
 * already set filterDialog when that response arrives.
 */
package welratec.trakzee.reports.addalert

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.adapter.AddAlertOverViewAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.ScreenRightsConstants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AddAlertOverViewItem
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.Header
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialogAddAlert
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AddAlertOverViewFragment : BaseReportFragment<AddAlertOverViewItem>(), FilterDialogAddAlert.FilterClickIntegration {
    var filterDialog: FilterDialogAddAlert? = null

    /**
     * Stays null until a filter is applied, while the company and branch ids start as "0".
     */
    private var sAlertsIds: String? = null
    private var sCompanyIds: String = "0"
    private var sBranchIds: String = "0"
    /**
     * Sent as the action argument while isFirstTime is true. It becomes "Filter" when a filter is
     * applied and "Reset" after an alert is opened for editing.
     */
    private var action: String = "Open"
    /**
     * No line in this class sets this to false, so getApiDataFromServer always includes the action
     * and screen arguments.
     */
    private var isFirstTime: Boolean = true

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment starts. A RESULT_OK return reloads the report, and any other result
     * changes nothing.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getApiDataFromServer()
        }
    }

    /**
     * Keeps the created dialog in filterDialog so that getAlertFilterData can later push alert
     * types into it.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialogAddAlert(requireActivity(), this).also { filterDialog = it }

    override fun initViews() {
        getAlertFilterData()
        getApiDataFromServer()
        // Without modify rights, the left header text takes the theme font colour. onItemClick
        // checks the same flag before opening the editor.
        if (!mBaseContext.isScreenModifyView(ScreenRightsConstants.ADD_ALERT).first) {
            mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeFont))
            }
        }
    }

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.drawer_2258)

    override fun getReportScreenType(): String = "Overview"

    override fun getFirebaseScreenName(): String = "alert_overview"

    override fun getReportTitle(): String = requireActivity().getString(R.string.drawer_2258)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_name)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = AddAlertOverViewItem.getTitleItems(headers)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<AddAlertOverViewItem> =
        AddAlertOverViewAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter(): BaseRecyclerAdapter<AddAlertOverViewItem, *>? = null

    override fun enableDateSelection(): Boolean = false

    override fun onItemClick(item: AddAlertOverViewItem) {
        // Taps only open the editor when the first flag of the ADD_ALERT rights pair is true;
        // otherwise they do nothing.
        if (mBaseContext.isScreenModifyView(ScreenRightsConstants.ADD_ALERT).first) {
            val intent = Intent(requireActivity(), AddAlertActivity::class.java).apply {
                putExtra("alertId", item?.alertId)
                putExtra("isEditMode", true)
            }
            mActivityLauncher.launch(intent)
            // These lines run right after launch returns, so the reload that follows a RESULT_OK
            // result uses "Reset" and an empty subAction.
            action = "Reset"
            getHelper().subAction = ""
            Utility.hideKeyboard(activity, binding.root)
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // When isFirstTime is true, the action, screen id "2258", "Overview", subAction and "0"
        // are passed. Otherwise all five of those arguments are null.
        mBaseReportViewModel.getAddAlertDataOverview(
            getHelper().userId,
            sCompanyIds,
            sBranchIds,
            sAlertsIds,
            if (isFirstTime) action else null,
            if (isFirstTime) "2258" else null,
            if (isFirstTime) "Overview" else null,
            if (isFirstTime) getHelper().subAction else null,
            if (isFirstTime) "0" else null
        )
    }

    override fun getSummaryScreenId(): String = "2258"

    override fun getDetailScreenId(): String = "2257"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            if (isInternetAvailable()) {
                mActivityLauncher.launch(Intent(requireActivity(), AddAlertActivity::class.java))
            } else {
                openSettingDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the chosen ids, then reloads with action "Filter" and an empty subAction, and logs a
     * report_filter event.
     */
    override fun onFilterApply(typeIds: String, companyIds: String, branchIds: String) {
        sAlertsIds = typeIds
        sCompanyIds = companyIds
        sBranchIds = branchIds
        isFirstTime = true
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getHelper().subAction = ""
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    private fun getAlertFilterData() {
        // Without internet nothing is requested, and the dialog receives no alert types from here.
        if (isInternetAvailable()) {
            getRemote().getAlertFilterData(getHelper().userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<AlertTypeBean>>) {
                        try {
                            response.getData()?.let {
                                // Every returned alert type is marked checked before it is handed
                                // to the dialog.
                                it.forEach { alertype -> alertype.isCheck = true }
                                filterDialog?.addAlertTypes(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

    }

    override fun onDestroy() {
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
