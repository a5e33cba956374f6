/*
 * Reads points for one geofence, bulk-inserts them, and clears the whole table at once rather than
 * one geofence at a time.
 */
package welratec.trakzee.roomdatabase.geofencedetail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GeofencePointDao {

    /* Geofence */
    @Query("SELECT * FROM geofence_point_table WHERE geofence_id=:geofenceIds")
    fun getGeofencePoint(geofenceIds: Int):List<GeofencePoint>

    /**
     * REPLACE overwrites a row with the same id; points left at id 0 get new keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGeoPoint(geoPoint: ArrayList<GeofencePoint>)

    @Query("DELETE FROM geofence_point_table")
    suspend fun deleteAllGeoPointData()
}
