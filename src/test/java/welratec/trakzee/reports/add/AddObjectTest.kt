/*
 * Tests the object overview, the object screen and the sensor screens reached from it, running
 * them under Robolectric against a server connected per test. overview() waits until the three
 * starting rows and the table's columns are laid out. objectScreen() builds the screen from an
 * intent and waits for its company and branch to fill in by themselves. The add, edit and refusal
 * tests start from the overview's launched intent and, where a save succeeds, return the result to
 * it. The sensor test starts the screen directly for vehicle 101 and walks its nav graph with
 * shown(), tapOn() and sensorRow(). It then reads the saved vehicle's port_specification JSON
 * under the store's lock.
 */
package welratec.trakzee.reports.add

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.welratec.report.utils.RenameLabelUtility
import standin.StandInServer
import standin.num
import standin.objects
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.databinding.LaySensorItemBinding
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.models.AddObjectOverview
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.addobject.AddObjectDetailActivity
import welratec.trakzee.reports.addobject.sensor.EuroSenseSensorFragment
import welratec.trakzee.reports.addobject.sensor.ObjectSensorDetailFragment
import welratec.trakzee.reports.addobject.sensor.ObjectSensorFragment
import welratec.trakzee.reports.addobject.sensor.fuelcalibration.FuelCalibrationFragment
import welratec.trakzee.reports.addobject.sensor.fuelcalibration.FuelSensorDetailFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Objects (vehicles) from the settings drawer: one added on the object screen reaches the server
 * and shows in the overview, with its columns on the screen; an existing one is renamed from its
 * row; a save without a name is refused with the screen's message. The screen's form starts below
 * its toolbar, whose Save it uses, with its QR scan button drawn. The screen offers no delete. A
 * vehicle's sensors, opened from its object screen, show the sensors saved for it on its device
 * model's ports, and a sensor changed on its screen is saved with the object.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddObjectTest {

    /**
     * Set in setUp and read by vehicles() and by the sensor test's store lookup.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Reads the vehicles records anew on each call.
     */
    private fun vehicles() = server.store.records("vehicles")

    /** The overview, as the drawer opens it, once its rows have loaded. */
    private fun overview(): ReportActivity {
        // Three rows is what the server holds before any test changes it.
        val report = AddScreens.openOverview("2253", "addObjectTag").get()
        StandInSupport.waitUntil("the objects") { AddScreens.rows<AddObjectOverview>(report).size == 3 }
        // Its columns are on the screen beside the objects' names.
        val table = (report.supportFragmentManager.findFragmentById(R.id.container) as BaseReportFragment<*>)
            .binding.panelTableView.fixTableLayout.binding
        // A zero height or width means the table is not laid out yet, so both are polled.
        StandInSupport.waitUntil("the columns") { table.titleView.height > 0 && table.recyclerView.width > 0 }
        return report
    }

    /** The object screen of [request], once the user's company and its first branch are chosen. */
    private fun objectScreen(request: android.content.Intent): AddObjectDetailActivity {
        // setup() carries the activity through resume; the company and branch load afterward, so
        // the branch text is polled.
        val screen = Robolectric.buildActivity(AddObjectDetailActivity::class.java, request).setup().get()
        StandInSupport.waitUntil("the company and branch") {
            screen.binding.panelObjectGeneral.rdTvBranch.getValueText() == "East Yard"
        }
        return screen
    }

    @Test
    fun addedObjectShowsInTheOverview() {
        val report = overview()
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val request = AddScreens.started(report)!!
        val screen = objectScreen(request)
        // The device type is picked by position, so the model list must be loaded first; position
        // 0 is stored as FMB920.
        StandInSupport.waitUntil("the device models") { screen.mAddObjectViewModel.getGPSDeviceModeList().isNotEmpty() }

        screen.binding.panelObjectGeneral.apply {
            rdEtName.setValueText("GJ01XY7777")
            AddScreens.pickValue(rdTvDeviceType, 0)
            rdEtImeiNumber.setValueText("359632100000777")
            rdEtSimNumber.setValueText("899100000000000777")
            rdEtLbsRadius.setValueText("100")
        }
        // The form scrolls in the space below the toolbar.
        val bar = screen.findViewById<android.view.View>(R.id.toolbar)
        // The positions are screen coordinates. With the toolbar at y=24 and 56 px tall, for
        // example, the form's top must be at y=80 or lower.
        val barAt = IntArray(2).also { bar.getLocationOnScreen(it) }
        val formAt = IntArray(2).also { screen.binding.nestedScrollView.getLocationOnScreen(it) }
        assertTrue("form at ${formAt[1]}, toolbar at ${barAt[1]}", formAt[1] >= barAt[1] + bar.height && screen.binding.nestedScrollView.height > 0)
        // isShown alone would pass for a view sized 0 by 0, so its width and height are checked
        // too.
        assertTrue(screen.binding.panelObjectGeneral.ivQrCode.let { it.isShown && it.width > 0 && it.height > 0 })
        tapOnBar(screen, R.id.menu_save)
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        val added = vehicles().single { it.str("vehicle_no") == "GJ01XY7777" }
        assertEquals("359632100000777", added.str("imei_no"))
        assertEquals("899100000000000777", added.str("sim_card_no"))
        // The company 1 and branch 11 come from the automatic choice that objectScreen waits for.
        assertEquals("1", added.str("company_id"))
        assertEquals("11", added.str("branch_id"))
        assertEquals("FMB920", added.str("device_model"))
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the new row") {
            AddScreens.rows<AddObjectOverview>(report).any { it.vehicleNumber == "GJ01XY7777" }
        }
    }

    @Test
    fun objectIsEditedFromItsRow() {
        val report = overview()
        // The row is found by its vehicleId, not by position.
        AddScreens.tapRow(report, AddScreens.rows<AddObjectOverview>(report).indexOfFirst { it.vehicleId == "101" })
        val request = AddScreens.started(report)!!
        val screen = objectScreen(request)
        val general = screen.binding.panelObjectGeneral
        StandInSupport.waitUntil("the object's data") { general.rdEtName.getValueText() == "GJ01AB1234" }
        assertEquals("359632100000101", general.rdEtImeiNumber.getValueText())

        // Recorded before the save so that the check below shows the edit updated the vehicle
        // rather than adding one.
        val count = vehicles().size
        general.rdEtName.setValueText("GJ01AB9999")
        // This calls the menu item through the activity's shadow instead of touching the toolbar's
        // view as tapOnBar does.
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the edit") { screen.isFinishing }

        val edited = vehicles().single { it.str("vehicle_id") == "101" }
        assertEquals("GJ01AB9999", edited.str("vehicle_no"))
        assertEquals("359632100000101", edited.str("imei_no"))
        assertEquals(count, vehicles().size)
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the renamed row") {
            AddScreens.rows<AddObjectOverview>(report).any { it.vehicleId == "101" && it.vehicleNumber == "GJ01AB9999" }
        }
    }

    @Test
    fun objectWithoutNameIsRefused() {
        val report = overview()
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val screen = objectScreen(AddScreens.started(report)!!)
        StandInSupport.waitUntil("the device models") { screen.mAddObjectViewModel.getGPSDeviceModeList().isNotEmpty() }
        // Every other needed field is filled, so the missing name is what gets the save refused.
        screen.binding.panelObjectGeneral.apply {
            AddScreens.pickValue(rdTvDeviceType, 0)
            rdEtImeiNumber.setValueText("359632100000778")
            rdEtLbsRadius.setValueText("100")
        }
        // A string snapshot of every vehicle record, compared after the attempt to show nothing
        // was written.
        val before = vehicles().toString()
        // Clears earlier toasts so that an old one cannot end the wait.
        ShadowToast.reset()
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the message") { ShadowToast.getTextOfLatestToast() != null }
        // Runs any work the refused save queued on the main thread before the screen's state is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The expected text is the string resource passed through RenameLabelUtility.setLabel.
        assertEquals(RenameLabelUtility.setLabel(screen.getString(R.string.add_object_name_validation)), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals(before, vehicles().toString())
    }

    /** The screen of the object's graph that shows, once its view is up. */
    private inline fun <reified F : Fragment> shown(screen: AddObjectDetailActivity): F {
        // The nav host's primaryNavigationFragment is the destination now showing; the wait lasts
        // until it is of type F and resumed.
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        StandInSupport.waitUntil("the ${F::class.java.simpleName}") {
            (host.childFragmentManager.primaryNavigationFragment as? F)?.isResumed == true
        }
        // The cast fails the test if the destination changed after the wait.
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /** A finger's tap on the middle of [view], scrolled to, where the user sees it. */
    private fun tapOn(screen: AddObjectDetailActivity, view: View) {
        // With immediate set to true, the parents scroll the view into sight at once; idling
        // applies the new layout before its position is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The middle of the view in window coordinates: a view at x=16 that is 200 px wide gives
        // x=116.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        // A DOWN event, then an UP 50 ms later, sent through the decor view. The touch passes
        // through the normal dispatch, including any parent that intercepts it, which performClick
        // would skip.
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The laid-out row [position] of the sensor list. */
    private fun sensorRow(list: ObjectSensorFragment, position: Int): LaySensorItemBinding {
        // A view holder exists only once the row is bound, and a height above 0 shows it is laid
        // out.
        var row: View? = null
        StandInSupport.waitUntil("sensor row $position") {
            row = list.binding.rvPortSpecification.findViewHolderForAdapterPosition(position)?.itemView
            (row?.height ?: 0) > 0
        }
        // bind() wraps the row's existing views.
        return LaySensorItemBinding.bind(row!!)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun sensorChangedOnItsScreenIsSavedWithTheObject() {
        // The screen is opened directly for vehicle 101 rather than from the overview; the cast
        // selects the Serializable overload of putExtra.
        val request = Intent(RuntimeEnvironment.getApplication(), AddObjectDetailActivity::class.java)
            .putExtra("vehicle_id", "101" as java.io.Serializable)
        val screen = objectScreen(request)
        // The sensor list is built from the device model's ports, so these must be loaded before
        // the sensors are opened.
        StandInSupport.waitUntil("the device model's ports") { screen.mAddObjectViewModel.alPortSpecificationData.isNotEmpty() }
        tapOn(screen, screen.binding.tvSensors)

        // The ports of the vehicle's device model, its saved sensors checked on theirs.
        var list = shown<ObjectSensorFragment>(screen)
        // Each triple holds the port label, whether it is checked and the sensor name; the
        // unchecked port shows Select.
        assertEquals(listOf(Triple("Digital input 1", false, "Select"), Triple("Analog input 1", true, "Fuel"), Triple("BLE sensor", true, "Euro sense")),
            (0..2).map { sensorRow(list, it).run { Triple(cbPort.text.toString(), cbPort.isChecked, tvPortName.text.toString()) } })

        // The fuel sensor's screen: its sensor detail row opens the sensor's detail.
        sensorRow(list, 1).btnPortSetting.performClick()
        // The path runs from the port's settings button through the sensor detail and its
        // calibration value into the fuel calibration screen.
        AddScreens.valueView(shown<ObjectSensorDetailFragment>(screen).binding.rdTvCalibration).performClick()
        val fuel = shown<FuelCalibrationFragment>(screen)
        tapOn(screen, AddScreens.texts(fuel.requireView()).single { it.text.toString() == screen.getString(R.string.sensor_detail) })
        shown<FuelSensorDetailFragment>(screen)
        // Three backs unwind the sensor detail, the fuel calibration and the sensor detail,
        // landing on the list.
        repeat(3) { screen.onBackPressedDispatcher.onBackPressed() }
        // The list is looked up again instead of reusing the reference taken before navigating
        // away.
        list = shown<ObjectSensorFragment>(screen)

        // The euro-sense sensor's screen shows what was saved; its mode is changed on its row.
        sensorRow(list, 2).btnPortSetting.performClick()
        // The euro-sense sensor on row 2 is opened by the same path as the fuel sensor.
        AddScreens.valueView(shown<ObjectSensorDetailFragment>(screen).binding.rdTvCalibration).performClick()
        val euro = shown<EuroSenseSensorFragment>(screen)
        assertEquals("Reefer", euro.binding.rdEtSensorName.getValueText())
        assertEquals("Temperature", euro.binding.rdtEuroType.getValueText())
        tapOn(screen, euro.binding.rdtEuroType)
        // The mode picker opens as a dialog; picking position 1 is stored below as mode id 2.
        StandInSupport.waitUntil("the modes") { (ShadowDialog.getLatestDialog() as? SingleSelectionDialog)?.isShowing == true }
        AddScreens.pick(ShadowDialog.getLatestDialog(), 1)

        // Saved through the sensor's screens and the object's.
        tapOnBar(screen, R.id.menu_save)
        // Each Save closes one level: the euro-sense screen, then the sensor detail, then the
        // list, and the fourth saves the object itself.
        shown<ObjectSensorDetailFragment>(screen)
        tapOnBar(screen, R.id.menu_save)
        shown<ObjectSensorFragment>(screen)
        tapOnBar(screen, R.id.menu_save)
        // The object form's scroll view showing again means the graph is back at its start.
        StandInSupport.waitUntil("the object screen") { screen.binding.nestedScrollView.isShown }
        tapOnBar(screen, R.id.menu_save)
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        // Read under the store's lock and deep-copied, so the checks do not read the server's
        // records while it may still change them.
        val sensors = synchronized(server.store.lock) {
            server.store.vehicle(101)!!.getAsJsonArray("port_specification").objects().map { it.deepCopy() }
        }
        // Finds the sensor by its model port id (3 for euro-sense and 2 for fuel); single() fails
        // if that port is missing or appears twice.
        fun calibration(port: Int, key: String) = sensors.single { it.num("model_port_specification_id")?.toInt() == port }
            .getAsJsonObject("analog_calibration_data").getAsJsonObject(key)
        assertEquals(2, calibration(3, "euro_sense_calibration").num("euro_sense_mode_id")?.toInt())
        assertEquals("Reefer", calibration(3, "euro_sense_calibration").str("euro_sense_name"))
        // The fuel screens were only visited, so the tank capacity must still be the value saved
        // before.
        assertEquals(80, calibration(2, "fuel_calibration").num("tank_capacity")?.toInt())
    }
}
