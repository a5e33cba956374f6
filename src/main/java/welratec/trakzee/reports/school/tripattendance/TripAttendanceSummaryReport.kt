/*
 * A report screen that shows trip attendance summaries as cards or a fixed table, built on
 * BaseReportFragment. On start it requests the job list, and each result fills the filter dialog's
 * job choices; single-company users get data at once, while others see the filter dialog first.
 * Applying the filter stores vehicle ids, trip type, selection mode and job id, and
 * getApiDataFromServer sends them with the date range. Table rows get a playback icon that opens
 * the trip detail screen, and tapping an item opens the detail report.
 */
package welratec.trakzee.reports.school.tripattendance

import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripAttendanceItem
import welratec.trakzee.models.TripJobData
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.TripFilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class TripAttendanceSummaryReport : BaseReportFragment<TripAttendanceItem>(),
    TripFilterDialog.FilterClickIntegration {

    override fun getSummaryScreenId(): String {
        return "1986"
    }

    override fun getDetailScreenId(): String {
        return "1990"
    }

    override fun getFirebaseScreenName(): String {
        return "trip_attendance_detail"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    /**
     * These defaults are sent by getApiDataFromServer until onFilterApply replaces them.
     */
    private var mTripType: String = "All"
    private var mJobId: String = "0"
    private var mSelectionOn: String = "vehicle"

    override fun initViews() {
        //Read the initial Data Once
        mBaseReportViewModel.getJobs()
        // Each Result from getJobs is handled while this fragment's lifecycle is active.
        mBaseReportViewModel.mJobData.observe(this) { observeJobFilterData(it) }

        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }

        this.mTableAdapter?.setOnBindCellView { position, textViews, imageViews ->
            val keyItemIndex = mTableAdapter?.getKeyItemIndex("playback") ?: -1
            if (keyItemIndex == -1)
                return@setOnBindCellView

            val imageView = imageViews[keyItemIndex]
            val textView = textViews[keyItemIndex]
            val item = mTableAdapter?.getItemAtPosition(position) ?: return@setOnBindCellView

            mTableAdapter?.setImage(R.drawable.ic_playback, imageView, textView)
            // The 20 dp size is converted to pixels through display density, so a density of 2.0
            // gives 40 px.
            imageView.layoutParams.height =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
            imageView.layoutParams.width =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()

            imageView.setOnClickListener {
                // The tap does nothing unless both the vehicle id and the actual trip id are
                // non-zero.
                if (item.vehicleId != 0 && item.actualTripId != 0) {
                    SchoolTripDetailActivity.openTripDetail(requireContext(), item.actualTripId, item.vehicleId, true)
                }
            }
        }
    }

    override fun getReportTitle(): String {
        return getString(R.string.attendance)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.trip_attendance_detail)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<TripAttendanceItem, *> {
        return TripAttendanceSummaryCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TripAttendanceItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun onItemClick(item: TripAttendanceItem) {
        // The tapped row is passed to TripAttendanceDetailReport under the "reportOverviewItem"
        // extra.
        startActivity(getDetailScreenIntent(TripAttendanceDetailReport::class.java).putExtra("reportOverviewItem", item))
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // The server headers are ignored; the columns always come from TripAttendanceItem.
        return TripAttendanceItem.getTitleItems(requireContext())
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // The fragment passes itself as the callback, so applying the dialog calls onFilterApply
        // below.
        return TripFilterDialog(requireActivity(), this as TripFilterDialog.FilterClickIntegration, isTripFilterEnable = true)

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
        // The activity rebuilds its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
    }

    override fun getApiDataFromServer() {
        // The base fetch runs first, then the request uses the calendar range and the current
        // filter fields.
        super.getApiDataFromServer()
        mBaseReportViewModel.getSchoolBusTripAttendanceSummaryStartAndEndCode(
            calFrom.timeInMillis.getDateTimeForAPI(),
            calTo.timeInMillis.getDateTimeForAPI(),
            mVehicleIds,
            mTripType,
            mJobId,
            mSelectionOn
        )
    }

    private fun observeJobFilterData(data: Result<ArrayList<TripJobData>>) {
        when (data) {
            is Result.Success -> {
                try {
                    // Each job becomes a FilterItems entry with its id converted to Int; if any
                    // conversion or the cast fails, the error is printed and no job data is added.
                    val jobNameList = data.data.map {
                        FilterItems(it.name, it.id.toInt(), it.companyId, it.branchId)
                    } as ArrayList<FilterItems>
                    mFilterDialog?.addJobData(jobNameList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Result.Error -> {
                // An error result is shown as a long toast, and any other Result type is ignored.
                makeLongToast(data.message)
            }
        }
    }
}
