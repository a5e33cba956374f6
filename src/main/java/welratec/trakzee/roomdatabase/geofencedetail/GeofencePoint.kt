/*
 * Holds one latitude/longitude point of a geofence as a Room row, linked to its geofence by
 * geofence_id.
 */
package welratec.trakzee.roomdatabase.geofencedetail

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "geofence_point_table")
data class GeofencePoint(
    @PrimaryKey(autoGenerate = true)
    val id:Int = 0,
    @ColumnInfo(name = "geofence_id")
    var geoFenceId: Int = 0,
    @ColumnInfo(name = "lat")
    var lat: Double = 0.0,
    @ColumnInfo(name = "lng")
    var lng: Double = 0.0
)
