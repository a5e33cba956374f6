/*
 * Runs the geofence screens against the server reached through StandInSupport, on a 360 by 640 dp
 * screen that the size checks measure against. setUp connects, logs in as the demo user and
 * chooses the OSM map through AddScreens. Each test opens the geofence overview and builds
 * AddGeofenceActivity from the intent the overview recorded. It then checks the server's geofence
 * records after the save or delete, and hands the result back so the overview reloads. The colour
 * is set by touching the picker's wheel in pickRedFromTheColourPicker.
 */
package welratec.trakzee.reports.add

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import com.flask.colorpicker.ColorPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.reports.addgeofence.AddGeofenceActivity

/**
 * Geofences from the settings drawer: a circle drawn on the map, named, given a category and a
 * colour from the colour picker, reaches the server and shows in the overview; a saved circle
 * opens for edit (fitted to the map) and is renamed and deleted. The map has room behind the form,
 * its buttons and the form's collapse icon are drawn, and Save and Delete are on the screen's action bar.
 */
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner::class)
class AddGeofenceTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // Chosen before any screen opens, since the map taps below are given osmdroid GeoPoints.
        AddScreens.chooseOsmMap()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun drawnGeofenceShowsInTheOverview() {
        // Screen id 3194 with GeoFenceTag opens the geofence overview, which starts with two
        // geofences.
        val report = AddScreens.openOverview("3194", "GeoFenceTag").get()
        StandInSupport.waitUntil("the geofences") { AddScreens.rows<GeofenceSummaryItem>(report).size == 2 }
        assertTrue(AddScreens.firstRowSeen(report))
        // The add item starts the geofence screen for a result; the recorded intent builds the
        // screen and later carries the result back.
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val request = AddScreens.started(report)!!
        val screen = Robolectric.buildActivity(AddGeofenceActivity::class.java, request).setup().get()
        // The category pick below takes index 0, so the category list must hold an item, and the
        // group id must be set first.
        StandInSupport.waitUntil("the categories and groups") {
            (screen.geofenceCategoryDialog?.adapter?.all?.size ?: 0) > 0 && screen.mViewModel.groupId.isNotEmpty()
        }
        val map = screen.binding.geoFenceMapContainer
        // nsvAddGeofenceMap is nullable in the binding and counts as height 0 when absent; the map
        // must be taller than it.
        assertTrue("map ${map.width}x${map.height}", map.width > 0 && map.height > (screen.binding.nsvAddGeofenceMap?.height ?: 0))
        assertTrue(seenWhole(screen.binding.rdTvType))
        // A circle, the type a new geofence starts with, shows the bar that sets its radius.
        assertTrue(screen.binding.seekBar.isShown)
        // The map's buttons and the form's collapse icon are drawn; the icon hides the optional rows.
        assertTrue(listOf(screen.binding.ivColorPicker, screen.binding.ivHelp, screen.binding.ivSearch).all { it.drawable != null })
        val expand = screen.binding.ivExpand
        assertTrue("icon ${expand.width}x${expand.height}", expand.isShown && expand.width > 0 && expand.height > 0)
        // Awaited rather than asserted at once: the collapse icon and the hidden address row are
        // checked once the click has taken effect.
        expand.performClick()
        StandInSupport.waitUntil("the expand icon") {
            screen.binding.ivCollapse.let { it.isShown && it.width > 0 && it.height > 0 } && !screen.binding.rdEtAddress.isShown
        }

        // The tap places the circle's centre; its latitude is checked on the server record below
        // to within 0.01.
        AddScreens.tapMap(screen, GeoPoint(23.01, 72.55))
        screen.binding.rdEtGeofenceName.valueText = "South Yard"
        AddScreens.pickValue(screen.binding.rdTvGeofenceCategory, 0)
        screen.binding.ivColorPicker.performClick()
        pickRedFromTheColourPicker()
        // Tapped on the action bar as a user would; the screen finishing marks the save as done.
        tapOnBar(screen, R.id.menu_save)
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        // single asserts that exactly one record carries the new name.
        val added = server.store.records("geofences").single { it.str("geofence_name") == "South Yard" }
        assertEquals("#ff0000", added.str("stroke_color"))
        // The type the screen started with is stored as geo_type 1.
        assertEquals("1", added.str("geo_type"))
        assertEquals(23.01, added.getAsJsonArray("points")[0].asJsonArray[0].asDouble, 1e-2)
        // Hands the screen's result to the overview through the recorded request; the new row is
        // then awaited in the reloaded overview.
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the new row") { AddScreens.rows<GeofenceSummaryItem>(report).any { it.name == "South Yard" } }
    }

    @Test
    fun geofenceIsEditedThenDeleted() {
        val report = AddScreens.openOverview("3194", "GeoFenceTag").get()
        StandInSupport.waitUntil("the geofences") { AddScreens.rows<GeofenceSummaryItem>(report).size == 2 }

        // A row opens the geofence's screen, filled from its server record.
        AddScreens.tapRow(report, AddScreens.rows<GeofenceSummaryItem>(report).indexOfFirst { it.geofenceId == 1 })
        val editRequest = AddScreens.started(report)!!
        val edit = Robolectric.buildActivity(AddGeofenceActivity::class.java, editRequest).setup().get()
        // The name field fills from the server record later; its known name marks the record as
        // loaded.
        StandInSupport.waitUntil("the record") { edit.binding.rdEtGeofenceName.valueText == "Main Depot" }
        edit.binding.rdEtGeofenceName.valueText = "Main Depot Yard"
        tapOnBar(edit, R.id.menu_save)
        StandInSupport.waitUntil("the edit") { edit.isFinishing }
        val edited = server.store.records("geofences").single { it.str("geofence_id") == "1" }
        assertEquals("Main Depot Yard", edited.str("geofence_name"))
        // The rename leaves points at a single entry.
        assertEquals(1, edited.getAsJsonArray("points").size())
        AddScreens.returnResult(report, editRequest, edit)
        StandInSupport.waitUntil("the renamed row") {
            AddScreens.rows<GeofenceSummaryItem>(report).any { it.name == "Main Depot Yard" }
        }

        AddScreens.tapRow(report, AddScreens.rows<GeofenceSummaryItem>(report).indexOfFirst { it.geofenceId == 1 })
        val deleteRequest = AddScreens.started(report)!!
        val delete = Robolectric.buildActivity(AddGeofenceActivity::class.java, deleteRequest).setup().get()
        StandInSupport.waitUntil("the record") { delete.binding.rdEtGeofenceName.valueText == "Main Depot Yard" }
        tapOnBar(delete, R.id.menu_delete)
        // Delete asks for confirmation first, and the screen finishes only after it is given.
        AddScreens.confirm()
        StandInSupport.waitUntil("the delete") { delete.isFinishing }
        assertTrue(server.store.records("geofences").none { it.str("geofence_id") == "1" })
        AddScreens.returnResult(report, deleteRequest, delete)
        StandInSupport.waitUntil("the row to go") { AddScreens.rows<GeofenceSummaryItem>(report).none { it.geofenceId == 1 } }
    }

    /** Touches the outermost swatch at angle 0 (pure red) of the picker's wheel and confirms. */
    private fun pickRedFromTheColourPicker() {
        // The picker dialog opens from the icon click and is awaited before its views are
        // searched.
        StandInSupport.waitUntil("the colour picker") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth first through the dialog's views, returning the first ColorPickerView found.
        fun find(v: View): ColorPickerView? = v as? ColorPickerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val wheel = find(dialog.window!!.decorView)!!
        // Measured and laid out by hand at 600 by 600 px, so the touch coordinates below fall on
        // known points of the wheel.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 600, 600)
        val now = SystemClock.uptimeMillis()
        // (599, 300) is one pixel inside the right edge at the vertical middle of the 600 px
        // square.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 599f, 300f, 0))
        // The up event 50 ms later at the same point completes the tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 599f, 300f, 0))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog closing marks the colour as taken.
        StandInSupport.waitUntil("the colour") { !dialog.isShowing }
    }
}
