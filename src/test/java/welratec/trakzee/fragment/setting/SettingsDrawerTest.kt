package welratec.trakzee.fragment.setting

import android.content.Intent
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.SettingDrawerFragment
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.expense.ExpenseOverViewFragment
import welratec.trakzee.main.hubspot.SupportMainActivity
import welratec.trakzee.main.parkingmode.ParkingMapFragment
import welratec.trakzee.main.payment.PaymentActivity
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.addalert.AddAlertOverViewFragment
import welratec.trakzee.reports.addannouncement.AnnouncementOverViewFragment
import welratec.trakzee.reports.addgeofence.AddGeofenceSummary
import welratec.trakzee.reports.addobject.AddObjectOverviewFragment
import welratec.trakzee.reports.addpoi.AddPOISummary
import welratec.trakzee.reports.maintenance.MaintenanceOverview
import welratec.trakzee.reports.reminder.ReminderOverviewFragment
import welratec.trakzee.reports.schedulecommand.ScheduleCommandFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * The settings drawer lists the screens the demo user's rights allow, and a tap on each opens
 * its screen: the report host with the item's screen id shows the item's overview, or hands over
 * to the screen's own activity; the e-lock item asks for a vehicle and opens its e-lock screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsDrawerTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The screen each drawer item of the demo user opens: a fragment in the report host, or an activity. */
    private val screens = linkedMapOf<String, Class<*>>(
        "2436" to PaymentActivity::class.java,
        "2253" to AddObjectOverviewFragment::class.java,
        "3194" to AddGeofenceSummary::class.java,
        "3193" to AddPOISummary::class.java,
        "2258" to AddAlertOverViewFragment::class.java,
        "3023" to ExpenseOverViewFragment::class.java,
        "2745" to ScheduleCommandFragment::class.java,
        "008800" to ParkingMapFragment::class.java,
        "001110" to MaintenanceOverview::class.java,
        "2910" to AnnouncementOverViewFragment::class.java,
        "3021" to ReminderOverviewFragment::class.java,
        "000011" to ELockFragment::class.java,
        "00002" to SupportMainActivity::class.java,
    )

    @Test
    fun everyAllowedItemOpensItsScreen() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.mainNavHost)
        // Opens the drawer destination directly rather than through the bottom bar.
        navController.navigate(R.id.settingDrawerFragment)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        lateinit var drawer: SettingDrawerFragment
        StandInSupport.waitUntil("the drawer") {
            // firstOrNull stays null until the drawer is added to the nav host.
            navHost.childFragmentManager.fragments.filterIsInstance<SettingDrawerFragment>().firstOrNull()
                ?.also { drawer = it } != null
        }
        val list = drawer.binding.rvSettingDrawer
        val adapter = list.adapter!!
        // One row per expected screen, so an extra or a missing allowed item fails here.
        assertEquals(screens.size, adapter.itemCount)

        val opened = LinkedHashMap<String, Class<*>?>()
        for (position in 0 until adapter.itemCount) {
            val row = rowAt(list, position)
            row.performClick()
            // A row starts the report host by intent; the e-lock row starts nothing and shows a
            // dialog instead.
            val started = shadowOf(activity).nextStartedActivity
            if (started == null) {
                // The e-lock item asks for one of the e-lock vehicles, then opens its e-lock screen.
                StandInSupport.waitUntil("the e-lock vehicles") { ShadowDialog.getLatestDialog() is SingleSelectionDialog }
                val dialog = ShadowDialog.getLatestDialog() as SingleSelectionDialog
                // The first vehicle in the list is enough to reach the screen.
                rowAt(dialog.findViewById(R.id.rvData)!!, 0).performClick()
                StandInSupport.waitUntil("the e-lock screen") { navController.currentDestination?.id == R.id.eLockFragment }
                // The e-lock screen is the last child fragment added; it is recorded under its
                // drawer id so the comparison covers it.
                opened["000011"] = navHost.childFragmentManager.fragments.last().javaClass
                navController.popBackStack()
                StandInSupport.waitUntil("the drawer again") { navController.currentDestination?.id == R.id.settingDrawerFragment }
                continue
            }
            assertEquals(ReportActivity::class.java.name, started.component?.className)
            // Keyed by the screenId extra; !! fails if the intent carries none.
            opened[started.getStringExtra("screenId")!!] = reportScreen(started)
        }
        // Map equality ignores order: only ids and classes are compared.
        assertEquals(screens, opened)
    }

    /** The drawer's row at [position], scrolled into view as the user would. */
    private fun rowAt(list: RecyclerView, position: Int): android.view.View {
        // Rows off screen have no view holder, so scroll first.
        list.scrollToPosition(position)
        var row: android.view.View? = null
        StandInSupport.waitUntil("row $position") {
            // The list is measured and laid out by hand at 1080x1920 on each try, so the holder
            // for this position gets bound.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /** What the report host shows for [intent]: its fragment, or the activity it hands over to. */
    private fun reportScreen(intent: Intent): Class<*>? {
        // Each screen gets its own report host, built from the drawer's intent.
        val controller = Robolectric.buildActivity(ReportActivity::class.java, intent).setup()
        val report = controller.get()
        // A screen may ask for a permission first; the hand-over is the activity it starts.
        val handedTo = generateSequence { shadowOf(report).nextStartedActivity }.firstOrNull { it.component != null }
        // Otherwise the fragment in the container, or null if the host shows none.
        val shown = if (handedTo != null) Class.forName(handedTo.component!!.className)
        else report.supportFragmentManager.findFragmentById(R.id.container)?.javaClass
        // Closed so one host's screen does not outlive it into the next row.
        controller.pause().stop().destroy()
        return shown
    }
}
