/*
 * Runs as an Android foreground service that uploads attachment rows from the local Room database
 * to the server one by one, showing progress in a notification. onStartCommand first builds and
 * posts the foreground notification, then starts a coroutine on the IO dispatcher. That coroutine
 * reads the unsynced rows, compresses image attachments, wraps the file and its text fields as
 * multipart parts, and calls uploadObjectDocuments. A successful upload marks the row synced and
 * moves the progress bar forward. When every row has uploaded, or any upload throws, a completion
 * notice is posted and the service stops. The notification manager and builder fields are filled
 * by the notification step and reused by the coroutine, so that step has to run first.
 */
package welratec.trakzee.service

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.attachement.AttachmentItem

class ObjectDocumentSyncService : Service() {

    /**
     * NOTIFICATION_ID is used for the ongoing foreground notice and SYNC_COMPLETED_NOTIFICATION_ID
     * for a separate completion notice. PARAM_DATA is the multipart field name that carries the
     * file.
     */
    companion object {
        private const val NOTIFICATION_ID = 1000
        private const val SYNC_COMPLETED_NOTIFICATION_ID = 1001
        private const val NOTIFICATION_CHANNEL_ID = "com.welratec.trakzee_notification_id"
        private const val NOTIFICATION_CHANNEL_NAME = "com.welratec.trakzee_notification_name"
        private const val PARAM_DATA = "data"
        private const val NOTIFICATION_MAX_PROGRESS = 100
    }

    /**
     * Both fields stay null until showNotificationAndStartForegroundService runs; every later use
     * goes through safe calls.
     */
    private var mNotificationManager: NotificationManager? = null
    private var mNotificationBuilder: NotificationCompat.Builder? = null

    /**
     * START_STICKY lets the system recreate the service after killing it, and each start runs the
     * notification setup and a new sync pass.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotificationAndStartForegroundService()
        syncVehicleDocument()
        return START_STICKY
    }

    /**
     * On API 26 and above the channel is created only if it does not exist yet, with
     * IMPORTANCE_NONE. Both branches apply the same icon, colour, title and text before
     * startForeground; they differ only in the channel step.
     */
    private fun showNotificationAndStartForegroundService() {
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager?.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE
                )
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }
            mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            mNotificationBuilder?.color = ContextCompat.getColor(this, R.color.colorPrimary)
            mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
            mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_text))
            startForeground(NOTIFICATION_ID, mNotificationBuilder?.build())
        } else {
            mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            mNotificationBuilder?.color = ContextCompat.getColor(this, R.color.colorPrimary)
            mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
            mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_text))
            startForeground(NOTIFICATION_ID, mNotificationBuilder?.build())
        }
        // Posts the built notification again under the foreground id.
        mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
    }

    private fun syncVehicleDocument() {
        CoroutineScope(Dispatchers.IO).launch {
            // Counts only the attachments that were uploaded successfully
            var docUpload = 0
            val unSyncAttachmentDetail =
                database.attachmentDao.getUnSyncAttachmentDetail() as ArrayList<AttachmentItem>
            // With nothing to upload, the service waits five seconds and then stops itself.
            if (unSyncAttachmentDetail.isEmpty()) {
                delay(5000)
                stopSelf()
            }
            for (attachmentDetail in unSyncAttachmentDetail) {
                val file = File(attachmentDetail.attachmentPath)
                // The object id is the vehicle id plus the file name; for example, vehicleId 42
                // and path /x/photo.jpg give "42/photo.jpg".
                val objectID = attachmentDetail.vehicleId.toString() + "/" + file.name
                var compressedImage: File? = null
                withContext(Dispatchers.IO) {
                    // Document type 0 is treated as an image and compressed with the library's
                    // default settings; any other type is sent as the original file with a PDF
                    // media type.
                    if (attachmentDetail.attachmentDocumentType == 0)
                        compressedImage = Compressor.compress(this@ObjectDocumentSyncService, file)
                }
                // For images the part carries the compressed copy's bytes but keeps the original
                // file name.
                val request =
                    if (attachmentDetail.attachmentDocumentType == 0)
                        compressedImage?.let {
                            MultipartBody.Part.createFormData(
                                PARAM_DATA,
                                file.name,
                                it.asRequestBody("image/*".toMediaTypeOrNull())
                            )
                        }
                    else MultipartBody.Part.createFormData(
                        PARAM_DATA,
                        file.name,
                        file.asRequestBody("application/pdf".toMediaTypeOrNull())
                    )

                // Each text field is sent as its own text/plain part through getRequestBody.
                val objectId =
                    getRequestBody(objectID)
                val dateFormat =
                    getRequestBody(helper.dateFormat)
                val attachmentIssueDate =
                    getRequestBody(attachmentDetail.attachmentIssueDate)
                val attachmentExpireDate =
                    getRequestBody(attachmentDetail.attachmentExpireDate)

                val documentName =
                    getRequestBody(attachmentDetail.documentName)
                val attachmentName =
                    getRequestBody(attachmentDetail.attachmentName)

                try {
                    val getUploadVehicleDocumentDetail = remote.uploadObjectDocuments(
                        attachmentDetail.vehicleId,
                        attachmentDetail.companyId,
                        attachmentDetail.attachmentType,
                        attachmentName,
                        objectId,
                        dateFormat,
                        attachmentIssueDate,
                        attachmentExpireDate,
                        documentName,
                        request
                    )
                    // Only a successful response marks the row as synced, saves it and adds to the
                    // counter. Any other response leaves the row unchanged and does not update the
                    // notification.
                    if (getUploadVehicleDocumentDetail.isSuccess()) {
                        attachmentDetail.isSync = true
                        database.attachmentDao.updateAttachment(attachmentDetail)
                        docUpload++
                        val count =
                            docUpload.toDouble() / unSyncAttachmentDetail.size.toDouble() * 100
                        // This branch is reached only when the success counter equals the number
                        // of rows fetched. It clears the progress bar on the ongoing notice and
                        // then posts the completion text under the second id.
                        if (docUpload == unSyncAttachmentDetail.size) {
                            delay(5000)
                            mNotificationBuilder?.setProgress(0, 0, false)
                            mNotificationManager?.notify(
                                NOTIFICATION_ID,
                                mNotificationBuilder?.build()
                            )
                            mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                            mNotificationManager?.notify(
                                SYNC_COMPLETED_NOTIFICATION_ID,
                                mNotificationBuilder?.build()
                            )
                            stopSelf()
                        } else {
                            // Waits two seconds before each intermediate progress update.
                            delay(2000)
                            mNotificationBuilder?.setProgress(
                                NOTIFICATION_MAX_PROGRESS,
                                count.toInt(), false
                            )
                            mNotificationManager?.notify(
                                NOTIFICATION_ID,
                                mNotificationBuilder?.build()
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown by the upload or the database update lands here. It
                    // clears the progress bar, posts the completion notice, waits five seconds and
                    // stops the service.
                    e.printStackTrace()
                    mNotificationBuilder?.setProgress(0, 0, false)
                    mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
                    mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                    mNotificationManager?.notify(
                        SYNC_COMPLETED_NOTIFICATION_ID,
                        mNotificationBuilder?.build()
                    )
                    delay(5000)
                    stopSelf()
                }
            }
            // Runs after the loop has gone through every fetched row.
            stopSelf()
        }
    }

    /**
     * Each access calls AppDatabase.getDatabase with the application instance.
     */
    private val database: AppDatabase
        get() = AppDatabase.getDatabase(VTSApplication.getInstance() as Application)

    /**
     * Each access builds the service from the session's current base URL, user id and selected
     * project id.
     */
    private val remote: VtsService
        get() = MyRetrofit.getInstance(
            helper.baseUrl, helper.userId,
            helper.selectedProjectId
        ).create(VtsService::class.java)

    /**
     * Each access fetches the SessionHelper instance for this service's context.
     */
    private val helper: SessionHelper
        get() = SessionHelper.getInstance(this)

    /**
     * Wraps a string as a text/plain request body for the multipart upload.
     */
    private fun getRequestBody(name: String): RequestBody {
        return name.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Returning null means clients cannot bind; the service only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
