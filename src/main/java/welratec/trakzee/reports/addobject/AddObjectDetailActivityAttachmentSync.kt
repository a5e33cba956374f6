/*
 * Stores the add-object item's unsynced attachments in the local Room database, first replacing
 * the item's documents with the shared Constants list when that list holds any entries.
 */
package welratec.trakzee.reports.addobject

import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.attachement.AttachmentItem

internal class AddObjectDetailActivityAttachmentSync(
    private val activity: AddObjectDetailActivity
) {
    suspend fun run() {
        //save attachment
        if (Constants.attachmentItems.isNotEmpty()) {
            activity.mAddObjectViewModel.mAddEditObjectItem.documents = Constants.attachmentItems
        }
        // Only entries neither synced nor flagged deleted are inserted; when none qualify, an
        // empty list still reaches the DAO.
        val notSyncAttachmentItems = activity.mAddObjectViewModel.mAddEditObjectItem.documents
            .filter { !it.isSync && !it.isDelete } as ArrayList<AttachmentItem>
        val attachmentDao = AppDatabase.getDatabase(VTSApplication.instance).getAttachmentDao()
        attachmentDao.insertAttachment(notSyncAttachmentItems)
    }
}
