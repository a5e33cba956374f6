/*
 * Handles the server's reply to saving a maintenance record. On success, for two event type values
 * with pending attachment file names, it builds one attachment row per file keyed by the returned
 * maintenance id. It writes these rows to the local Room database on an IO coroutine and starts
 * the attachment sync service. Every successful reply then shows the server message, sets
 * RESULT_OK, finishes the activity and calls openExpense. A failed reply only shows its message.
 */
package welratec.trakzee.reports.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentItem
import welratec.trakzee.service.SyncBreakDownAttachmentService

/**
 * Stores maintenance attachments offline and starts upload after save response succeeds.
 */
class MaintenanceDetailSaveObserver(private val maintenanceActivity: MaintenanceDetailActivity) : BaseObserver<ApiResponse<JsonObject>>(maintenanceActivity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        if (response.isSuccess()) {
            val jsonObject = response.data
            if (jsonObject != null) {
                val alAttach = ArrayList<BreakDownAttachmentItem>()
                // Attachments are queued only for these two event type values; any other type goes
                // straight to the shared success steps below.
                if (maintenanceActivity.mEventType == 4373 || maintenanceActivity.mEventType == 4374) {
                    if (maintenanceActivity.alAttachments.size > 0) {
                        for (strFileName in maintenanceActivity.alAttachments) {
                            // The id comes from the response's "maintenance_id"; an empty mTypeId
                            // is stored as 0, and any other value is parsed with toInt, which
                            // throws on non-numeric text.
                            alAttach.add(BreakDownAttachmentItem(breakDownId = jsonObject["maintenance_id"].asInt, eventTypeId = maintenanceActivity.mEventType, typeId = if (maintenanceActivity.mTypeId != "") maintenanceActivity.mTypeId.toInt() else 0, attachment = strFileName))
                        }
                        // The insert runs on a scope not bound to the activity, so it keeps going
                        // after finish() is called below.
                        CoroutineScope(Dispatchers.IO).launch { AppDatabase.getDatabase(VTSApplication.getInstance()).getBreakDownAttachmentDao().insertAttachment(alAttach) }
                        val appSyncIntent2 = Intent(maintenanceActivity.applicationContext, SyncBreakDownAttachmentService::class.java)
                        appSyncIntent2.putExtra("isBreakdownAttachment", true)
                        // From Android 8.0 (API 26) this service start must go through
                        // startForegroundService; older versions use startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) maintenanceActivity.startForegroundService(appSyncIntent2) else maintenanceActivity.startService(appSyncIntent2)
                        maintenanceActivity.makeToast(maintenanceActivity.getString(R.string.accident_detail_save_successful_message))
                        // This branch does not return, so execution continues into the shared
                        // success steps below.
                        maintenanceActivity.finish()
                    }
                }
            }
            maintenanceActivity.makeToast(response.message)
            maintenanceActivity.setResult(Activity.RESULT_OK)
            maintenanceActivity.finish()
            // finish() only schedules the activity to close, so openExpense still runs on this
            // activity.
            maintenanceActivity.openExpense()
        } else maintenanceActivity.makeToast(response.message)
    }
}
