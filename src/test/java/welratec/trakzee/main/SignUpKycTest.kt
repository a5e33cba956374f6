/*
 * Runs sign-up end to end against a StandInServer under Robolectric on a 360x640 dp screen.
 * register enters an IMEI on SignUpActivity, follows to RegistrationActivity and submits the
 * account, and started fetches each next screen's intent. fillProof fills one proof on
 * KYCVerificationActivity, including a camera result handed back through Robolectric. The first
 * test checks the KYC document the server stored and that login follows. The second registers the
 * same user name twice and expects the server's refusal in a toast.
 */
package welratec.trakzee.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import java.io.File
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
import standin.StandInServer
import standin.str
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.reports.add.AddScreens

/**
 * Sign-up of a device whose inventory entry asks for KYC: the IMEI check, the registration of the
 * new account and its vehicle, then the KYC screen, where the three proofs are uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignUpKycTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // There is no login here, because the flows under test create the account themselves.
        server = StandInSupport.connect()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Waits until the activity has started another one and returns that intent.
     * nextStartedActivity removes the intent it returns, so also keeps it for the return.
     */
    private fun started(from: Activity): Intent {
        var next: Intent? = null
        StandInSupport.waitUntil("the next screen") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        // next is set whenever the wait ends normally, so the !! holds.
        return next!!
    }

    /** A proof: its type (row [type] of the list), its number, and a picture taken with the camera. */
    private fun fillProof(screen: KYCVerificationActivity, vehicleId: Int, key: String, type: ReportDetailTextView,
                          number: ReportDetailEditText, attachment: ReportDetailTextView) {
        // Row 0 of the type list is picked for every proof.
        AddScreens.pickValue(type, 0)
        number.setValueText("$key-0001")
        // Tapping the attachment's value opens a chooser, and item 0 starts the camera, as the
        // asserted action checks.
        AddScreens.valueView(attachment).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, 0, 0)
        // nextStartedActivityForResult removes the request and keeps the intent that is needed to
        // send the result back.
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera writes the picture where the screen asked.
        File(screen.getExternalFilesDir(".trakzee"), "${key}_$vehicleId.png").writeBytes(ByteArray(64) { it.toByte() })
        // The file is written before the OK result is delivered, so the screen can find it when it
        // handles the result. The attachment then shows key_vehicleId.png, for example
        // address_proof_204.png for vehicle 204.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
        StandInSupport.waitUntil("the picture of $key") { attachment.getValueText() == "${key}_$vehicleId.png" }
    }

    /** Signs up the device [imei] as a user does, and registers it for [userName]. */
    private fun register(imei: String, userName: String): RegistrationActivity {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        signUp.binding.etIMEINumber.setText(imei)
        signUp.binding.btnSubmit.performClick()
        // The registration screen opens only after the IMEI check answers, which started waits
        // for.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, started(signUp)).setup().get()
        registration.binding.apply {
            // takeLast(4) of the IMEI gives each registered vehicle its own object name, so an
            // IMEI ending 0998 gives GJ05NEW0998.
            rdEtObjectName.setValueText("GJ05NEW${imei.takeLast(4)}")
            rdEtName.setValueText("New Owner")
            rdEtUserName.setValueText(userName)
            rdEtMobileNumber.setValueText("9000000099")
            rdEtPassword.setValueText("owner@123")
            rdEtReTypePassword.setValueText("owner@123")
            // register returns right after this click, so callers wait for whatever the submission
            // leads to.
            btnRegisterUser.performClick()
        }
        return registration
    }

    @Test
    fun aNewAccountUploadsItsKycProofs() {
        // The camera permission is granted first so that the chooser's camera item leads to the
        // capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val registration = register("359632100000998", "new.owner@fleet.example")
        // Waiting for the KYC screen's intent before reading the store means the account exists by
        // then.
        val kyc = started(registration)
        val user = server.store.userByName("new.owner@fleet.example")!!
        // The new account's first vehicle id names the picture files and is checked in the stored
        // document.
        val vehicleId = user.getAsJsonArray("vehicle_ids")[0].asInt

        val screen = Robolectric.buildActivity(KYCVerificationActivity::class.java, kyc).setup().get()
        screen.binding.apply {
            fillProof(screen, vehicleId, "address_proof", rdTvAddressProofType, rdEtAddressProofNumber, rdTvAddressProofAttachment)
            fillProof(screen, vehicleId, "identity_proof", rdTvIdentityProofType, rdEtIdentityProofNumber, rdTvIdentityProofAttachment)
            fillProof(screen, vehicleId, "vehicle_proof", rdTvVehicleProofType, rdEtVehicleProofNumber, rdTvVehicleProofAttachment)
            // Each proof's title, type, number, attachment and picture, and Upload, can be
            // scrolled to whole on a 360x640 dp screen.
            val rows = (rdTvAddressProofLabel.parent as ViewGroup).let { form ->
                (0 until form.childCount).map { form.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            }
            // Three proofs times five visible rows each gives 15.
            assertEquals(15, rows.size)
            assertTrue("no label reads null", labels(screen.window.decorView).none { it.isBlank() || it.contains("null") })
            (rows + btnUpload).forEach { assertTrue(screen.resources.getResourceEntryName(it.id), it.width > 0 && seenWhole(it)) }
            // The test then waits for the screen to finish as the sign that the upload went
            // through.
            btnUpload.performClick()
        }
        StandInSupport.waitUntil("the upload") { screen.isFinishing }

        // single() holds only if exactly one document was stored.
        val sent = server.store.records("kyc_documents").single()
        assertEquals(vehicleId.toString(), sent.str("vehicle_id"))
        assertEquals(user.str("user_id"), sent.str("user_id"))
        // Picking row 0 of each proof's type list yields the stored types 1, 3 and 5.
        assertEquals(listOf("1", "3", "5"), listOf("address_proof", "identity_proof", "vehicle_proof").map { sent.str("${it}_type") })
        assertEquals("identity_proof-0001", sent.str("identity_proof_proof_no"))
        assertEquals("vehicle_proof_$vehicleId.png", sent.str("vehicle_proof_attachment"))
        // After sign-up the login comes next.
        assertEquals(LoginActivity::class.java.name, started(screen).component?.className)
    }

    @Test
    fun aTakenUserNameIsRefusedWithTheServersMessage() {
        // The first account takes the user name, and started waits until it is through before the
        // second try.
        started(register("359632100000999", "new.owner@fleet.example"))
        // Toasts from the first sign-up are cleared, so the latest toast can come only from the
        // second.
        ShadowToast.reset()
        // A different IMEI with the same user name means only the name can be refused.
        val again = register("359632100000998", "new.owner@fleet.example")
        StandInSupport.waitUntil("the refusal") { ShadowToast.getLatestToast() != null }
        assertEquals("The user name new.owner@fleet.example is already taken", ShadowToast.getTextOfLatestToast())
        // The registration screen stays open after the refusal.
        assertFalse(again.isFinishing)
    }
}
