package welratec.trakzee.widget

import android.content.Intent
import android.os.StrictMode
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
import standin.StandInServer
import welratec.trakzee.StandInSupport
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.roomdatabase.attachement.AttachmentItem

/**
 * An object's document shown full screen: a PDF the user attached from the phone opens, from the
 * PDF icon, in the user's PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenImageActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // As Android does for an app that targets Android 7 or later.
        StrictMode.enableDeathOnFileUriExposure()
    }

    @After
    fun tearDown() {
        StrictMode.disableDeathOnFileUriExposure()
        StandInSupport.disconnect(server)
    }

    @Test
    fun storedPdfOpensInAPdfViewer() {
        val app = RuntimeEnvironment.getApplication()
        // Where the document picker keeps a picked file.
        val pdf = File(app.getExternalFilesDir(BaseFilePickerActivity.ROOT_DIRECTORY_NAME), "insurance.pdf").apply { writeText("%PDF-1.4") }
        // The item travels as the "attachmentItem" extra, the key the screen reads it under, and
        // its path points at the file just written.
        val item = AttachmentItem().apply { attachmentPath = pdf.path; attachmentDocumentType = 1; attachmentExpireDate = "31-12-2027" }
        val screen = Robolectric.buildActivity(FullScreenImageActivity::class.java,
            Intent(app, FullScreenImageActivity::class.java).putExtra("attachmentItem", item)).setup().get()

        // The click should start a viewer and leave the screen open.
        screen.binding.ivPDFDocument.performClick()

        assertFalse(screen.isFinishing)
        // nextStartedActivity is null if the click started nothing, so the asserts below would
        // then fail on the null.
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content", viewer.data!!.scheme)
        // Without this grant the viewer app could not read the content URI.
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The URI has to come from the provider registered under this authority.
        assertEquals("com.welratec.trakzee.provider", viewer.data!!.authority)
    }
}
