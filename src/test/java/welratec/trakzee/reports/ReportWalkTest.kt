package welratec.trakzee.reports

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayReportDateRangeItemBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import java.time.Duration

/**
 * Every report of the reports drawer, walked as a user walks it: opened in ReportActivity with
 * the extras the drawer's click gives, its rows loaded from the stand-in server for the user's
 * vehicles and the report's dates (in its table, and in its cards where it has them), a row
 * tapped to open its detail screen where the report names one, and a row of that tapped to open
 * its map or chart screen where it has one. The icons of a tapped row (map, playback, chart,
 * detail) are tapped too, and each screen they start is opened: where the row itself starts
 * nothing, the screen its first icon starts is walked as its detail. The rows, of the cards and
 * of the table view, are drawn in the screen's window on a phone, a row with a height in sight.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReportWalkTest(private val screenId: String, private val screenTag: String) {

    companion object {
        /**
         * Reports walked over another date range than the one they open with, chosen in their
         * date screen as a user chooses it, because the stand-in's rows for them fall only there.
         */
        private val DATE_RANGES = mapOf(
            "3213" to R.string.yesterday, // the expenses of the data file are yesterday's
        )

        /**
         * Reports that share their server report with another (the same requests), whose rows
         * each name the detail screen they lead to (redirect_screen_id): the walk taps a row that
         * leads to the report's own detail, as a user taps one of the kind the report is about.
         */
        private val OWN_DETAIL_ROWS = mapOf<String, (Any?) -> Boolean>(
            "2680" to { (it as AlternatorVoltageSummaryModel).redirectScreenId == "2681" },
        )

        /**
         * Reports whose tables, and their detail screens' tables, show the columns the server
         * names for them, not their first column alone.
         */
        private val ALL_COLUMNS = setOf("2655", "3213", "1217", "1228", "1374", "2326", "2329", "3547", "1246", "3287", "1328",
            "1259", "1285", "1288", "1429", "1760", "3096", "1785", "1864", "1865", "2316")

        /** The drawer's reports and charts, as the application fills them at its start. */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
        fun drawerReports(): List<Array<Any>> {
            // The drawer lists are read from a VTSApplication built here, not the running one.
            // initScreenIds is not accessible from the test, so it is called by reflection to fill
            // them.
            val app = VTSApplication()
            VTSApplication::class.java.getDeclaredMethod("initScreenIds").apply { isAccessible = true }.invoke(app)
            // Reports come before charts. Each entry becomes (screenId, screenTag) in the order of
            // the class's constructor parameters.
            return (app.getReportsDrawerData().entries + app.getChartsDrawerData().entries)
                .map { arrayOf<Any>(it.key, it.value) }
        }
    }

    private lateinit var server: StandInServer
    /**
     * The screens reached, in order. This is printed in walk's finally block, so a failed walk
     * still shows how far it got.
     */
    private val trail = StringBuilder()

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun walk() {
        val app = RuntimeEnvironment.getApplication()
        val helper = SessionHelper.getInstance(app)
        assertTrue("the drawer lists $screenId for the user", helper.allScreenRights.contains(screenId))
        // The reports are reached from the main screen, which has loaded the user's vehicles, companies and branches for the filters.
        val main = MainViewModel()
        // Filter data is fetched before it is set, as the main screen does.
        main.apply { getFilterData(); setFilterData() }
        StandInSupport.waitUntil("the filter vehicles") {
            // The reports' filters need the vehicle list and all three htFilter entries, 1 to 3; a
            // null in any of them keeps the wait going.
            VTSApplication.getInstance().alFilterData.isNotEmpty() && (1..3).all { VTSApplication.getInstance().htFilter[it] != null }
        }
        // It has also stored the expired objects in the local database, as BottomNavigationActivity stores them.
        main.getExpiredObjects()
        StandInSupport.waitUntil("the expired objects") { main.mExpiredVehicleData.value != null }
        (main.mExpiredVehicleData.value as? Result.Success)?.let { main.insertExpiredObject(it.data) }

        // As ReportDrawerFragment.onReportDrawerItemClick opens a report.
        helper.subAction = "From Tree"
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", screenId).putExtra("screenTag", screenTag)
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // A report either adds its fragment under its tag, or finishes and starts a screen of its
        // own. Either ends the wait.
        StandInSupport.waitUntil("the report screen") { host.supportFragmentManager.findFragmentByTag(screenTag) != null || host.isFinishing }
        trail.append(screenId)
        try {
            if (host.isFinishing) {
                // A chart of its own screen: ReportActivity hands over to it.
                val next = shadowOf(host).nextStartedActivity
                assertNotNull("$screenId closes without opening its screen", next)
                val activity = open(next)
                // When the started screen holds no BaseReportFragment, the activity itself is the
                // screen walked.
                walkReport(activity, reportFragment(activity) ?: activity)
            } else {
                walkReport(host, host.supportFragmentManager.findFragmentByTag(screenTag)!!)
            }
        } finally {
            println("WALK $trail")
        }
    }

    /** The report's rows, its detail screen from a tapped row, and the detail's map or chart; the screens of their icons. */
    private fun walkReport(activity: Activity, screen: Any) {
        trail.append(" ${screen.javaClass.simpleName}")
        val (detail, others) = showRowsAndTap(activity, screen)
        (screen as? IBaseReportData<*>)?.let {
            // A report that names a detail screen of its own opens it from a row.
            if (it.getDetailScreenId().isNotBlank() && it.getDetailScreenId() != it.getSummaryScreenId())
                assertNotNull("a row of $screenId opens its detail screen", detail)
        }
        // The icons' screens are opened before the detail, on the report's own activity.
        others.forEach { open(it, " |icon") }
        if (detail == null) return
        val detailActivity = open(detail)
        val (mapOrChart, fromIcons) = showRowsAndTap(detailActivity, detailActivity)
        mapOrChart?.let { open(it) }
        fromIcons.forEach { open(it, " |icon") }
    }

    private fun open(intent: Intent, mark: String = " |"): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        StandInSupport.waitUntil("${cls.simpleName}") { true }
        trail.append("$mark ${cls.simpleName}")
        // An activity that finishes during setup counts as failing to open.
        assertFalse("${cls.simpleName} of $screenId closes at once", activity.isFinishing)
        return activity
    }

    private fun reportFragment(activity: Activity): Fragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is BaseReportFragment<*> }

    /**
     * Waits for the rows of a report screen (applying its vehicle filter, when it asks for one,
     * with every vehicle of the user, or with the first where it takes one), taps the first in
     * the view the screen shows, then the views of that row that take taps of their own (its map,
     * play or detail icons), and returns the screen the row starts (or else the first an icon
     * starts) and the other screens its icons start; nothing for a screen without a table.
     */
    private fun showRowsAndTap(activity: Activity, screen: Any): Pair<Intent?, List<Intent>> {
        // For a fragment, the search stays inside its view. For an activity, it covers the whole
        // window.
        val root = if (screen is Fragment) screen.requireView() else activity.window.decorView
        val fixTable = find(root, FixTableLayout::class.java)
        // Without a FixTableLayout there are no rows to tap. The caller then gets no detail and no
        // icon screens.
        val table = fixTable?.binding?.recyclerView ?: run {
            trail.append(" (no table)")
            return null to emptyList()
        }
        // A report shown only as cards gives its table no adapter: its rows are the cards.
        fun rowList() = table.takeIf { it.adapter != null } ?: cardList(screen)?.takeIf { it.adapter != null }
        // applied and asked each change once. dated starts true, except for a report listed in
        // DATE_RANGES.
        var applied = false
        var asked = false
        var dated = screen !is BaseReportFragment<*> || screenId !in DATE_RANGES
        val start = System.currentTimeMillis()
        StandInSupport.waitUntil("the rows of ${screen.javaClass.simpleName} for $screenId") {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // A filter whose lists are still loading refuses Apply with a toast and stays open: it is applied again.
            if (!applied) dialog?.let {
                chooseVehicle(it)
                val toasts = ShadowToast.shownToastCount()
                // Apply counts only if the menu item was there, and the dialog did not stay open
                // with a new toast. Otherwise the next pass tries again.
                applied = apply(it) && !(it.isShowing && ShadowToast.shownToastCount() > toasts)
            }
            // Dates are chosen only after the vehicle filter is applied, and only once.
            if (applied && !dated) {
                chooseDates(activity, screen as BaseReportFragment<*>, DATE_RANGES.getValue(screenId))
                dated = true
            }
            // A report that waits for a choice of vehicles gets it from its filter menu.
            if (!applied && !asked && dialog == null && System.currentTimeMillis() - start > 3000) {
                shadowOf(activity).clickMenuItem(R.id.menu_filter)
                asked = true
            }
            (rowList()?.adapter?.itemCount ?: 0) > 0
        }
        val cards = cardList(screen)?.takeIf { it.adapter != null }
        val rowList = rowList()!!
        val rows = rowList.adapter!!.itemCount
        trail.append(" rows=$rows")
        cards?.let {
            trail.append(" cards=${it.adapter!!.itemCount}")
            // When a report has both views, its cards and its table must hold the same number of
            // rows.
            table.adapter?.let { t -> assertEquals("the cards of ${screen.javaClass.simpleName} for $screenId", t.itemCount, it.adapter!!.itemCount) }
        }
        // Cards are tapped when they are shown, or when the table has no adapter. Otherwise the
        // table is tapped.
        val list = if (cards != null && (cards.isShown || table.adapter == null)) cards else table
        // A table row is drawn in two lists: the fixed left column and the other columns. Either
        // one drawing the row is enough.
        val tableRows = listOf(fixTable.binding.leftViews, table)
        val columns = (fixTable.binding.titleView.getChildAt(0) as ViewGroup).childCount
        // Only reports in ALL_COLUMNS must show more than one column.
        assertTrue("the columns of ${screen.javaClass.simpleName} for $screenId: $columns", screenId !in ALL_COLUMNS || columns > 1)
        assertRowDrawn(if (list === table) tableRows else listOf(list), screen)
        // When the check ran on the cards, the table view is checked as well, and then the card
        // view is restored for the tap.
        if (list === cards && table.adapter != null) {
            // The table view, which the user picks from the report's menu, draws its rows too.
            shadowOf(activity).clickMenuItem(R.id.menu_table)
            assertRowDrawn(tableRows, screen)
            shadowOf(activity).clickMenuItem(R.id.menu_card)
        }
        // The row to tap may lie below the window's fold, where it would not be laid out.
        layOut(list)
        assertTrue("the rows of ${screen.javaClass.simpleName} are drawn", list.childCount > 0)
        val own = OWN_DETAIL_ROWS[screenId]?.takeIf { screen is BaseReportFragment<*> }
        // The row is the first one the report's predicate accepts. It is 0 when there is no
        // predicate, the screen is a detail activity, or no row matches.
        val row = own?.let { leads -> (0 until rows).firstOrNull { leads((rowList.adapter as BaseTableAdapter<*>).getItemAtPosition(it)) } } ?: 0
        list.getChildAt(row).performClick()
        StandInSupport.waitUntil("the tap") { true }
        // This is taken before the icons are tapped, so it holds only what the row's own tap
        // started.
        val started = shadowOf(activity).nextStartedActivity
        trail.append(" tap")
        // The row's own views that take taps, in its table (with the table's fixed left column) and its card.
        val icons = listOfNotNull(table, fixTable.binding.leftViews, cards).filter { it.adapter != null }
            .mapNotNull { layOut(it); it.getChildAt(row) }.flatMap { r -> tapTargets(r).filter { it !== r } }
        val screens = LinkedHashMap<String, Intent>()
        for (icon in icons) {
            val shown = ShadowDialog.getLatestDialog()
            icon.performClick()
            StandInSupport.waitUntil("the tap of an icon") { true }
            // A tap that only opens a date picker or another dialog starts no screen: it is closed and passed over.
            ShadowDialog.getLatestDialog()?.takeIf { it !== shown && it.isShowing }?.dismiss()
            // Every started screen is drained. Screens of the row's own component are skipped.
            // Keys from toUri collapse repeated intents, and the map keeps the order of the taps.
            generateSequence { shadowOf(activity).nextStartedActivity }
                .filter { started == null || it.component != started.component }
                .forEach { screens.putIfAbsent(it.toUri(0), it) }
        }
        val others = screens.values.toList()
        // When the row starts nothing, the first icon's screen is walked as the detail.
        if (started != null || others.isEmpty()) return started to others
        trail.append(" icon")
        return others.first() to others.drop(1)
    }

    /** The visible views under [view] (itself first) with a click listener, in view order. */
    private fun tapTargets(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.flatMap { tapTargets(it) } } ?: emptyList())

    private fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun cardList(screen: Any): RecyclerView? = when (screen) {
        is BaseReportFragment<*> -> screen.binding.panelCardView.rvCardReportData
        is BaseReportDetailActivity<*> -> screen.binding.panelCardView.rvCardReportData
        else -> null
    }

    /**
     * The first row of one of [lists] (a card, or a table's row in its fixed first column or in
     * its other columns) is drawn, with a height, in the part of the window the user sees.
     */
    private fun assertRowDrawn(lists: List<RecyclerView>, screen: Any) {
        val seen = Rect()
        StandInSupport.waitUntil("a row of ${screen.javaClass.simpleName} for $screenId drawn in the window", 5) {
            // Each pass runs 20 ms of the main looper, so posted layout and binding can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // getGlobalVisibleRect is false for a row clipped out of the window. A zero-height
            // rect also fails.
            lists.any { list -> list.getChildAt(0)?.let { it.isShown && it.height > 0 && it.getGlobalVisibleRect(seen) && seen.height() > 0 } == true }
        }
    }

    /**
     * Lays the list out on its own in a tall screen, so that the row to tap, and its icons, are
     * laid out even where they fall below the window's fold.
     */
    private fun layOut(list: RecyclerView) {
        // The window is 360dp x 640dp at xhdpi (2x), which is 720 x 1280 px. The 1080 x 1920 size
        // gives the list about 1.5 times that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Chooses one vehicle where the dialog's vehicle list takes one and none is chosen yet, as a
     * user does: opens the vehicle tab and taps the first vehicle of its list.
     */
    private fun chooseVehicle(dialog: Dialog) {
        val vehicles = (dialog as? BaseFilterDialog)?.adVehicle ?: return
        // Multi-selection lists, and lists that already have a choice, are applied as they stand.
        if (!vehicles.isSingleSelection || vehicles.checkItems.isNotEmpty()) return
        val root = dialog.window!!.decorView
        // The vehicle tab is opened first, as a user would.
        root.findViewById<View>(R.id.rbVehicle)?.performClick()
        // The list is found by its adapter, so other lists in the dialog are not tapped.
        val list = findAll(root, RecyclerView::class.java).first { it.adapter === vehicles }
        layOut(list)
        list.getChildAt(0).performClick()
        trail.append(" (vehicle ${vehicles.checkItems})")
    }

    private fun <V : View> findAll(view: View, type: Class<V>): List<V> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), type) } } ?: emptyList())

    /** Taps the report's date panel and, in the date screen it opens, the range of that label. */
    private fun chooseDates(activity: Activity, report: BaseReportFragment<*>, label: Int) {
        report.binding.panelDateFilter.root.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The date screen's start is also queued among started activities. Taking it here keeps it
        // out of the screens the row and icons are checked for.
        shadowOf(activity).nextStartedActivity
        val dates = Robolectric.buildActivity(ReportDateDialogFilter::class.java, request.intent).setup().get()
        val ranges = dates.binding.rvDateRange
        layOut(ranges)
        val name = activity.getString(label)
        (0 until ranges.childCount).map { LayReportDateRangeItemBinding.bind(ranges.getChildAt(it)) }
            .first { it.tvDateRangeTitle.text == name }.layDateRangePanel.performClick()
        // Choosing a range must finish the date screen with its result.
        assertTrue("the date screen of $screenId closes with its range", dates.isFinishing)
        // The result is handed back to the report, as the system would on return.
        shadowOf(activity).receiveResult(request.intent, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        trail.append(" ($name)")
    }

    /** Applies the filter dialog's choice (every vehicle of the user, or the one chosen), as its Apply menu does. */
    private fun apply(dialog: Dialog): Boolean {
        val toolbar = find(dialog.window!!.decorView, Toolbar::class.java) ?: return false
        // No toolbar or no Apply item returns false. The caller then retries on a later pass.
        if (toolbar.menu.findItem(R.id.menu_apply) == null) return false
        toolbar.menu.performIdentifierAction(R.id.menu_apply, 0)
        return true
    }
}
