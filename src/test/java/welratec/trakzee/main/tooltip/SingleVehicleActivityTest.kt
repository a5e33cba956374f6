package welratec.trakzee.main.tooltip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.adapter.SingleVehicleOptionAdapter
import welratec.trakzee.adapter.TPMSBsCardAdapter
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.fragment.LiveTracking
import welratec.trakzee.main.AreaMeasurementActivity
import welratec.trakzee.main.BootActivity
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.BuzzerActivity
import welratec.trakzee.main.ElockHistoryActivity
import welratec.trakzee.main.OBDParameterActivity
import welratec.trakzee.main.OwnVehicle
import welratec.trakzee.main.SOCActivity
import welratec.trakzee.main.TPMSActivity
import welratec.trakzee.main.TimeLineWidgetActivity
import welratec.trakzee.main.TooltipTrailerWidgetDetailActivity
import welratec.trakzee.main.TooltipWidgetDetailActivity
import welratec.trakzee.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.trakzee.main.livecamera.twog_fourg.Live2g4gImagesActivity
import welratec.trakzee.models.LiveTrackingModel

/**
 * The single-vehicle screen of a vehicle of the user's own, opened by a tap on its marker in the
 * live tracking tab: the options the server offers for it (from its record and its TPMS, engine,
 * e-lock, camera and history data) are listed on a phone's screen, each opens its screen with
 * the vehicle's data, and the tooltip's temperature and trailer widgets open their details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The live tracking tab needs a tall phone to fit its vehicles (see LiveTrackingTest); the
// single-vehicle screen is then opened on a small one.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SingleVehicleActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        OwnVehicle.add(server)
        StandInSupport.logIn("demo", "demo@123")
        // The OpenStreetMap map: the Google map needs Play services.
        val helper = SessionHelper.getInstance(RuntimeEnvironment.getApplication())
        val maps = JsonParser.parseString(helper.getMapProviderMainData()).asJsonArray
        maps.forEach { it.asJsonObject.addProperty("default_map", it.asJsonObject["map_src"].asString == "osm") }
        helper.setMapProviderMainData(maps.toString())
        // Today's path is drawn, which the area measurement starts from.
        helper.showTodayPath = true
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The intent that started a [screen] (any other screen started meanwhile is passed over). */
    private fun started(screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        StandInSupport.waitUntil("${screen.simpleName} to start") {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            intent != null
        }
        return intent!!
    }

    /** The single-vehicle screen the live tracking tab opens for the own vehicle's marker, with its options. */
    private fun openSingleVehicle(): SingleVehicleActivity {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        main.binding.bottomNavigationView.findViewById<View>(R.id.liveTracking).performClick()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        StandInSupport.waitUntil("the live tracking tab") { navHost.childFragmentManager.primaryNavigationFragment is LiveTracking }
        val tab = navHost.childFragmentManager.primaryNavigationFragment as LiveTracking
        StandInSupport.waitUntil("the vehicles on the map") { tab.getOsmClusterRender()?.items.orEmpty().isNotEmpty() }
        val marker = tab.getOsmClusterRender()!!.items.first { (it.relatedObject as LiveTrackingModel).vehicleId == OwnVehicle.ID }
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, tab.getMapProviderView() as MapView)
        val intent = started(SingleVehicleActivity::class.java)
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi")
        val single = Robolectric.buildActivity(SingleVehicleActivity::class.java, intent).setup().get()
        StandInSupport.waitUntil("the vehicle's options") { options(single).size == OFFERED.size }
        return single
    }

    private fun options(single: SingleVehicleActivity) =
        (single.binding.panelVehicleOptions.rvOptions.adapter as SingleVehicleOptionAdapter).all.map { it.name }

    /** Taps the option row named [name]. */
    private fun tapOption(single: SingleVehicleActivity, name: String) {
        val list = single.binding.panelVehicleOptions.rvOptions
        val position = options(single).indexOf(name)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root_view).performClick()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }

    /** The shown views a user taps that have no size, or are texts without one. */
    private fun untappable(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val blank = view.width == 0 || view.height == 0 || view is TextView && view !is CompoundButton &&
            view.text.isEmpty() && view.compoundDrawables.all { it == null }
        val own = if (view.hasOnClickListeners() && blank) listOf(if (view.id == View.NO_ID) "$view" else view.resources.getResourceEntryName(view.id)) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { untappable(view.getChildAt(it)) } else emptyList()
    }

    @Test
    fun vehicleOptionsAreOfferedOnAPhoneScreen() {
        val single = openSingleVehicle()
        assertEquals(OFFERED, options(single))
        // Each option is a row of its own with its name, and the map keeps its room.
        val list = single.binding.panelVehicleOptions.rvOptions
        assertTrue(list.isShown && list.childCount > 0)
        (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
            assertTrue(row.height > 0)
            assertTrue(texts(row).any { it in OFFERED })
        }
        assertTrue(single.binding.mapContainer.height > 100)
        // Its buttons (playback, the map's, more) can be tapped, and More lists its entries by name.
        assertEquals(emptyList<String>(), untappable(single.window.decorView))
        single.binding.panelMapButtons.btnMoreSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val more = (single.supportFragmentManager.findFragmentByTag("TooltipMoreOption") as DialogFragment).requireDialog().window!!.decorView
        assertEquals(emptyList<String>(), untappable(more))
        assertTrue("Follow" in texts(more))
    }

    @Test
    fun moreDialogIsClosedWhenTheScreenIsRecreated() {
        val single = openSingleVehicle()
        single.binding.panelMapButtons.btnMoreSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A rotation recreates the screen; the restored More dialog has lost its click callback.
        single.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tvFollow) != null })
    }

    @Test
    fun eachOptionOpensWithTheVehicleData() {
        val single = openSingleVehicle()
        // Today's path of the vehicle, which the area measurement is handed.
        StandInSupport.waitUntil("today's path") { single.alPlaybackTripPath.isNotEmpty() }
        val checks: Map<String, Pair<Class<out Activity>, (Activity) -> Boolean>> = mapOf(
            "Boot" to (BootActivity::class.java to { a -> (a as BootActivity).binding.tvBootOnOff.text.toString() == "Off" && a.binding.panelBoot.isShown }),
            "Buzzer" to (BuzzerActivity::class.java to { a -> (a as BuzzerActivity).binding.tvBuzzerOnOff.text.toString() == "Off" }),
            "E-Lock History" to (ElockHistoryActivity::class.java to { a -> (a as ElockHistoryActivity).binding.rvCardReportData.adapter?.itemCount == 1 }),
            "Timeline" to (TimeLineWidgetActivity::class.java to { a -> texts((a as TimeLineWidgetActivity).binding.tvDistance) == listOf("Distance", "3.2 km") }),
            // Today's path is drawn to measure along, and Finish waits for the points of an area.
            "Area Measurement" to (AreaMeasurementActivity::class.java to { a ->
                !(a as AreaMeasurementActivity).binding.panelAreaMeasurementDetail.tvFinishMeasurement.isEnabled &&
                    (a.mapProviderView as MapView).overlays.filterIsInstance<Polyline>().flatMap { it.actualPoints }.any { it.latitude == 23.050 } }),
            "Recorded Video" to (PlaybackVideoChannelListActivity::class.java to { a ->
                rows((a as PlaybackVideoChannelListActivity).binding.rvPlaybackChannelList).size == 2 }),
            "Camera Images" to (Live2g4gImagesActivity::class.java to { a -> rows((a as Live2g4gImagesActivity).binding.rvLiveImages).any { "Road camera" in it } }),
            "OBD parameters" to (OBDParameterActivity::class.java to { a -> rows((a as OBDParameterActivity).binding.rvOBDList).any { "2140" in it } }),
            "SOC" to (SOCActivity::class.java to { a -> rows((a as SOCActivity).binding.rvSOC).any { "64 %" in it } }),
            // An axle row of tyres, and the axle's card with each tyre's pressure.
            "TPMS" to (TPMSActivity::class.java to { a -> (a as TPMSActivity).binding.rvTPMS.childCount == 1 &&
                (a.binding.panelTpmsBottomSheet.rvTpmsCard.adapter as TPMSBsCardAdapter).all.flatMap { it.wheels }.map { it.pressure } == listOf("36", "35") }),
        )
        for ((name, check) in checks) {
            tapOption(single, name)
            val screen = Robolectric.buildActivity(check.first, started(check.first)).setup().get()
            StandInSupport.waitUntil("$name with the vehicle's data") { check.second(screen) }
            assertEquals(name, emptyList<String>(), untappable(screen.window.decorView))
        }
    }

    @Test
    fun cameraImagesAskForTheVehiclesWholeImei() {
        val single = openSingleVehicle()
        tapOption(single, "Camera Images")
        val intent = started(Live2g4gImagesActivity::class.java)
        // The vehicle's fifteen-digit IMEI reaches the images screen, which sends it as it is.
        assertEquals(OwnVehicle.IMEI, intent.getLongExtra("imeiNo", 0))
        val images = Robolectric.buildActivity(Live2g4gImagesActivity::class.java, intent).setup().get()
        assertEquals(OwnVehicle.IMEI, Live2g4gImagesActivity::class.java.getDeclaredField("imei").apply { isAccessible = true }.get(images))
    }

    @Test
    fun tooltipWidgetsOpenTheirDetail() {
        val single = openSingleVehicle()
        val widgets = single.binding.panelCustomizeTooltip.panelTooltip.findViewById<RecyclerView>(R.id.rvMultiInfoWidgetData)
        StandInSupport.waitUntil("the tooltip's widgets") { widgets.childCount == 2 }
        assertEquals(listOf("Temperature", "Trailer"), rows(widgets).map { it.trim() })

        widgets.getChildAt(0).performClick()
        val temperature = Robolectric.buildActivity(TooltipWidgetDetailActivity::class.java, started(TooltipWidgetDetailActivity::class.java)).setup().get()
        assertTrue(rows(temperature.binding.rvSubWidgetData).any { "6.5 °C" in it })

        widgets.getChildAt(1).performClick()
        val trailer = Robolectric.buildActivity(TooltipTrailerWidgetDetailActivity::class.java, started(TooltipTrailerWidgetDetailActivity::class.java)).setup().get()
        assertEquals("Flatbed F-7", trailer.binding.tvWidgetName.text.toString())
        assertFalse(rows(trailer.binding.rvSubWidgetData).isEmpty())
    }

    companion object {
        /** What the server offers for the own vehicle: its commands, e-lock, history and camera, then its tooltip's OBD, SOC and TPMS. */
        val OFFERED = listOf("Boot", "Buzzer", "E-Lock History", "Timeline", "Area Measurement", "Live Camera", "Recorded Video",
            "Camera Images", "OBD parameters", "SOC", "TPMS")
    }
}
