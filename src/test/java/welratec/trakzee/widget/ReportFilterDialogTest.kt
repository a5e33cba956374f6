/*
 * Drives the report filter dialog through ReportActivity under Robolectric, against the server
 * that StandInSupport connects. setUp logs in, loads the filter lists through MainViewModel and
 * waits until htFilter holds all three entries. Each test opens a report only after that.
 * openReport and vehicleRows take a test to a shown dialog and its bound rows, laying views out by
 * hand so that rows exist as children. Row 0 of a list is the all row, so vehicles are indexed
 * from 1. The last test checks the job, zone and ward adapters directly, with no activity.
 */
package welratec.trakzee.widget

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainGraphActivity
import welratec.trakzee.reports.stoppage.StoppageSummary
import welratec.trakzee.reports.tirestatus.TireStatusNew
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterJobAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterWardAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterZoneAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * The report filter dialog (FilterDialog on BaseFilterDialog) as a report screen uses it: the
 * stoppage summary opens it first, the vehicles the user leaves ticked and applies are the ones
 * the report asks for, and closing it throws unapplied choices away (or, before any apply,
 * leaves the report).
 */
@RunWith(RobolectricTestRunner::class)
class ReportFilterDialogTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // The main screen loads the companies, branches and vehicles the filters list.
        MainViewModel().setFilterData()
        StandInSupport.waitUntil("the filter lists") { (1..3).all { VTSApplication.getInstance().htFilter[it] != null } }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The report screen as the reports drawer opens it, once its filter dialog is up. */
    private fun openReport(): Pair<ReportActivity, StoppageSummary> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("screenId", "1217").putExtra("screenTag", "1217")
        // setup() runs the activity to resumed. The dialog opens afterwards, so the caller polls
        // for it instead of reading it at once.
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // single() fails the test if this screen id hosts no StoppageSummary or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StoppageSummary>().single()
        StandInSupport.waitUntil("the filter dialog") { fragment.mFilterDialog?.isShowing == true }
        return activity to fragment
    }

    /** The dialog's vehicle tab, laid out so that its rows exist. */
    private fun vehicleRows(dialog: BaseFilterDialog): List<View> {
        // The vehicle radio button switches the dialog's one RecyclerView to vehicle rows.
        dialog.findViewById<View>(R.id.rbVehicle)!!.performClick()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerFilter)!!
        val decor = dialog.window!!.decorView
        // Each poll measures and lays out the decor view at an exact 1080 by 1920, so the list
        // binds rows as child views. It stops once the all row and at least one vehicle exist.
        StandInSupport.waitUntil("the vehicle list") {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            list.childCount >= 2
        }
        // Only rows bound within that size are returned, so indexes are on-screen positions.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Both helpers read a row through the ids of the filter row layout.
     */
    private fun View.name() = findViewById<TextView>(R.id.tv_name).text.toString()
    private fun View.ticked() = findViewById<CheckBox>(R.id.ch_main).isChecked

    // The dialog's toolbar is the included toolbar_back layout, whose id the include renames.
    private fun apply(dialog: BaseFilterDialog) =
        dialog.findViewById<Toolbar>(R.id.panelToolbar)!!.menu.performIdentifierAction(R.id.menu_apply, 0)

    @Test
    fun appliedVehiclesAreTheReportsRowsAndClosingDropsUnappliedChoices() {
        val (activity, fragment) = openReport()
        val dialog = fragment.mFilterDialog!!
        // The first row ticks them all; the second vehicle is left out.
        var rows = vehicleRows(dialog)
        // With labels [All, A, B, C], names.drop(1) is [A, B, C] and names[2] is B.
        val names = rows.map { it.name() }
        rows[2].performClick()
        apply(dialog)

        assertFalse(dialog.isShowing)
        // The report loads after apply, so the test polls; an adapter not yet created counts as
        // zero rows.
        StandInSupport.waitUntil("the rows") { (fragment.mTableAdapter?.itemCount ?: 0) > 0 }
        val shown = fragment.mTableAdapter!!.getItemData().map { it.vehicleNumber }
        // Every shown row must belong to a listed vehicle and none to the unticked one: in the
        // example above, B never appears.
        assertTrue(shown.isNotEmpty() && shown.all { it in names.drop(1) } && names[2] !in shown)

        // Reopened from the menu, a vehicle unticked and closed, not applied, is ticked again the
        // next time.
        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        assertTrue(dialog.isShowing)
        rows = vehicleRows(dialog)
        // Row 1 was ticked by the earlier apply, so this click unticks it.
        rows[1].performClick()
        // After an earlier apply, back only dismisses the dialog and the report stays open.
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.show()
        rows = vehicleRows(dialog)
        // The applied state returns: the first vehicle is ticked again and the second stays off.
        assertEquals(listOf(true, false), rows.subList(1, 3).map { it.ticked() })
    }

    @Test
    fun closingTheFirstFilterLeavesTheReport() {
        val (activity, fragment) = openReport()
        // Before any apply, back closes the whole report. No rows ever load, so the count stays
        // zero or the adapter is absent.
        fragment.mFilterDialog!!.onBackPressed()
        StandInSupport.waitUntil("the report to close") { activity.isFinishing }
        assertEquals(0, fragment.mTableAdapter?.itemCount ?: 0)
    }

    @Test
    fun theFuelChartFilterClosedUnappliedTicksTheAppliedVehiclesAgain() {
        val app = RuntimeEnvironment.getApplication()
        // The session's subAction is set before the report starts. The host then starts another
        // activity, whose intent is built here as FuelFillDrainGraphActivity.
        SessionHelper.getInstance(app).subAction = "From Tree"
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "2923").putExtra("screenTag", "fuel_fill_drain_chart")
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        Robolectric.buildActivity(FuelFillDrainGraphActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // The dialog is found as the latest one shown, and the cast fails the test if it is not a
        // BaseFilterDialog.
        StandInSupport.waitUntil("the filter") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as BaseFilterDialog
        // Unlike vehicleRows, this lays out only the list, once, with no tab switch or polling, so
        // it reads whichever list the dialog shows.
        fun rows(): List<View> {
            val list = dialog.findViewById<RecyclerView>(R.id.recyclerFilter)!!
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        // The first vehicle is ticked and applied; then the second is ticked and the dialog closed.
        rows()[1].performClick()
        apply(dialog)
        assertFalse(dialog.isShowing)
        // show() reopens the same dialog directly, in place of a menu tap.
        dialog.show()
        rows()[2].performClick()
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        dialog.show()
        // Closing without apply rolls the second vehicle back to off, while the applied first
        // stays ticked.
        assertEquals(listOf(true, false), rows().subList(1, 3).map { it.ticked() })
    }

    @Test
    fun theTireStatusFilterListsTheBrandsFetchedWhileItOpens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("screenId", "1760").putExtra("screenTag", "1760")
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // Screen id "1760" is expected to host exactly one TireStatusNew.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TireStatusNew>().single()
        StandInSupport.waitUntil("the filter dialog") { fragment.mFilterDialog?.isShowing == true }
        val dialog = fragment.mFilterDialog!!
        // The brand list fills after the tab opens, so its count is polled rather than read once.
        dialog.findViewById<View>(R.id.rbTireBrand)!!.performClick()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerFilter)!!
        // "All" and the stand-in's two brands.
        StandInSupport.waitUntil("the tire brands") { list.adapter?.itemCount == 3 }
    }

    @Test
    fun anEmptyJobZoneOrStatusListShowsAllAndGeneral() {
        val app = RuntimeEnvironment.getApplication()
        val expected = listOf(0 to app.getString(R.string.all), 1 to app.getString(R.string.general))
        // Each adapter is fed an empty list, so all holds only its fixed rows.
        val job = FilterJobAdapter(app).apply { addItems(arrayListOf()) }
        val zone = FilterZoneAdapter(app).apply { addItems(arrayListOf()) }
        val status = FilterWardAdapter(app).apply { addItems(arrayListOf()) }
        // Comparing id and name pairs checks the order and the ids together: All is id 0 and
        // General is id 1.
        for (rows in listOf(job.all, zone.all, status.all)) assertEquals(expected, rows.map { it.id to it.name })
    }
}
