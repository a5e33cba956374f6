package welratec.trakzee.reports.add

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import com.welratec.report.overview.interfaces.ITableData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.ReportActivity

/**
 * What the add-screen tests share: the overview opened as the settings drawer opens it, the add
 * or edit screen it starts, the app's own dialogs and map picked through their views.
 */
object AddScreens {

    /**
     * The user's map choice set to OpenStreetMap, as the map setting stores it (the Google map
     * needs Play services, which a test has not).
     */
    fun chooseOsmMap() {
        // TypeToken's anonymous subclass keeps the element type, so Gson builds MapTypeBean
        // objects rather than generic maps.
        val helper = SessionHelper.getInstance(RuntimeEnvironment.getApplication())
        val type = object : TypeToken<ArrayList<MapTypeBean>>() {}.type
        // With no stored list, fromJson returns null and this non-null assignment throws, so the
        // session must already hold a map list.
        val maps: ArrayList<MapTypeBean> = Gson().fromJson(helper.getMapProviderMainData(), type)
        // Every entry's flag is rewritten, so any earlier default on another entry is cleared
        // along with setting the one with mapId 2.
        maps.forEach { it.isDefaultMap = it.mapId == 2 }
        // The whole list is written back in the same JSON form it was read in.
        helper.setMapProviderMainData(Gson().toJson(maps))
    }

    /** The settings-drawer screen [screenId] in the report host, as the drawer opens it. */
    fun openOverview(screenId: String, tag: String): ActivityController<ReportActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("screenId", screenId).putExtra("screenTag", tag)
        // setup() drives the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup()
    }

    /** The rows the overview's table shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ITableData> rows(report: ReportActivity): List<T> {
        // The cast to BaseReportFragment<T> is unchecked, so a wrong T fails only where a row is
        // used, not here.
        val fragment = report.supportFragmentManager.findFragmentById(R.id.container) as BaseReportFragment<T>
        // Before the table adapter exists this gives an empty list rather than throwing, so
        // callers poll it with waitUntil.
        return fragment.mTableAdapter?.getItemData().orEmpty()
    }

    /** Whether the overview's first row is on the screen whole, with a height (before any [tapRow]). */
    fun firstRowSeen(report: ReportActivity): Boolean {
        val fragment = report.supportFragmentManager.findFragmentById(R.id.container) as BaseReportFragment<*>
        val left = fragment.binding.panelTableView.fixTableLayout.binding.leftViews
        // The left column gets children only once its rows are laid out; only the first of them is
        // judged.
        StandInSupport.waitUntil("the rows on the screen") { left.childCount > 0 }
        return welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole(left.getChildAt(0))
    }

    /** A tap on row [position] of the overview's table, on its first (name) column. */
    fun tapRow(report: ReportActivity, position: Int) {
        val fragment = report.supportFragmentManager.findFragmentById(R.id.container) as BaseReportFragment<*>
        val left = fragment.binding.panelTableView.fixTableLayout.binding.leftViews
        var row: View? = null
        StandInSupport.waitUntil("table row $position") {
            // Measured and laid out at a fixed 400 by 1920 on every poll so the list binds holders
            // for the rows that fit; a row beyond that height never gets one and the wait times
            // out.
            left.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            left.layout(0, 0, 400, 1920)
            row = left.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        // Apart from an earlier tap, so the table's gesture detector takes no double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The row's bounds are in the left column's coordinates, which are the coordinates
        // dispatchTouchEvent on that column expects.
        val x = (row!!.left + row!!.right) / 2f
        val y = (row!!.top + row!!.bottom) / 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at one point with the same down time make a single tap.
        left.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        left.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        StandInSupport.waitUntil("the tap") { true }
    }

    /** The next activity [from] started (permission requests aside). */
    fun started(from: Activity): Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }

    /** Hands the started screen's result back to the overview that launched it. */
    fun returnResult(overview: Activity, request: Intent, screen: Activity) {
        val shadow = shadowOf(screen)
        // receiveResult matches [request] against what the overview started, so it must be the
        // same intent that [started] returned.
        shadowOf(overview).receiveResult(request, shadow.resultCode, shadow.resultIntent)
    }

    /** Clicks [view] and picks row [position] of the selection dialog it opens. */
    fun pickFrom(view: View, position: Int) {
        view.performClick()
        // Only the latest dialog is checked, so no other dialog may be left showing before the
        // click.
        StandInSupport.waitUntil("the selection dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick(ShadowDialog.getLatestDialog(), position)
    }

    /** Taps the value of a detail field (ReportDetailTextView) and picks row [position] of its dialog. */
    fun pickValue(field: ViewGroup, position: Int) = pickFrom(valueView(field), position)

    /** The tappable value view of a detail field. */
    /** The text views of [view]'s tree, in their order. */
    fun texts(view: View): List<TextView> = if (view is TextView) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    fun valueView(field: ViewGroup): View {
        // Matched by simple class name, depth first; the first match wins.
        fun find(v: View): View? = if (v.javaClass.simpleName == "ReportTextViewSimple") v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(field) ?: error("no value view in $field")
    }

    /** Picks row [position] of [dialog]'s list. */
    fun pick(dialog: Dialog, position: Int) {
        // rvData must be in the dialog's layout, or the next line throws.
        val list = dialog.findViewById<RecyclerView>(R.id.rvData)
        // Scrolled first so that [position] falls inside the 1920 pixels laid out below.
        list.scrollToPosition(position)
        var row: View? = null
        StandInSupport.waitUntil("row $position") {
            // A measure spec of 0 is UNSPECIFIED, so the list measures freely; the layout then
            // fixes it at 1080 by 1920.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        row!!.performClick()
        // Works only for dialogs that close when a row is picked; otherwise the wait times out.
        StandInSupport.waitUntil("the choice") { !dialog.isShowing }
    }

    /** A single tap on the screen's map at [point]. */
    fun tapMap(screen: BaseMapActivity<*>, point: GeoPoint) {
        // getMapProviderView throws until the map is built, hence runCatching.
        StandInSupport.waitUntil("the map") { runCatching { screen.getMapProviderView() }.isSuccess }
        val map = screen.getMapProviderView() as MapView
        // The map needs a size before its projection can turn a point into pixels.
        map.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        map.layout(0, 0, 1080, 1080)
        // Zoom and centre are set before projecting, so [point] lands near the middle of the
        // 1080-pixel square.
        map.controller.setZoom(16.0)
        map.controller.setCenter(point)
        val at = map.projection.toPixels(point, null)
        val now = SystemClock.uptimeMillis()
        val tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0)
        // The MapEventsOverlay gets the tap directly, bypassing the gesture detector; first()
        // throws if the screen added none.
        map.overlays.filterIsInstance<MapEventsOverlay>().first().onSingleTapConfirmed(tap, map)
        StandInSupport.waitUntil("the tap") { true }
    }

    /** The positive button of the alert dialog that is showing (a confirmation; a progress HUD may be shown after it). */
    fun confirm() {
        var alert: Dialog? = null
        StandInSupport.waitUntil("the confirmation") {
            // Both AlertDialog kinds are looked for; the last one still showing is taken.
            alert = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it is android.app.AlertDialog || it is androidx.appcompat.app.AlertDialog) }
            alert != null
        }
        // The wait above guarantees one of the two branches applies.
        when (val d = alert) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        StandInSupport.waitUntil("the answer") { true }
    }
}
