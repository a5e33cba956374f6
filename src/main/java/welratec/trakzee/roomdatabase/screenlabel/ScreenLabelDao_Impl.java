/*
 * Saves and reads the screen labels in screen_label_table. insertScreenLabelData writes a batch in
 * one transaction. deleteScreenLabelData empties the table and returns how many rows went.
 * deleteInsertTransaction runs the ScreenLabelDao interface's default body inside withTransaction,
 * so the DAO calls that body makes share one transaction. getScreenLabelByScreenId suspends on a
 * background query and can be cancelled along with its coroutine.
 */
package welratec.trakzee.roomdatabase.screenlabel;

import android.database.Cursor;
import android.os.CancellationSignal;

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
 * Room DAO for screen_label_table, the user's labels of each screen.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenLabelDao_Impl implements ScreenLabelDao {
  // All calls run against this database, including the withTransaction block.
  private final RoomDatabase __db;

  // Handles nullable label and value by binding SQL NULL for them.
  private final EntityInsertionAdapter<ScreenLabelItem> __insertionAdapterOfScreenLabelItem;

  // Compiled once; each delete call acquires it and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScreenLabelData;

  public ScreenLabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenLabelItem = new EntityInsertionAdapter<ScreenLabelItem>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, marking the label as a new row. A nonzero id replaces
        // the row that has that id.
        return "INSERT OR REPLACE INTO `screen_label_table` (`id`,`screenId`,`label`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenLabelItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScreenId());
        // A null label is written as NULL, not as text, and the read at 528 turns it back into
        // null. value follows the same rule at 441.
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteScreenLabelData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screen_label_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertScreenLabelData(final ArrayList<ScreenLabelItem> alScreenLabel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list commits together, or none of it does if one row throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScreenLabelItem.insert(alScreenLabel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteInsertTransaction(final ArrayList<ScreenLabelItem> alScreenLabel,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the default body inside one suspending transaction. Every DAO call it
    // makes joins that transaction, so they commit together, or roll back together if one of them
    // throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ScreenLabelDao.DefaultImpls.deleteInsertTransaction(ScreenLabelDao_Impl.this, alScreenLabel, __cont), continuation);
  }

  @Override
  public Object deleteScreenLabelData(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The outer finally hands the statement back even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreenLabelData.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, so the caller gets 0 when
            // the table was already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteScreenLabelData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getScreenLabelByScreenId(final int screenId,
      final Continuation<? super List<ScreenLabelItem>> continuation) {
    final String _sql = "SELECT * FROM screen_label_table WHERE screenId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScreenLabelItem>>() {
      @Override
      public List<ScreenLabelItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized to the row count. A screen with no labels gives an empty list.
          final List<ScreenLabelItem> _result = new ArrayList<ScreenLabelItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScreenLabelItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpScreenId;
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpLabel;
            // label and value are checked for NULL before getString, so stored NULLs come back as
            // null.
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new ScreenLabelItem(_tmpId,_tmpScreenId,_tmpLabel,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement is released here, unlike the repeating
          // LiveData queries.
          _statement.release();
        }
      }
    }, continuation);
  }
  // Needs no type converters, because every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
