package welratec.trakzee.main.livecamera

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.nodemedia.NodePlayerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.Store
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.adapter.SingleVehicleOptionAdapter
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.fragment.LiveTracking
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.OwnVehicle
import welratec.trakzee.main.livecamera.dashcam.DashCamRecordActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamVideoActivity
import welratec.trakzee.main.livecamera.mdvr.LiveImageActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoLandscapeActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoSnapshotActivity
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoActivity
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.util.MqttCameraHelper

/**
 * The cameras of a vehicle, from its single-vehicle screen (opened from the live tracking tab):
 * the camera option's live entry opens the live video screen, which asks the server to stream and
 * hands each channel's stream address to a player; the screen shows the state the player reports.
 * An MDVR's snapshot comes back over MQTT; its recorded video lists the channel's files of the day
 * and streams the tapped one. A dash cam's live screen asks the server to start the camera, and its
 * recordings list the vehicle's files, take a new one over MQTT and play one.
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
        // Each provider is marked default exactly when its map_src is "osm", so any other default
        // is cleared.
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
        // getOsmClusterRender() can return null before the map is built, hence orEmpty().
        StandInSupport.waitUntil("the vehicles on the map") { tab.getOsmClusterRender()?.items.orEmpty().isNotEmpty() }
        // first() throws if no marker belongs to this vehicle.
        val marker = tab.getOsmClusterRender()!!.items.first { (it.relatedObject as LiveTrackingModel).vehicleId == vehicleId }
        // The marker's click listener is a private field of osmdroid's Marker. It is read by
        // reflection and called the way a tap on the marker would call it.
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, tab.getMapProviderView() as MapView)
        return started(SingleVehicleActivity::class.java)
    }

    private fun layOut(list: RecyclerView) {
        // A fixed 1080×2000 px layout makes the RecyclerView bind its holders.
        // findViewHolderForAdapterPosition returns null for positions that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    /**
     * Depth first, this returns the first ListView in the tree, or null if there is none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** What the player's view shows: the stream address the player was given, and its state. */
    private fun shown(view: NodePlayerView, field: String): String =
        NodePlayerView::class.java.getDeclaredField(field).apply { isAccessible = true }.get(view) as String

    /** The intent that started a [screen] (any other screen started meanwhile is passed over). */
    private fun started(screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        StandInSupport.waitUntil("${screen.simpleName} to start") {
            // Each nextStartedActivity call removes an intent from the queue, so intents of other
            // screens passed over here are gone for later calls. The sequence ends at null when
            // the queue is empty.
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            intent != null
        }
        return intent!!
    }

    /** The single-vehicle screen of [vehicleId], opened from its marker, once it has the vehicle's information and options. */
    private fun singleVehicle(vehicleId: Int): SingleVehicleActivity {
        val single = Robolectric.buildActivity(SingleVehicleActivity::class.java, singleVehicleIntent(vehicleId)).setup().get()
        // The tooltip's vehicle information (its IMEI, the immobilize right) and the options.
        StandInSupport.waitUntil("the vehicle information") { single.binding.panelMapButtons.btnImmobilize.visibility == View.VISIBLE }
        StandInSupport.waitUntil("the options") { (single.binding.panelVehicleOptions.rvOptions.adapter?.itemCount ?: 0) > 0 }
        return single
    }

    /** Taps the single-vehicle screen's option of [image] (the server's name for it). */
    private fun tapOption(single: SingleVehicleActivity, image: String) {
        val options = single.binding.panelVehicleOptions.rvOptions
        layOut(options)
        // indexOfFirst returns -1 if no option has this image. No holder exists at -1, so the !!
        // below fails.
        val position = (options.adapter as SingleVehicleOptionAdapter).all.indexOfFirst { it.image == image }
        options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root_view).performClick()
    }

    /** The intent of the single-vehicle screen's camera menu, entry [menuId] opening [screen], for [vehicleId]. */
    private fun cameraIntent(screen: Class<out Activity>, vehicleId: Int = 101, menuId: Int = R.id.menu_live): Intent {
        val single = singleVehicle(vehicleId)
        tapOption(single, "camera")
        // The camera menu (an AppCompat popup).
        val menu = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        StandInSupport.waitUntil("the camera menu") { menu.adapter != null && menu.adapter.count > 0 }
        // The entry is matched by item id, not position, so the order of the menu does not matter.
        val entry = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == menuId }
        menu.performItemClick(null, entry, menu.adapter.getItemId(entry))
        return started(screen)
    }

    @Test
    fun cameraOptionOpensTheLiveVideoOfEachChannel() {
        val intent = cameraIntent(LiveVideoPortraitActivity::class.java)
        // The IMEI travels as a long extra. If it were missing, the assertion would read the
        // default 0.
        assertEquals(359632100000101L, intent.getLongExtra("imeiNo", 0L))

        val screen = Robolectric.buildActivity(LiveVideoPortraitActivity::class.java, intent).setup().get()
        val players = screen.binding.rvPlayer
        // Both counts must reach 2, since the adapter can hold items before their rows are
        // attached.
        StandInSupport.waitUntil("the channels' players") { (players.adapter?.itemCount ?: 0) == 2 && players.childCount == 2 }
        assertEquals("live", server.store.records("streaming_requests").last()["type"].asString)
        // The live screen asks for both channels in one request, "01,02".
        assertEquals("01,02", server.store.records("streaming_requests").last()["channel_number"].asString)

        val rows = (0 until 2).map { players.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(
            listOf("rtmp://127.0.0.1:1935/live/live_359632100000101_01_00", "rtmp://127.0.0.1:1935/live/live_359632100000101_02_00"),
            rows.map { shown(it.findViewById(R.id.playerView), "streamUrl") }
        )
        // The players start, and once they report the end of buffering the screen drops its loading wheel.
        StandInSupport.waitUntil("the players' buffering to end") {
            // A player's loading view turns GONE when that player reports the end of buffering.
            rows.all { it.findViewById<View>(R.id.loadingNodePlayer).visibility == View.GONE }
        }
        assertTrue(rows.all { shown(it.findViewById(R.id.playerView), "state").startsWith("Playing") })
    }

    @Test
    fun mdvrSnapshotComesBack() {
        val intent = cameraIntent(LiveVideoSnapshotActivity::class.java, menuId = R.id.menu_snap)
        val channels = Robolectric.buildActivity(LiveVideoSnapshotActivity::class.java, intent).setup().get()
        layOut(channels.binding.rvSnapshotChannelList)
        // Position 1 is the second channel, titled "Cabin" on the image screen.
        channels.binding.rvSnapshotChannelList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvChannelTitle).performClick()

        // The request goes to the camera over MQTT; its answer, on the vehicle's camera topic, ends the wait.
        val image = Robolectric.buildActivity(LiveImageActivity::class.java, started(LiveImageActivity::class.java)).setup().get()
        assertEquals("Cabin", image.title.toString())
        StandInSupport.waitUntil("the snapshot") { image.binding.progressBar.visibility == View.GONE }
        // No toast means no error was shown while the snapshot was awaited.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun recordedVideoListsTheChannelFilesAndPlaysOne() {
        // Recordings of one's own on both channels of 101, besides the data file's (one on each).
        synchronized(server.store.lock) {
            // Channel 1 gets a file from 06:00 to 06:05 and channel 2 one from 07:00 to 07:05,
            // matching the "00:05:00" duration. from_time, to_time and millis hold the same
            // instants as the formatted strings.
            listOf(1 to 6, 2 to 7).forEach { (channel, hour) ->
                val (from, to) = Store.dayTime(0, hour) to Store.dayTime(0, hour, 5)
                server.store.coll("video_files").add(JsonParser.parseString("""{"vehicle_id": 101, "channel_id": $channel,
                    "filename": "101_own_$channel.mp4", "from_date_time": "${Store.format(from, "dd-MM-yyyy HH:mm:ss")}",
                    "to_date_time": "${Store.format(to, "dd-MM-yyyy HH:mm:ss")}", "from_time": $from, "to_time": $to,
                    "duration": "00:05:00", "millis": $from}"""))
            }
        }
        val single = singleVehicle(101)
        tapOption(single, "video_playback")
        val channels = Robolectric.buildActivity(PlaybackVideoChannelListActivity::class.java, started(PlaybackVideoChannelListActivity::class.java)).setup().get()
        layOut(channels.binding.rvPlaybackChannelList)
        channels.binding.rvPlaybackChannelList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvChannelTitle).performClick()

        // The channel's files of the day, asked for the vehicle and channel 01: channel 02's are not among them.
        val videos = Robolectric.buildActivity(PlaybackVideoActivity::class.java, started(PlaybackVideoActivity::class.java)).setup().get()
        val files = videos.binding.rvPlaybackVideoList
        // The 2 is the data file's channel-1 recording plus the one added above. Channel 2's files
        // are left out.
        StandInSupport.waitUntil("the channel's files") { files.adapter?.itemCount == 2 }
        assertEquals(101, server.store.records("streaming_requests").last()["vehicle_id"].asInt)
        assertEquals("01", server.store.records("streaming_requests").last()["channel_number"].asString)
        // The expected rows follow the store's order of channel-1 files, so the list must keep
        // that order.
        val channelFiles = server.store.records("video_files").filter { it["vehicle_id"].asInt == 101 && it["channel_id"].asInt == 1 }
        layOut(files)
        assertEquals(channelFiles.map { "${it["from_date_time"].asString} - ${it["to_date_time"].asString}" },
            (0 until 2).map { files.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvFromTo).text.toString() })
        files.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layPlaybackVideo).performClick()

        // The tapped file is streamed from the camera and played full screen.
        val play = started(LiveVideoLandscapeActivity::class.java)
        val file = channelFiles.first()
        assertEquals("history", server.store.records("streaming_requests").last()["type"].asString)
        // The history address is the channel's live address followed by "_" and the file's
        // from_time.
        assertEquals("rtmp://127.0.0.1:1935/live/live_359632100000101_01_00_${file["from_time"].asLong}", play.getStringExtra("channelUrl"))
        val player = Robolectric.buildActivity(LiveVideoLandscapeActivity::class.java, play).setup().get()
        assertEquals(play.getStringExtra("channelUrl"), shown(player.binding.nodePlayerView, "streamUrl"))
    }

    @Test
    fun dashCamRecordingsListTheVehicleFilesAndPlayOne() {
        OwnVehicle.add(server, "dashcam")
        // The device's player knows the recorded files: each is a 10 s clip (the list reads their length).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val intent = cameraIntent(DashCamRecordActivity::class.java, OwnVehicle.ID, R.id.menu_recording)
        val screen = Robolectric.buildActivity(DashCamRecordActivity::class.java, intent).setup().get()
        val list = screen.binding.rvDashCamVideoList
        // Before recording, the vehicle has exactly one file.
        StandInSupport.waitUntil("the vehicle's recordings") { list.adapter?.itemCount == 1 }

        // A new recording of the back camera is asked of the camera over MQTT; the list then has it too.
        val camera = DashCamRecordActivity::class.java.getDeclaredField("mqttCameraHelper").apply { isAccessible = true }.get(screen) as MqttCameraHelper
        // Connected, and subscribed to the camera's answers (the session begins as it subscribes).
        StandInSupport.waitUntil("the camera connection") { camera.mSessionId.isNotEmpty() }
        // This is tapped only after the session id is set, so the record request has a session to
        // go out on.
        shadowOf(screen).clickMenuItem(R.id.menu_add)
        // The last shown dialog that holds a record button is taken, since earlier dialogs may
        // still be in the list.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnRecord) != null }
        assertEquals("Back camera", dialog.findViewById<TextView>(R.id.btnCameraSelection2).text.toString())
        // The second selection is the back camera, which the server stores as channel_id 2.
        dialog.findViewById<View>(R.id.btnCameraSelection2).performClick()
        dialog.findViewById<View>(R.id.btnRecord).performClick()
        StandInSupport.waitUntil("the new recording") { list.adapter?.itemCount == 2 }
        // maxBy on millis picks the newest file of the vehicle, which should be the new recording.
        val recorded = server.store.records("video_files").filter { it["vehicle_id"].asInt == OwnVehicle.ID }.maxBy { it["millis"].asLong }
        assertEquals(2, recorded["channel_id"].asInt)

        // The newest is listed first, and a tap plays it.
        layOut(list)
        // Position 0 is the newest file.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layPlaybackVideo).performClick()
        val play = started(VideoPlayerActivity::class.java)
        // The address is the server's base URL, then "videos/", then the file name.
        assertEquals(server.baseUrl + "videos/" + recorded["filename"].asString, play.getStringExtra("videoUrl"))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, play).setup().get()
        assertEquals(play.getStringExtra("videoUrl"), shadowOf(player.binding.videoPlayer).videoURIString)
    }

    @Test
    fun dashCamLiveAsksTheCameraToStart() {
        OwnVehicle.add(server, "dashcam")
        val intent = cameraIntent(DashCamVideoActivity::class.java, OwnVehicle.ID)
        val screen = Robolectric.buildActivity(DashCamVideoActivity::class.java, intent).setup().get()

        // The front and back cameras play from the streaming host's applications for them.
        assertEquals("rtmp://${OwnVehicle.STREAM_HOST}/live1/${OwnVehicle.IMEI}", shown(screen.binding.layPlayerViewFront.nodePlayerView, "streamUrl"))
        assertEquals("rtmp://${OwnVehicle.STREAM_HOST}/live0/${OwnVehicle.IMEI}", shown(screen.binding.layPlayerViewBack.nodePlayerView, "streamUrl"))
        // The host publishes no stream of the camera, so the screen asks the server to start both.
        StandInSupport.waitUntil("the start request") {
            server.store.records("streaming_requests").any { it["type"].asString == "dashcamp_live_toggle" }
        }
        val start = server.store.records("streaming_requests").last()
        assertEquals(OwnVehicle.ID, start["vehicle_id"].asInt)
        // One request starts both cameras, "01,02".
        assertEquals("01,02", start["channel_number"].asString)
    }

    @Test
    fun aChannelGoesFullScreen() {
        val screen = Robolectric.buildActivity(LiveVideoPortraitActivity::class.java, cameraIntent(LiveVideoPortraitActivity::class.java)).setup().get()
        val players = screen.binding.rvPlayer
        StandInSupport.waitUntil("the channels' players") { players.childCount == 2 }
        val rows = (0 until 2).map { players.findViewHolderForAdapterPosition(it)!!.itemView }
        // rows[1] is channel 02.
        rows[1].findViewById<View>(R.id.viewFullScreen).performClick()

        // The list's players stop, and the channel opens full screen on its own stream.
        assertEquals(listOf("Stopped", "Stopped"), rows.map { shown(it.findViewById(R.id.playerView), "state") })
        val intent = started(LiveVideoLandscapeActivity::class.java)
        val full = Robolectric.buildActivity(LiveVideoLandscapeActivity::class.java, intent).setup().get()
        assertEquals("Cabin", full.binding.tvChannelTitle.text.toString())
        // This is the same address that channel 02's row in the list was given.
        assertEquals("rtmp://127.0.0.1:1935/live/live_359632100000101_02_00", shown(full.binding.nodePlayerView, "streamUrl"))
        StandInSupport.waitUntil("the buffering to end") { full.binding.progressBar.visibility == View.GONE }

        full.binding.btnVideoPlay.performClick()
        // Tapping play on a playing stream pauses it and marks the button selected.
        assertEquals("Paused", shown(full.binding.nodePlayerView, "state"))
        assertTrue(full.binding.btnVideoPlay.isSelected)
    }
}
