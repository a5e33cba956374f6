/*
 * Shows the trip attendance detail for one trip chosen on the summary screen, as a table or as
 * cards, by filling in the hooks that BaseReportDetailActivity calls. initViews reads the summary
 * item from the intent and sets the vehicle number and entity id. getApiDataFromServer later
 * passes that entity id to the view model, so the intent item must be read before loading starts.
 * The table's status column is tinted row by row, in the same way the card adapter tints its
 * status text.
 */
package welratec.trakzee.reports.school.tripattendance

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripAttendanceDetailItem
import welratec.trakzee.models.TripAttendanceItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripAttendanceDetailReport : BaseReportDetailActivity<TripAttendanceDetailItem>() {
    override fun getVehicleNumber(): String = mVehicleNumber

    override fun initViews() {
        // If the extra is missing, mVehicleNumber and mEntityId keep the values the base class
        // gave them. The cast expects a TripAttendanceItem and throws a ClassCastException for
        // anything else.
        intent.getSerializableExtra("reportOverviewItem")?.let { model ->
            val item = model as TripAttendanceItem
            mVehicleNumber = item.vehicle
            mEntityId = item.entityId
            clearLeftViewColor()
        }
        mTableAdapter?.setOnBindCellView { row, cellViews, _ ->
            val statusColumn = mTableAdapter?.getKeyItemIndex("status_1") ?: -1
            if (statusColumn != -1) {
                val view: TextView = cellViews[statusColumn]
                val rowItem = mTableAdapter?.getItemAtPosition(row)
                rowItem?.let {
                    view.setTextColor(ContextCompat.getColor(this@TripAttendanceDetailReport, it.getAttendanceStatusColor()))
                }
            }
        }
    }

    /**
     * Tapping a detail row does nothing on this screen.
     */
    override fun onItemClick(item: TripAttendanceDetailItem) {

    }

    override fun getSummaryScreenId(): String = "1986"

    override fun getDetailScreenId(): String = "1990"
    override fun getReportTitle(): String = getString(R.string.trip_attendance_detail)

    override fun getReportTitleItems(headers: List<Header>): java.util.ArrayList<TitleItem> = TripAttendanceDetailItem.getTitleItems(this)

    override fun getTableViewCornerText(): String = getString(R.string.sr_no)

    override fun getExportReportTitle(): String = getString(R.string.trip_attendance_detail)

    override fun getCardAdapter(): BaseRecyclerAdapter<TripAttendanceDetailItem, *> {
        return TripAttendanceDetailCardAdapter()
    }

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: java.util.ArrayList<TitleItem>, bottomTextItems: java.util.ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TripAttendanceDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()

        // Runs after the base class has set up the request, using the entity id taken from the
        // intent in initViews.
        mBaseReportViewModel.getSchoolBusTripAttendanceDetailStartAndEndCode(mEntityId)
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getFirebaseScreenName(): String {
        return "trip_attendance_detail"
    }
}
