/*
 * Tests the POI screens through the report overview. Each test opens the overview and waits for
 * its two starting rows. It then reaches AddPOIActivity from the intent the overview starts,
 * through either the add menu or a row popup's edit item. Saves and deletes are checked in the
 * server's "pois" records. They are then handed back with returnResult so the overview reloads.
 * setUp chooses the OSM map before any screen is built, so map taps are given as osmdroid
 * GeoPoints.
 */
package welratec.trakzee.reports.add

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.models.POIItem
import welratec.trakzee.reports.addpoi.AddPOIActivity

/**
 * Places of interest from the settings drawer: a POI added on the map reaches the server and
 * shows in the overview; an existing one is renamed and deleted from its edit screen; a place
 * searched in the screen's search field is found (the place search is the stand-in's) and marked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddPoiTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // This is set before any screen is built so that the POI screen draws the OSM map that
        // tapMap expects.
        AddScreens.chooseOsmMap()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * The store is read again on every call, so it reflects the latest save or delete.
     */
    private fun pois() = server.store.records("pois")

    @Test
    fun addedPoiShowsInTheOverview() {
        val report = AddScreens.openOverview("3193", "AddPoiTag").get()
        // Waiting for the two starting rows means the list has loaded before the menu or a row is
        // used.
        StandInSupport.waitUntil("the POIs") { AddScreens.rows<POIItem>(report).size == 2 }
        shadowOf(report).clickMenuItem(R.id.menu_add)
        // The !! fails right here if the menu click started no activity.
        val request = AddScreens.started(report)!!
        val screen = Robolectric.buildActivity(AddPOIActivity::class.java, request).setup().get()
        // The type picker has no choices until the types arrive, so picking index 2 any earlier
        // would find nothing.
        StandInSupport.waitUntil("the POI types") { (screen.poiTypeDialog?.adapter?.all?.size ?: 0) > 0 }

        AddScreens.tapMap(screen, GeoPoint(23.05, 72.60))
        // The asserts below expect company index 1 to be stored as company_id "1" and type index 2
        // as poi_type_id "3".
        AddScreens.pickValue(screen.binding.rdTvCompany, 1)
        screen.binding.rdEtPlaceName.valueText = "Canal Depot"
        AddScreens.pickValue(screen.binding.rdTvPOIType, 2)
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        val added = pois().single { it.str("place_name") == "Canal Depot" }
        assertEquals("1", added.str("company_id"))
        assertEquals("3", added.str("poi_type_id"))
        // Coordinates are stored as strings, and the 1e-2 tolerance allows for the tapped point
        // being rounded.
        assertEquals(23.05, added.str("latitude").toDouble(), 1e-2)
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the new row") { AddScreens.rows<POIItem>(report).any { it.placeName == "Canal Depot" } }
    }

    @Test
    fun poiIsEditedThenDeleted() {
        val report = AddScreens.openOverview("3193", "AddPoiTag").get()
        StandInSupport.waitUntil("the POIs") { AddScreens.rows<POIItem>(report).size == 2 }
        // The position is looked up by poi_id instead of being assumed, so the test does not
        // depend on row order.
        val position = AddScreens.rows<POIItem>(report).indexOfFirst { it.poiId == "2" }

        // A row opens its menu; "edit" opens the POI's screen, filled from the server.
        AddScreens.tapRow(report, position)
        // The row tap opened this popup, so the latest popup is the row's menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_edit, 0)
        val editRequest = AddScreens.started(report)!!
        val edit = Robolectric.buildActivity(AddPOIActivity::class.java, editRequest).setup().get()
        // "Estate Workshop" is POI 2's starting name, so the edit waits for the server's data
        // before changing the field.
        StandInSupport.waitUntil("the POI's data") { edit.binding.rdEtPlaceName.valueText == "Estate Workshop" }
        edit.binding.rdEtPlaceName.valueText = "Estate Tyre Workshop"
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the edit") { edit.isFinishing }
        // The record is found again by poi_id, so the rename must change that record and not add
        // one.
        assertEquals("Estate Tyre Workshop", pois().single { it.str("poi_id") == "2" }.str("place_name"))
        AddScreens.returnResult(report, editRequest, edit)
        StandInSupport.waitUntil("the renamed row") { AddScreens.rows<POIItem>(report).any { it.placeName == "Estate Tyre Workshop" } }

        // Delete, after the user confirms.
        AddScreens.tapRow(report, AddScreens.rows<POIItem>(report).indexOfFirst { it.poiId == "2" })
        // Delete is reached through the same edit item and then the screen's own delete menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_edit, 0)
        val deleteRequest = AddScreens.started(report)!!
        val delete = Robolectric.buildActivity(AddPOIActivity::class.java, deleteRequest).setup().get()
        // The field must show the new name, which proves this screen loaded the record after the
        // rename.
        StandInSupport.waitUntil("the POI's data") { delete.binding.rdEtPlaceName.valueText == "Estate Tyre Workshop" }
        shadowOf(delete).clickMenuItem(R.id.menu_delete)
        // The delete goes out only after this confirmation, so the wait below depends on it.
        AddScreens.confirm()
        StandInSupport.waitUntil("the delete") { delete.isFinishing }
        // none passes only if no record with poi_id "2" is left in the store.
        assertTrue(pois().none { it.str("poi_id") == "2" })
        AddScreens.returnResult(report, deleteRequest, delete)
        StandInSupport.waitUntil("the row to go") { AddScreens.rows<POIItem>(report).none { it.poiId == "2" } }
    }

    @Test
    fun deleteOfAPoiAsksWhetherToDeleteIt() {
        val report = AddScreens.openOverview("3193", "AddPoiTag").get()
        StandInSupport.waitUntil("the POIs") { AddScreens.rows<POIItem>(report).size == 2 }
        AddScreens.tapRow(report, AddScreens.rows<POIItem>(report).indexOfFirst { it.poiId == "2" })
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_edit, 0)
        val screen = Robolectric.buildActivity(AddPOIActivity::class.java, AddScreens.started(report)!!).setup().get()
        StandInSupport.waitUntil("the POI's data") { screen.binding.rdEtPlaceName.valueText == "Estate Workshop" }
        shadowOf(screen).clickMenuItem(R.id.menu_delete)
        // Only the dialog's message is checked, and the dialog is left unanswered.
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals("Do you want to delete this record", message.text.toString())
    }

    @Test
    fun searchedPlaceIsFoundAndMarked() {
        val report = AddScreens.openOverview("3193", "AddPoiTag").get()
        StandInSupport.waitUntil("the POIs") { AddScreens.rows<POIItem>(report).size == 2 }
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val screen = Robolectric.buildActivity(AddPOIActivity::class.java, AddScreens.started(report)!!).setup().get()

        // The search icon must have an image before it is clicked.
        assertTrue(screen.binding.ivSearch.drawable != null)
        screen.binding.ivSearch.performClick()
        val search = ShadowDialog.getLatestDialog()
        // The click opens a dialog holding an appcompat SearchView, and search_src_text is its
        // text field.
        val field = search.findViewById<android.widget.AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        // The search field is open to type in, and the dialog's back button is drawn.
        StandInSupport.waitUntil("the search field") {
            // A width above zero means the views were laid out as well as made visible.
            field.isShown && field.width > 0 && search.findViewById<android.view.View>(R.id.ivBack).let { it.isShown && it.width > 0 }
        }
        field.setText("Green Valley")
        // Picking the first suggestion for "Green Valley" sets the view model's coordinates.
        AddScreens.pick(search, 0)

        // lat and lng are compared as text, so "72.56" must match exactly, with no trailing zero.
        assertEquals("23.029", screen.mViewModel.lat)
        assertEquals("72.56", screen.mViewModel.lng)
    }
}
