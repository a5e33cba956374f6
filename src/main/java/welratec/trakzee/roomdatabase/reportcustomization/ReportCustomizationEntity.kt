package welratec.trakzee.roomdatabase.reportcustomization

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of the report columns that ReportCustomizationDao stores and reads as Header rows: one row
 * per column of a screen, kept under screen_id, with the column order in sequence.
 */
@Entity(tableName = "report_customization_table")
class ReportCustomizationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "screen_id")
    var screenId: Int = 0,
    var align: String = "",
    var caption: String = "",
    var display: Boolean = false,
    var index: Int = 0,
    var name: String = "",
    @ColumnInfo(name = "sequence")
    var order: Int = 0,
    var printable: Boolean = false,
    var propertyId: String = "",
    var screenPropertyId: Int = 0,
    var searchable: Boolean = false,
    var showImage: Boolean = false,
    var showable: Boolean = false,
    var sortIndex: Int = 0,
    var sortWith: String = "",
    var sortable: Boolean = false,
    var width: Int = 0
)
