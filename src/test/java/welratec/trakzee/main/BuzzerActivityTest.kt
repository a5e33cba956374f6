/*
 * Drives the buzzer screen under Robolectric against a StandInServer. setUp connects and logs in
 * as the demo user, and tearDown disconnects. The test opens BuzzerActivity with a vehicle's
 * extras and waits for the device state to show. It then taps the button, confirms the dialog, and
 * checks both the single command the server recorded and the state the screen shows afterwards.
 */
package welratec.trakzee.main

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.StandInSupport

/**
 * A command to a vehicle's device: the buzzer screen reads the device state, and after the user
 * confirms, the opposite command reaches the tracking server for that vehicle.
 */
@RunWith(RobolectricTestRunner::class)
class BuzzerActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun confirmedCommandReachesTheVehicle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BuzzerActivity::class.java)
            .putExtra("imeiNo", "356000000000101").putExtra("vehicleId", 101).putExtra("vehicleNumber", "GJ01AB1001")
        val controller = Robolectric.buildActivity(BuzzerActivity::class.java, intent).setup()
        val activity = controller.get()
        // The button is tapped only once the state label has text, so the command is chosen from a
        // loaded state.
        StandInSupport.waitUntil("the device state") { activity.binding.tvBuzzerOnOff.text.isNotEmpty() }

        // The tap only opens a confirmation dialog, and pressing its positive button is what sends
        // the command, so the test then waits for it at the server.
        activity.binding.viewBuzzerButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSupport.waitUntil("the command") { server.commands().isNotEmpty() }

        // single() fails on no command and also on more than one, so a repeated send is caught.
        val command = server.commands().single()
        assertEquals(101, command["vehicle_id"].asInt)
        assertEquals("BUZZER", command["type"].asString)
        assertEquals("On", command["status"].asString)
        StandInSupport.waitUntil("the new state") { activity.binding.tvBuzzerOnOff.text.toString().equals("On", true) }
        // The controller goes through pause, stop and destroy so the activity's lifecycle ends
        // before tearDown disconnects the server.
        controller.pause().stop().destroy()
    }
}
