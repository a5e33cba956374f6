package welratec.trakzee.main

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import com.welratec.report.detail.componentes.ReportDetailTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.main.payment.PaymentActivity
import welratec.trakzee.reports.add.AddScreens

/**
 * The form fields of the sign-up, payment and add screens show the labels their layouts give them
 * (not "null"), and the password fields of the login and sign-up hide what is typed. On a
 * 360x640 dp screen each shown field and the form's button can be scrolled to whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FormLabelsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun registrationLabelsItsFieldsAndPasswordsAreHidden() {
        // From the login screen's sign-up, with an IMEI of the stand-in's inventory.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue("the login password is hidden", login.binding.edPassword.transformationMethod is PasswordTransformationMethod)
        login.findViewById<View>(R.id.btnSignUp).performClick()
        // nextStartedActivity takes the intent the sign-up button started, so the screen gets
        // whatever extras login gave it.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        signUp.binding.apply { reachable(ivBack, ivQrCode, etIMEINumber, btnSubmit) }
        signUp.binding.etIMEINumber.setText("359632100000999")
        signUp.binding.btnSubmit.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line still finds it.
        StandInSupport.waitUntil("the registration form") { shadowOf(signUp).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(signUp).nextStartedActivity).setup().get()

        val labels = labels(form.window.decorView)
        // A list comparison, so the order of the fields and the absence of extra ones are checked
        // too.
        assertEquals(listOf("Object name", "Name", "User name (email)", "Mobile number", "Password", "Retype password", "Project"), labels)
        // Register user comes below the form's fields.
        val fields = details(form.window.decorView)
        // getLocationOnScreen fills [x, y]. Index 1 is the top in screen pixels, which is
        // comparable across nested layouts.
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // Each field's bottom, its top plus its height, must be at or above the button's top.
        assertTrue(fields.all { top(form.binding.btnRegisterUser) >= top(it) + it.height })
        reachable(*fields.toTypedArray(), form.binding.btnRegisterUser)
        val typed = fields(form.window.decorView).filter { it.transformationMethod is PasswordTransformationMethod }
        // Exactly two fields hide their text, so a third hidden field fails as surely as a missing
        // one.
        assertEquals("the password and its retyping are hidden", 2, typed.size)
    }

    @Test
    fun paymentPagesLabelTheirFields() {
        StandInSupport.logIn("demo", "demo@123")
        // The postpaid page (payment type 1), then the prepaid one (2).
        for ((type, own) in listOf(1 to listOf<String>(), 2 to listOf("Company", "Duration", "No of Vehicles"))) {
            // Set before the page is built, so the page is created for that payment type.
            SessionHelper.getInstance(RuntimeEnvironment.getApplication()).setPaymentType(type)
            val page = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
            // Labels are read only after the contact data has filled the email field.
            StandInSupport.waitUntil("the bill's contact") { !page.findViewById<ReportDetailEditText>(R.id.dsEtEmail).getValueText().isNullOrEmpty() }
            val labels = labels(page.window.decorView)
            // Blank labels or labels containing "null" mean a missing label string reached the
            // field.
            assertTrue("no label reads null: $labels", labels.none { it.isBlank() || it.contains("null") })
            // containsAll ignores order and extra labels; only these must be present.
            assertTrue("$labels", labels.containsAll(listOf("Name", "Email", "Mobile number", "Amount", "Payment method") + own))
            reachable(*details(page.window.decorView).toTypedArray(), page.findViewById(R.id.btnPay))
        }
    }

    @Test
    fun addScreensLabelTheirFields() {
        StandInSupport.logIn("demo", "demo@123")
        AddScreens.chooseOsmMap()
        // The add screens of the settings drawer, each started from its overview's add menu.
        for ((screenId, tag) in listOf("3193" to "AddPoiTag", "3194" to "GeoFenceTag", "2258" to "AddAlertTag",
            "2910" to "announcementDetailTag", "3023" to "addExpenseTag", "3021" to "reminderOverviewTag",
            "2745" to "scheduleCommandTag", "2253" to "addObjectTag")) {
            val report = AddScreens.openOverview(screenId, tag).get()
            var request: Intent? = null
            StandInSupport.waitUntil("the add menu of $screenId") {
                // clickMenuItem can throw before the menu exists, so the tap is retried until it
                // works and an activity was started. request keeps that intent.
                runCatching { shadowOf(report).clickMenuItem(R.id.menu_add) }.isSuccess && AddScreens.started(report)?.also { request = it } != null
            }
            // The screen is built from the class named in the started intent.
            val screen = Robolectric.buildActivity(Class.forName(request!!.component!!.className).asSubclass(Activity::class.java), request).setup().get()
            StandInSupport.waitUntil("the form of $screenId") { true }
            val labels = labels(screen.window.decorView)
            assertTrue("${screen.javaClass.simpleName}: no label reads null: $labels", labels.isNotEmpty() && labels.none { it.isBlank() || it.contains("null") })
        }
    }

    /** Each of [views] has a size and is seen whole once its form is scrolled to it. */
    private fun reachable(vararg views: View) = views.forEach {
        // A width of zero fails even if the view counts as seen.
        assertTrue("${it.resources.getResourceEntryName(it.id)} seen whole", it.width > 0 && seenWhole(it))
    }

    /** The ReportDetail fields under [view] that are shown. */
    private fun details(view: View): List<View> = when {
        // Everything under a hidden view is skipped, since none of it is shown.
        !view.isShown -> emptyList()
        // A field is not searched further, so each field counts once.
        view is ReportDetailTextView || view is ReportDetailEditText || view is ReportDetailRadioButton -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { details(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fields(view: View): List<EditText> = AddScreens.texts(view).filterIsInstance<EditText>()
}

/** The label of each ReportDetail field under [view]: the first text of the field's row. */
internal fun labels(view: View): List<String> = when (view) {
    is ReportDetailTextView, is ReportDetailEditText, is ReportDetailRadioButton ->
        listOf(AddScreens.texts(view).first().text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
    else -> emptyList()
}
