/*
 * Shows the detail table of daily temperature rows for one entity, opened from the summary
 * fragment with a serialized summary item, a date range and a date-selection position as extras.
 * initViews copies those extras into the base class's entity id, vehicle number, selection
 * position and calendars. getApiDataFromServer then reads those values to request the detail rows,
 * so it relies on initViews having run first. Rows are shown through
 * TemperatureDailyDetailAdapter, which gets this activity as its icon listener. Both a row tap and
 * an icon tap open TemperatureDetailMapActivity with the tapped item and the vehicle number.
 */
package welratec.trakzee.reports.temperaturedaily

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.masteradapter.TemperatureDailyDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TemperatureDailyDetailItem
import welratec.trakzee.models.TemperatureDailySummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TemperatureDailyDetailActivity : BaseReportDetailActivity<TemperatureDailyDetailItem>(),
    TemperatureDailyDetailAdapter.OnIconClickListener {

    /**
     * The title is the vehicle number that initViews copies from the summary item, so it names the
     * selected row rather than the report.
     */
    override val reportTitle: String
        get() = mVehicleNumber

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TemperatureDailyDetailItem> {
        // Passing this activity as the adapter's OnIconClickListener is what routes icon taps to
        // onIconClick.
        val detailAdapter = TemperatureDailyDetailAdapter(
            fixTableLayout, titleItems, bottomTextItems, cornerText, this
        )
        return detailAdapter
    }

    override val cardAdapter: Nothing?
        get() = null

    /**
     * Both ids match the ones in the summary fragment, so the two screens share one pair of ids.
     */
    override val summaryScreenId: String
        get() = "3291"

    override val detailScreenId: String
        get() = "3290"

    override val tableViewCornerText: String
        get() = getString(R.string.start_date_time)

    override val exportReportTitle: String
        get() = getString(R.string.temperature_detail)

    override val reportScreenType: String
        get() = "Detail"

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_stoppage_detail_card_shimmer_item, 4)

    override val firebaseScreenName: String
        get() = "work_hour_detail"

    override val vehicleNumber: String
        get() = mVehicleNumber

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TemperatureDailyDetailItem.getTitleItems(this, headers)
    }

    override fun initViews() {
        // When the extra is absent the let block is skipped and every field keeps its previous
        // value; an extra of another Serializable type makes the cast throw ClassCastException.
        intent.getSerializableExtra("temperatureDailySummaryData")
            ?.let {
                val data = it as TemperatureDailySummaryItem
                mEntityId = data.entityId
                mVehicleNumber = data.vehicleNo
                // datePosition defaults to 1, and from and to default to 0L (the epoch) when those
                // extras are missing.
                mSelectionPosition =
                    intent.getIntExtra("datePosition", 1)
                calFrom.timeInMillis = intent.getLongExtra("from", 0L)
                calTo.timeInMillis = intent.getLongExtra("to", 0L)
            }
    }

    override fun getApiDataFromServer() {
        // The detail screen id is sent as the selected column name, so the columns come from the
        // detail layout, not the summary; the range is the one the summary passed.
        mBaseReportViewModel.getTemperatureDailyDetail(
            userId = helper.userId, projectId = helper.selectedProjectId,
            entityId = mEntityId, selectedColumnName = detailScreenId,
            fromTime = calFrom.timeInMillis.getDateTimeForAPI(),
            toTime = calTo.timeInMillis.getDateTimeForAPI()
        )
    }

    /**
     * Exported to the JVM as onTableDataClick, this casts a generic table row to the detail type
     * and hands it to the typed overload; any other row type throws ClassCastException.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        val item = data as TemperatureDailyDetailItem
        onItemClick(item)
    }

    /**
     * The extra key "temperatureDailyDetialData" must match, spelling included, the key
     * TemperatureDetailMapActivity reads in onCreate, or the map screen cannot load the item.
     */
    override fun onItemClick(item: TemperatureDailyDetailItem) {
        val intent = Intent(
            this@TemperatureDailyDetailActivity,
            TemperatureDetailMapActivity::class.java
        ).apply {
            putExtra("temperatureDailyDetialData", item)
            putExtra("vehicleNo", mVehicleNumber)
        }
        startActivity(intent)
    }

    /**
     * Back closes this activity directly with finish().
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Sends the same extras as onItemClick plus vehicleId; the map activity reads only the item
     * and vehicleNo.
     */
    override fun onIconClick(item: TemperatureDailyDetailItem) {
        val intent = Intent(
            this@TemperatureDailyDetailActivity,
            TemperatureDetailMapActivity::class.java
        ).apply {
            putExtra("temperatureDailyDetialData", item)
            putExtra("vehicleId", mVehicleId)
            putExtra("vehicleNo", mVehicleNumber)
        }
        startActivity(intent)
    }
}
