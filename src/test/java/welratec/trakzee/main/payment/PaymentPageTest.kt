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
import standin.dbl
import standin.ids
import standin.num
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.reports.add.AddScreens

/**
 * Pay on the postpaid payment page opens the confirmation page on the server's payment address;
 * the stand-in's page takes no payment, so the vehicles stay as they were. The page's bill is the
 * logged-in user's, for their due vehicles. On the prepaid page a chosen duration stays when the
 * company changes.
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

    @Test
    fun theBillIsTheUsersOwnForTheirDueVehicles() {
        StandInSupport.logIn("expired", "expired@123")
        val user = server.store.userByName("expired")!!
        val page = billPage(user.str("email"))
        assertEquals(listOf(user.str("name"), user.str("mobile_no")), listOf(page.binding.dsEtName.getValueText(), page.binding.dsEtMobile.getValueText()))
        assertEquals(bill("expired"), page.binding.dsEtAmt.getValueText()!!.toDouble(), 0.005)
        // demo's bill follows demo's due vehicles: 102 expiring soon and 103 expired.
        StandInSupport.logIn("demo", "demo@123")
        assertEquals(bill("demo"), billPage("manager@fleet.example").binding.dsEtAmt.getValueText()!!.toDouble(), 0.005)
    }

    @Test
    fun aPrepaidPageKeepsTheChosenDurationWhenTheCompanyChanges() {
        // demo as a prepaid account (payment type 2) of both companies.
        synchronized(server.store.lock) {
            val demo = server.store.userByName("demo")!!
            demo.getAsJsonObject("login").addProperty("payment_type", 2)
            demo.getAsJsonArray("company_ids").add(2)
        }
        StandInSupport.logIn("demo", "demo@123")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.payment_navigation) as NavHostFragment
        val page = navHost.childFragmentManager.fragments.filterIsInstance<AddPaymentPrepaidFragment>().single()
        StandInSupport.waitUntil("the payment info") { page.binding.dsTvDuration.getValueText() == "1 month" }
        AddScreens.pickValue(page.binding.dsTvPaymentType, 0)
        AddScreens.pickValue(page.binding.dsTvDuration, 1)
        AddScreens.pickValue(page.binding.rdTvCompany, 1)
        StandInSupport.waitUntil("the company's payment info") { !page.binding.dsTvDuration.getValueText().isNullOrEmpty() }
        assertEquals("12 months", page.binding.dsTvDuration.getValueText())
    }

    /** The postpaid page, once its bill (to [email]) has come. */
    private fun billPage(email: String): AddPaymentPostPaidFragment {
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.payment_navigation) as NavHostFragment
        val page = navHost.childFragmentManager.fragments.filterIsInstance<AddPaymentPostPaidFragment>().single()
        StandInSupport.waitUntil("the bill") { page.binding.dsEtEmail.getValueText() == email }
        return page
    }

    /** The data's bill of [user]'s due vehicles (expired or expiring soon): their project's price for a month, taxes added. */
    private fun bill(user: String): Double {
        val store = server.store
        val due = store.userByName(user)!!.ids("vehicle_ids").map { store.vehicle(it)!! }.filter { store.expiryStatus(it) < 2 }
        val amount = due.sumOf { v -> store.records("project_pricing").single { it.str("project_id") == v.str("project_id") }.dbl("price") }
        return amount + amount * store.records("taxes").sumOf { it.dbl("percentage") } / 100
    }
}
