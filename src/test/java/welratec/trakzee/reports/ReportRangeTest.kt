package welratec.trakzee.reports

import android.content.Intent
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
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.reports.fueleconomy.FuelEconomyDetailActivity

/**
 * A detail screen keeps the date range its summary hands it: playback of a row plays the row's
 * own span and leaves the screen's range for its next request and export.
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
}
