package welratec.trakzee.reports

import android.content.Intent
import com.google.gson.Gson
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import standin.Store
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.models.TemperatureDailySummaryItem
import welratec.trakzee.reports.fueleconomy.FuelEconomyDetailActivity
import welratec.trakzee.reports.temperaturedaily.TemperatureDailyDetailActivity

/**
 * A detail screen keeps the date range its summary hands it: playback of a row plays the row's
 * own span and leaves the screen's range for its next request and export, and the detail's rows
 * are those of that range.
 */
@RunWith(RobolectricTestRunner::class)
class ReportRangeTest {

    private lateinit var server: StandInServer
    private lateinit var from: Calendar
    private lateinit var to: Calendar

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // Today, in the zone the stand-in runs the test in.
        from = DateUtility.getFromDate()
        to = DateUtility.getToDate()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun detailIntent(cls: Class<*>, key: String, item: java.io.Serializable) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, item)
            .putExtra("from", from.timeInMillis).putExtra("to", to.timeInMillis).putExtra("datePosition", 1)

    @Test
    fun playbackOfARowKeepsTheScreensRange() {
        val summary = FuelEconomySummaryItem().apply { vehicleId = 101; vehicleNo = "GJ01AB1234"; spedUnit = "km/h" }
        val detail = Robolectric.buildActivity(FuelEconomyDetailActivity::class.java,
            detailIntent(FuelEconomyDetailActivity::class.java, "fuelTripSummaryData", summary)).setup().get()
        StandInSupport.waitUntil("the detail rows") { (detail.mCardAdapter?.itemCount ?: 0) > 0 }
        // A tap on the row's card, as the user taps it.
        val row = detail.mCardAdapter!!.getItemAtPosition(0)
        detail.mCardAdapter!!.onItemClick!!.invoke(0, row)
        val playback = shadowOf(detail).nextStartedActivity
        assertEquals(row.fromMillis, playback.getLongExtra("from", 0))
        assertEquals(row.toMillis, playback.getLongExtra("to", 0))
        assertEquals(from.timeInMillis, detail.calFrom.timeInMillis)
        assertEquals(to.timeInMillis, detail.calTo.timeInMillis)
    }

    @Test
    fun temperatureDailyDetailShowsTheSummarysRange() {
        // A reading of the vehicle three days back, outside today's range.
        synchronized(server.store.lock) {
            val rows = server.store.root.getAsJsonObject("report_rows").getAsJsonArray("getTemperatureDailySummaryDetail")
            val today = rows.first { it.asJsonObject.get("_vehicle_id").asInt == 101 }.asJsonObject
            rows.add(today.deepCopy().apply { addProperty("_time", Store.dayTime(-3, 8, 20)) })
        }
        val summary = Gson().fromJson("""{"temprature_detail_summary_pk": "101", "vehicle_number": "GJ01AB1234", "vehicle_id": 101}""",
            TemperatureDailySummaryItem::class.java)
        val detail = Robolectric.buildActivity(TemperatureDailyDetailActivity::class.java,
            detailIntent(TemperatureDailyDetailActivity::class.java, "temperatureDailySummaryData", summary)).setup().get()
        StandInSupport.waitUntil("the detail rows") { (detail.mTableAdapter?.itemCount ?: 0) > 0 }
        assertEquals(1, detail.mTableAdapter!!.itemCount)
    }
}
