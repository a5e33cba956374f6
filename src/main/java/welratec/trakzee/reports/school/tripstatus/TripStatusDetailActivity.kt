/*
 * Shows checkpoint-level detail for one trip picked in the trip status report. initViews reads the
 * TripStatusItem and the from, to and datePosition extras into the base class's vehicle number,
 * date range, selection and entity id. getApiDataFromServer then requests the detail rows by that
 * entity id. Item taps and table icon taps both lead to the map screen for the point.
 */
package welratec.trakzee.reports.school.tripstatus

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripStatusDetailItem
import welratec.trakzee.models.TripStatusItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.school.adapter.TripStatusDetailAdapter
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripStatusDetailActivity :
    BaseReportDetailActivity<TripStatusDetailItem>(),
    TripStatusDetailAdapter.OnIconClickListener {

    override val vehicleNumber: String
        get() = mVehicleNumber

    override fun initViews() {
        // Without this extra nothing is set, so the vehicle number, dates and entity id keep the
        // base class's values.
        intent.getSerializableExtra("reportOverviewItem")?.let {
            (it as TripStatusItem).apply {
                mVehicleNumber = vehicle
                // Missing from or to extras default to 0 milliseconds, which is the epoch. A
                // missing datePosition defaults to 1.
                calFrom.timeInMillis = intent.getLongExtra("from", 0)
                calTo.timeInMillis = intent.getLongExtra("to", 0)
                mSelectionPosition = intent.getIntExtra("datePosition", 1)
                mEntityId = entityId
            }
        }
    }

    /**
     * The title is the vehicle read in initViews, or the base value if there was no extra.
     */
    override fun getReportTitle() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.points)

    override fun getExportReportTitle() =
        getString(R.string.trip_detail_summary)

    override fun getCardAdapter(): BaseRecyclerAdapter<TripStatusDetailItem, *> =
        TripStatusDetailCardAdapter(this)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TripStatusDetailItem.getTitleItems(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TripStatusDetailItem> =
        TripStatusDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )

    override fun onItemClick(item: TripStatusDetailItem?) {
        // A null item or null fields become empty strings, so the map screen still opens with
        // blank data.
        openReportMapActivity(item?.map ?: "", item?.pointName ?: "")
    }

    override fun onIconClick(item: TripStatusDetailItem) {
        onItemClick(item)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The request needs only mEntityId; the date range set in initViews is not passed to it.
        mBaseReportViewModel.getTripStatusDetail(mEntityId)
    }

    override fun getDetailScreenId() = "2001"

    override fun getFirebaseScreenName() = "trip_status_detail"

    override fun getReportScreenType() = "Overview"

    override fun getSummaryScreenId() = "1985"
}
