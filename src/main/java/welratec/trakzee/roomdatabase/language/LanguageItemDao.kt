/*
 * Exposes the stored language list as LiveData and replaces rows by id when a new list is
 * inserted.
 */
package welratec.trakzee.roomdatabase.language

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LanguageItemDao {

    /**
     * Observers are notified again whenever language_table changes.
     */
    @Query("SELECT * FROM language_table")
    fun getUserLanguageFromDatabase(): LiveData<List<LanguageItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserLanguage(alLanguage: ArrayList<LanguageItem>)
}
