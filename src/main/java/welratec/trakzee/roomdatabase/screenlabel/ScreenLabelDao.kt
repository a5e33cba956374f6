/*
 * Room access to screen_label_table: fetches the labels of one screen and can replace the whole
 * table's contents in a single transaction.
 */
package welratec.trakzee.roomdatabase.screenlabel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ScreenLabelDao {
    @Query("SELECT * FROM screen_label_table WHERE screenId =:screenId")
    suspend fun getScreenLabelByScreenId(screenId: Int): List<ScreenLabelItem>

    /**
     * REPLACE means a row whose id already exists overwrites the stored row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScreenLabelData(alScreenLabel: ArrayList<ScreenLabelItem>)

    @Query("DELETE FROM screen_label_table")
    suspend fun deleteScreenLabelData(): Int

    @Transaction
    suspend fun deleteInsertTransaction(alScreenLabel: ArrayList<ScreenLabelItem>) {
        // The delete runs first so only the new list remains; inside the transaction, a failing
        // insert also undoes the delete.
        deleteScreenLabelData()
        insertScreenLabelData(alScreenLabel)
    }
}
