/*
 * Maps LanguageItem objects to and from rows of language_table through Room. The constructor
 * builds one insertion adapter that binds each item's id and three nullable strings into an INSERT
 * OR REPLACE statement. insertUserLanguage pushes a whole list through that adapter in one
 * transaction on a coroutine. getUserLanguageFromDatabase returns LiveData whose query turns every
 * row into a new LanguageItem. Writes made through insertUserLanguage invalidate language_table,
 * which is what makes that LiveData re-run.
 */
package welratec.trakzee.roomdatabase.language;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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
 * Room DAO for the language_table table; every write replaces rows that share an id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageItemDao_Impl implements LanguageItemDao {
  // The database that the adapter and the query both compile and run their statements against.
  private final RoomDatabase db;

  // Built once in the constructor and reused for every insertUserLanguage call instead of being
  // recreated per write.
  private final EntityInsertionAdapter<LanguageItem> insertionAdapterOfLanguageItem;

  public LanguageItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLanguageItem = new EntityInsertionAdapter<LanguageItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 in bind below; REPLACE makes an item
        // whose id already exists overwrite the old row rather than fail.
        return "INSERT OR REPLACE INTO `language_table` (`id`,`googlecode`,`code`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageItem value) {
        // nullif(?, 0) in the insert turns an id of 0 into NULL, so such an item gets a new id;
        // any other id is written as given.
        stmt.bindLong(1, value.getId());
        // bindString is only given non-null values; a null field is stored as SQL NULL instead.
        if (value.getGooglecode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGooglecode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
  }

  @Override
  public Object insertUserLanguage(final ArrayList<LanguageItem> alLanguage,
      Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction dispatcher, off the caller's thread, and the
    // function suspends until it returns.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so if any single insert throws, none of
        // the rows are kept.
        db.beginTransaction();
        try {
          insertionAdapterOfLanguageItem.insert(alLanguage);
          // Without this mark, endTransaction in the finally block rolls back every insert.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<LanguageItem>> getUserLanguageFromDatabase() {
    final String _sql = "SELECT * FROM language_table";
    // The statement has no bind arguments and stays held for as long as the LiveData lives,
    // because the callable can run many times; it is released in finalize rather than after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever language_table is invalidated by a write, so
    // observers see inserts without polling.
    return db.getInvalidationTracker().createLiveData(new String[]{"language_table"}, false, new Callable<List<LanguageItem>>() {
      @Override
      public List<LanguageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, so their order in the table does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGooglecode = CursorUtil.getColumnIndexOrThrow(_cursor, "googlecode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table yields an empty list, never null.
          final List<LanguageItem> _result = new ArrayList<LanguageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguageItem _item;
            _item = new LanguageItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpGooglecode;
            if (_cursor.isNull(_cursorIndexOfGooglecode)) {
              _tmpGooglecode = null;
            } else {
              _tmpGooglecode = _cursor.getString(_cursorIndexOfGooglecode);
            }
            _item.setGooglecode(_tmpGooglecode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only once the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
