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

    /**
     * Set in setUp and read by stored(); tearDown hands it to disconnect.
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
     * Taken under the store's lock, so the collection is not read partway through a server write.
     * Two equal snapshots show the save added, removed, changed and reordered nothing.
     */
    private fun stored(collection: String) = synchronized(server.store.lock) { server.store.records(collection).map { it.toString() } }

    @Test
    fun saveWithARequiredFieldEmptyShowsTheScreensMessageAndSendsNothing() {
        // An expense without an amount
        val expenses = openOverview("3023", "addExpenseTag").get()
        val expenseOverview = fragment(expenses, ExpenseOverViewFragment::class.java)
        // The add item is tapped only after the overview has loaded its table.
        StandInSupport.waitUntil("the expense table") { expenseOverview.mTableAdapter != null }
        shadowOf(expenses).clickMenuItem(R.id.menu_add)
        // started(expenses) consumes the intent that the add tap started, so the form is built
        // with the extras the overview gave it.
        val expense = Robolectric.buildActivity(ExpenseDetailActivity::class.java, started(expenses)).setup().get()
        // The form counts as loaded when the vehicle field shows its value and the category group
        // has a first button. runCatching turns the throw from getRadioButton(0) on an unfilled
        // group into false.
        StandInSupport.waitUntil("the expense form") {
            expense.binding.rdTvObject.getValueText() == "GJ01AB1234" && runCatching { expense.binding.rdRbCategory.getRadioButton(0) }.isSuccess
        }
        // With a category picked, the amount is the required field left empty.
        expense.binding.rdRbCategory.getRadioButton(0).performClick()
        // Taken after the form has loaded and before the save.
        val expensesBefore = stored("expenses")

        shadowOf(expense).clickMenuItem(R.id.menu_save)
        // Compared with the app's own string resource, not a literal, so a change to its wording
        // still matches.
        StandInSupport.waitUntil("the message") { ShadowToast.getTextOfLatestToast() == expense.getString(R.string.please_enter_valid_amt) }
        // false means the screen stayed open after the refused save.
        assertFalse(expense.isFinishing)
        assertEquals(expensesBefore, stored("expenses"))

        // A distance reminder without its distance
        val reminders = openOverview("3021", "reminderOverviewTag").get()
        val reminderOverview = fragment(reminders, ReminderOverviewFragment::class.java)
        StandInSupport.waitUntil("the reminders") { rows(reminderOverview).isNotEmpty() }
        // single() fails unless the overview lists exactly one reminder.
        reminderOverview.onItemClick(rows(reminderOverview).single())
        val reminder = Robolectric.buildActivity(ReminderActivity::class.java, started(reminders)).setup().get()
        // The form is the AddReminderFragment among the nav host's child fragments; single() fails
        // if there are none or several.
        val form = (reminder.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<AddReminderFragment>().single()
        StandInSupport.waitUntil("the reminder") { form.binding.rdTvReminderType.getValueText() == "Service" }
        val remindersBefore = stored("reminders")

        // Clears the distance of the loaded reminder, so the save meets an empty distance.
        form.binding.rdEtEveryDistance.setValueText("")
        shadowOf(reminder).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the message") {
            ShadowToast.getTextOfLatestToast() == reminder.getString(R.string.add_reminder_every_distance_validation_message)
        }
        // Besides matching the resource, this literal pins the message's wording.
        assertEquals("Enter the reminder's repeat distance", ShadowToast.getTextOfLatestToast())
        assertFalse(reminder.isFinishing)
        assertEquals(remindersBefore, stored("reminders"))
    }

    /**
     * Every string named `*_validation_message`, `*_validation` or `*_valdation_message`, and the other
     * shown checks and errors below, says what to do, not its own name.
     */
    @Test
    fun validationMessagesDoNotEchoTheirNames() {
        val app = RuntimeEnvironment.getApplication()
        val others = ("add_payment_billing_amount add_payment_duration add_payment_gateway add_payment_vehicle sensor_anglee_limit " +
            "add_object_duplicate_imei add_object_duplicate_sim add_object_duplicate_secondary_sim object_not_found_in_stystem " +
            "duplicate_plat_number add_poi_points add_reason add_valid_duration error_condition error_geofence_access error_geofence_name " +
            "error_imei error_message_queue_duration error_place_name geofence_group_label_value formula_hint msg_validation_adas_dms_selection " +
            "payment_gateway_select_message payment_filter_select_invoice_message payment_filter_select_admin payment_filter_select_reseller " +
            "payment_filter_select_company distance_covered_after_last_reminder_message expiry_date_greater_issue_date reply_can_t_be_blank " +
            "retype_password_doesn_match voltage_from_can_not_be_greater_than_voltage_to valid_mobileno valid_imei_number oops_something_wrong " +
            "oops_something_wrong_server camera_permission_take_image storage_permission_document_download object_expired_dialog_message " +
            "accident_detail_save_successful_message delete_driver_message delete_vehicle_message generate_new_imei_number_message " +
            "location_discard_message language_installed_message new_version_message out_side_dialog_messege auto_immobilize_message_parking_mode " +
            "map_changes_error downloading_notification_title update_app_download waring new_version_title discard_changes_title add_object_discard_changes_label").split(" ")
        // Each public field of R.string holds a string id; getInt(null) reads the static value and
        // getString resolves it. A name is kept if it is in others or ends with one of the three
        // suffixes.
        val messages = R.string::class.java.fields
            .filter { f -> f.name in others || listOf("_validation_message", "_validation", "_valdation_message").any { f.name.endsWith(it) } }
            .associate { it.name to app.getString(it.getInt(null)) }
        // Requires more than 140 matched strings, so a near-empty selection cannot pass the next
        // check vacuously.
        assertTrue(messages.size > 140)
        // Keeps only lowercased letters and digits: "Add reason" and add_reason both reduce to
        // "addreason".
        fun words(s: String) = s.lowercase().filter { it.isLetterOrDigit() }
        // The expected empty map means no text contains "validation" in any case and none reduces
        // to its own name. On failure, the offending name-to-text pairs are printed.
        assertEquals(emptyMap<String, String>(), messages.filter { (name, text) -> text.contains("validation", true) || words(text) == words(name) })
    }
}
