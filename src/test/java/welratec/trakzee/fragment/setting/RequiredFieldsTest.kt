package welratec.trakzee.fragment.setting

import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.started
import welratec.trakzee.main.expense.ExpenseDetailActivity
import welratec.trakzee.main.expense.ExpenseOverViewFragment
import welratec.trakzee.reports.reminder.AddReminderFragment
import welratec.trakzee.reports.reminder.ReminderActivity
import welratec.trakzee.reports.reminder.ReminderOverviewFragment

/**
 * A save with a required field left empty: the screen shows its own message, stays open and
 * sends nothing to the server (an expense without an amount, a reminder without its distance).
 */
@RunWith(RobolectricTestRunner::class)
class RequiredFieldsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun stored(collection: String) = synchronized(server.store.lock) { server.store.records(collection).map { it.toString() } }

    @Test
    fun saveWithARequiredFieldEmptyShowsTheScreensMessageAndSendsNothing() {
        // An expense without an amount
        val expenses = openOverview("3023", "addExpenseTag").get()
        val expenseOverview = fragment(expenses, ExpenseOverViewFragment::class.java)
        StandInSupport.waitUntil("the expense table") { expenseOverview.mTableAdapter != null }
        shadowOf(expenses).clickMenuItem(R.id.menu_add)
        val expense = Robolectric.buildActivity(ExpenseDetailActivity::class.java, started(expenses)).setup().get()
        StandInSupport.waitUntil("the expense form") {
            expense.binding.rdTvObject.getValueText() == "GJ01AB1234" && runCatching { expense.binding.rdRbCategory.getRadioButton(0) }.isSuccess
        }
        expense.binding.rdRbCategory.getRadioButton(0).performClick()
        val expensesBefore = stored("expenses")

        shadowOf(expense).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the message") { ShadowToast.getTextOfLatestToast() == expense.getString(R.string.please_enter_valid_amt) }
        assertFalse(expense.isFinishing)
        assertEquals(expensesBefore, stored("expenses"))

        // A distance reminder without its distance
        val reminders = openOverview("3021", "reminderOverviewTag").get()
        val reminderOverview = fragment(reminders, ReminderOverviewFragment::class.java)
        StandInSupport.waitUntil("the reminders") { rows(reminderOverview).isNotEmpty() }
        reminderOverview.onItemClick(rows(reminderOverview).single())
        val reminder = Robolectric.buildActivity(ReminderActivity::class.java, started(reminders)).setup().get()
        val form = (reminder.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<AddReminderFragment>().single()
        StandInSupport.waitUntil("the reminder") { form.binding.rdTvReminderType.getValueText() == "Service" }
        val remindersBefore = stored("reminders")

        form.binding.rdEtEveryDistance.setValueText("")
        shadowOf(reminder).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the message") {
            ShadowToast.getTextOfLatestToast() == reminder.getString(R.string.add_reminder_every_distance_validation_message)
        }
        assertEquals("Enter the reminder's repeat distance", ShadowToast.getTextOfLatestToast())
        assertFalse(reminder.isFinishing)
        assertEquals(remindersBefore, stored("reminders"))
    }

    /** Every string named `*_validation_message` says what to do, not its own name. */
    @Test
    fun validationMessagesDoNotEchoTheirNames() {
        val app = RuntimeEnvironment.getApplication()
        val messages = R.string::class.java.fields.filter { it.name.endsWith("_validation_message") }
            .associate { it.name to app.getString(it.getInt(null)) }
        assertTrue(messages.size > 80)
        assertEquals(emptyMap<String, String>(), messages.filterValues { it.contains("validation message", ignoreCase = true) })
    }
}
