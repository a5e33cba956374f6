/*
 * Stores and reads vehicle expiry rows in object_expiry_table through Room. Writes are suspending
 * calls that Room runs on its transaction executor: a batch insert that replaces clashing rows, a
 * delete of every row that returns the count, and a compound call that runs the interface's
 * default body inside one transaction. Reads are two LiveData queries, one for a single vehicle
 * and one for the whole table, that re-run whenever Room sees that table change. The insert SQL's
 * column order must match the bind indexes, while cursor reads find columns by name.
 */
package welratec.trakzee.roomdatabase.expiredobjects;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for object_expiry_table, one row per vehicle with its validity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObjectExpiryDao_Impl implements ObjectExpiryDao {
  // Database this DAO was built for; every query, transaction and LiveData below goes through it.
  private final RoomDatabase __db;

  // Writes ObjectExpiryItem rows with INSERT OR REPLACE, so a row that clashes on a key of the
  // table is replaced instead of rejected.
  private final EntityInsertionAdapter<ObjectExpiryItem> __insertionAdapterOfObjectExpiryItem;

  // Shared, reusable statement for the full-table delete; it is acquired and released around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteObjectExpiryData;

  // Builds the insert adapter and the shared delete statement once; their SQL is compiled when
  // first acquired.
  public ObjectExpiryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObjectExpiryItem = new EntityInsertionAdapter<ObjectExpiryItem>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders map in order to bind indexes 1 to 8 below, so adding a column
        // means changing both the column list and the binds.
        return "INSERT OR REPLACE INTO `object_expiry_table` (`vehicleId`,`vehicleNumber`,`expiryDate`,`status`,`statusName`,`isVehicleSuspend`,`validity`,`sortingStatusCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectExpiryItem value) {
        stmt.bindLong(1, value.getVehicleId());
        // Each nullable String is checked first and bound as SQL NULL when null, so bindString
        // only ever gets a value.
        if (value.getVehicleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleNumber());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryDate());
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getStatusName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // reads below turn any non-zero value back into true.
        _tmp = value.isVehicleSuspend() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getValidity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValidity());
        }
        stmt.bindLong(8, value.getSortingStatusCode());
      }
    };
    this.__preparedStmtOfDeleteObjectExpiryData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From object_expiry_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertExpiredObjectData(final ArrayList<ObjectExpiryItem> alObjectExpiry,
      final Continuation<? super Unit> continuation) {
    // The true flag has Room run the block on its transaction executor, and the explicit begin and
    // commit make the whole list land atomically, so a failure part-way inserts none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is bound and executed in turn; an empty list runs no statement and
          // still commits.
          __insertionAdapterOfObjectExpiryItem.insert(alObjectExpiry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteInsertTransaction(final ArrayList<ObjectExpiryItem> alObjectExpiry,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's own default body for this method inside withTransaction, passing this
    // DAO, so every DAO call it makes shares one transaction and all of it rolls back if it
    // throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ObjectExpiryDao.DefaultImpls.deleteInsertTransaction(ObjectExpiryDao_Impl.this, alObjectExpiry, __cont), continuation);
  }

  @Override
  public Object deleteObjectExpiryData(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to Room even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteObjectExpiryData.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, e.g. 12 for a table of 12
            // vehicles or 0 when it was already empty; that count is the coroutine's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteObjectExpiryData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ObjectExpiryItem> getObjectValidity(final int vehicleId) {
    final String _sql = "Select * From object_expiry_table where vehicleId=(?)";
    // The second argument is the number of bind slots, one here for vehicleId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    // Room re-runs the callable and posts the new value whenever object_expiry_table is written;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"object_expiry_table"}, false, new Callable<ObjectExpiryItem>() {
      @Override
      public ObjectExpiryItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfIsVehicleSuspend = CursorUtil.getColumnIndexOrThrow(_cursor, "isVehicleSuspend");
          final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "validity");
          final int _cursorIndexOfSortingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sortingStatusCode");
          final ObjectExpiryItem _result;
          // Only the first row is read; if no row has this vehicleId, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpVehicleNumber;
            if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
              _tmpVehicleNumber = null;
            } else {
              _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final boolean _tmpIsVehicleSuspend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVehicleSuspend);
            _tmpIsVehicleSuspend = _tmp != 0;
            final String _tmpValidity;
            if (_cursor.isNull(_cursorIndexOfValidity)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
            }
            final int _tmpSortingStatusCode;
            _tmpSortingStatusCode = _cursor.getInt(_cursorIndexOfSortingStatusCode);
            _result = new ObjectExpiryItem(_tmpVehicleId,_tmpVehicleNumber,_tmpExpiryDate,_tmpStatus,_tmpStatusName,_tmpIsVehicleSuspend,_tmpValidity,_tmpSortingStatusCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object must live as long as the LiveData may re-run it, so it goes back to
        // Room's pool only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ObjectExpiryItem>> getExpiredObjectsDetail() {
    final String _sql = "SELECT * From object_expiry_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"object_expiry_table"}, false, new Callable<List<ObjectExpiryItem>>() {
      @Override
      public List<ObjectExpiryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfIsVehicleSuspend = CursorUtil.getColumnIndexOrThrow(_cursor, "isVehicleSuspend");
          final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "validity");
          final int _cursorIndexOfSortingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sortingStatusCode");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<ObjectExpiryItem> _result = new ArrayList<ObjectExpiryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ObjectExpiryItem _item;
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpVehicleNumber;
            if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
              _tmpVehicleNumber = null;
            } else {
              _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final boolean _tmpIsVehicleSuspend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVehicleSuspend);
            _tmpIsVehicleSuspend = _tmp != 0;
            final String _tmpValidity;
            if (_cursor.isNull(_cursorIndexOfValidity)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
            }
            final int _tmpSortingStatusCode;
            _tmpSortingStatusCode = _cursor.getInt(_cursorIndexOfSortingStatusCode);
            _item = new ObjectExpiryItem(_tmpVehicleId,_tmpVehicleNumber,_tmpExpiryDate,_tmpStatus,_tmpStatusName,_tmpIsVehicleSuspend,_tmpValidity,_tmpSortingStatusCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  // No type converters are needed, since every column is an int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
