/*
 * Room entity for a breakdown attachment linked by id to an inspection, breakdown, category and
 * component. An id of 0 lets Room generate one on insert.
 */
package welratec.trakzee.roomdatabase.breakdownattachment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "breakdownattachment")
data class BreakDownAttachmentItem(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var inspectionId: Int = 0,
    var breakDownId: Int = 0,
    var categoryId: Int = 0,
    var componentId: Int = 0,
    var name: String = "",
    var attachmentId: Int = 0,
    var attachmentPath: String = ""
)
