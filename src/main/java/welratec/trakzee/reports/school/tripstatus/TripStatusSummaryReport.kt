/*
 * Shows trip status records as a fixed table or as cards, fetching them through the shared report
 * view model for the chosen date range and filter values. initViews asks for the job list that
 * fills the filter dialog's job choices. It then fetches at once for single-company users;
 * everyone else sees the filter dialog first. onFilterApply stores the picked vehicles, trip type,
 * selection mode and job id in fields that getApiDataFromServer sends with the request, so a new
 * filter always triggers a fresh fetch. The table binder adds a status icon and a playback icon
 * per row, and tapping a row opens a detail screen.
 */
package welratec.trakzee.reports.school.tripstatus

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripJobData
import welratec.trakzee.models.TripStatusItem
import welratec.trakzee.models.getTripStatusImage
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.TripFilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class TripStatusSummaryReport : BaseReportFragment<TripStatusItem>(),
    TripFilterDialog.FilterClickIntegration {

    /**
     * These defaults are sent in the request until the filter dialog supplies other values.
     */
    var mTripType = "All"
    var mSelectionOn: String = "vehicle"
    var mJobId: String = "0"

    override fun initViews() {
        mBaseReportViewModel.getJobs()
        mBaseReportViewModel.mJobData.observe(this) {
            observeJobFilterData(it)
        }
        // Single-company users fetch at once with the defaults; others must pick a filter before
        // any data is fetched.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()

        // Runs for each bound row; columns are found by key, so a report without that column
        // returns -1 and the icon step is skipped.
        mTableAdapter?.setOnBindCellView { row: Int,
                                           viewArray: ArrayList<TextView>,
                                           viewImgArray: ArrayList<ImageView> ->

            val tripStatusColumnPos = mTableAdapter?.getKeyItemIndex("col15") ?: -1
            if (tripStatusColumnPos != -1) {
                val img = viewImgArray[tripStatusColumnPos]
                val txt = viewArray[tripStatusColumnPos]
                mTableAdapter?.getItemAtPosition(row)?.let {
                    mTableAdapter?.setImage(it.tripStatus.getTripStatusImage(), img, txt)
                    // Converts 20dp to pixels for the screen's density, e.g. 40px at density 2.0;
                    // width is then set equal to keep the icon square.
                    img.layoutParams.height = (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20F,
                        resources.displayMetrics
                    )).toInt()
                    img.layoutParams.width = img.layoutParams.height
                }
            }
            // The playback column gets the same 20dp square icon, plus a click listener bound to
            // this row's item.
            val openColumnPos = mTableAdapter?.getKeyItemIndex("col18") ?: -1
            if (openColumnPos != -1) {
                val img = viewImgArray[openColumnPos]
                val txt = viewArray[openColumnPos]
                val item = mTableAdapter?.getItemAtPosition(row)
                item?.let { tripItem ->
                    mTableAdapter?.setImage(R.drawable.ic_playback, img, txt)
                    img.layoutParams.height = (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20F,
                        resources.displayMetrics
                    )).toInt()
                    img.layoutParams.width = img.layoutParams.height
                    img.setOnClickListener {
                        // A zero vehicle id or zero trip id leaves the tap without effect, so rows
                        // lacking either never open the trip detail screen.
                        if (tripItem.vehicleId != 0 && tripItem.actualTripId != 0) {
                            SchoolTripDetailActivity.openTripDetail(
                                requireContext(),
                                tripItem.actualTripId,
                                tripItem.vehicleId,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getReportTitle(): String {
        return getString(R.string.trip_status)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return TripFilterDialog(
            requireActivity(), this,
            showAddJob = true
        )
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.`object`)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.trip_status)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<TripStatusItem, *> {
        return TripStatusCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TripStatusItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun onItemClick(item: TripStatusItem) {
        // The whole item is passed under the key reportOverviewItem, so the detail screen gets the
        // row as shown.
        startActivity(
            getDetailScreenIntent(TripStatusDetailActivity::class.java)
                .putExtra("reportOverviewItem", item as Serializable)
        )
    }

    override fun getApiDataFromServer() {
        // The base class runs first; the trip status request then sends the dates in API format
        // along with the current filter fields.
        super.getApiDataFromServer()
        mBaseReportViewModel.getTripStatus(
            calFrom.timeInMillis.getDateTimeForAPI(),
            calTo.timeInMillis.getDateTimeForAPI(),
            mVehicleIds,
            mTripType,
            mJobId,
            mSelectionOn
        )
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // The header list passed in is ignored; titles always come from TripStatusItem.
        return TripStatusItem.getTitleItems(requireContext())
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        tripType: String,
        sFilterType: String,
        sTripId: String
    ) {
        mVehicleIds = vehicleIds
        mTripType = tripType
        mSelectionOn = sFilterType
        mJobId = sTripId
        // Rebuilds the options menu so it reflects the newly applied filter.
        requireActivity().invalidateOptionsMenu()
        // Set before the fetch so it is already in place when getApiDataFromServer runs.
        mAction = "Filter"
        getApiDataFromServer()
    }

    private fun observeJobFilterData(data: Result<ArrayList<TripJobData>>) {
        if (data is Result.Success) {
            try {
                // Job ids arrive as strings; a non-numeric id throws NumberFormatException, which
                // the catch below swallows, so the dialog then gets no job data.
                val result = data.data.map {
                    FilterItems(
                        it.name,
                        Integer.parseInt(it.id),
                        it.companyId,
                        it.branchId
                    )
                } as ArrayList<FilterItems>
                mFilterDialog?.addJobData(result)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (data is Result.Error) {
            // A failed job request is shown as a long toast; other result states are ignored.
            makeLongToast(data.message)
        }
    }

    override fun getReportScreenType(): String = "Overview"

    override fun getDetailScreenId(): String = "2001"

    override fun getSummaryScreenId(): String = "1985"

    override fun getFirebaseScreenName(): String {
        return "trip_status"
    }
}
