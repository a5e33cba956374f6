package welratec.trakzee.reports.chart

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.welratec.report.overview.FixTableLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.chart.tirepressure.TirePressureChart
import welratec.trakzee.reports.chart.tirepressure.TirePressureDetailActivity
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import java.time.Duration

/**
 * The tire pressure report (3513) shows its vehicles as cards of wheels, and its detail screen is
 * reached by tapping a wheel of a card, not the card: the walk of the reports drawer stops at the
 * cards, so this follows a wheel, drawn as a tyre in the window of a phone, to its pressure rows
 * and chart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TirePressureChartTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun tappedWheelOpensItsPressureRowsAndChart() {
        val app = RuntimeEnvironment.getApplication()
        // The main screen has loaded the user's vehicles for the report filters.
        MainViewModel().apply { getFilterData(); setFilterData() }
        StandInSupport.waitUntil("the filter vehicles") {
            // Waits for the filter list and for htFilter entries 1 to 3 together.
            VTSApplication.getInstance().alFilterData.isNotEmpty() && (1..3).all { VTSApplication.getInstance().htFilter[it] != null }
        }

        // As the charts drawer opens the report.
        SessionHelper.getInstance(app).subAction = "From Tree"
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "3513").putExtra("screenTag", "tire_chart")
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The report fragment is attached by its tag after setup, so it is waited for.
        StandInSupport.waitUntil("the report screen") { host.supportFragmentManager.findFragmentByTag("tire_chart") != null }
        val report = host.supportFragmentManager.findFragmentByTag("tire_chart") as TirePressureChart

        // Its filter opens at once and takes one vehicle, chosen in its vehicle tab and applied.
        StandInSupport.waitUntil("the filter") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Cast to reach adVehicle, which identifies the vehicle list below.
        val dialog = ShadowDialog.getLatestDialog() as BaseFilterDialog
        val root = dialog.window!!.decorView
        root.findViewById<View>(R.id.rbVehicle).performClick()
        // The dialog holds several lists; the vehicle list is the one whose adapter is adVehicle.
        val vehicles = findAll(root, RecyclerView::class.java).first { it.adapter === dialog.adVehicle }
        layOut(vehicles)
        vehicles.getChildAt(0).performClick()
        findAll(root, Toolbar::class.java).first().menu.performIdentifierAction(R.id.menu_apply, 0)

        val cards = report.binding.panelCardView.rvCardReportData
        // The card list fills only after the filter is applied.
        StandInSupport.waitUntil("the vehicle's card") { (cards.adapter?.itemCount ?: 0) > 0 }
        // The card's axle (the stand-in's vehicle has one, with one wheel) shows a tyre for each
        // wheel, the panels that answer a tap, drawn in the window.
        val seen = Rect()
        // One Rect is reused; getGlobalVisibleRect overwrites it on every call.
        fun drawn(v: View) = v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen)
        StandInSupport.waitUntil("the card drawn") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            cards.getChildAt(0)?.let { drawn(it) } == true
        }
        // The first RecyclerView inside the card holds the axles; child 0 is the first axle.
        val axle = findAll(cards.getChildAt(0), RecyclerView::class.java).first().getChildAt(0) as ViewGroup
        val wheels = listOf(R.id.panelFirstTyre, R.id.panelFourthTyre, R.id.panelSecondTyre, R.id.panelThirdTyre)
            .map { axle.findViewById<View>(it) }.filter { it.hasOnClickListeners() }
        assertEquals("a tyre for the axle's wheel", 1, wheels.size)
        assertTrue("the tyre is drawn in the window", drawn(wheels[0].findViewById(R.id.ivTyre)))
        wheels[0].performClick()

        // The wheel's click starts the detail screen through the host activity.
        val detail = shadowOf(host).nextStartedActivity
        assertNotNull("a tapped wheel opens its detail screen", detail)
        assertEquals(TirePressureDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(101, detail.getIntExtra("vehicle_id", 0))
        assertEquals("1", detail.getStringExtra("tire_id"))
        assertEquals("GJ01AB1234", detail.getStringExtra("vehicle_number"))
        // The three readings reach the detail screen through this static rather than the intent,
        // and match the 3 rows asserted below.
        assertEquals(3, Constants.TIRE_GRAPH_DATA!!.tireData.size)

        val screen = Robolectric.buildActivity(TirePressureDetailActivity::class.java, detail).setup().get()
        // The first FixTableLayout on the screen holds the rows.
        val table = findAll(screen.window.decorView, FixTableLayout::class.java).first().binding.recyclerView
        StandInSupport.waitUntil("the wheel's pressure rows") { (table.adapter?.itemCount ?: 0) > 0 }
        assertFalse(screen.isFinishing)
        assertEquals("the wheel in its title", "GJ01AB1234", screen.supportActionBar!!.title)
        assertEquals(3, table.adapter!!.itemCount)
        val chart = screen.findViewById<CombinedChart>(R.id.lineChartTire)
        assertEquals("pressure and temperature lines", 2, chart.data.dataSetCount)
        assertEquals(3, chart.data.dataSets[0].entryCount)
    }

    /**
     * Pre-order, with [view] itself included when it matches.
     */
    private fun <V : View> findAll(view: View, type: Class<V>): List<V> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), type) } } ?: emptyList())

    /** Lays the filter dialog's list out in a screen of its own, as ReportWalkTest does. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
