package welratec.trakzee.roomdatabase.reportsort

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * ReportSort table which is used for report sort for per menu
 */

@Entity(tableName = "report_sort_table")
class ReportSort {

    /**
     * screen_id is the key, so each screen keeps one sort setting and inserting again overwrites
     * it.
     */
    @PrimaryKey()
    @SerializedName("screen_id")
    @ColumnInfo(name = "screen_id")
    var screenId=0

    @ColumnInfo(name = "key_item")
    var keyItem =""

    @ColumnInfo(name = "is_asc")
    var isAsc=true
}
