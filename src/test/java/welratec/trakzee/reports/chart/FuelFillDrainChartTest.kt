package welratec.trakzee.reports.chart

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainGraphActivity
import java.time.Duration

/**
 * The fuel fill/drain chart of the charts drawer (2923): its filter takes a vehicle, and the
 * chart draws that vehicle's fuel levels of the day from the stand-in's points, on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FuelFillDrainChartTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun chosenVehicleDrawsItsFuelLevels() {
        val app = RuntimeEnvironment.getApplication()
        // As the charts drawer opens it: ReportActivity hands over to the chart screen.
        SessionHelper.getInstance(app).subAction = "From Tree"
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "2923").putExtra("screenTag", "fuel_fill_drain_chart")
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The chart screen is built from the intent the host started.
        val screen = Robolectric.buildActivity(FuelFillDrainGraphActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Its filter opens with the user's vehicles; the first (GJ01AB1234) is tapped and applied.
        StandInSupport.waitUntil("the filter") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Switches the filter dialog to its list tab.
        root.findViewById<View>(R.id.rbFilter).performClick()
        val vehicles = root.findViewById<RecyclerView>(R.id.recyclerFilter)
        // Laid out so that the list has children; child 0 is then the first vehicle, with nothing
        // scrolled.
        vehicles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        vehicles.layout(0, 0, 1080, 1920)
        vehicles.getChildAt(0).performClick()
        // The toolbar is found by a walk of the dialog's views, since it has no id here.
        toolbar(root)!!.menu.performIdentifierAction(R.id.menu_apply, 0)

        val chart = screen.findViewById<CombinedChart>(R.id.lineChartFuelDrain)
        StandInSupport.waitUntil("the fuel levels") { chart.data != null }
        assertFalse(screen.isFinishing)
        // The title shows the chosen vehicle's number.
        assertEquals("GJ01AB1234", screen.supportActionBar!!.title)
        // The fuel line (the algorithm's level), one entry for each of the vehicle's 17 points of today.
        val fuel = chart.data.lineData.dataSets.single()
        assertEquals(17, fuel.entryCount)
        // Entry 16 is the 17th and last of the day's points.
        assertEquals(60f, fuel.getEntryForIndex(0).y)
        assertEquals(58f, fuel.getEntryForIndex(16).y)
        // The chart is drawn in the window of a phone, below its labelled line toggles.
        assertTrue(listOf(R.id.chkFuelAlgorithm, R.id.chkFuelRawData, R.id.chkGps, R.id.chkIgnition, R.id.chkPwr, R.id.chkSpeed)
            .all { screen.findViewById<CheckBox>(it).text.isNotBlank() })
        StandInSupport.waitUntil("the chart drawn") {
            // Each poll moves the main looper's clock 20 ms so layout and drawing work runs; the
            // chart counts as drawn once part of it is visible in the window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            chart.isShown && chart.width > 0 && chart.height > 0 && chart.getGlobalVisibleRect(Rect())
        }
    }

    /**
     * Depth first; the first Toolbar found wins.
     */
    private fun toolbar(view: View): Toolbar? = view as? Toolbar
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbar(g.getChildAt(it)) } }
}
