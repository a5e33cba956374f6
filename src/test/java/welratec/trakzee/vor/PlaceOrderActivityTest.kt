/*
 * Robolectric test that opens PlaceOrderActivity for one vehicle after logging in against a
 * StandInServer. It types into the initial payment field and reads the remaining payment straight
 * after, with no wait in between. That shows the remaining payment is recomputed synchronously on
 * every change of the initial payment.
 */
package welratec.trakzee.vor

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import welratec.trakzee.StandInSupport
import welratec.trakzee.vor.activity.PlaceOrderActivity

/**
 * The rent (VOR) order screen: the remaining payment follows the initial payment as the user
 * types it.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun initialPaymentStartedWithAPointKeepsTheWholeCharge() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity::class.java)
            .putExtra("vehicle_id", "1").putExtra("vehicle_number", "GJ01AB1234").putExtra("companyId", 1)
        val screen = Robolectric.buildActivity(PlaceOrderActivity::class.java, intent).setup().get()
        // The user starts typing a decimal amount: "." alone is in the field for a moment.
        screen.binding.rdEtInitialPayment.setValueText(".")
        // A lone "." must not fail the parse; the remaining payment is expected to stay at "0.0".
        assertEquals("0.0", screen.binding.rdTvRemainingPayment.getValueText())
    }
}
