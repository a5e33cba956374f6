/*
 * Shows one vehicle's fuel economy rows over a time range, opened from the fuel economy summary
 * list. initViews copies the vehicle fields and the from/to range out of the launching intent into
 * base-class state. getApiDataFromServer asks the shared view model for rows over calFrom..calTo.
 * The table and card adapters render the results, and tapping a row opens playback for that row's
 * own time span.
 */
package welratec.trakzee.reports.fueleconomy

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelEconomyDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.FuelEconomyDetailsItem
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class FuelEconomyDetailActivity :
    BaseReportDetailActivity<FuelEconomyDetailsItem>() {

    override fun initViews() {
        // If the summary extra is missing, nothing here runs: the vehicle fields keep their
        // base-class values and the from, to and datePosition extras are not read either.
        intent.getSerializableExtra("fuelTripSummaryData")?.let {
            it as FuelEconomySummaryItem
            mVehicleId = it.vehicleId
            mVehicleType=it.vehicleType
            mVehicleNumber = it.vehicleNo
            mSpeedUnit = it.spedUnit.toString()
            // Keeps the part before the first "/", so "km/h" splits to ["km","h"] and gives "km".
            // A unit without "/" gives "". dropLastWhile trims trailing empty pieces, so "km/"
            // becomes ["km"].
            mSpeedUnitFirst =
                if (mSpeedUnit.contains("/")) mSpeedUnit.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0] else ""

            // The range arrives as epoch milliseconds from the summary screen. A missing extra
            // falls back to 0, and a missing datePosition falls back to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_fuel_economy_detail_card_shimmer_item, 4)

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_date)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.fuel_economy_detail_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelEconomyDetailsItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelEconomyDetailsItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): FuelEconomyDetailCardAdapter {
        return FuelEconomyDetailCardAdapter(this)
    }

    /**
     * A null item is ignored. Without a connection the settings dialog opens instead of playback,
     * so the row's span is only used when online.
     */
    override fun onItemClick(item: FuelEconomyDetailsItem?) {
        item?.let {
            if (isInternetAvailable()) {
                // Playback gets the row's own span; this screen's range stays as it is.
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", mVehicleId)
                        .putExtra("vehicleNo", mVehicleNumber)
                        .putExtra("speedUnit", mSpeedUnit)
                        .putExtra("vehicleType", mVehicleType)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", item.fromMillis)
                        .putExtra("to", item.toMillis)
                )
            } else {
                openSettingDialog()
            }
        }
    }

    override fun getApiDataFromServer() {
        // mAction goes along with the request, so the server sees which action triggered this
        // fetch.
        mBaseReportViewModel.getFuelEconomyDetail(mVehicleId, calFrom, calTo, mAction)
    }

    /**
     * Finishes directly rather than going through the superclass back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Returns the same detail and summary ids as FuelEconomySummary, so both screens report the
     * same pair of ids.
     */
    override fun getDetailScreenId(): String {
        return "3037"
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_economy_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getSummaryScreenId(): String {
        return "3036"
    }
}
