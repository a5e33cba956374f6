/*
 * Drives DashboardWidgetEditActivity through Robolectric after a demo login, reading the current
 * screen from the fragment in R.id.fragmentContainer and reaching the arrangement through the edit
 * screen's panelArrangeWidget. Windows are measured and laid out by hand at 1080 by 1920 so
 * RecyclerView rows exist before they are read or touched. A drag is a hand-built MotionEvent
 * gesture, with the main looper advanced between events. A save is checked in the activity's
 * result, in SessionHelper and on the server.
 */
package welratec.trakzee.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import java.time.Duration
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.fragment.dashboard.DashboardWidgetArrangementFragment
import welratec.trakzee.fragment.dashboard.DashboardWidgetEditFragment
import welratec.trakzee.main.DashboardWidgetEditActivity
import welratec.trakzee.models.WidgetArrangementItem

/**
 * The dashboard's widget editor, whose screens are BaseFragments: on the arrangement screen a
 * long press and drag moves a widget (SimpleItemTouchHelperCallback), saving sends the new order
 * to the server behind the progress HUD and keeps it, and back steps from the arrangement to the
 * edit list and then leaves, asking first when something was changed.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardWidgetArrangementTest {

    private lateinit var server: StandInServer
    private val helper get() = SessionHelper.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The editor as the dashboard's edit button opens it. */
    private fun openEditor(): DashboardWidgetEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardWidgetEditActivity::class.java)
        // setup() runs the activity up to resumed; visible() also attaches and shows its window.
        return Robolectric.buildActivity(DashboardWidgetEditActivity::class.java, intent).setup().visible().get()
    }

    /**
     * F is reified, so the cast is checked: shown<DashboardWidgetEditFragment>() throws when
     * another screen is shown, which makes such a call an assertion.
     */
    private inline fun <reified F> DashboardWidgetEditActivity.shown(): F =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F

    private fun DashboardWidgetEditActivity.openArrangement(): DashboardWidgetArrangementFragment {
        shown<DashboardWidgetEditFragment>().binding.panelArrangeWidget.performClick()
        // The fragment switch that the click starts only happens once the main looper has run its
        // queued work.
        shadowOf(Looper.getMainLooper()).idle()
        return shown()
    }

    private fun layOut(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    /** The names of the rows laid out on the screen, in their order. */
    private fun RecyclerView.names(): List<String> = (0 until adapter!!.itemCount).mapNotNull {
        // Only rows that have a view holder, that is rows laid out on screen, yield a name, so the
        // list can be shorter than itemCount.
        findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvWidgetName)?.text?.toString()
    }

    private fun touch(list: RecyclerView, action: Int, down: Long, y: Float) {
        // Every event reuses the same down time so together they form one gesture; x stays at the
        // list's middle.
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, list.width / 2f, y, 0)
        list.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Long-presses the first row and drags it down past the second, as a finger does. */
    private fun dragFirstBelowSecond(activity: Activity, list: RecyclerView) {
        val row = list.getChildAt(0)
        val start = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        touch(list, MotionEvent.ACTION_DOWN, down, start)
        // Holding still past the long-press timeout, plus 100 ms, lets the long press start the
        // drag before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        for (step in 1..6) {
            // Six moves of 0.3 row height: with 100 px rows the finger goes 30, 60 ... 180 px
            // below the first row's middle, with a layout after each so moved rows take their
            // places.
            touch(list, MotionEvent.ACTION_MOVE, down, start + row.height * 0.3f * step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            layOut(activity)
        }
        touch(list, MotionEvent.ACTION_UP, down, start + row.height * 1.8f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOut(activity)
    }

    @Test
    fun draggedOrderIsSavedBehindTheProgressHud() {
        val activity = openEditor()
        val arrangement = activity.openArrangement()
        layOut(activity)
        val list = arrangement.binding.rvWidgetData
        val before = list.names()
        assertTrue(before.size >= 2)

        dragFirstBelowSecond(activity, list)
        // The expected order swaps the first two names and keeps the rest: A, B, C becomes B, A,
        // C.
        val moved = listOf(before[1], before[0]) + before.drop(2)
        assertEquals(moved, list.names())

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.shown<DashboardWidgetEditFragment>()
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        // The newest dialog right after the save click is the progress HUD; it must be up while
        // the request runs and gone once the activity finishes.
        val hud = ShadowDialog.getLatestDialog()
        assertTrue(hud.isShowing)
        StandInSupport.waitUntil("the save") { activity.isFinishing }
        assertFalse(hud.isShowing)
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("isReloadWidget", false))

        // Both the session's copy and the server's hold the dragged order.
        val type = object : TypeToken<List<WidgetArrangementItem>>() {}.type
        // Names of the widgets that are both ticked and allowed, ordered by their index.
        fun order(items: List<WidgetArrangementItem>) =
            items.filter { it.isCheck && it.isRights }.sortedBy { it.index }.map { it.widgetName }
        val kept: List<WidgetArrangementItem> = Gson().fromJson(helper.dashboardWidgetData, type)
        // Kept names are translated with the "3015" label lookup before comparing with the shown
        // names, and only as many are compared as the list showed.
        assertEquals(moved, order(kept).map { Utility.getLanguageWiseLabel("3015", it) }.take(moved.size))
        // The server's copy is keyed by the call name and the user id; the !! fails the test when
        // nothing was stored.
        val saved = server.store.value("getUserDashboardWidgetRights", helper.userId)!!.asJsonObject.get("config_json")
        assertEquals(order(kept), order(Gson().fromJson(saved, type)))
    }

    @Test
    fun backStepsOutAndAsksOnlyWhenChanged() {
        val activity = openEditor()
        activity.openArrangement()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.shown<DashboardWidgetEditFragment>()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // A ticked or unticked widget is a change: back asks, and OK leaves without a reload.
        val changed = openEditor()
        val edit = changed.shown<DashboardWidgetEditFragment>()
        layOut(changed)
        // Clicking the second row's checkbox flips its tick; the layOut before it makes that row
        // exist.
        edit.binding.rvWidgetData.getChildAt(1).findViewById<View>(R.id.cbWidget).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        changed.onBackPressed()
        assertFalse(changed.isFinishing)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(changed.isFinishing)
        // The default passed is true, so a missing extra fails as well as a true one: leaving
        // without saving asks for no reload.
        assertEquals(false, shadowOf(changed).resultIntent.getBooleanExtra("isReloadWidget", true))
    }
}
