package welratec.trakzee.reports

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.Store
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.reports.jobwaste.JobSummaryWaste
import welratec.trakzee.reports.subtype.CategoryWiseExpenseSummaryNew
import welratec.trakzee.viewmodel.MainViewModel

/**
 * What a report asks the server for, and how it shows the answer: the job summary asks for the
 * branch chosen in its filter and shows the new rows in place of the old; the category-wise
 * expense summary sorts its totals by amount.
 */
@RunWith(RobolectricTestRunner::class)
class ReportRequestTest {

    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        MainViewModel().getFilterData()
        StandInSupport.waitUntil("the filter data") { VTSApplication.getInstance().alFilterData.isNotEmpty() }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun <T : BaseReportFragment<*>> open(screenId: String, tag: String, type: Class<T>): T {
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", screenId).putExtra("screenTag", tag)
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        StandInSupport.waitUntil("the report screen") { host.supportFragmentManager.findFragmentByTag(tag) != null }
        return type.cast(host.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun jobSummaryFilterAsksForTheChosenBranch() {
        val report = open("3263", "job_summary", JobSummaryWaste::class.java)
        // Today's job of GJ01AB1234 (branch 11), loaded at once for the single-company user.
        StandInSupport.waitUntil("today's jobs") { report.mTableAdapter?.getItemData()?.map { it.entityId } == listOf("101") }

        // From yesterday, for branch 12: only the job of GJ01CD5678, in place of today's.
        report.calFrom.timeInMillis = Store.dayTime(-1)
        report.onFilterApply("1", "12", "0", "0", "0", "0")
        StandInSupport.waitUntil("branch 12's jobs alone") { report.mTableAdapter?.getItemData()?.map { it.entityId } == listOf("102") }
    }

    @Test
    fun expenseTotalsSortByAmount() {
        synchronized(server.store.lock) {
            server.store.records("expenses").first { it.get("expense_id").asInt == 1 }.addProperty("amount", "1000")
        }
        val report = open("3213", "SubTypeTag", CategoryWiseExpenseSummaryNew::class.java)
        // Its first load, of today (without expenses), once its filter vehicles have come.
        StandInSupport.waitUntil("the first load") {
            VTSApplication.getInstance().htFilter[3213] != null && report.binding.panelShimmer.visibility == View.GONE
        }
        // Yesterday's expenses: 1000.00 of diesel, then 240.00 of highway toll.
        report.calFrom.timeInMillis = Store.dayTime(-1)
        report.onFilterApply("1", "0", "0", "0", "0", "0")
        fun types() = report.mTableAdapter?.getItemData()?.map { it.subType }
        StandInSupport.waitUntil("yesterday's expenses") { types() == listOf("Diesel", "Highway toll") }

        val total = report.mTableAdapter!!.getKeyItemIndex(ExpenseSubtypeSummaryItem.TOTAL_EXPENSE)
        val titles = report.binding.panelTableView.fixTableLayout.binding.titleView.getChildAt(0) as LinearLayout
        titles.getChildAt(total).performClick()
        StandInSupport.waitUntil("the smaller total first") { types() == listOf("Highway toll", "Diesel") }
    }
}
