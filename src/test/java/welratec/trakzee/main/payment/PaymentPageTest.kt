package welratec.trakzee.main.payment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.num
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.reports.add.AddScreens

/**
 * Pay on the postpaid payment page opens the confirmation page on the server's payment address;
 * the stand-in's page takes no payment, so the vehicles stay as they were.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaymentPageTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun expiries() = listOf(101, 102, 103).map { server.store.vehicle(it)!!.num("expiry_millis") }

    @Test
    fun payOpensTheConfirmationPageAndTheVehiclesStayUnpaid() {
        val before = expiries()
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.payment_navigation) as NavHostFragment
        val page = navHost.childFragmentManager.fragments.filterIsInstance<AddPaymentPostPaidFragment>().single()
        // The bill's contact details come from the server.
        StandInSupport.waitUntil("the bill") { page.binding.dsEtEmail.getValueText() == "manager@fleet.example" }
        AddScreens.pickValue(page.binding.dsTvPaymentType, 0)
        page.binding.btnPay.performClick()

        StandInSupport.waitUntil("the confirmation page") { navHost.navController.currentDestination?.id == R.id.paymentConfirmationFragment }
        val confirmation = navHost.childFragmentManager.fragments.filterIsInstance<PaymentConfirmationFragment>().single()
        val url = shadowOf(confirmation.binding.webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl + "payment/"))
        assertEquals(View.VISIBLE, confirmation.binding.webView.visibility)
        assertEquals(before, expiries())
        assertTrue(server.store.isExpired(server.store.vehicle(103)!!))
    }
}
