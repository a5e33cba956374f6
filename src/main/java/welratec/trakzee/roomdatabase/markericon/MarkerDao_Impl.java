/*
 * Stores MarkerIcon records, each an int id and two nullable strings, in image_table. The
 * constructor builds two adapters that share the database: an INSERT OR REPLACE adapter behind
 * both upsertByReplacement overloads, and a delete adapter that matches on id alone. Every method
 * blocks the calling thread. Each one first asserts it is not inside a suspending transaction, and
 * each write is wrapped in begin, mark-successful and end so that a throw rolls it back. getAll
 * and findByIds map rows to MarkerIcon the same way; findByIds differs only in adding an IN clause
 * with one placeholder per requested id.
 */
package welratec.trakzee.roomdatabase.markericon;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerDao_Impl implements MarkerDao {
  private final RoomDatabase db;

  // Shared by both upsertByReplacement overloads.
  private final EntityInsertionAdapter<MarkerIcon> __insertionAdapterOfMarkerIcon;

  // Only the id is bound into its DELETE, so the other fields of the icon passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<MarkerIcon> __deletionAdapterOfMarkerIcon;

  public MarkerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMarkerIcon = new EntityInsertionAdapter<MarkerIcon>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a fresh id; any other id
        // overwrites the row that has that id.
        return "INSERT OR REPLACE INTO `image_table` (`id`,`name`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerIcon value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    this.__deletionAdapterOfMarkerIcon = new EntityDeletionOrUpdateAdapter<MarkerIcon>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerIcon value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void upsertByReplacement(final List<MarkerIcon> image) {
    // Throws if called from a coroutine that holds a suspending Room transaction, where this
    // blocking call could wait on the connection that transaction owns.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Rows are inserted in list order, so if two icons share a non-zero id the later one
      // replaces the earlier; an empty list commits an empty transaction.
      __insertionAdapterOfMarkerIcon.insert(image);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsertByReplacement(final MarkerIcon image) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfMarkerIcon.insert(image);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final MarkerIcon imageTest) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An icon whose id is absent deletes nothing and does not throw; the count handle returns is
      // discarded.
      __deletionAdapterOfMarkerIcon.handle(imageTest);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<MarkerIcon> getAll() {
    final String _sql = "SELECT * FROM image_table";
    // Released in the finally block together with the cursor, because this query runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<MarkerIcon> _result = new ArrayList<MarkerIcon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarkerIcon _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // Built through the constructor rather than setters, with the id read back as an int.
        _item = new MarkerIcon(_tmpId,_tmpName,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MarkerIcon> findByIds(final List<Integer> imageTestIds) {
    // The SQL is built per call because the number of placeholders depends on the list, e.g. three
    // ids give SELECT * FROM image_table WHERE id IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM image_table");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = imageTestIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id and no others, so the acquired statement has exactly as many slots
    // as placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and follow the placeholders in list order.
    int _argIndex = 1;
    for (Integer _item : imageTestIds) {
      // A null id is bound as NULL, which IN never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // A requested id that appears twice still returns its row only once, since IN matches each
      // row at most once; ids with no row are simply absent from the result.
      final List<MarkerIcon> _result = new ArrayList<MarkerIcon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarkerIcon _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item_1 = new MarkerIcon(_tmpId,_tmpName,_tmpData);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement after its single use returns it to Room's pool for later queries.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
