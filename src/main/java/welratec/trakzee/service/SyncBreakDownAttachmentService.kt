/*
 * A foreground Android service that uploads locally queued breakdown image attachments to the
 * server and then removes them from the device. onStartCommand first posts an ongoing notification
 * and enters the foreground, then reads a flag from the intent and starts the upload loop on an IO
 * coroutine. The loop reads every pending row from the Room DAO, compresses each image, builds
 * multipart text and file parts and calls the remote upload. On success it deletes the row and its
 * local file and updates the progress notification. The notification builder and manager are
 * fields set by the notification step and reused by the loop, so that step has to run first.
 */
package welratec.trakzee.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import java.io.File

import id.zelory.compressor.Compressor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

class SyncBreakDownAttachmentService : Service() {

    /**
     * Set in showNotificationAndStartForegroundService and reused by the upload loop; every use
     * goes through a safe call, so no notification is posted while it is null.
     */
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null
    /**
     * Stays false when the extra is absent, and keeps its previous value when the intent is null.
     */
    private var isBreakdownAttachment = false

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Each start call repeats the foreground setup and launches another upload coroutine.
     * START_STICKY lets the system recreate the service, possibly with a null intent, which is why
     * the intent is read through let.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotificationAndStartForegroundService()
        intent?.let {
            isBreakdownAttachment = it.getBooleanExtra("isBreakdownAttachment", false)
        }
        syncRemarkAttachment()
        return START_STICKY
    }

    private fun showNotificationAndStartForegroundService() {
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationBuilder = NotificationCompat.Builder(
            this, NOTIFICATION_CHANNEL_ID
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when missing, so an existing channel keeps its settings;
            // IMPORTANCE_NONE makes it a silent channel.
            if (mNotificationManager?.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_NONE
                )
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }

            mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            mNotificationBuilder?.color = ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
            mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
            mNotificationBuilder?.setContentText(getString(R.string.uploading))

            // Both branches build the same notification; only API 26 and above need the channel
            // created first.
            startForeground(
                NOTIFICATION_ID,
                mNotificationBuilder?.build()
            )
        } else {
            mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            mNotificationBuilder?.color = ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
            mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
            mNotificationBuilder?.setContentText(getString(R.string.uploading))

            startForeground(
                NOTIFICATION_ID,
                mNotificationBuilder?.build()
            )
        }

        // Posts the same notification again under the foreground ID.
        mNotificationManager?.notify(
            NOTIFICATION_ID,
            mNotificationBuilder?.build()
        )
    }

    private fun syncRemarkAttachment() {
        // A new scope on the IO dispatcher is made on each call, and nothing in this class keeps a
        // reference to it.
        val uiScope = CoroutineScope(Dispatchers.IO)

        uiScope.launch {
            // The pending list is read once; rows added afterwards wait for a later start.
            val mRemotesAttachments = database.breakDownAttachmentDao.getBreakdownAttachments()
            var totalProgress = 0
            // With no rows, forEach does nothing and stopSelf is also reached again after the
            // loop.
            if (mRemotesAttachments.isEmpty()) {
                stopSelf()
            }
            mRemotesAttachments.forEach {
                val file = File(it.attachmentPath)
                // For categoryId 3, componentId 7 and file photo.jpg this builds "3/7/photo.jpg".
                val data = StringBuilder().apply {
                    append(it.categoryId).append("/").append(it.componentId).append("/")
                        .append(file.name)
                }
                var fileParts: MultipartBody.Part? = null
                // The part is named after the original file but carries the compressed copy; if
                // mFile is null, fileParts stays null and the upload is sent without a file part.
                val mFile = withContext(Dispatchers.IO) {
                    Compressor.compress(this@SyncBreakDownAttachmentService, file)
                }
                if (mFile != null) {
                    fileParts = MultipartBody.Part.createFormData(
                        PARAM_DATA,
                        file.name,
                        mFile.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                }

                val postData = getRequestBody(data.toString())
                val typeName = it.name.toRequestBody("text/plain".toMediaTypeOrNull())
                try {
                    val response = remote.uploadBreakdownAttachmentImages(
                        it.breakDownId,
                        it.componentId,
                        postData,
                        typeName,
                        fileParts
                    )
                    // Only a successful response deletes the row and its file and counts toward
                    // progress; any other response leaves the row for a later run.
                    if (response.isSuccess) {
                        //remove file from cache and remove from database after successful sync
                        database.breakDownAttachmentDao.deleteRemarkAttachment(
                            it
                        )
                        File(it.attachmentPath).delete()
                        totalProgress++
                        val percentage =
                            (totalProgress.toDouble() / mRemotesAttachments.size.toDouble()) * 100.toDouble()
                        // Equality is reached only when every item in the list succeeded.
                        if (mRemotesAttachments.size == totalProgress) {
                            //Last file uploaded: show the completion notification
                            mNotificationBuilder?.setProgress(0, 0, false)
                            mNotificationManager?.notify(
                                NOTIFICATION_ID,
                                mNotificationBuilder?.build()
                            )
                            mNotificationBuilder?.setContentText(getString(R.string.uploaded_successfully))
                            mNotificationManager?.notify(
                                SYNC_COMPLETED_NOTIFICATION_ID,
                                mNotificationBuilder?.build()
                            )
                            stopSelf()
                        } else {
                            mNotificationBuilder?.setProgress(
                                NOTIFICATION_MAX_PROGRESS,
                                percentage.toInt(),
                                false
                            )
                            mNotificationManager?.notify(
                                NOTIFICATION_ID,
                                mNotificationBuilder?.build()
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while uploading an item clears the bar, posts the completion
                    // notification and calls stopSelf, and forEach then continues with the
                    // remaining items.
                    e.printStackTrace()
                    mNotificationBuilder?.setProgress(0, 0, false)
                    mNotificationManager?.notify(
                        NOTIFICATION_ID,
                        mNotificationBuilder?.build()
                    )
                    mNotificationBuilder?.setContentText(getString(R.string.uploaded_successfully))
                    mNotificationManager?.notify(
                        SYNC_COMPLETED_NOTIFICATION_ID,
                        mNotificationBuilder?.build()
                    )
                    stopSelf()
                }
            }
            // Called whatever the outcome of the loop.
            stopSelf()
        }
    }

    /**
     * Fetched on each access from the application instance rather than cached in a field.
     */
    private val database: AppDatabase
        get() {
            return AppDatabase.getDatabase(VTSApplication.instance)
        }

    /**
     * A new service is created on each access from the current session values, so a changed base
     * URL, user or project applies to the next upload.
     */
    private val remote: VtsService
        get() {
            return MyRetrofit.getInstance(
                helper.baseUrl, helper.userId,
                helper.selectedProjectId
            )
                .create(VtsService::class.java)
        }

    private val helper: SessionHelper
        get() {
            return SessionHelper.getInstance(this)
        }

    /**
     * Wraps the folder-style path as a plain-text multipart field.
     */
    private fun getRequestBody(data: String): RequestBody {
        return data.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "com.welratec.trakzee_notification_id"
        private const val NOTIFICATION_CHANNEL_NAME = "com.welratec.trakzee_notification_name"
        private const val NOTIFICATION_MAX_PROGRESS = 100
        /**
         * The two IDs differ so the completion notice does not replace the foreground
         * notification.
         */
        private const val NOTIFICATION_ID = 1000
        private const val SYNC_COMPLETED_NOTIFICATION_ID = 1001
        private const val PARAM_DATA = "data"
    }
}
