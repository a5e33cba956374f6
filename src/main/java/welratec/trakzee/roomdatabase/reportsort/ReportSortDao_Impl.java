/*
 * Saves and looks up one sort choice per screen, made of a key item and an ascending flag. insert
 * is a suspend call that writes through a prebuilt INSERT OR REPLACE adapter inside a transaction.
 * getReportSortFromScreenId is a plain blocking read with no coroutine wrapper.
 */
package welratec.trakzee.roomdatabase.reportsort;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for report_sort_table, one row per screen keyed by the screen_id column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportSortDao_Impl implements ReportSortDao {
  private final RoomDatabase __db;

  // Built once in the constructor; INSERT OR REPLACE overwrites a row that conflicts on a unique
  // key rather than failing.
  private final EntityInsertionAdapter<ReportSort> __insertionAdapterOfReportSort;

  public ReportSortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportSort = new EntityInsertionAdapter<ReportSort>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `report_sort_table` (`screen_id`,`key_item`,`is_asc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportSort value) {
        // The screen id is the key of the row, so each screen has one row.
        stmt.bindLong(1, value.getScreenId());
        if (value.getKeyItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyItem());
        }
        final int _tmp;
        // true is stored as 1 and false as 0; the read turns any non-zero value back into true.
        _tmp = value.isAsc() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public Object insert(final ReportSort reportSort, final Continuation<? super Unit> continuation) {
    // A single-row write wrapped in a transaction, so a failed insert rolls back; the true
    // argument tells Room this is a write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportSort.insert(reportSort);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public ReportSort getReportSortFromScreenId(final int screenId) {
    final String _sql = "SELECT * FROM report_sort_table WHERE screen_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    // Throws if a suspending transaction is open and this blocking read runs off that
    // transaction's own thread, because the read cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The variable is named as an id, but it reads screen_id, the same column that is bound as
      // the lookup key.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
      final int _cursorIndexOfKeyItem = CursorUtil.getColumnIndexOrThrow(_cursor, "key_item");
      final int _cursorIndexOfIsAsc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asc");
      final ReportSort _result;
      // Only the first matching row is read; with no row the method returns null, so callers must
      // handle a screen that has no saved sort.
      if(_cursor.moveToFirst()) {
        _result = new ReportSort();
        final int _tmpScreenId;
        _tmpScreenId = _cursor.getInt(_cursorIndexOfId);
        _result.setScreenId(_tmpScreenId);
        final String _tmpKeyItem;
        if (_cursor.isNull(_cursorIndexOfKeyItem)) {
          _tmpKeyItem = null;
        } else {
          _tmpKeyItem = _cursor.getString(_cursorIndexOfKeyItem);
        }
        _result.setKeyItem(_tmpKeyItem);
        final boolean _tmpIsAsc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAsc);
        _tmpIsAsc = _tmp != 0;
        _result.setAsc(_tmpIsAsc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the mapping above uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
