/*
 * Stores and reads the corner points of geofences in geofence_point_table. Batch inserts and the
 * full-table delete are suspending calls: CoroutinesRoom.execute runs each one as a Callable
 * inside a database transaction. getGeofencePoint is a blocking read on the caller's thread for
 * one geofence_id. The constructor builds the insert adapter and the delete statement once, and
 * every later call reuses them against the same RoomDatabase.
 */
package welratec.trakzee.roomdatabase.geofencedetail;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
 * Room DAO for geofence_point_table, the corner points of each geofence.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofencePointDao_Impl implements GeofencePointDao {
  // Every statement runs against this database, and every write is wrapped in one of its
  // transactions.
  private final RoomDatabase __db;

  // Binds one GeofencePoint to the four placeholders; a list insert binds each point in turn.
  private final EntityInsertionAdapter<GeofencePoint> __insertionAdapterOfGeofencePoint;

  // Compiled once, then acquired and released on each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGeoPointData;

  public GeofencePointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofencePoint = new EntityInsertionAdapter<GeofencePoint>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new point is stored as a new row. A point with
        // id 7 instead replaces the row already holding id 7.
        return "INSERT OR REPLACE INTO `geofence_point_table` (`id`,`geofence_id`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofencePoint value) {
        // Bind positions 1 to 4 follow the column order in createQuery; changing one without the
        // other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGeoFenceId());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
      }
    };
    this.__preparedStmtOfDeleteAllGeoPointData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofence_point_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertGeoPoint(final ArrayList<GeofencePoint> geoPoint,
      final Continuation<? super Unit> continuation) {
    // The boolean argument is true so the Callable runs as a write in a transaction; the caller
    // suspends until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is stored in one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful and every row of the batch rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeofencePoint.insert(geoPoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllGeoPointData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally returns the statement even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGeoPointData.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes the points of every geofence, not only one geofence's points.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllGeoPointData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<GeofencePoint> getGeofencePoint(final int geofenceIds) {
    final String _sql = "SELECT * FROM geofence_point_table WHERE geofence_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, geofenceIds);
    // Rejects a call made from inside a suspending transaction, because this read blocks its
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws instead of
      // reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // Sized to the row count. A geofence with no points gives an empty list, never null.
      final List<GeofencePoint> _result = new ArrayList<GeofencePoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeofencePoint _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGeoFenceId;
        _tmpGeoFenceId = _cursor.getInt(_cursorIndexOfGeoFenceId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item = new GeofencePoint(_tmpId,_tmpGeoFenceId,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }
  // Needs no type converters, because every column is an int or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
