/*
 * Reads, saves and deletes marker icon rows; both upsert overloads replace any row with the same
 * id.
 */
package welratec.trakzee.roomdatabase.markericon

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MarkerDao {
    @Query("SELECT * FROM image_table")
    fun getAll(): List<MarkerIcon>

    /**
     * Ids not in the table are skipped, so the result may be shorter than the list.
     */
    @Query("SELECT * FROM image_table WHERE id IN (:imageTestIds)")
    fun findByIds(imageTestIds: List<Int>): List<MarkerIcon>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertByReplacement(image: MarkerIcon)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertByReplacement(image: List<MarkerIcon>)

    @Delete()
    fun delete(imageTest: MarkerIcon)
}
