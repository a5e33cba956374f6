/*
 * Opens ImmobilizeActivity and BootActivity with the extras built by commandIntent, logged in as
 * the demo user against a StandInServer. Each test waits for the device state, sends the screen's
 * command, and checks the single recorded command and the new state. Immobilize sends on the
 * button tap alone, while boot first needs the positive button of a confirmation dialog. The
 * immobilize test also opens the command history and reads its one row.
 */
package welratec.trakzee.main

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.models.ImmobilizeType

/**
 * The command screens the single-vehicle screen opens (with the extras it passes): the screen
 * reads the device state, and the command the user sends reaches the tracking server for that
 * vehicle, after which the new state shows and the history reads it as delivered.
 */
@RunWith(RobolectricTestRunner::class)
class CommandScreensTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The extras of SingleVehicleActivity.openCommandScreen for vehicle 101. */
    private fun commandIntent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra("imeiNo", "359632100000101").putExtra("vehicleId", 101).putExtra("vehicleNumber", "GJ01AB1234")
        .putExtra("isBoot", "true").putExtra("isImmobilize", true).putExtra("isSecurity", false)
        .putExtra("immobilizeTypeData", ArrayList<ImmobilizeType>())

    @Test
    fun immobilizeCommandReachesTheVehicle() {
        // setup() takes the activity through create, start and resume, so the screen begins
        // loading the device state at once.
        val controller = Robolectric.buildActivity(ImmobilizeActivity::class.java, commandIntent(ImmobilizeActivity::class.java)).setup()
        val activity = controller.get()
        StandInSupport.waitUntil("the device state") { activity.binding.tvImmobilizeOnOff.text.isNotEmpty() }
        // Checking Off first ties the On asserted after the click to the tap rather than to an
        // earlier state.
        assertEquals("Off", activity.binding.tvImmobilizeOnOff.text.toString())

        activity.binding.viewImmobilizeButton.performClick()
        // No dialog is confirmed here, because the tap by itself gets a command to the server.
        StandInSupport.waitUntil("the command") { server.commands().isNotEmpty() }

        val command = server.commands().single()
        assertEquals(101, command["vehicle_id"].asInt)
        assertEquals("On", command["status"].asString)
        assertEquals("3", command["duration"].asString)
        // The label changes only after the command has gone through, so the test waits instead of
        // asserting at once.
        StandInSupport.waitUntil("the new state") { activity.binding.tvImmobilizeOnOff.text.toString().equals("On", true) }

        // The command's history reads it as delivered.
        activity.binding.viewImmobilizeHistory.performClick()
        // rvHistory lies inside the bottom sheet that the history tap shows.
        val history = activity.binding.panelBottomSheet.rvHistory
        // A childCount of 1 means exactly one history row, the command just sent.
        StandInSupport.waitUntil("the command history") { history.childCount == 1 }
        assertEquals("Delivered", history.getChildAt(0).findViewById<TextView>(R.id.tvCommandStatus).text.toString())
        // Ending the lifecycle here stops the activity before tearDown disconnects the server.
        controller.pause().stop().destroy()
    }

    @Test
    fun bootCommandReachesTheVehicle() {
        val controller = Robolectric.buildActivity(BootActivity::class.java, commandIntent(BootActivity::class.java)).setup()
        val activity = controller.get()
        StandInSupport.waitUntil("the device state") { activity.binding.tvBootOnOff.text.isNotEmpty() }
        assertEquals("Off", activity.binding.tvBootOnOff.text.toString())
        // The button's tap target lies over its label.
        assertEquals(activity.binding.tvBootButton.top, activity.binding.viewBootButton.top)
        assertEquals(activity.binding.tvBootButton.bottom, activity.binding.viewBootButton.bottom)

        // Unlike immobilize, boot asks for confirmation first, and the latest dialog's positive
        // button sends the command.
        activity.binding.viewBootButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSupport.waitUntil("the command") { server.commands().isNotEmpty() }

        // single() fails on zero or several commands, so a double send is caught as well.
        val command = server.commands().single()
        assertEquals(101, command["vehicle_id"].asInt)
        assertEquals("On", command["status"].asString)
        StandInSupport.waitUntil("the new state") { activity.binding.tvBootOnOff.text.toString().equals("On", true) }
        // The lifecycle is ended before tearDown disconnects the server.
        controller.pause().stop().destroy()
    }
}
