/*
 * Keeps the geofenceDetail table through Room, where each row holds a geofence's name, shape
 * values, colours, contact fields and an isCheck flag. Writes cover a single upsert and a
 * full-table delete as suspending calls, plus blocking calls that delete one geofence, set isCheck
 * on every row, or set it on a given list of ids. Reads are a LiveData of all rows that re-runs on
 * each change to the table and two one-shot queries of the checked rows, one suspending and one
 * blocking. The three fixed statements are shared and are acquired and released per call, while
 * the list update compiles its own SQL each time.
 */
package welratec.trakzee.roomdatabase.geofencedetail;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for geofenceDetail, one row per geofence with its check flag for the map.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDetailDao_Impl implements GeofenceDetailDao {
  // Database used by every call; the shared statements and the LiveData invalidation both belong
  // to it.
  private final RoomDatabase __db;

  // Upserts GeofenceDetail rows with INSERT OR REPLACE, so inserting a row whose key already
  // exists overwrites that row.
  private final EntityInsertionAdapter<GeofenceDetail> __insertionAdapterOfGeofenceDetail;

  // Shared statement that empties the table; Room hands out its compiled copy through acquire and
  // takes it back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeteleAllGeofenceDetailData;

  // Shared statement that deletes by geofenceId; its single placeholder is rebound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGeofenceData;

  // Shared statement that sets isCheck on every row; its one placeholder takes 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfCheckUncheckAllGeofence;

  // Builds the insert adapter and the three shared statements once; each one's SQL is compiled
  // when it is first acquired.
  public GeofenceDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceDetail = new EntityInsertionAdapter<GeofenceDetail>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns and thirteen placeholders: bind index n below fills the nth column
        // named here, so the two lists must change together.
        return "INSERT OR REPLACE INTO `geofenceDetail` (`geofenceId`,`geoName`,`geoType`,`region`,`fillColor`,`strokeColor`,`isCheck`,`geofenceTypeId`,`geofenceTypeName`,`contactNo`,`address`,`geofenceCategoryName`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceDetail value) {
        // geofenceId and geoType are bound as longs and region as a double with no null check;
        // only the String fields are checked for null.
        stmt.bindLong(1, value.getGeofenceId());
        if (value.getGeoName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGeoName());
        }
        stmt.bindLong(3, value.getGeoType());
        stmt.bindDouble(4, value.getRegion());
        if (value.getFillColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFillColor());
        }
        if (value.getStrokeColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrokeColor());
        }
        final int _tmp;
        // The check flag is stored as 1 or 0, and the reads below map any non-zero value back to
        // true.
        _tmp = value.isCheck() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getGeofenceTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeofenceTypeId());
        }
        if (value.getGeofenceTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeofenceTypeName());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactNo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getGeofenceCategoryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGeofenceCategoryName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeteleAllGeofenceDetailData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from geofenceDetail";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeofenceData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofenceDetail where geofenceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckUncheckAllGeofence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so one call sets the flag on every row in the table.
        final String _query = "Update geofenceDetail set isCheck = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertGeofenceData(final GeofenceDetail geofenceData,
      final Continuation<? super Unit> continuation) {
    // Room runs this on its transaction executor, and the explicit transaction commits the single
    // upsert or nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeofenceDetail.insert(geofenceData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deteleAllGeofenceDetailData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement returns to Room even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeteleAllGeofenceDetailData.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted row count is dropped; the caller only gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeteleAllGeofenceDetailData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteGeofenceData(final int geoFenceId) {
    // Blocking call: Room's check fails if it is made from inside a suspending Room transaction,
    // and Room also rejects it on the main thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeofenceData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, geoFenceId);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that has no row is not an error: zero rows change and the transaction
        // still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGeofenceData.release(_stmt);
    }
  }

  @Override
  public void checkUncheckAllGeofence(final boolean isCheck) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckUncheckAllGeofence.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, so e.g. checkUncheckAllGeofence(false) clears the flag on
    // all rows, which also leaves both checked-row queries empty.
    _tmp = isCheck ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCheckUncheckAllGeofence.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GeofenceDetail>> getAllGeofenceDetail() {
    final String _sql = "Select * from geofenceDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries and emits a fresh list whenever geofenceDetail is written, including
    // by the check updates and deletes in this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[] {"geofenceDetail"}, false, new Callable<List<GeofenceDetail>>() {
      @Override
      public List<GeofenceDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceId");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoType");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fillColor");
          final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfGeofenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTypeId");
          final int _cursorIndexOfGeofenceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTypeName");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfGeofenceCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceCategoryName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Presized to the cursor's row count; an empty table gives an empty list.
          final List<GeofenceDetail> _result = new ArrayList<GeofenceDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeofenceDetail _item;
            final int _tmpGeofenceId;
            // Int, double and boolean fields are read directly, while each nullable String column
            // is checked with isNull so SQL NULL stays null in the object.
            _tmpGeofenceId = _cursor.getInt(_cursorIndexOfGeofenceId);
            final String _tmpGeoName;
            if (_cursor.isNull(_cursorIndexOfGeoName)) {
              _tmpGeoName = null;
            } else {
              _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            }
            final int _tmpGeoType;
            _tmpGeoType = _cursor.getInt(_cursorIndexOfGeoType);
            final double _tmpRegion;
            _tmpRegion = _cursor.getDouble(_cursorIndexOfRegion);
            final String _tmpFillColor;
            if (_cursor.isNull(_cursorIndexOfFillColor)) {
              _tmpFillColor = null;
            } else {
              _tmpFillColor = _cursor.getString(_cursorIndexOfFillColor);
            }
            final String _tmpStrokeColor;
            if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
              _tmpStrokeColor = null;
            } else {
              _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
            }
            final boolean _tmpIsCheck;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
            // Any non-zero stored value reads as checked.
            _tmpIsCheck = _tmp != 0;
            final String _tmpGeofenceTypeId;
            if (_cursor.isNull(_cursorIndexOfGeofenceTypeId)) {
              _tmpGeofenceTypeId = null;
            } else {
              _tmpGeofenceTypeId = _cursor.getString(_cursorIndexOfGeofenceTypeId);
            }
            final String _tmpGeofenceTypeName;
            if (_cursor.isNull(_cursorIndexOfGeofenceTypeName)) {
              _tmpGeofenceTypeName = null;
            } else {
              _tmpGeofenceTypeName = _cursor.getString(_cursorIndexOfGeofenceTypeName);
            }
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpGeofenceCategoryName;
            if (_cursor.isNull(_cursorIndexOfGeofenceCategoryName)) {
              _tmpGeofenceCategoryName = null;
            } else {
              _tmpGeofenceCategoryName = _cursor.getString(_cursorIndexOfGeofenceCategoryName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck,_tmpGeofenceTypeId,_tmpGeofenceTypeName,_tmpContactNo,_tmpAddress,_tmpGeofenceCategoryName,_tmpDescription);
            // With no ORDER BY, the list keeps whatever row order SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for as long as the LiveData may re-run it and goes back to
        // Room's pool only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getCheckedGeofenceDetailId(final Continuation<? super List<GeofenceDetail>> continuation) {
    // Only rows stored with isCheck = 1 match; since the insert and both updates store true as 1,
    // these are the checked geofences.
    final String _sql = "Select * from geofenceDetail where isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read outside any transaction, run on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GeofenceDetail>>() {
      @Override
      public List<GeofenceDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceId");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoType");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fillColor");
          final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfGeofenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTypeId");
          final int _cursorIndexOfGeofenceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTypeName");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfGeofenceCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceCategoryName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<GeofenceDetail> _result = new ArrayList<GeofenceDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeofenceDetail _item;
            final int _tmpGeofenceId;
            _tmpGeofenceId = _cursor.getInt(_cursorIndexOfGeofenceId);
            final String _tmpGeoName;
            if (_cursor.isNull(_cursorIndexOfGeoName)) {
              _tmpGeoName = null;
            } else {
              _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            }
            final int _tmpGeoType;
            _tmpGeoType = _cursor.getInt(_cursorIndexOfGeoType);
            final double _tmpRegion;
            _tmpRegion = _cursor.getDouble(_cursorIndexOfRegion);
            final String _tmpFillColor;
            if (_cursor.isNull(_cursorIndexOfFillColor)) {
              _tmpFillColor = null;
            } else {
              _tmpFillColor = _cursor.getString(_cursorIndexOfFillColor);
            }
            final String _tmpStrokeColor;
            if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
              _tmpStrokeColor = null;
            } else {
              _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
            }
            final boolean _tmpIsCheck;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp != 0;
            final String _tmpGeofenceTypeId;
            if (_cursor.isNull(_cursorIndexOfGeofenceTypeId)) {
              _tmpGeofenceTypeId = null;
            } else {
              _tmpGeofenceTypeId = _cursor.getString(_cursorIndexOfGeofenceTypeId);
            }
            final String _tmpGeofenceTypeName;
            if (_cursor.isNull(_cursorIndexOfGeofenceTypeName)) {
              _tmpGeofenceTypeName = null;
            } else {
              _tmpGeofenceTypeName = _cursor.getString(_cursorIndexOfGeofenceTypeName);
            }
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpGeofenceCategoryName;
            if (_cursor.isNull(_cursorIndexOfGeofenceCategoryName)) {
              _tmpGeofenceCategoryName = null;
            } else {
              _tmpGeofenceCategoryName = _cursor.getString(_cursorIndexOfGeofenceCategoryName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck,_tmpGeofenceTypeId,_tmpGeofenceTypeName,_tmpContactNo,_tmpAddress,_tmpGeofenceCategoryName,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement is released right after the cursor closes,
          // unlike the LiveData query, which keeps it.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<GeofenceDetail> getCheckedGeofenceId() {
    final String _sql = "Select * from geofenceDetail where isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query as the suspending variant but run on the caller's thread, so Room refuses it
    // inside a suspending transaction or, by default, on the main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceId");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoType");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fillColor");
      final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfGeofenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTypeId");
      final int _cursorIndexOfGeofenceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTypeName");
      final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfGeofenceCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceCategoryName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<GeofenceDetail> _result = new ArrayList<GeofenceDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeofenceDetail _item;
        final int _tmpGeofenceId;
        _tmpGeofenceId = _cursor.getInt(_cursorIndexOfGeofenceId);
        final String _tmpGeoName;
        if (_cursor.isNull(_cursorIndexOfGeoName)) {
          _tmpGeoName = null;
        } else {
          _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        }
        final int _tmpGeoType;
        _tmpGeoType = _cursor.getInt(_cursorIndexOfGeoType);
        final double _tmpRegion;
        _tmpRegion = _cursor.getDouble(_cursorIndexOfRegion);
        final String _tmpFillColor;
        if (_cursor.isNull(_cursorIndexOfFillColor)) {
          _tmpFillColor = null;
        } else {
          _tmpFillColor = _cursor.getString(_cursorIndexOfFillColor);
        }
        final String _tmpStrokeColor;
        if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
          _tmpStrokeColor = null;
        } else {
          _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        final String _tmpGeofenceTypeId;
        if (_cursor.isNull(_cursorIndexOfGeofenceTypeId)) {
          _tmpGeofenceTypeId = null;
        } else {
          _tmpGeofenceTypeId = _cursor.getString(_cursorIndexOfGeofenceTypeId);
        }
        final String _tmpGeofenceTypeName;
        if (_cursor.isNull(_cursorIndexOfGeofenceTypeName)) {
          _tmpGeofenceTypeName = null;
        } else {
          _tmpGeofenceTypeName = _cursor.getString(_cursorIndexOfGeofenceTypeName);
        }
        final String _tmpContactNo;
        if (_cursor.isNull(_cursorIndexOfContactNo)) {
          _tmpContactNo = null;
        } else {
          _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpGeofenceCategoryName;
        if (_cursor.isNull(_cursorIndexOfGeofenceCategoryName)) {
          _tmpGeofenceCategoryName = null;
        } else {
          _tmpGeofenceCategoryName = _cursor.getString(_cursorIndexOfGeofenceCategoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck,_tmpGeofenceTypeId,_tmpGeofenceTypeName,_tmpContactNo,_tmpAddress,_tmpGeofenceCategoryName,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because the result is read once; a later call acquires a new query object.
      _statement.release();
    }
  }

  @Override
  public void updateGeofenceCheckDetail(final boolean isCheck, final List<String> geofenceId) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id, so the SQL changes with the list size and is
    // compiled fresh on each call instead of using a shared statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update geofenceDetail set isCheck = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where geofenceId IN (");
    final int _inputSize = geofenceId.size();
    // appendPlaceholders writes comma-separated question marks: for ids ["4","9","15"] the SQL
    // becomes Update geofenceDetail set isCheck = ? where geofenceId IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isCheck ? 1 : 0;
    // Index 1 holds the flag, and the ids take indexes 2 to n+1 in list order, so in the example
    // above 4, 9 and 15 go to 2, 3 and 4.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (String _item : geofenceId) {
      // A null id is bound as SQL NULL, which no IN comparison matches, so it changes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update commits as one unit, so either every listed row changes or none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  // Every column is an int, double, boolean or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
