/*
 * Keeps a local SQLite table of username and password pairs, one row per username, and exposes
 * them as a list of AutoCorrectItem, an insert-or-update call and a clear-all call. Callers get
 * the single shared helper through the synchronized getInstance. Each public method opens the
 * writable database into the shared db field, works on it, and then closes it.
 */
package welratec.trakzee.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import welratec.trakzee.adapter.AutoCorrectItem

class UserLoginDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
    /**
     * Shared handle set by openDatabase; each public method reassigns it, so it is only meant to
     * be used between that method's openDatabase and closeDatabase calls.
     */
    private var db: SQLiteDatabase? = null
    private var password: String? = null


    /**
     * Maps every row to AutoCorrectItem(id as text, username, password) in cursor order; an
     * exception is printed and the rows gathered so far are returned, so an empty table or a
     * failure can both yield an empty list.
     */
    fun getUserLoginData(): ArrayList<AutoCorrectItem> {
        openDatabase()
        val userModelAl: ArrayList<AutoCorrectItem> = ArrayList()
        try {
            val sql = "SELECT * FROM $TABLE_LOCATION"
            val cursor: Cursor = db!!.rawQuery(sql, null)
            // On an empty result moveToFirst leaves isAfterLast true, so the loop body never runs.
            cursor.moveToFirst()

            while (!cursor.isAfterLast) {
                val id: Int = cursor.getInt(cursor.getColumnIndex("id"))
                val userName: String = cursor.getString(cursor.getColumnIndex("username"))
                val password: String = cursor.getString(cursor.getColumnIndex("password"))
                userModelAl.add(AutoCorrectItem(id.toString(), userName, password))
                cursor.moveToNext()
            }
            cursor.close()
            closeDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userModelAl
    }


    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_LOCATION" + " (id integer primary key autoincrement, username TEXT , password TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        //Drop User Table if exist
        db.execSQL("DROP TABLE IF EXISTS $TABLE_LOCATION")
    }

    private fun openDatabase() {
        db = writableDatabase
    }

    private fun closeDatabase() {
        db!!.close()
    }

    /**
     * Upserts by username: the id lookup chooses between inserting a new row and updating only the
     * password of the first match; for example, saving "amy" twice with different passwords leaves
     * one row with the second password.
     */
    fun insertUserloginData(userName: String, password: String) {

        openDatabase()

        val cursor: Cursor? =
            db!!.rawQuery("SELECT id FROM $TABLE_LOCATION where username = ?", arrayOf(userName))
        if (cursor != null) {

            // Password is written in both branches; username is added only for new rows, because
            // updates match by id.
            val values = ContentValues()
            values.put("password", password)
            if (cursor.count == 0) {

                values.put("username", userName)
                db!!.insert(TABLE_LOCATION, null, values)
            } else {
                cursor.moveToFirst()
                val id: Int = cursor.getInt(0)
                val updatedRows: Int =
                    db!!.update(TABLE_LOCATION, values, "id =?", arrayOf("" + id))
                Log.e("User Login", "" + updatedRows)
            }
            cursor.close()
        }
        closeDatabase()

    }

    /**
     * Empties the table but keeps its schema; errors are logged and swallowed.
     */
    fun deleteRecord() {
        try {
            Log.e("DatabaseHelper", "deleteNotification")
            openDatabase()
            db!!.execSQL("delete from $TABLE_LOCATION")
            closeDatabase()
        } catch (e: Exception) {
            Log.e("Error in deleteRecord", "" + e.message)
            e.printStackTrace()
        }
    }

    companion object {
        private const val DATABASE_NAME = "userLoginTrackzee.DB"
        private const val TABLE_LOCATION = "tblUserData"
        private var sInstance: UserLoginDatabase? = null

        /**
         * Synchronized so that concurrent first calls build only one helper; later calls ignore
         * their context and return that first instance.
         */
        @Synchronized
        fun getInstance(context: Context): UserLoginDatabase {
            if (sInstance == null) {
                sInstance = UserLoginDatabase(context)
            }
            return sInstance!!
        }
    }
}
