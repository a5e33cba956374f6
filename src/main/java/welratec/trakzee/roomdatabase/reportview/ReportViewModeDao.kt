/*
 * Reads a screen's report mode once or as LiveData, and saves modes with REPLACE so each screen
 * keeps only its latest value.
 */
package welratec.trakzee.roomdatabase.reportview

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportViewModeDao {


    /**
     * Returns null when no mode has been saved for the screen.
     */
    @Query("SELECT * FROM report_view_mode WHERE screen_id = :screenId")
    fun getScreenViewMode(screenId: Int): ReportViewMode?

    @Query("SELECT * FROM report_view_mode WHERE screen_id = :screenId")
    fun getScreenViewModeLiveData(screenId: Int): LiveData<ReportViewMode?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reportViewMode: ReportViewMode)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(reportViewMode: List<ReportViewMode>)
}
