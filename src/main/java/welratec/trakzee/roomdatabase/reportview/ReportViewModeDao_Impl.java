/*
 * Saves and reads the view mode of each report screen in report_view_mode. insert and insertAll
 * each write inside one transaction and suspend through CoroutinesRoom.execute. Both reads select
 * by screen_id and turn only the first row into a ReportViewMode, or null when there is none.
 * getScreenViewMode answers once on the caller's thread, while getScreenViewModeLiveData repeats
 * the query whenever the table changes.
 */
package welratec.trakzee.roomdatabase.reportview;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
 * Room DAO for report_view_mode, one view mode per screen keyed by screen_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportViewModeDao_Impl implements ReportViewModeDao {
  // Shared by all calls; the LiveData query also registers with this database's invalidation
  // tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll.
  private final EntityInsertionAdapter<ReportViewMode> __insertionAdapterOfReportViewMode;

  public ReportViewModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportViewMode = new EntityInsertionAdapter<ReportViewMode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write that conflicts on the key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `report_view_mode` (`screen_id`,`report_mode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportViewMode value) {
        // Position 1 is screen_id and position 2 is report_mode, matching the column list above.
        stmt.bindLong(1, value.getScreenId());
        stmt.bindLong(2, value.getReportMode());
      }
    };
  }

  @Override
  public Object insert(final ReportViewMode reportViewMode, final Continuation<? super Unit> continuation) {
    // Suspends the caller while the single row is written inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportViewMode.insert(reportViewMode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<ReportViewMode> reportViewMode,
      final Continuation<? super Unit> continuation) {
    // All modes in the list commit together. One failing row rolls back the whole list, and an
    // empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportViewMode.insert(reportViewMode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public ReportViewMode getScreenViewMode(final int screenId) {
    final String _sql = "SELECT * FROM report_view_mode WHERE screen_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    // Rejects a call made from inside a suspending transaction, because this read blocks its
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
      final int _cursorIndexOfReportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "report_mode");
      final ReportViewMode _result;
      // Only the first matching row is read. A screen that was never saved returns null, so
      // callers must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpScreenId;
        _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
        final int _tmpReportMode;
        _tmpReportMode = _cursor.getInt(_cursorIndexOfReportMode);
        _result = new ReportViewMode(_tmpScreenId,_tmpReportMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ReportViewMode> getScreenViewModeLiveData(final int screenId) {
    final String _sql = "SELECT * FROM report_view_mode WHERE screen_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    // While the LiveData is observed, the tracker re-runs the Callable after each change to
    // report_view_mode. The false argument means each run does not open a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"report_view_mode"}, false, new Callable<ReportViewMode>() {
      @Override
      public ReportViewMode call() throws Exception {
        // Each run reuses the same bound _statement, which is why it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfReportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "report_mode");
          final ReportViewMode _result;
          if(_cursor.moveToFirst()) {
            final int _tmpScreenId;
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
            final int _tmpReportMode;
            _tmpReportMode = _cursor.getInt(_cursorIndexOfReportMode);
            _result = new ReportViewMode(_tmpScreenId,_tmpReportMode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement is needed again on the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, because every re-query shares this one
        // statement.
        _statement.release();
      }
    });
  }
  // Needs no type converters, because both columns are ints.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
