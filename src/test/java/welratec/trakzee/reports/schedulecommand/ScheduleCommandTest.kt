package welratec.trakzee.reports.schedulecommand

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.num
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.firstRowSeen
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.returnResult
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.fragment.setting.SettingsItemSupport.started
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Schedule command from the settings drawer: the overview's add item opens the schedule screen,
 * which loads the company's device type, its objects and preset commands and the schedule lists;
 * a schedule saved with a preset command reaches the server and shows in the overview. Without a
 * message (a custom command left empty) the screen says so and sends nothing. The form's rows
 * (the add-condition row labelled) and the overview's columns are on the screen and Save is on its action bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ScheduleCommandTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Reads the records while holding the store's lock, and passes each through deepCopy before
     * the lock is released.
     */
    private fun schedules() = synchronized(server.store.lock) { server.store.records("command_schedules").map { it.deepCopy() } }

    /** The overview and a new schedule screen opened from its add item, once the screen has its lists. */
    private fun addScreen(): Triple<ReportActivity, ScheduleCommandFragment, Pair<android.content.Intent, ScheduleCommandDetailActivity>> {
        val report = openOverview("2745", "scheduleCommandTag").get()
        val overview = fragment(report, ScheduleCommandFragment::class.java)
        // Waits for the table adapter before the add item is used.
        StandInSupport.waitUntil("the schedule table") { overview.mTableAdapter != null }
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val intent = started(report)
        val screen = Robolectric.buildActivity(ScheduleCommandDetailActivity::class.java, intent).setup().get()
        // The lists arrive separately, so all four are awaited together. The command count must
        // exceed one, not just be non-empty.
        StandInSupport.waitUntil("the device type, objects, commands and schedule lists") {
            screen.binding.rdTvDeviceType.getValueText() == "FMB920" && screen.mVehicleId.isNotEmpty() && screen.alGPRSCommand.size > 1 &&
                screen.binding.rdTvScheduleFor.getValueText() == "Now"
        }
        return Triple(report, overview, intent to screen)
    }

    /** Taps the value of a form row, as the user opens its choice list. */
    private fun tapValue(row: View) {
        // Walks the whole view tree of the row, the row itself included.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Matched by simple class name; single() fails unless the row holds exactly one such view.
        views(row).single { it.javaClass.simpleName == "ReportTextViewSimple" }.performClick()
    }

    @Test
    fun scheduledCommandShowsInTheOverview() {
        val (report, overview, started) = addScreen()
        val (intent, screen) = started

        tapValue(screen.binding.rdTvCommand)
        val commands = ShadowDialog.getLatestDialog() as SingleSelectionDialog
        val engineCut = commands.adapter.all.single { it.spinnerText == "Engine cut" }
        // Calls the adapter's callback with the item's index, as a tap on that item would. If
        // onItemClick is null nothing happens, and the message assertion below fails.
        commands.adapter.onItemClick?.invoke(commands.adapter.all.indexOf(engineCut), engineCut)
        // Choosing the preset fills the message from it.
        assertEquals("setdigout 1", screen.binding.rdEtMessage.getValueText())
        // Whether these rows are seen whole depends on the screen size fixed by the @Config
        // qualifiers.
        assertTrue(listOf(screen.binding.btnAddNewCondition, screen.binding.rdEtMessage, screen.binding.rdTvScheduleFor).all { seenWhole(it) })
        assertEquals(screen.getString(R.string.add_new_condition), screen.binding.btnAddNewCondition.text.toString())

        // Taps Save where it shows on the action bar, rather than invoking the menu item directly.
        tapOnBar(screen, R.id.menu_save)
        returnResult(report, intent, screen)

        val saved = schedules().single()
        // The command id is stored as a string.
        assertEquals("11", saved.str("command_id"))
        assertEquals("setdigout 1", saved.str("message"))
        assertEquals(1, saved.num("device_id")?.toInt())
        assertEquals("GPRS", saved.str("type"))
        StandInSupport.waitUntil("the schedule in the overview") {
            rows(overview).singleOrNull()?.let {
                it.command == "Engine cut" && it.deviceType == "FMB920" && it.scheduleFor == "Now" && it.company == "Northwind Logistics"
            } == true
        }
        // The overview's columns are on the screen beside the company.
        val table = overview.binding.panelTableView.fixTableLayout.binding
        // The table lays out only after its rows arrive, so the sizes must be non-zero before
        // firstRowSeen is checked.
        StandInSupport.waitUntil("the columns") { table.titleView.height > 0 && table.recyclerView.width > 0 }
        assertTrue(firstRowSeen(report))
    }

    @Test
    fun saveWithoutAMessageShowsTheScreensMessageAndSendsNothing() {
        val (_, _, started) = addScreen()
        val screen = started.second
        // A new schedule starts on the custom command, whose message is typed.
        assertEquals("Custom", screen.binding.rdTvCommand.getValueText())

        // clickMenuItem runs the save handler directly; the dialog must come from that handler.
        shadowOf(screen).clickMenuItem(R.id.menu_save)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.please_enter_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The screen stays open, and nothing reaches the server.
        assertFalse(screen.isFinishing)
        assertEquals(emptyList<Any>(), schedules())
    }
}
