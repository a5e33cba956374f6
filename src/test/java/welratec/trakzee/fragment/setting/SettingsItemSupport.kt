package welratec.trakzee.fragment.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf
import standin.Store
import com.welratec.report.overview.interfaces.ITableData
import welratec.trakzee.StandInSupport
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.ReportActivity

/**
 * The settings-drawer items of the schedule command, maintenance, expense and reminder tests
 * (their overview opened with AddScreens.openOverview): its add/edit screen started from it, its
 * menu tapped on its action bar and its form seen, and that screen's result handed back.
 */
object SettingsItemSupport {

    /**
     * Uses single, so it fails when the report holds no fragment of [type] or more than one,
     * rather than picking one of them.
     */
    fun <F : Fragment> fragment(report: ReportActivity, type: Class<F>): F =
        type.cast(report.supportFragmentManager.fragments.single { type.isInstance(it) })

    /** The rows of a report overview, once it has its table. */
    fun <T : ITableData> rows(fragment: BaseReportFragment<T>): List<T> = fragment.mTableAdapter?.itemData.orEmpty()

    /**
     * Widens an overview's dates to [days] days back to now through its date panel, as the date
     * screen hands its choice back.
     */
    fun <T : ITableData> showDaysBack(report: Activity, overview: BaseReportFragment<T>, days: Int) {
        // The click starts the date screen for a result. It must come first, because started()
        // below takes that intent from the shadow's queue of started activities.
        overview.binding.panelDateFilter.root.performClick()
        // This hands back a result as if the date screen finished with RESULT_OK. For example,
        // days = 7 gives from = Store.dayTime(-7) and to = the current time.
        shadowOf(report).receiveResult(started(report), Activity.RESULT_OK,
            Intent().putExtra("from", Store.dayTime(-days)).putExtra("to", System.currentTimeMillis()).putExtra("datePosition", 2))
    }

    /**
     * Taps item [id] of the screen's menu where the user has it: its button on the screen's action
     * bar (the toolbar of its layout), shown with a size.
     */
    fun tapOnBar(screen: Activity, id: Int) {
        // findViewById finds the item only once it is a view on the bar. Waiting until it is shown
        // and measured keeps the click below from landing on null or on an unlaid view.
        StandInSupport.waitUntil("the menu item on the action bar") {
            screen.findViewById<View>(id)?.let { it.isShown && it.width > 0 && it.height > 0 } == true
        }
        screen.findViewById<View>(id).performClick()
    }

    /** Whether all of [view] is on the screen once its form is scrolled to it. */
    fun seenWhole(view: View): Boolean {
        // Before layout the width and height are zero, so the rectangle requested below would be
        // empty.
        StandInSupport.waitUntil("the form laid out") { !view.rootView.isLayoutRequested }
        // The rectangle covers the whole view in its own coordinates. immediate = true scrolls
        // without animation.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // Lets the main looper run the scroll and the relayout before the visible rect is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val seen = Rect()
        // A clipped view has a visible rect shorter than its height, so equal heights mean nothing
        // is cut off. getGlobalVisibleRect returns false when no part shows.
        return view.isShown && view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.height
    }

    /** The intent the overview started (for a result) last. */
    fun started(report: Activity): Intent =
        checkNotNull(shadowOf(report).nextStartedActivity) { "nothing was started" }

    /** Hands the finished screen's result to the overview that started it, as the system does. */
    fun returnResult(report: Activity, started: Intent, screen: Activity) {
        try {
            // resultCode and resultIntent are read only after the screen is finishing, once its
            // result is set.
            StandInSupport.waitUntil("the screen to finish") { screen.isFinishing }
        } catch (e: AssertionError) {
            // The latest toast is added to the timeout message, since a screen that stays open may
            // have said why in a toast.
            throw AssertionError("${e.message}; last message: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        }
        // The result is delivered under the intent that started the screen, so the overview
        // receives it against the request it made.
        shadowOf(report).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }
}
