package welratec.trakzee.reports

import android.app.Activity
import android.content.Intent
import android.view.View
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
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.reports.geofanceaddress.addresswise.AddressWiseSummery
import welratec.trakzee.viewmodel.MainViewModel

/**
 * A report whose chosen dates hold no rows shows its empty state: the address-wise summary, as
 * the reports drawer opens it, loads the stand-in's visits of today, then for a custom range a
 * month back (where the stand-in has none) shows its no-data view in place of its cards.
 */
@RunWith(RobolectricTestRunner::class)
class ReportEmptyStateTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // The report's filters need this data, so the wait below comes before the report is
        // opened.
        MainViewModel().getFilterData()
        StandInSupport.waitUntil("the filter data") { VTSApplication.getInstance().alFilterData.isNotEmpty() }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun aRangeWithoutRowsShowsTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        SessionHelper.getInstance(app).subAction = "From Tree"
        // The screen id and tag choose the address-wise summary; the tag is also the fragment's
        // tag looked up below.
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "1230").putExtra("screenTag", "addresswisesummeryTag")
        val controller = Robolectric.buildActivity(ReportActivity::class.java, intent).setup()
        val activity = controller.get()
        val report = activity.supportFragmentManager.findFragmentByTag("addresswisesummeryTag") as AddressWiseSummery
        val cards = report.binding.panelCardView.rvCardReportData
        val noData = report.binding.panelCardView.noDataView.root
        // An adapter not yet set counts as 0 rows.
        StandInSupport.waitUntil("today's rows") { (cards.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, noData.visibility)

        // A custom range from the report's date filter, a month before the stand-in's visits.
        report.binding.panelDateFilter.root.performClick()
        // Answering this request's intent makes the result reach the date filter's caller.
        val asked = shadowOf(activity).nextStartedActivityForResult
        // From 60 days back to 30 days back: the whole range ends before today.
        val from = DateUtility.getFromDate().apply { add(Calendar.DAY_OF_MONTH, -60) }
        val to = DateUtility.getToDate().apply { add(Calendar.DAY_OF_MONTH, -30) }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("from", from.timeInMillis).putExtra("to", to.timeInMillis).putExtra("datePosition", 0))
        StandInSupport.waitUntil("the empty state") { noData.visibility == View.VISIBLE }
        assertEquals(0, cards.adapter!!.itemCount)
        assertEquals(View.GONE, cards.visibility)
        // Ends the activity's lifecycle before the test finishes.
        controller.pause().stop().destroy()
    }
}
