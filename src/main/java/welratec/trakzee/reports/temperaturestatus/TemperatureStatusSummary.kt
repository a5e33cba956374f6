/*
 * Shows temperature status for vehicles as a table only, since no card adapter is supplied, using
 * the date range and fetch plumbing inherited from BaseReportFragment. Single-company users get
 * data as soon as the views are set up. Other users first get the filter dialog, whose
 * onFilterApply callback stores the chosen ids and starts the fetch. Only the stored vehicle ids
 * and the calFrom/calTo range reach the view model request.
 */
package welratec.trakzee.reports.temperaturestatus

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TemperatureStatusItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TemperatureStatusSummary : BaseReportFragment<TemperatureStatusItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * These hold "0" until onFilterApply replaces them with the dialog's selection, so a
     * single-company user's first fetch sends vehicle "0".
     */
    private var companyId = "0";
    private var branchId = "0";
    private var vehicleId = "0";

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.temperature_status)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.`object`)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.temperature_status)
    }

    override fun getReportTitleItems(headers: List<Header>) =
        TemperatureStatusItem.getTitleItems(requireActivity(), headers)

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<TemperatureStatusItem>(
        fixTableLayout,
        titleItems,
        bottomTextItems,
        cornerText
    )

    override fun getCardAdapter() = null

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(
        requireActivity(),
        this
    )

    /**
     * Date selection is turned off and applied before any fetch, so this report never offers the
     * date dialog.
     */
    override fun initViews() {
        mIsShowDateSelection = false;
        showHideDateSelectionDialog();
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }

        if(mIsShowDateSelection) {

        }

        // The safe call means the left-header colour is set only if the base class has already
        // built mTableAdapter by this point.
        mTableAdapter?.setOnBindCellLeftHeaderView { _: Int, textView: TextView, _: ImageView, _: View ->
            textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorThemeFont))
        }
    }

    /**
     * The ids are stored before getApiDataFromServer runs, so the new request uses the new vehicle
     * selection. Invalidating the options menu makes the activity rebuild its menu after a filter
     * change.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        companyId = companyIds;
        branchId  =  branchIds;
        vehicleId = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        mAction =  "Filter";
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName());
    }
    override fun onItemClick(data: TemperatureStatusItem) {

    }

    /**
     * The base fetch runs first, and then the view model is asked for temperature status for the
     * current range and vehicle ids.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getTemperatureStatus(calFrom, calTo, vehicleId)
    }

    /**
     * There is no detail screen id, and onItemClick does nothing, so tapping a row leads nowhere.
     */
    override fun getDetailScreenId(): String = ""

    override fun getSummaryScreenId(): String = "1613"

    override fun getFirebaseScreenName(): String = "temperature_status_summary"

    override fun getReportScreenType(): String = "Overview"

}
