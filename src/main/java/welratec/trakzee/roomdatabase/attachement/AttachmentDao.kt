/*
 * Room data-access interface that inserts attachments in bulk, updates or deletes them one at a
 * time, and lists those still unsynced.
 */
package welratec.trakzee.roomdatabase.attachement

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AttachmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachment(alAttachmentItem: ArrayList<AttachmentItem>?)

    @Update
    suspend fun updateAttachment(attachmentItem: AttachmentItem?)
    @Delete
    suspend fun deleteAttachment(attachmentItem: AttachmentItem?)

    /**
     * Selects rows whose isSync is false.
     */
    @Query("SELECT * FROM attachment WHERE isSync = 0")
    suspend fun getUnSyncAttachmentDetail(): List<AttachmentItem?>?
}
