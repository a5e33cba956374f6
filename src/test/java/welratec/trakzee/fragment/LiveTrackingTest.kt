/*
 * Checks the live tracking tab of BottomNavigationActivity under Robolectric against the
 * StandInServer, logged in as demo with the OSM entry made the default map. Each test opens the
 * tab by clicking its bottom-bar item and waiting for the nav host's primary fragment to become
 * LiveTracking. It then reads the drawn vehicles from the OSM cluster renderer's items. Marker
 * taps go through the marker's own click listener, and the screen they start is read from the
 * activity's shadow. setUp runs chooseOsmMap after logIn, so it rewrites the map list the session
 * holds once the login has run.
 */
package welratec.trakzee.fragment

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.widget.MapSettingsDialog

/**
 * The live tracking tab on the OpenStreetMap map (the Google map needs Play services, which a
 * test machine lacks): the user's paid vehicles are placed on the map, the status filter narrows
 * them, and a tap on a vehicle opens its single-vehicle screen, whose marker follows the positions
 * the server publishes over MQTT.
 */
@RunWith(RobolectricTestRunner::class)
// A small phone's screen: the map fills it behind the panels, with room for the 200 px padding the
// tab fits its vehicles with.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveTrackingTest {

    /**
     * Comes from connect in setUp, is polled for the vehicles it tracks, and is closed in
     * tearDown.
     */
    private lateinit var server: StandInServer
    /**
     * Set by openLiveTracking so a test can read the intents the activity started; it stays null
     * until a tab is opened, so each `activity!!` needs openLiveTracking to run first.
     */
    private var activity: BottomNavigationActivity? = null

    @Before
    fun setUp() {
        // The connection comes first, then the login, and then the map choice edits the session
        // data the login left.
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        chooseOsmMap()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The choice the map change sheet saves: the OpenStreetMap entry of the login's maps is the default. */
    private fun chooseOsmMap() {
        // Rewrites the stored JSON list so that default_map is true only where map_src is "osm".
        // For a list of a google entry and an osm entry, google gets false and osm gets true. An
        // empty list is saved back unchanged.
        val helper = SessionHelper.getInstance(RuntimeEnvironment.getApplication())
        val maps = JsonParser.parseString(helper.getMapProviderMainData()).asJsonArray
        // addProperty replaces any default_map already present, so an earlier default on another
        // provider is cleared.
        maps.forEach { it.asJsonObject.addProperty("default_map", it.asJsonObject["map_src"].asString == "osm") }
        helper.setMapProviderMainData(maps.toString())
    }

    /**
     * setup() takes the activity through create, start and resume before the tab is clicked; the
     * activity is kept in the field for later intent checks.
     */
    private fun openLiveTracking(): LiveTracking {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        activity = main
        // Clicking the bottom bar's item view goes through the same selection listener a user's
        // tap does, rather than calling the nav controller directly.
        main.binding.bottomNavigationView.findViewById<View>(R.id.liveTracking).performClick()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        // Navigation ends after the click returns, so the primary fragment is polled until it is
        // the LiveTracking instance that is then returned.
        StandInSupport.waitUntil("the live tracking tab") {
            navHost.childFragmentManager.primaryNavigationFragment is LiveTracking
        }
        return navHost.childFragmentManager.primaryNavigationFragment as LiveTracking
    }

    /**
     * Maps each cluster item's relatedObject to its vehicleId and sorts the ids, so comparisons
     * with listOf(101, 102) do not depend on drawing order. A null renderer gives an empty list,
     * which keeps a waitUntil on isNotEmpty polling until the renderer exists.
     */
    private fun vehiclesOnMap(tab: LiveTracking): List<Int> =
        tab.getOsmClusterRender()?.items.orEmpty().map { (it.relatedObject as LiveTrackingModel).vehicleId }.sorted()

    private fun tap(marker: Marker, tab: LiveTracking) {
        // Reads osmdroid's private click listener of the marker by reflection and calls it with
        // the tab's MapView, as a touch on the marker would. If no listener was set, the cast of
        // null fails the test.
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, tab.getMapProviderView() as MapView)
    }

    /**
     * Opens the status filter, waits until its adapter has rows, lays the list out, and clicks the
     * first laid-out row that holds a TextView with the status's label. If no row has that label,
     * first throws.
     */
    private fun chooseStatus(tab: LiveTracking, status: EnumVehicleStatus) {
        tab.binding.btnStatusFilter.performClick()
        val list = tab.binding.rvObjectStatusFilter
        StandInSupport.waitUntil("the status list") { list.adapter != null && list.adapter!!.itemCount > 0 }
        // A RecyclerView creates and binds its row views only during layout, so the list is
        // measured and laid out at a fixed 480 by 1200 px before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1200)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> (row as? android.view.ViewGroup)?.let { findText(it, status.getStatusLabel(tab.requireContext())) } == true }
        row.performClick()
    }

    /**
     * Searches depth-first and returns true at the first TextView whose whole text equals [text];
     * nested groups are searched recursively.
     */
    private fun findText(group: android.view.ViewGroup, text: String): Boolean = (0 until group.childCount).any {
        val child = group.getChildAt(it)
        (child as? android.widget.TextView)?.text?.toString() == text || (child is android.view.ViewGroup && findText(child, text))
    }

    @Test
    fun paidVehiclesShowAndATapOpensTheVehicle() {
        val tab = openLiveTracking()
        // 101 and 102 are paid; 103's plan has expired, so it is not drawn.
        StandInSupport.waitUntil("the vehicles on the map") { vehiclesOnMap(tab).isNotEmpty() }
        // Sorted ids, so the paid pair appears in ascending order whatever order the renderer
        // added them.
        assertEquals(listOf(101, 102), vehiclesOnMap(tab))

        // Vehicle 102 is picked from the renderer's items, not from the map's overlays.
        val marker = tab.getOsmClusterRender()!!.items.first { (it.relatedObject as LiveTrackingModel).vehicleId == 102 }
        tap(marker, tab)
        // The tap starts a screen instead of showing a popup, so the shadow's next started intent
        // must name SingleVehicleActivity and carry vehicle 102's model under openTooltipModel.
        val started = shadowOf(activity!!).nextStartedActivity
        assertEquals(SingleVehicleActivity::class.java.name, started.component?.className)
        assertEquals(102, (started.getSerializableExtra("openTooltipModel") as LiveTrackingModel).vehicleId)
    }

    @Test
    fun statusFilterNarrowsTheVehicles() {
        val tab = openLiveTracking()
        StandInSupport.waitUntil("the vehicles on the map") { vehiclesOnMap(tab).isNotEmpty() }

        // No demo vehicle is running, so picking RUNNING empties the map and the count label reads
        // "0".
        chooseStatus(tab, EnumVehicleStatus.RUNNING)
        StandInSupport.waitUntil("no running vehicle") { vehiclesOnMap(tab).isEmpty() }
        assertEquals("0", tab.binding.tvCount.text.toString())

        // Each chooseStatus reopens the filter, so STOP replaces RUNNING instead of adding to it.
        // Both paid vehicles come back and the count reads "2".
        chooseStatus(tab, EnumVehicleStatus.STOP)
        StandInSupport.waitUntil("the stopped vehicles") { vehiclesOnMap(tab).isNotEmpty() }
        assertEquals(listOf(101, 102), vehiclesOnMap(tab))
        assertEquals("2", tab.binding.tvCount.text.toString())
    }

    @Test
    fun singleVehicleFollowsThePublishedPositions() {
        val tab = openLiveTracking()
        StandInSupport.waitUntil("the vehicles on the map") { vehiclesOnMap(tab).isNotEmpty() }
        // The intent from tapping vehicle 101 is reused to build SingleVehicleActivity directly,
        // as the tab would have started it.
        tap(tab.getOsmClusterRender()!!.items.first { (it.relatedObject as LiveTrackingModel).vehicleId == 101 }, tab)
        val intent: Intent = shadowOf(activity!!).nextStartedActivity

        val controller = Robolectric.buildActivity(SingleVehicleActivity::class.java, intent).setup()
        val single = controller.get()
        // The position before any published update, the baseline for every later comparison.
        val first = single.currentPosition
        // Positions are only expected once the server lists 101 among the vehicles it tracks, that
        // is, after the screen has asked for it.
        StandInSupport.waitUntil("tracking of 101") { 101 in server.trackedVehicles() }
        StandInSupport.waitUntil("a published position") { single.currentPosition != first }
        // A second change has to arrive after this one, so that a single update cannot pass the
        // test alone.
        val next = single.currentPosition
        // The pause lets real time pass between polls, because the next position is published from
        // another thread.
        Thread.sleep(1200)
        StandInSupport.waitUntil("the next position") { single.currentPosition != next }
        assertNotEquals(first, single.currentPosition)
        // The activity is taken down through pause, stop and destroy before tearDown disconnects
        // the server.
        controller.pause().stop().destroy()
    }

    @Test
    fun clusterGroupsNearVehiclesOnTheOsmMap() {
        val tab = openLiveTracking()
        StandInSupport.waitUntil("the vehicles on the map") { vehiclesOnMap(tab).isNotEmpty() }
        val mapView = tab.getMapProviderView() as MapView
        // The settings dialog is a private field of the tab, so it is read by reflection and shown
        // to reach its cluster switch.
        val settings = LiveTracking::class.java.getDeclaredField("mapSettingsDialog").apply { isAccessible = true }
            .get(tab) as MapSettingsDialog
        settings.show()
        val clusterSwitch = settings.findViewById<CompoundButton>(R.id.swShowCluster)!!
        // Zoomed out to the whole country, 101 and 102 lie a few pixels apart.
        mapView.controller.setZoom(5.0)

        // Turning the switch off and then on fires the change listener even when clustering was
        // already on, so the renderer is rebuilt at zoom 5.
        clusterSwitch.isChecked = false
        clusterSwitch.isChecked = true
        // The renderer can be replaced when the switch changes, so the test waits until the
        // current one holds both vehicles.
        StandInSupport.waitUntil("the cluster") { tab.getOsmClusterRender()?.items?.size == 2 }
        // clusterer groups the items for the current view; at this zoom both vehicles form one
        // group of size 2.
        val grouped = tab.getOsmClusterRender()!!.clusterer(mapView)
        assertEquals(listOf(2), grouped.map { it.size })

        // With clustering off, each vehicle stays its own group, giving two groups of size 1.
        clusterSwitch.isChecked = false
        StandInSupport.waitUntil("the markers") { tab.getOsmClusterRender()?.items?.size == 2 }
        assertEquals(listOf(1, 1), tab.getOsmClusterRender()!!.clusterer(mapView).map { it.size })
    }
}
