/*
 * Records a report mode per screen as a Room row and Gson model.
 */
package welratec.trakzee.roomdatabase.reportview

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * screen_id is the key, so each screen holds one mode.
 */
@Entity(tableName = "report_view_mode")
class ReportViewMode(
    @PrimaryKey()
    @SerializedName("screen_id")
    @ColumnInfo(name = "screen_id")
    var screenId: Int = 0,

    @SerializedName("report_mode")
    @ColumnInfo(name = "report_mode")
    var reportMode: Int = 0
)
