package welratec.trakzee.main.livecamera

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.nodemedia.NodePlayerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.fragment.LiveTracking
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoLandscapeActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.LiveTrackingModel

/**
 * The live video of a vehicle's camera: from the single-vehicle screen (opened from the live
 * tracking tab), the camera option's live entry opens the live video screen, which asks the server
 * to stream and hands each channel's stream address to a player; the screen shows the state the
 * player reports.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen, as in LiveTrackingTest: the live tracking tab cannot fit its vehicles on the default one.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveVideoTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // The OpenStreetMap map: the Google map needs Play services.
        val helper = SessionHelper.getInstance(RuntimeEnvironment.getApplication())
        val maps = JsonParser.parseString(helper.getMapProviderMainData()).asJsonArray
        maps.forEach { it.asJsonObject.addProperty("default_map", it.asJsonObject["map_src"].asString == "osm") }
        helper.setMapProviderMainData(maps.toString())
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The intent the live tracking tab starts when vehicle [vehicleId]'s marker is tapped. */
    private fun singleVehicleIntent(vehicleId: Int): Intent {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        main.binding.bottomNavigationView.findViewById<View>(R.id.liveTracking).performClick()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        StandInSupport.waitUntil("the live tracking tab") {
            navHost.childFragmentManager.primaryNavigationFragment is LiveTracking
        }
        val tab = navHost.childFragmentManager.primaryNavigationFragment as LiveTracking
        StandInSupport.waitUntil("the vehicles on the map") { tab.getOsmClusterRender()?.items.orEmpty().isNotEmpty() }
        val marker = tab.getOsmClusterRender()!!.items.first { (it.relatedObject as LiveTrackingModel).vehicleId == vehicleId }
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, tab.getMapProviderView() as MapView)
        return shadowOf(main).nextStartedActivity
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** What the player's view shows: the stream address the player was given, and its state. */
    private fun shown(view: NodePlayerView, field: String): String =
        NodePlayerView::class.java.getDeclaredField(field).apply { isAccessible = true }.get(view) as String

    /** The intent of the single-vehicle screen's camera menu, live entry, for vehicle 101. */
    private fun liveVideoIntent(): Intent {
        val single = Robolectric.buildActivity(SingleVehicleActivity::class.java, singleVehicleIntent(101)).setup().get()
        // The tooltip's vehicle information (its IMEI, the immobilize right) and the options.
        StandInSupport.waitUntil("the vehicle information") { single.binding.panelMapButtons.btnImmobilize.visibility == View.VISIBLE }
        val options = single.binding.panelVehicleOptions.rvOptions
        StandInSupport.waitUntil("the options") { (options.adapter?.itemCount ?: 0) > 0 }
        layOut(options)
        options.getChildAt(0).findViewById<View>(R.id.root_view).performClick()

        // The camera menu (an AppCompat popup): its live entry.
        val menu = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        StandInSupport.waitUntil("the camera menu") { menu.adapter != null && menu.adapter.count > 0 }
        val live = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.menu_live }
        menu.performItemClick(null, live, menu.adapter.getItemId(live))
        return shadowOf(single).nextStartedActivity
    }

    @Test
    fun cameraOptionOpensTheLiveVideoOfEachChannel() {
        val intent = liveVideoIntent()
        assertEquals(LiveVideoPortraitActivity::class.java.name, intent.component?.className)
        assertEquals(359632100000101L, intent.getLongExtra("imeiNo", 0L))

        val screen = Robolectric.buildActivity(LiveVideoPortraitActivity::class.java, intent).setup().get()
        val players = screen.binding.rvPlayer
        StandInSupport.waitUntil("the channels' players") { (players.adapter?.itemCount ?: 0) == 2 && players.childCount == 2 }
        assertEquals("live", server.store.records("streaming_requests").last()["type"].asString)
        assertEquals("01,02", server.store.records("streaming_requests").last()["channel_number"].asString)

        val rows = (0 until 2).map { players.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(
            listOf("rtmp://127.0.0.1:1935/live/live_359632100000101_01_00", "rtmp://127.0.0.1:1935/live/live_359632100000101_02_00"),
            rows.map { shown(it.findViewById(R.id.playerView), "streamUrl") }
        )
        // The players start, and once they report the end of buffering the screen drops its loading wheel.
        StandInSupport.waitUntil("the players' buffering to end") {
            rows.all { it.findViewById<View>(R.id.loadingNodePlayer).visibility == View.GONE }
        }
        assertTrue(rows.all { shown(it.findViewById(R.id.playerView), "state").startsWith("Playing") })
    }

    @Test
    fun aChannelGoesFullScreen() {
        val screen = Robolectric.buildActivity(LiveVideoPortraitActivity::class.java, liveVideoIntent()).setup().get()
        val players = screen.binding.rvPlayer
        StandInSupport.waitUntil("the channels' players") { players.childCount == 2 }
        val rows = (0 until 2).map { players.findViewHolderForAdapterPosition(it)!!.itemView }
        rows[1].findViewById<View>(R.id.viewFullScreen).performClick()

        // The list's players stop, and the channel opens full screen on its own stream.
        assertEquals(listOf("Stopped", "Stopped"), rows.map { shown(it.findViewById(R.id.playerView), "state") })
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(LiveVideoLandscapeActivity::class.java.name, intent.component?.className)
        val full = Robolectric.buildActivity(LiveVideoLandscapeActivity::class.java, intent).setup().get()
        assertEquals("Cabin", full.binding.tvChannelTitle.text.toString())
        assertEquals("rtmp://127.0.0.1:1935/live/live_359632100000101_02_00", shown(full.binding.nodePlayerView, "streamUrl"))
        StandInSupport.waitUntil("the buffering to end") { full.binding.progressBar.visibility == View.GONE }

        full.binding.btnVideoPlay.performClick()
        assertEquals("Paused", shown(full.binding.nodePlayerView, "state"))
        assertTrue(full.binding.btnVideoPlay.isSelected)
    }
}
