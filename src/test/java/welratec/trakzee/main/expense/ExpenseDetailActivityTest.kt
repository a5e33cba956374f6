/*
 * Drives the expense screens through Robolectric against a local server that setUp connects and
 * logs into, and tearDown disconnects. Each test opens the report overview and builds the expense
 * detail activity from the intent the overview started. It fills in or taps that screen, saves or
 * deletes from its action bar, then hands the result back to the report. Checks read the server's
 * expense records under the store's lock, then wait until the overview's rows show the change.
 */
package welratec.trakzee.main.expense

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.dbl
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.returnResult
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.fragment.setting.SettingsItemSupport.showDaysBack
import welratec.trakzee.fragment.setting.SettingsItemSupport.started
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.models.ExpenseOverViewItem
import welratec.trakzee.reports.ReportActivity

/**
 * Expenses from the settings drawer: the overview's add menu opens the expense screen, whose
 * save reaches the server and shows in the overview, in the columns the overview is given and with
 * its rows on the screen; a row opens it again to edit or delete. Save and Delete are on the screen's action bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ExpenseDetailActivityTest {

    /**
     * Replaced before every test by setUp, so no test sees another's connection.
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
     * The deep copies are taken inside the lock, so assertions work on a snapshot rather than on
     * records the store may still change.
     */
    private fun expenses() = synchronized(server.store.lock) { server.store.records("expenses").map { it.deepCopy() } }

    private fun overview(): Pair<ReportActivity, ExpenseOverViewFragment> {
        val report = openOverview("3023", "addExpenseTag").get()
        val overview = fragment(report, ExpenseOverViewFragment::class.java)
        // The adapter stays null until the table is built; rows() and onItemClick need it.
        StandInSupport.waitUntil("the expense table") { overview.mTableAdapter != null }
        return report to overview
    }

    /** The expense screen as the overview started it, with its lists loaded. */
    private fun openDetail(report: ReportActivity) = started(report).let { intent ->
        intent to Robolectric.buildActivity(ExpenseDetailActivity::class.java, intent).setup().get().also { detail ->
            StandInSupport.waitUntil("the vehicles and categories") {
                // Waits for both the preselected vehicle and a fetchable first category, because
                // the tests click radio button 0 and getRadioButton(0) can throw before the list
                // loads.
                detail.binding.rdTvObject.getValueText() == "GJ01AB1234" && detail.binding.rdRbCategory.childCount > 0 &&
                    runCatching { detail.binding.rdRbCategory.getRadioButton(0) }.isSuccess
            }
        }
    }

    @Test
    fun addedExpenseReachesTheServerAndTheOverview() {
        val (report, overview) = overview()
        // The add item must be visible, not just present, before it is clicked.
        assertTrue(shadowOf(report).optionsMenu.findItem(R.id.menu_add).isVisible)
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val (intent, detail) = openDetail(report)

        detail.binding.rdRbCategory.getRadioButton(0).performClick()
        detail.binding.rdEtAmount.setValueText("4321")
        detail.binding.rdEtFilledLitre.setValueText("40")
        assertTrue(seenWhole(detail.binding.rdTvObject))
        tapOnBar(detail, R.id.menu_save)
        // Hands the detail screen's result to the report; the overview checks below wait for the
        // change only after this.
        returnResult(report, intent, detail)

        // single() fails on zero or several matches, so 4321.0 must not already be an amount in
        // the data.
        val saved = expenses().single { it.dbl("amount") == 4321.0 }
        // The vehicle shown as GJ01AB1234 is stored under vehicle_id 101.
        assertEquals("101", saved.str("vehicle_id"))
        StandInSupport.waitUntil("the new expense in the overview") { rows(overview).any { it.amount == 4321.0 } }
        // Only checks that these two keys are among the overview's column titles; other columns
        // may also be present.
        assertTrue(ExpenseOverViewItem.Expense.alTitleItem.map { it.keyItem }.containsAll(listOf("expense_category", "total_amount")))
    }

    @Test
    fun editedExpenseIsUpdatedInTheOverview() {
        val (report, overview) = overview()
        // Sets the overview's range with a days-back value of 1 before waiting for rows.
        showDaysBack(report, overview, 1)
        StandInSupport.waitUntil("the expenses") { rows(overview).isNotEmpty() }
        // The overview's table has room on the screen for its rows.
        val table = overview.binding.panelTableView.fixTableLayout.binding.leftViews
        // Requires room for three rows, e.g. a 48 px first row needs a table at least 144 px tall.
        StandInSupport.waitUntil("the rows on the screen") { table.childCount > 0 && table.height >= 3 * table.getChildAt(0).height }
        assertTrue(seenWhole(table.getChildAt(0)))
        // The row's expenseId later finds the same record on the server and in the overview.
        val row = rows(overview).first()
        overview.onItemClick(row)
        val (intent, detail) = openDetail(report)

        detail.binding.rdEtAmount.setValueText("999")
        detail.binding.rdEtReferenceNumber.setValueText("FUEL0002")
        tapOnBar(detail, R.id.menu_save)
        returnResult(report, intent, detail)

        // The server keeps expense_id as a string, so the row's number is compared through
        // toString.
        val saved = expenses().single { it.str("expense_id") == row.expenseId.toString() }
        // A delta of 0.0 makes the amount match exactly.
        assertEquals(999.0, saved.dbl("amount"), 0.0)
        assertEquals("FUEL0002", saved.str("reference_no"))
        StandInSupport.waitUntil("the edited expense in the overview") {
            rows(overview).any { it.expenseId == row.expenseId && it.amount == 999.0 }
        }
    }

    @Test
    fun deletedExpenseLeavesTheOverview() {
        val (report, overview) = overview()
        showDaysBack(report, overview, 1)
        StandInSupport.waitUntil("the expenses") { rows(overview).isNotEmpty() }
        val row = rows(overview).first()
        overview.onItemClick(row)
        val (intent, detail) = openDetail(report)

        // Delete first asks for confirmation; only its positive button goes on to remove the
        // record.
        tapOnBar(detail, R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        returnResult(report, intent, detail)

        // The record must be gone from the server before the overview is checked.
        assertTrue(expenses().none { it.str("expense_id") == row.expenseId.toString() })
        StandInSupport.waitUntil("the overview without it") { rows(overview).none { it.expenseId == row.expenseId } }
    }
}
