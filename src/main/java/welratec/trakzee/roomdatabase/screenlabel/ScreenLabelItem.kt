/*
 * Room entity for one label and value pair that belongs to a screen id.
 */
package welratec.trakzee.roomdatabase.screenlabel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "screen_label_table")
data class ScreenLabelItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val screenId: Int = 0,
    val label: String = "",
    val value: String = ""
)
