/*
 * Shows the address-wise report grouped by address type, filtered by company, branch and type ids.
 * initViews asks MainViewModel for POI types. A single-company user loads at once. For other
 * users, the POI types are observed and put into FilterDialogPoi, which is then shown.
 * onFilterApply stores the three id strings and reloads through getAddressWise with the date
 * range. Tapping a row opens AddressWiseDetailActivity with that row, the range and the date
 * position, so the detail screen covers the same period.
 */
package welratec.trakzee.reports.geofanceaddress.addresswise

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceAddressWiseCardAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AddressWiseItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.filter.reportfilter.FilterDialogPoi

class AddressWiseSummery : BaseReportFragment<AddressWiseItem>(),
    FilterDialogPoi.FilterClickIntegration {

    /**
     * Created in initViews; reading it before then throws, because it is lateinit.
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * Until a filter is applied, these "0" values are what each request sends, including every
     * request from a single-company user.
     */
    private var sCompanyIds = "0"
    private var sBranchIds = "0"
    private var sTypeIds = "0"

    override fun initViews() {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // The POI data is requested for every user but observed only in the else branch below.
        mainViewModel.getPOIFilterData()
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // The observer is bound to the fragment's lifecycle. Each emission calls
            // observePoiFilterData again, which adds the types and shows the dialog again.
            mainViewModel.mPOIFilterData.observe(this) { observePoiFilterData(it) }
        }
    }


    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_geofence_addresswise_summary_card_shimmer_item, 6)
    }

    override fun getFilterDialog(): FilterDialogPoi {
        return FilterDialogPoi(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.address_wise_summery)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.address_type)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.address_wise_summery)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AddressWiseItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AddressWiseItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): GeofenceAddressWiseCardAdapter {
        return GeofenceAddressWiseCardAdapter()
    }

    override fun onItemClick(item: AddressWiseItem) {
        // The row travels as a serializable extra under the key the detail activity reads. The
        // range goes as milliseconds and the date position is passed too, so the detail screen
        // shows the same period.
        startActivity(
            Intent(activity, AddressWiseDetailActivity::class.java)
                .putExtra("addresswisesummeryData", item)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // The base implementation runs first, then the request uses the current range and the
        // three stored id strings.
        super.getApiDataFromServer()
        mBaseReportViewModel.getAddressWise(
            calFrom, calTo,
            sCompanyIds, sBranchIds, sTypeIds
        )
    }

    /**
     * The three ids are stored before the reload, so this request and any later one use the new
     * selection.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, typeIds: String) {
        sBranchIds = branchIds
        sCompanyIds = companyIds
        sTypeIds = typeIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    private fun observePoiFilterData(data: Result<ArrayList<POITypeBean>>) {
        // Loading is hidden for every result, including the states the empty else branch ignores.
        hideLoading()
        when (data) {
            is Result.Success -> {
                try {
                    // If mFilterDialog is null or not a FilterDialogPoi, the cast throws. The
                    // catch prints the error and no dialog appears, so no filtered load starts.
                    data.data.apply {
                        (mFilterDialog as FilterDialogPoi).addPOITypes(this)
                        mFilterDialog?.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is Result.Error -> {
                // On error only a toast is shown. For a user who is not single-company, no report
                // request follows.
                makeLongToast(data.message)
            }

            else -> {}
        }
    }

    /**
     * Same ids as AddressWiseDetailActivity returns.
     */
    override fun getDetailScreenId(): String {
        return "1249"
    }

    override fun getSummaryScreenId(): String {
        return "1230"
    }

    override fun getFirebaseScreenName(): String {
        return "address_wise_summery"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }
}
