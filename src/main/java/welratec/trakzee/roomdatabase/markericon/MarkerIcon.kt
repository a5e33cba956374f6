/*
 * Stores a named marker icon whose data is an optional string; an id of 0 lets Room generate the
 * key.
 */
package welratec.trakzee.roomdatabase.markericon

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "image_table")
class MarkerIcon(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo("name")
    val name: String = "",
    @ColumnInfo("data")
    var data: String? = null
)
