/*
 * Logs in the demo account against a StandInServer, then for each vehicle builds an MqttHelper
 * from the broker address and credentials that SessionHelper kept after login, and connects it.
 * Every helper's callback appends to one shared positions list, so the test sees messages from all
 * vehicles together. track returns only after the server lists the vehicle as tracked, and
 * tearDown disconnects each helper it made before closing the server connection.
 */
package welratec.trakzee.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.MqttInfo
import welratec.trakzee.models.MqttLiveData

/**
 * Live tracking of one vehicle over MQTT, with the broker the login answer names: a paid vehicle
 * sends its positions, an expired one sends none.
 */
@RunWith(RobolectricTestRunner::class)
class MqttHelperTest {

    private lateinit var server: StandInServer
    private val positions = ArrayList<MqttLiveData>()
    private val helpers = ArrayList<MqttHelper>()

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() {
        helpers.forEach { it.disconnect() }
        StandInSupport.disconnect(server)
    }

    private fun track(vehicleId: Int): MqttHelper {
        val context = RuntimeEnvironment.getApplication()
        val session = SessionHelper.getInstance(context)
        assertTrue(session.isMqqttEnable())
        // The broker info is kept as a JSON string; a missing username or password is passed on as
        // an empty string by orEmpty.
        val info = Gson().fromJson(session.getRabbitMqttInfo(), MqttInfo::class.java)
        val helper = MqttHelper(
            context, "${info.serverIp}:${info.serverPort}", info.username.orEmpty(), info.password.orEmpty(), vehicleId,
            object : MqttHelper.OnConnectionCallback {
                override fun onConnectionLost(disconnectByUser: Boolean) {}
                override fun onNewMessageReceived(response: MqttLiveData) {
                    positions.add(response)
                }
            })
        helpers.add(helper)
        helper.connect()
        // Tracking is confirmed from the server's list of tracked vehicles, not from the helper
        // itself.
        StandInSupport.waitUntil("tracking of $vehicleId") { vehicleId in server.trackedVehicles() }
        return helper
    }

    @Test
    fun paidVehicleSendsPositionsAndExpiredNone() {
        track(103)
        track(101)
        StandInSupport.waitUntil("a position") { positions.isNotEmpty() }
        // The pause gives messages from either vehicle time to arrive; a single position from 103
        // among them fails the id check below.
        Thread.sleep(1500)
        StandInSupport.waitUntil("more positions") { positions.size >= 2 }

        assertEquals(setOf(101), positions.map { it.id }.toSet())
        val first = positions[0]
        assertTrue(first.latlng.lat != 0.0 && first.latlng.lng != 0.0)
    }
}
