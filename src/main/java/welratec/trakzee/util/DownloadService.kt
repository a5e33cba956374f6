/*
 * Downloads one file for each handled intent through the system DownloadManager and reports the
 * result as a broadcast. newIntent builds the start intent with the source URL and destination
 * directory, and keeps it in a companion field. onHandleIntent reads those extras on the service's
 * worker thread and calls downloadFile. downloadFile enqueues the request, then queries its status
 * repeatedly until the download succeeds, fails or has no row. It broadcasts true or false and
 * passes the stored companion intent to stopService.
 */
package welratec.trakzee.util

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import welratec.trakzee.R

class DownloadService : IntentService("DownloadService") {


    companion object {
        /**
         * Shared by every instance: each newIntent call replaces it, and stopService uses
         * whichever intent was stored last.
         */
        var intent:Intent? = null
        fun newIntent(context: Context, downloadPath:String, destinationPath:String): Intent {
            intent = Intent(context, DownloadService::class.java)
                    .putExtra("downloadPath", downloadPath)
                    .putExtra("destinationPath", destinationPath)
            return intent!!
        }
    }

    private fun sendDownloadStatus(downloadStatus: Boolean)
    {
        val downloadStatusIntent = Intent("com.welratec.trakzee.downloadAttachments")
        downloadStatusIntent.putExtra("downloadStatus", downloadStatus)
        // The receiver gets the status under the downloadStatus extra; it is false for both a
        // failed download and a vanished one.
        sendBroadcast(Intent(downloadStatusIntent))
    }


    private fun downloadFile(downloadPath: String, destinationPath: String) {
        val downloadUri = Uri.parse(downloadPath)
        val request = DownloadManager.Request(downloadUri)
        // Both Wi-Fi and mobile data are allowed, so the download does not wait for a particular
        // network.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(applicationContext.getString(R.string.downloading_notification_title))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(destinationPath,
                    downloadUri.lastPathSegment)
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id is the only link to this download; each query below filters on it.
        val downloadId = manager.enqueue(request)
        val query = DownloadManager.Query()
        var downloading = true
        // Poll the download until it either succeeds or fails
        while (downloading) {
            query.setFilterById(downloadId)
            val cursor = manager.query(query)
            // The query filters by the single enqueued id, so the first row, if any, is that download.
            if (!cursor.moveToFirst()) {
                // A missing row means the manager no longer has a record for this id, which is
                // reported as a failure.
                cursor.close()
                downloading = false
                sendDownloadStatus(false)
                this@DownloadService.stopService(intent)
                continue
            }
            // Pending, running or paused statuses match neither check, so the loop queries again;
            // for example, RUNNING leaves downloading true.
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                == DownloadManager.STATUS_SUCCESSFUL
            ) {
                downloading = false
                sendDownloadStatus(true)
                this@DownloadService.stopService(intent)
            }
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                == DownloadManager.STATUS_FAILED
            ) {
                downloading = false
                sendDownloadStatus(false)
                this@DownloadService.stopService(intent)

            }
            // Each pass opens a new cursor, so it is closed here before the next query.
            cursor.close()
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // Missing extras become empty strings and are still passed on to downloadFile.
        val downloadPath = intent?.getStringExtra("downloadPath")?:""
        val destinationPath = intent?.getStringExtra("destinationPath")?:""
        downloadFile(downloadPath, destinationPath)
    }
}
