/*
 * Drives the alert-rule overview and the alert screen under Robolectric, and checks both the
 * records the server stores and the rows the overview lists afterward. Each test opens the
 * overview and waits for the two rules it starts with. It then builds the alert screen from the
 * very intent the overview launched, fills or edits the form, and saves through the action bar.
 * Finally it hands the screen's result back to the overview, which then shows the change. setUp
 * connects and logs in before any screen opens, and tearDown disconnects that same server after
 * each test.
 */
package welratec.trakzee.reports.add

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.models.AddAlertOverViewItem
import welratec.trakzee.reports.addalert.AddAlertActivity

/**
 * Alert rules from the settings drawer: a rule added on its screen reaches the server and shows
 * in the overview; an existing one opens from its row, filled from the server, and is renamed.
 * The form scrolls to each of its rows and Save is on the screen's action bar. (The screen offers
 * no delete.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddAlertTest {

    /**
     * Set in setUp and read by rules(); each test gets a fresh connection.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Reads the alert_rules records anew on each call, so checks made after a save see what the
     * server now holds.
     */
    private fun rules() = server.store.records("alert_rules")

    /** Waits until the screen's chained lists (company, types, objects, users, sounds) have loaded. */
    private fun loaded(screen: AddAlertActivity) = StandInSupport.waitUntil("the alert screen's lists") {
        val b = screen.binding
        listOf(b.rdTvCompany, b.rdTvAlertType, b.rdTvObject, b.rdTvNotification, b.rdNotificationSound, b.rdTvSeverity)
            .all { !it.getValueText().isNullOrEmpty() } && b.rdNotificationSound.getValueText() != screen.getString(R.string.select)
    }

    @Test
    fun addedAlertShowsInTheOverview() {
        // Rows load asynchronously, so the count is polled; two rows is what the server holds
        // before either test changes anything.
        val report = AddScreens.openOverview("2258", "AddAlertTag").get()
        StandInSupport.waitUntil("the alert rules") { AddScreens.rows<AddAlertOverViewItem>(report).size == 2 }
        // The first row must be visible within the 360x640 dp screen set by @Config.
        assertTrue(AddScreens.firstRowSeen(report))
        shadowOf(report).clickMenuItem(R.id.menu_add)
        // Add makes the overview start an activity; started() returns that intent, and the !!
        // fails the test if nothing was started.
        val request = AddScreens.started(report)!!
        // Building from the captured intent gives the alert screen the same extras it gets in the
        // app.
        val screen = Robolectric.buildActivity(AddAlertActivity::class.java, request).setup().get()
        StandInSupport.waitUntil("the alert screen's lists") {
            !screen.binding.rdTvNotification.getValueText().isNullOrEmpty() && !screen.binding.rdTvSeverity.getValueText().isNullOrEmpty()
        }

        // Values are picked by list position: alert type 2 is stored as category 3 and shown as
        // Harsh Braking, sound 1 is Siren, and severity 2 is Low, as the checks below require.
        screen.binding.rdEtAlertName.setValueText("Harsh braking watch")
        AddScreens.pickValue(screen.binding.rdTvAlertType, 2)
        AddScreens.pickValue(screen.binding.rdNotificationSound, 1)
        AddScreens.pickValue(screen.binding.rdTvSeverity, 2)
        // The valid end time row sits low in the form, so seeing it whole shows the form scrolls
        // to it.
        assertTrue(seenWhole(screen.binding.rdTvValidEndTime))
        tapOnBar(screen, R.id.menu_save)
        // The screen finishes only once the save is done, so isFinishing marks the server write.
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        // single() fails on zero or on several matches, so a doubled save is caught as well.
        val added = rules().single { it.str("specification_name") == "Harsh braking watch" }
        // The company is never picked by the test; "1" is the value the form fills in by itself.
        assertEquals("1", added.str("company_id"))
        assertEquals("3", added.str("alarm_category_id"))
        assertEquals("Siren", added.str("sound_name"))
        assertEquals("Low", added.str("severity_type_name"))
        // The new row shows only after the overview receives the screen's result for the request
        // it started.
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the new row") {
            AddScreens.rows<AddAlertOverViewItem>(report).any { it.alertName == "Harsh braking watch" && it.alertType == "Harsh Braking" && it.severity == "Low" }
        }
    }

    @Test
    fun alertIsEditedFromItsRow() {
        val report = AddScreens.openOverview("2258", "AddAlertTag").get()
        StandInSupport.waitUntil("the alert rules") { AddScreens.rows<AddAlertOverViewItem>(report).size == 2 }
        // Row order is not assumed; the row is found by its alertId.
        AddScreens.tapRow(report, AddScreens.rows<AddAlertOverViewItem>(report).indexOfFirst { it.alertId == "2" })
        val request = AddScreens.started(report)!!
        val edit = Robolectric.buildActivity(AddAlertActivity::class.java, request).setup().get()
        // The name and sound come from the stored rule, and a filled notification field shows that
        // its list has loaded as well.
        StandInSupport.waitUntil("the alert's data") {
            edit.binding.rdEtAlertName.getValueText() == "Idle at depot" && edit.binding.rdNotificationSound.getValueText() == "Siren" &&
                !edit.binding.rdTvNotification.getValueText().isNullOrEmpty()
        }
        assertEquals("Idle", edit.binding.rdTvAlertType.getValueText())

        edit.binding.rdEtAlertName.setValueText("Idle at east yard")
        tapOnBar(edit, R.id.menu_save)
        StandInSupport.waitUntil("the edit") { edit.isFinishing }
        // Only the name was changed, so the category and the email must keep their stored values,
        // and the count of 2 shows the edit updated the rule rather than adding one.
        val rule = rules().single { it.str("alert_id") == "2" }
        assertEquals("Idle at east yard", rule.str("specification_name"))
        assertEquals("4", rule.str("alarm_category_id"))
        assertEquals("fleet@northwind.example", rule.str("email"))
        assertEquals(2, rules().size)
        AddScreens.returnResult(report, request, edit)
        StandInSupport.waitUntil("the renamed row") { AddScreens.rows<AddAlertOverViewItem>(report).any { it.alertName == "Idle at east yard" } }
    }
}
