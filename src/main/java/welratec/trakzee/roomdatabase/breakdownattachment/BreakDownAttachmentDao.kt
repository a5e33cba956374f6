/*
 * Room data-access interface for breakdown attachments, with extra reads from the remarkattachment
 * table that map into the same item type. Bulk inserts return row ids.
 */
package welratec.trakzee.roomdatabase.breakdownattachment

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BreakDownAttachmentDao {
    @Query("SELECT * FROM breakdownattachment ORDER BY id ASC")
    suspend fun getBreakdownAttachments(): List<BreakDownAttachmentItem>

    @Query("SELECT count(*) FROM breakdownattachment")
    suspend fun getBreakdownAttachmentsCount(): Int

    /**
     * Room fills BreakDownAttachmentItem by matching remarkattachment columns to field names.
     */
    @Query("SELECT * FROM remarkattachment ORDER BY id ASC")
    suspend fun getRemarkAttachments(): List<BreakDownAttachmentItem>

    @Query("SELECT count(*) FROM remarkattachment")
    suspend fun getRemarkAttachmentsCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachment(attachments: ArrayList<BreakDownAttachmentItem>?): List<Long>

    /**
     * Matches the row by id. Nothing happens if no row has that id.
     */
    @Update
    suspend fun updateBreakdownAttachments(attachmentItem: BreakDownAttachmentItem?)

    @Delete
    suspend fun deleteRemarkAttachment(attachmentItem: BreakDownAttachmentItem?) : Int
}
