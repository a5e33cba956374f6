/*
 * Shows the trip-by-trip temperature detail for one vehicle, opened from
 * TemperatureTripSummary.onItemClick. It rebuilds its state from intent extras: the summary item,
 * the trip calculation id, the date range and the date position. From the summary item it fills in
 * the base class's vehicle and speed-unit fields. getApiDataFromServer requests detail rows for
 * that vehicle and range. getDataList numbers the returned rows 1..n in tripNo before they are
 * shown in the table or cards.
 */
package welratec.trakzee.reports.temperaturetrip

import android.os.Build

import androidx.activity.OnBackPressedCallback

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.TemperatureTripSummaryDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TemperatureTripDetailItem
import welratec.trakzee.models.TemperatureTripSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TemperatureTripDetailActivity : BaseReportDetailActivity<TemperatureTripDetailItem>() {


    private var temperatureTripDetailItem: TemperatureTripSummaryItem? = null
    private var tripCalculationId = "0"

    override fun getReportTitle() = mVehicleNumber
    override fun getVehicleNumber() = mVehicleNumber

    override fun initViews() {
        // API 33 and later use the typed overload, while older versions use a safe cast. Either
        // way the value is null if the extra is missing or of another type. In that case the apply
        // block below is skipped, and the vehicle fields keep the base class defaults.
        temperatureTripDetailItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "temperatureTripSummaryData",
                    TemperatureTripSummaryItem::class.java
                )
            } else intent.getSerializableExtra("temperatureTripSummaryData") as? TemperatureTripSummaryItem
        // getStringExtra returns null for a missing key, and toString() on null yields the text
        // "null", not "0".
        tripCalculationId = intent.getStringExtra("tripCalculationFor").toString()

        // Missing extras fall back to 0, which is the epoch start.
        calFrom.timeInMillis = intent.getLongExtra("from", 0)
        calTo.timeInMillis = intent.getLongExtra("to", 0)
        temperatureTripDetailItem?.apply {
            mVehicleId = vehicleId
            mVehicleType = vehicleType
            mVehicleNumber = vehicle
            mSpeedUnit = spedUnit.toString()
            // The unit is split on "/". For example, "km/h" gives "km", and "km/" gives ["km",
            // ""], which trims to "km". A unit without a slash gives "".
            mSpeedUnitFirst =
                if (mSpeedUnit.contains("/")) {
                    mSpeedUnit.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                } else ""
            // This is read inside apply, so it is set only when the summary item was found, and it
            // defaults to position 1.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)

        }

        // Back simply finishes this activity and returns to the summary screen beneath it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun getReportTitleItems(headers: List<Header>) =
        TemperatureTripDetailItem.getTitleItems(this, headers)

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_no)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) =
        BaseTableAdapter<TemperatureTripDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = TemperatureTripSummaryDetailCardAdapter(this)

    override fun getExportReportTitle() = getString(R.string.TEMPERATURE_TRIP_REPORT_DETAIL)


    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)

    override fun onItemClick(data: TemperatureTripDetailItem) {

    }

    /**
     * The screen id "3479" matches getDetailScreenId. The range is sent as epoch milliseconds.
     */
    override fun getApiDataFromServer() {
        mBaseReportViewModel.getTemperatureTripDetail(
            "3479", mVehicleId.toString(),
            calFrom.timeInMillis, calTo.timeInMillis, tripCalculationId
        )
    }

    /**
     * The unchecked cast succeeds for any ArrayList, and each item is renumbered in place. For
     * example, three rows get tripNo 1, 2 and 3 in list order. An empty list returns an empty
     * result, and only a non-list value goes to super.getDataList.
     */
    override fun getDataList(data: Any): ArrayList<TemperatureTripDetailItem>? {
        var result = ArrayList<TemperatureTripDetailItem>()
        val list =
            data as? ArrayList<TemperatureTripDetailItem>
        if (list != null) {
            var position = 1
            list.forEach {
                it.tripNo = position
                result.add(it)
                position += 1
            }
        }


        return if (list != null) result else super.getDataList(data)
    }


    override fun getDetailScreenId() = "3479"

    override fun getSummaryScreenId() = "3478"

    override fun getFirebaseScreenName(): String = "temperature_trip_detail"

    override fun getReportScreenType(): String = "Detail"

}
