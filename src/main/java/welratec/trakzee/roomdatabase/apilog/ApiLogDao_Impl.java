/*
 * Writes, removes and reads apilog rows through Room. The insert and the delete each run inside
 * their own transaction as write work given to CoroutinesRoom.execute. The read runs outside a
 * transaction and carries a cancellation signal, so cancelling the coroutine can stop the query.
 * Both adapters are built once in the constructor and reused. Their bind code fixes the
 * placeholder order that the SQL text expects. Rows map to ApiLogItem field by field, with
 * nullable text read back as null.
 */
package welratec.trakzee.roomdatabase.apilog;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Room data access for the apilog table: inserts, batch deletes and reads of unsynced rows, each
 * run through coroutines.
 */
public final class ApiLogDao_Impl implements ApiLogDao {
  /**
   * This database runs every statement here and is shared by both adapters.
   */
  private final RoomDatabase __db;

  /**
   * Its bind method fills the twelve insert placeholders from one item.
   */
  private final EntityInsertionAdapter<ApiLogItem> __insertionAdapterOfApiLogItem;

  private final EntityDeletionOrUpdateAdapter<ApiLogItem> __deletionAdapterOfApiLogItem;

  public ApiLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiLogItem = new EntityInsertionAdapter<ApiLogItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL; if id is the integer primary key, SQLite then assigns
        // a fresh rowid instead of storing 0. OR ABORT makes a constraint conflict throw, so
        // setTransactionSuccessful is skipped and the insert is rolled back.
        return "INSERT OR ABORT INTO `apilog` (`id`,`method`,`time`,`timeMillis`,`userId`,`projectId`,`packageName`,`appVersion`,`manufacturer`,`model`,`apiLevel`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiLogItem value) {
        // Placeholder positions follow the column list in createQuery, from 1 for id to 12 for
        // isSync. Reordering one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Null text is bound as SQL NULL explicitly, since bindString does not take null.
        if (value.getMethod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMethod());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        stmt.bindLong(4, value.getTimeMillis());
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getProjectId());
        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppVersion());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModel());
        }
        stmt.bindLong(11, value.getApiLevel());
        final int _tmp;
        // SQLite has no boolean type, so isSync is stored as 1 or 0; the reader treats any
        // non-zero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfApiLogItem = new EntityDeletionOrUpdateAdapter<ApiLogItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the item's other fields play no part in the delete.
        return "DELETE FROM `apilog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiLogItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertApiRequest(final ApiLogItem apiLogItem,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the block as a transaction for Room. The explicit begin and end calls
    // make any exception before setTransactionSuccessful roll the insert back when endTransaction
    // runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApiLogItem.insert(apiLogItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteApiRequest(final List<ApiLogItem> apiLogItem,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per item and sums the rows removed. For three
          // items whose ids are 4, 7 and an already deleted 9, it returns 2; an empty list returns
          // 0.
          int _total = __deletionAdapterOfApiLogItem.handleMultiple(apiLogItem);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnSyncApiRequest(final Continuation<? super List<ApiLogItem>> continuation) {
    // Reads every unsynced row, newest first.
    final String _sql = "SELECT * FROM apilog WHERE isSync = 0 ORDER By timemillis DESC";
    // The query takes zero bind arguments, and the pooled query object is returned with release in
    // the finally block. The ORDER BY term timemillis matches the timeMillis column because SQLite
    // column names are case-insensitive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApiLogItem>>() {
      @Override
      public List<ApiLogItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A column missing from
          // the result throws instead of letting the loop read the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfApiLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "apiLevel");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized from the row count; no matching rows gives an empty list, not null.
          final List<ApiLogItem> _result = new ArrayList<ApiLogItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ApiLogItem _item;
            _item = new ApiLogItem();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _item.setMethod(null);
            } else {
              _item.setMethod(_cursor.getString(_cursorIndexOfMethod));
            }
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.setTime(null);
            } else {
              _item.setTime(_cursor.getString(_cursorIndexOfTime));
            }
            _item.setTimeMillis(_cursor.getLong(_cursorIndexOfTimeMillis));
            _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _item.setPackageName(null);
            } else {
              _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            }
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _item.setAppVersion(null);
            } else {
              _item.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
            }
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _item.setManufacturer(null);
            } else {
              _item.setManufacturer(_cursor.getString(_cursorIndexOfManufacturer));
            }
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _item.setModel(null);
            } else {
              _item.setModel(_cursor.getString(_cursorIndexOfModel));
            }
            _item.setApiLevel(_cursor.getInt(_cursorIndexOfApiLevel));
            final boolean _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            _item.setSync(_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to a number, a String or a boolean without a
    // custom converter.
    return Collections.emptyList();
  }
}
