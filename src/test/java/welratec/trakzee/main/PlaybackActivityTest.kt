/*
 * Opens PlaybackActivity with today's bounds for vehicle 101, waits for its path to be drawn, and
 * checks the map overlays and the playback controller against the server's own records.
 * todaysPoints reads the "history" records that the screen should have drawn, and the map, markers
 * and vehicle helpers read the same MapView's overlays back. The looper clock is advanced by hand,
 * so the timing assertions count steps of that clock rather than real time. Each test logs in and
 * chooses the osmdroid provider in setUp, before any screen is built.
 */
package welratec.trakzee.main

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.trakzee.models.ConfigData
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import java.time.Duration

/**
 * Playback of a vehicle's day on the map: the screen opened as the single-vehicle screen opens
 * it, its path drawn from the stand-in's history points, the stop between the day's two trips
 * marked, and play stepping the vehicle through every point. The map is osmdroid's, the
 * provider the map setting offers where Google Play services are absent, as under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackActivityTest {

    private lateinit var server: StandInServer
    /**
     * Nullable because only openToday builds the activity; tearDown's safe calls leave it alone
     * when a test never got that far.
     */
    private var controller: ActivityController<PlaybackActivity>? = null

    @Before
    fun setUp() {
        // Robolectric's CountDownTimer only ticks when asked; the real one runs on the looper clock.
        System.setProperty("robolectric.useRealCountDownTimer", "true")
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // With this provider mapProviderView is an osmdroid MapView, which the overlay helpers
        // cast to.
        SessionHelper.getInstance(RuntimeEnvironment.getApplication()).setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        StandInSupport.disconnect(server)
        // Cleared again so the real CountDownTimer does not carry into other test classes.
        System.clearProperty("robolectric.useRealCountDownTimer")
    }

    /** Vehicle 101 today, with the extras of SingleVehicleActivity.openPlayback ([options]: the vehicle's, when they came). */
    private fun openToday(options: SingleVehicleOptionItem? = null): PlaybackActivity {
        // from and to are today's start and end, the same bounds todaysPoints filters on, so
        // screen and test see the same points.
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaybackActivity::class.java)
            .putExtra("vehicleId", 101)
            .putExtra("imeiNo", 356000000000101L)
            .putExtra("vehicleType", "car")
            .putExtra("vehicleNo", "GJ01AB1001")
            .putExtra("speedUnit", "km/h")
            .putExtra("from", DateUtility.getFromDate().timeInMillis)
            .putExtra("to", DateUtility.getToDate().timeInMillis)
            .putExtra("datePosition", 1)
            .putExtra("toolTipModel", options)
        val c = Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup()
        controller = c
        val activity = c.get()
        // Returns only once at least one enabled Polyline is on the map, so callers can read the
        // path right away.
        StandInSupport.waitUntil("the path on the map") { polylines(activity).isNotEmpty() }
        return activity
    }

    private fun map(activity: PlaybackActivity) = activity.mapProviderView as MapView

    private fun polylines(activity: PlaybackActivity) =
        (activity.mapProviderView as? MapView)?.overlays.orEmpty().filterIsInstance<Polyline>().filter { it.isEnabled }

    /** The markers the screen placed with their detail: flags, stops, alerts. */
    private fun markers(activity: PlaybackActivity, type: String) = map(activity).overlays.filterIsInstance<Marker>()
        .filter { (it.relatedObject as? PlayBackMarkerDetail<*>)?.type == type }

    /** The vehicle's marker is the one without a detail. */
    private fun vehicle(activity: PlaybackActivity) =
        map(activity).overlays.filterIsInstance<Marker>().single { it.relatedObject == null }.position.let { it.latitude to it.longitude }

    /** The stand-in's history points of vehicle 101 today, in time order. */
    private fun todaysPoints(): List<Pair<Double, Double>> {
        val from = DateUtility.getFromDate().timeInMillis
        val to = DateUtility.getToDate().timeInMillis
        // The range is inclusive at both ends, matching the extras passed to the screen; sorting
        // by millis gives the order the vehicle travelled.
        return server.store.records("history")
            .filter { it["vehicle_id"].asInt == 101 && it["millis"].asLong in from..to }
            .sortedBy { it["millis"].asLong }
            .map { it["lat"].asDouble to it["lon"].asDouble }
    }

    private fun assertAt(expected: Pair<Double, Double>, actual: Pair<Double, Double>, what: String) {
        // A tolerance of 1e-6 degrees allows for the double conversions in the map's GeoPoint.
        assertEquals("$what latitude", expected.first, actual.first, 1e-6)
        assertEquals("$what longitude", expected.second, actual.second, 1e-6)
    }

    @Test
    fun dayIsDrawnAndPlayedThroughItsStop() {
        val activity = openToday()
        val points = todaysPoints()

        val drawn = polylines(activity).flatMap { line -> line.actualPoints.map { it.latitude to it.longitude } }
            .fold(listOf<Pair<Double, Double>>()) { acc, p -> if (acc.lastOrNull() == p) acc else acc + p }
        // Distinct counts are compared because repeats that are not adjacent survive the fold.
        assertEquals(points.distinct().size, drawn.distinct().size)
        // Consecutive repeats are removed from the records the same way before pairing them with
        // the drawn points in order.
        points.filterIndexed { i, p -> i == 0 || p != points[i - 1] }.zip(drawn).forEach { (e, a) -> assertAt(e, a, "path point") }

        val flags = markers(activity, "typeFlag").map { it.position.latitude to it.position.longitude }
        // Exactly two flags: the first at the day's first point, the second at its last.
        assertEquals(2, flags.size)
        assertAt(points.first(), flags[0], "start flag")
        assertAt(points.last(), flags[1], "end flag")
        // The stop between the two trips (at the customer site, 08:36 to 09:36) is marked.
        val stop = server.store.records("stops").single { it["vehicle_id"].asInt == 101 }
        val stops = markers(activity, "typeStop")
        assertEquals(1, stops.size)
        assertAt(stop["lat"].asDouble to stop["lon"].asDouble, stops[0].position.let { it.latitude to it.longitude }, "stop")

        // Play starts with an animated fit of the camera to the path. Robolectric runs an animation
        // to its end at an idle, moving the looper clock, and the playback with it, on by the
        // animation's length; with animations off, as the developer options set them, it ends at once.
        ValueAnimator.setDurationScale(0f)
        activity.binding.panelPlaybackBottomSheet.btnTripPlay.performClick()
        // Runs what the click posted, including the camera animation, which ends at once with the
        // scale at zero.
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so every call reads the seek bar anew.
        val progress = { activity.binding.layPlaybackController.sbPlayback.progress }
        assertEquals(0, progress())
        assertAt(points[0], vehicle(activity), "vehicle at the start")
        // One point every 250 ms of the looper clock, the screen's step until another speed is
        // picked: each step moves the vehicle and the seek bar on by one point.
        for (i in 1 until points.size) {
            // Each idleFor moves the looper clock on and runs whatever falls due; with 5 points,
            // four steps take progress from 0 to 4.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            assertEquals(i, progress())
            assertAt(points[i], vehicle(activity), "vehicle at point $i")
        }
        // The tick after the last point ends the playback and rewinds the controller.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertFalse(activity.binding.layPlaybackController.btnPlaybackPlay.isChecked)
        assertEquals(0, activity.binding.layPlaybackController.sbPlayback.progress)
    }

    @Test
    fun seekBarPutsTheVehicleOnThePointSought() {
        val activity = openToday()
        val points = todaysPoints()
        val seekBar = activity.binding.layPlaybackController.sbPlayback
        // The seek bar's max is the last point's index, so 30 points give a max of 29.
        StandInSupport.waitUntil("the seek bar over the path") { seekBar.max == points.size - 1 }
        // Sought to the day's last point away from the start, the vehicle stands there, not where
        // it was before.
        val target = points.indexOfLast { it != points[0] }
        seekBar.progress = target
        // Lets the screen handle the change before the vehicle's position is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(target, seekBar.progress)
        assertAt(points[target], vehicle(activity), "vehicle at the sought point")
    }

    @Test
    fun videoButtonOpensTheVehicleRecordedVideo() {
        // The vehicle's options as the single-vehicle screen got them: its camera.
        val camera = Gson().fromJson(server.store.records("cameras").first { it["vehicle_id"].asInt == 101 }, VideoData::class.java)
        val activity = openToday(SingleVehicleOptionItem(arrayListOf(), camera, ConfigData()))
        // The button is in the sheet's header, which the collapsed sheet shows.
        val sheet = activity.binding.panelPlaybackBottomSheet
        val video = sheet.root.findViewById<View>(R.id.panelVideo)
        // The peek height is known only after layout, so it is polled.
        StandInSupport.waitUntil("the sheet's peek") { BottomSheetBehavior.from(sheet.panelMain).peekHeight > 0 }
        // The button lies inside the peek height, so it can be reached while the sheet is
        // collapsed.
        assertTrue(video.isShown && video.height > 0 && video.bottom <= BottomSheetBehavior.from(sheet.panelMain).peekHeight)
        video.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlaybackVideoChannelListActivity::class.java.name, intent.component?.className)
        assertEquals(101, intent.getIntExtra("vehicleId", 0))
        // The channel screen is built from the very intent the click started, so its list reflects
        // the extras passed on; the vehicle has two channels.
        val channels = Robolectric.buildActivity(PlaybackVideoChannelListActivity::class.java, intent).setup().get()
        assertEquals(2, channels.binding.rvPlaybackChannelList.adapter?.itemCount)
    }

    @Test
    fun stopMarkersFollowTheStoppageSwitch() {
        val activity = openToday()
        assertEquals(1, markers(activity, "typeStop").size)

        // A positive width shows the toolbar has been laid out before the icon is clicked.
        assertTrue(activity.binding.panelVehicleToolbar.ivSetting.width > 0)
        activity.binding.panelVehicleToolbar.ivSetting.performClick()
        // The settings appear as a dialog; the latest one is the one the click opened.
        val settings = ShadowDialog.getLatestDialog()
        val showStoppage = settings.findViewById<SwitchCompat>(R.id.swShowStoppage)
        // Each switch of "show stoppage" in the settings takes the stop's marker off or puts it
        // back; the start and end flags stay.
        repeat(2) {
            showStoppage.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The count is compared with the switch's current state, so the check holds whichever
            // way the switch started and across both clicks.
            assertEquals(if (showStoppage.isChecked) 1 else 0, markers(activity, "typeStop").size)
            assertEquals(2, markers(activity, "typeFlag").size)
        }
    }

    @Test
    fun pickedSpeedSetsTheStepOfThePlayback() {
        val activity = openToday()
        val speeds = activity.binding.layPlaybackController.panelSpeedControl.binding
        activity.binding.panelPlaybackBottomSheet.btnTripPlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val progress = { activity.binding.layPlaybackController.sbPlayback.progress }

        // The slowest speed steps one point a second: 250 ms no longer moves the vehicle.
        speeds.fabSpeed.performClick()
        speeds.speedOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Read after the change of speed has been handled, so counting starts from that step.
        val start = progress()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(start, progress())
        // 250 ms plus 750 ms makes the one second the slowest speed needs for one point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750))
        assertEquals(start + 1, progress())
    }
}
