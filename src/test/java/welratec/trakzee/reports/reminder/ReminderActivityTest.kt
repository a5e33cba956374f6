/*
 * Opens the reminder overview, clicks its single row and builds ReminderActivity from the intent
 * the overview starts. It then finds the AddReminderFragment inside the activity's navigation
 * host. Each form test waits until the form shows the type "Service" with the driver count hidden,
 * then saves or deletes and passes the result back with returnResult. Stored records are read as
 * deep copies taken under the store lock, so the asserts compare a snapshot. The last test lays
 * out the overview table by hand and taps a row's vehicle count cell.
 */
package welratec.trakzee.reports.reminder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.num
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.returnResult
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.started
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.reports.ReportActivity

/**
 * Reminders from the settings drawer: the overview opens the reminder screen to add one, or with
 * a row to edit or delete it; the change reaches the server and shows in the overview. A row's
 * vehicle count lists the reminder's vehicles.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * The deep copies are taken inside the lock, so later writes by the server cannot change what
     * a test compares.
     */
    private fun reminders() = synchronized(server.store.lock) { server.store.records("reminders").map { it.deepCopy() } }

    private fun overview(): Pair<ReportActivity, ReminderOverviewFragment> {
        val report = openOverview("3021", "reminderOverviewTag").get()
        val overview = fragment(report, ReminderOverviewFragment::class.java)
        // This only waits for at least one row, but the callers then use single, so they need
        // exactly one reminder on the server.
        StandInSupport.waitUntil("the reminders") { rows(overview).isNotEmpty() }
        return report to overview
    }

    private fun form(screen: ReminderActivity): AddReminderFragment {
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The form lives among the nav host's child fragments, and single fails if it is missing
        // or added twice.
        return host.childFragmentManager.fragments.filterIsInstance<AddReminderFragment>().single()
    }

    @Test
    fun editedReminderIsUpdatedInTheOverview() {
        val (report, overview) = overview()
        // onItemClick is called directly with the row item instead of going through a touch on the
        // table.
        overview.onItemClick(rows(overview).single())
        val intent = started(report)
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        val form = form(screen)
        StandInSupport.waitUntil("the reminder") {
            // The test takes these two values as the sign that the reminder has loaded into the
            // form.
            form.binding.rdTvReminderType.getValueText() == "Service" && form.binding.rdTvTotalDriver.visibility == android.view.View.GONE
        }

        form.binding.rdEtEveryDistance.setValueText("6000")
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        // The result goes back right after the save tap, with no wait on isFinishing.
        returnResult(report, intent, screen)

        // num may give null, and the safe call then leaves null, which fails against 6000.
        assertEquals(6000, reminders().single().num("repeat_every_distance")?.toInt())
        // The vehicle the edit leaves as it was stays allocated.
        StandInSupport.waitUntil("the edited reminder in the overview") {
            // singleOrNull with == true treats an empty or multi-row overview as not ready yet
            // instead of failing the test.
            rows(overview).singleOrNull()?.let { it.repeatEveryDistance == 6000 && it.totalVehicle == 1 } == true
        }
    }

    @Test
    fun deletedReminderLeavesTheOverview() {
        val (report, overview) = overview()
        overview.onItemClick(rows(overview).single())
        val intent = started(report)
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        val form = form(screen)
        StandInSupport.waitUntil("the reminder") {
            form.binding.rdTvReminderType.getValueText() == "Service" && form.binding.rdTvTotalDriver.visibility == android.view.View.GONE
        }

        shadowOf(screen).clickMenuItem(R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        returnResult(report, intent, screen)

        assertTrue(reminders().isEmpty())
        StandInSupport.waitUntil("the overview without it") { rows(overview).isEmpty() }
    }

    @Test
    fun editedReminderKeepsItsPushUser() {
        val (report, overview) = overview()
        overview.onItemClick(rows(overview).single())
        val intent = started(report)
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        val form = form(screen)
        // The user list is asked for only once the company list has arrived and the company has
        // been set, so by then the step that used to reset the push user has run.
        StandInSupport.waitUntil("the reminder and its company's users") {
            form.binding.rdTvReminderType.getValueText() == "Service" && form.binding.rdTvTotalDriver.visibility == android.view.View.GONE &&
                (form.userDialog?.adapter?.itemCount ?: 0) > 0
        }

        shadowOf(screen).clickMenuItem(R.id.menu_save)
        returnResult(report, intent, screen)

        // notify_to "1" shows that the saved reminder kept its push user.
        assertEquals("1", reminders().single().str("notify_to"))
    }

    @Test
    fun allocatedVehiclesCellListsTheVehicles() {
        val (_, overview) = overview()
        val table = overview.binding.panelTableView.fixTableLayout.binding.recyclerView
        var row: LinearLayout? = null
        StandInSupport.waitUntil("the reminder's row") {
            // No window lays this view out, so it is measured and laid out at 1080 by 1920 on each
            // try, and row 0's holder exists only after that.
            table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            table.layout(0, 0, 1080, 1920)
            row = table.findViewHolderForAdapterPosition(0)?.itemView as LinearLayout?
            row != null
        }
        // The vehicle column's key index is used as the child index in the row, so the row's cells
        // follow column order.
        val vehicles = overview.mTableAdapter!!.getKeyItemIndex(ReminderOverviewItem.VEHICLE)
        row!!.getChildAt(vehicles).findViewById<TextView>(android.R.id.text1).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        val list = dialog.findViewById<RecyclerView>(R.id.rvMissingContactList)
        // One item matches the totalVehicle of 1 that the edit test sees for this reminder.
        assertEquals(1, list.adapter?.itemCount)
    }
}
