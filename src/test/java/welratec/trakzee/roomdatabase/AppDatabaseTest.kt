/*
 * Opens the app's own AppDatabase through getDatabase on the Robolectric application. Before and
 * after each test it clears the static SINGLETON_INSTANCE by reflection, so no test reuses a
 * database built for an earlier application. Both tests run their DAO calls inside runBlocking on
 * Dispatchers.IO. The first covers per-screen report columns, view modes and sorts. The second
 * covers the delete-then-insert transactions that replace screen labels and the expiry list as a
 * whole.
 */
package welratec.trakzee.roomdatabase

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welratec.trakzee.models.Header
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.roomdatabase.reportsort.ReportSort
import welratec.trakzee.roomdatabase.reportview.ReportViewMode
import welratec.trakzee.roomdatabase.screenlabel.ScreenLabelItem

/**
 * The app's database as AppDatabase opens it (schema and generated DAOs), storing and reading
 * what the login, the reports and the expiry list keep in it.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    /** The instance a test before may have left, on another application's files. */
    private fun forgetInstance() =
        AppDatabase::class.java.getDeclaredField("SINGLETON_INSTANCE").apply { isAccessible = true }.set(null, null)

    @Before
    fun setUp() {
        forgetInstance()
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Closing and forgetting after each test makes the next getDatabase open a new instance.
        db.close()
        forgetInstance()
    }

    /**
     * The caption is the upper-cased name, so "distance" gets "DISTANCE".
     */
    private fun header(id: Int, screen: Int, name: String, order: Int) = Header(id, screen, name = name, caption = name.uppercase(), order = order)

    @Test
    fun storesAndReadsWhatTheAppKeeps() = runBlocking(Dispatchers.IO) {
        // Report columns come back per screen, in their sequence.
        db.reportCustomizationDao.insertReportCustomization(
            arrayListOf(header(0, 1228, "distance", 2), header(0, 1228, "object", 1), header(0, 1217, "stop", 1))
        )
        assertEquals(listOf("object", "distance"), db.reportCustomizationDao.getReportCustomizationByScreenId(1228).map { it.name })
        assertEquals("DISTANCE", db.reportCustomizationDao.getReportCustomizationByScreenId(1228)[1].caption)
        // Deleting screen 1228's columns must leave screen 1217's column in place.
        db.reportCustomizationDao.deleteScreenCustomizationByScreenId(1228)
        assertEquals(emptyList<String>(), db.reportCustomizationDao.getReportCustomizationByScreenId(1228).map { it.name })
        assertEquals(listOf("stop"), db.reportCustomizationDao.getReportCustomizationByScreenId(1217).map { it.name })

        // One view mode and one sort per screen: storing again replaces it.
        db.getReportViewModeDao().insertAll(listOf(ReportViewMode(1228, 1), ReportViewMode(1217, 2)))
        // A second insert for screen 1228 replaces mode 1 with 2 instead of adding a row.
        db.getReportViewModeDao().insert(ReportViewMode(1228, 2))
        assertEquals(2, db.getReportViewModeDao().getScreenViewMode(1228)?.reportMode)
        // A screen with nothing stored reads back as null.
        assertNull(db.getReportViewModeDao().getScreenViewMode(9999))
        db.reportSortDao.insert(ReportSort().apply { screenId = 1228; keyItem = "distance"; isAsc = false })
        assertEquals("distance", db.reportSortDao.getReportSortFromScreenId(1228)?.keyItem)
        assertEquals(false, db.reportSortDao.getReportSortFromScreenId(1228)?.isAsc)
    }

    @Test
    fun replacingListsDropsOldRows() = runBlocking(Dispatchers.IO) {
        // The screen labels and the expiry list are replaced as a whole on each load.
        db.getScreenLabelDao().deleteInsertTransaction(arrayListOf(ScreenLabelItem(0, 3015, "total", "Total")))
        db.getScreenLabelDao().deleteInsertTransaction(
            arrayListOf(ScreenLabelItem(0, 3015, "running", "Running"), ScreenLabelItem(0, 3016, "stop", "Stop"))
        )
        // Only "running" is left for 3015, so the earlier "total" row was dropped by the second
        // call.
        assertEquals(listOf("running"), db.getScreenLabelDao().getScreenLabelByScreenId(3015).map { it.label })

        val expiry = db.getObjectExpiryDao()
        expiry.deleteInsertTransaction(arrayListOf(ObjectExpiryItem(101, "GJ01AB1001"), ObjectExpiryItem(103, "GJ01AB1003")))
        expiry.deleteInsertTransaction(arrayListOf(ObjectExpiryItem(103, "GJ01AB1003", statusName = "Expired")))
        // Raw SQL reads statusName straight from the table, the sequence ends when the cursor runs
        // out, and use closes the cursor.
        val rows = db.query("SELECT vehicleId, statusName FROM object_expiry_table", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(1) else null }.toList()
        }
        // Vehicle 101 is gone and 103 carries the new status.
        assertEquals(listOf(103 to "Expired"), rows)
    }
}
