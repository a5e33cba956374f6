/*
 * Runs the reminder screens against the server reached through StandInSupport, using AddScreens
 * and SettingsItemSupport to open the overview, read its rows and hand results back. setUp logs in
 * and loads the filter data that the reminder screen allocates vehicles from. Both tests start
 * from the reminder overview, opened with screen id 3021. The add test moves through the form, the
 * vehicle list fragment and the selection dialogs inside ReminderActivity's navigation host, then
 * checks the server record and the overview row. The other test drives an AddDataDialog's apply
 * and back rules on their own.
 */
package welratec.trakzee.reports.reminder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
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
import standin.num
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.returnResult
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.started
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.AddDataDialog
import welratec.trakzee.widget.MultiSelectionDialog

/**
 * Adding a reminder from the settings drawer: the overview's add item opens the reminder screen,
 * which takes the first company and reminder type; a vehicle is allocated on the vehicle list
 * screen, the distance rule is filled in, and the new reminder reaches the server and shows in the
 * overview with its schedule and vehicle count.
 */
@RunWith(RobolectricTestRunner::class)
class AddReminderTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // The main screen loads the user's companies and vehicles once after login; the reminder
        // screen allocates from them.
        MainViewModel().getFilterData()
        StandInSupport.waitUntil("the filter data") { VTSApplication.getInstance().alFilterData.isNotEmpty() }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Copies are made inside the store's lock, so the assertions read records that later changes
     * to the store cannot alter.
     */
    private fun reminders() = synchronized(server.store.lock) { server.store.records("reminders").map { it.deepCopy() } }

    /**
     * The fragments held by the navigation host's child manager; the form and the vehicle list are
     * picked from them by type.
     */
    private fun shown(screen: ReminderActivity) =
        (screen.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments

    /**
     * The view and all its descendants, depth first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the value of a form row, as the user opens its choice list or screen. */
    private fun tapValue(row: View) = views(row).single { it.javaClass.simpleName == "ReportTextViewSimple" }.performClick()

    @Test
    fun addedReminderShowsInTheOverview() {
        // The overview starts with one reminder.
        val report = openOverview("3021", "reminderOverviewTag").get()
        val overview = fragment(report, ReminderOverviewFragment::class.java)
        StandInSupport.waitUntil("the reminders") { rows(overview).size == 1 }
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val intent = started(report)
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        // A var, because the form is looked up again after coming back from the vehicle list.
        var form = shown(screen).filterIsInstance<AddReminderFragment>().single()
        StandInSupport.waitUntil("the company and reminder type") {
            form.binding.rdTvCompany.getValueText() == "Northwind Logistics" && form.binding.rdTvReminderType.getValueText() == "Service"
        }

        // The vehicle list screen: add the van, keep the last reminder's date and distance.
        tapValue(form.binding.rdTvTotalVehicle)
        StandInSupport.waitUntil("the vehicle list") { shown(screen).any { it is ReminderVehicleListFragment } }
        val list = shown(screen).filterIsInstance<ReminderVehicleListFragment>().single()
        // The add button opens a single-selection dialog of vehicles; the row whose text is the
        // vehicle number is tapped.
        list.binding.btnAddVehicle.performClick()
        val vehicles = ShadowDialog.getLatestDialog() as SingleSelectionDialog
        val vehicleRows = views(vehicles.window!!.decorView).filterIsInstance<RecyclerView>().single()
        // A row can be tapped only once at least one is laid out.
        StandInSupport.waitUntil("the vehicles") { vehicleRows.childCount > 0 }
        (0 until vehicleRows.childCount).map { vehicleRows.getChildAt(it) }
            .single { row -> views(row).any { (it as? android.widget.TextView)?.text?.toString() == "GJ01AB1234" } }.performClick()
        // The latest dialog's Save button confirms the chosen vehicle.
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.id == R.id.btnSave }.performClick()
        // Back returns to the form; the form is looked up again once resumed instead of trusting
        // the earlier reference.
        screen.onBackPressedDispatcher.onBackPressed()
        StandInSupport.waitUntil("the reminder form") { shown(screen).any { it is AddReminderFragment && it.isResumed } }
        form = shown(screen).filterIsInstance<AddReminderFragment>().single()
        // The vehicle count reads 1 once the allocation has reached the form.
        StandInSupport.waitUntil("the allocated vehicle") { form.binding.rdTvTotalVehicle.getValueText() == "1" }

        // Based on distance: every 8000 km, notify 300 km before.
        tapValue(form.binding.rdTvReminderBasedOn)
        // Distance is checked on the dialog's adapter item, then applied from the dialog's toolbar
        // menu.
        val basedOn = ShadowDialog.getLatestDialog() as MultiSelectionDialog
        basedOn.adapter!!.all.single { it.spinnerText == "Distance" }.isChecked = true
        views(basedOn.window!!.decorView).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.menu_apply, 0)
        form.binding.rdEtEveryDistance.setValueText("8000")
        form.binding.rdEtNotifyBeforeDistance.setValueText("300")

        // After the save, the result goes back to the overview through the recorded intent.
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        returnResult(report, intent, screen)

        // The new reminder is the last record, and the count rises from 1 to 2.
        val added = reminders().last()
        assertEquals(2, reminders().size)
        assertEquals(8000, added.num("repeat_every_distance")?.toInt())
        assertEquals("4560", added.str("based_on"))
        // The overview row shows the reminder's schedule and its one vehicle.
        StandInSupport.waitUntil("the new reminder in the overview") {
            rows(overview).any { it.repeatEveryDistance == 8000 && it.scheduleType == "Recurring" && it.totalVehicle == 1 }
        }
    }

    @Test
    fun backAfterApplyingAgainRestoresTheLastAppliedList() {
        // Made straight on the overview activity with no reminder form, so only the dialog's own
        // list and its apply and back rules are checked.
        val dialog = AddDataDialog(openOverview("3021", "reminderOverviewTag").get(), R.style.FullScreenDialogFilter)
        // Apply is performed through the menu of the first toolbar found among the dialog's views.
        val apply = { views(dialog.window!!.decorView).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.menu_apply, 0) }
        dialog.show()
        dialog.adapter!!.add("a@example.com")
        dialog.adapter!!.add("b@example.com")
        apply()
        // Opened again and applied as it is; then opened, the first address removed, applied.
        dialog.show()
        apply()
        dialog.show()
        // Invoked as the remove icon of row 0 would invoke it.
        dialog.adapter!!.onRemoveItemClick!!(0)
        apply()
        // Opened once more and left with back: the last applied list comes back.
        dialog.show()
        dialog.onBackPressed()
        // After three applies and one removal, only the second entry added is left.
        assertEquals(listOf("b@example.com"), dialog.adapter!!.all.toList())
    }
}
