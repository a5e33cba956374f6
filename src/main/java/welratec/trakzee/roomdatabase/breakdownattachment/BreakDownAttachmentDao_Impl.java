/*
 * Stores, reads, updates and deletes BreakDownAttachmentItem rows through Room for suspend
 * callers. Each public method wraps its SQL in a Callable and hands it to CoroutinesRoom.execute
 * with the caller's Continuation, so the work runs off the caller's thread and its result resumes
 * the coroutine. Writes go through three statement adapters built once in the constructor against
 * the shared RoomDatabase, and each write runs inside an explicit transaction. Reads acquire a
 * RoomSQLiteQuery, map cursor rows into items, and release both the cursor and the query when
 * done. There are two mapping paths: the breakdownattachment read requires every column, while the
 * remarkattachment read tolerates missing ones.
 */
package welratec.trakzee.roomdatabase.breakdownattachment;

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
 * Room DAO for the breakdown attachments waiting for upload, kept in breakdownattachment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BreakDownAttachmentDao_Impl implements BreakDownAttachmentDao {
  // Shared database handle: every adapter and query here runs against it, and the write methods
  // open and close transactions on it directly.
  private final RoomDatabase __db;

  // Holds the insert statement so it is reused for each item in a batch.
  private final EntityInsertionAdapter<BreakDownAttachmentItem> __insertionAdapterOfBreakDownAttachmentItem;

  // Matches rows on id alone, so the other fields of the passed item play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<BreakDownAttachmentItem> __deletionAdapterOfBreakDownAttachmentItem;

  // Rewrites every column of the row whose id equals the item's id.
  private final EntityDeletionOrUpdateAdapter<BreakDownAttachmentItem> __updateAdapterOfBreakDownAttachmentItem;

  public BreakDownAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreakDownAttachmentItem = new EntityInsertionAdapter<BreakDownAttachmentItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an item whose id is 0 does not store 0 as its
        // key and leaves the key to the database. OR REPLACE removes any row the new one conflicts
        // with before inserting, so reinserting an item with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `breakdownattachment` (`id`,`inspectionId`,`breakDownId`,`categoryId`,`componentId`,`name`,`attachmentId`,`attachmentPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakDownAttachmentItem value) {
        // Parameter positions follow the column list in the query, from 1 for id to 8 for
        // attachmentPath, so reordering one side breaks the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInspectionId());
        stmt.bindLong(3, value.getBreakDownId());
        stmt.bindLong(4, value.getCategoryId());
        stmt.bindLong(5, value.getComponentId());
        // bindString does not take null, so a null name is bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getAttachmentId());
        if (value.getAttachmentPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachmentPath());
        }
      }
    };
    this.__deletionAdapterOfBreakDownAttachmentItem = new EntityDeletionOrUpdateAdapter<BreakDownAttachmentItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `breakdownattachment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakDownAttachmentItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBreakDownAttachmentItem = new EntityDeletionOrUpdateAdapter<BreakDownAttachmentItem>(__db) {
      @Override
      public String createQuery() {
        // On a constraint clash, OR ABORT raises an error, and the surrounding transaction then
        // ends without being marked successful.
        return "UPDATE OR ABORT `breakdownattachment` SET `id` = ?,`inspectionId` = ?,`breakDownId` = ?,`categoryId` = ?,`componentId` = ?,`name` = ?,`attachmentId` = ?,`attachmentPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakDownAttachmentItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInspectionId());
        stmt.bindLong(3, value.getBreakDownId());
        stmt.bindLong(4, value.getCategoryId());
        stmt.bindLong(5, value.getComponentId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getAttachmentId());
        if (value.getAttachmentPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachmentPath());
        }
        // Parameter 9 is the WHERE key and carries the same id as parameter 1, so the matched row
        // keeps its id.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public Object insertAttachment(final ArrayList<BreakDownAttachmentItem> attachments,
      final Continuation<? super List<Long>> continuation) {
    // The true flag has Room run this as a write in a transaction context. The explicit begin and
    // end below still wrap the whole batch, so a failure part way leaves none of the list
    // inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per item, in the same order as the input list.
          final List<Long> _result = __insertionAdapterOfBreakDownAttachmentItem.insertAndReturnIdsList(attachments);
          // Without this mark, endTransaction rolls back, so an exception thrown by the insert
          // undoes every row of the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemarkAttachment(final BreakDownAttachmentItem attachmentItem,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the rows affected: 1 when a row with the item's id existed and 0
          // otherwise. That count is what the caller receives.
          _total += __deletionAdapterOfBreakDownAttachmentItem.handle(attachmentItem);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateBreakdownAttachments(final BreakDownAttachmentItem attachmentItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so an item whose id matches no row leaves the
          // table unchanged and raises no error.
          __updateAdapterOfBreakDownAttachmentItem.handle(attachmentItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBreakdownAttachments(
      final Continuation<? super List<BreakDownAttachmentItem>> continuation) {
    final String _sql = "SELECT * FROM breakdownattachment ORDER BY id ASC";
    // The query takes no bind arguments, hence a count of 0. The pooled query must be released
    // once after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read, not inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BreakDownAttachmentItem>>() {
      @Override
      public List<BreakDownAttachmentItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow makes a missing column an error here, unlike the lenient converter used for
          // remark attachments.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfBreakDownId = CursorUtil.getColumnIndexOrThrow(_cursor, "breakDownId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentId");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentPath");
          // The list is presized from the row count, and an empty table yields an empty list
          // rather than null.
          final List<BreakDownAttachmentItem> _result = new ArrayList<BreakDownAttachmentItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BreakDownAttachmentItem _item;
            final int _tmpId;
            // Integer columns are read with getInt, so stored values outside the int range would
            // be narrowed.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInspectionId;
            _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
            final int _tmpBreakDownId;
            _tmpBreakDownId = _cursor.getInt(_cursorIndexOfBreakDownId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpComponentId;
            _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
            final String _tmpName;
            // A NULL name column maps to a null field instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final String _tmpAttachmentPath;
            if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
              _tmpAttachmentPath = null;
            } else {
              _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
            }
            // Constructor arguments follow the same field order as the insert binding, from id to
            // attachmentPath.
            _item = new BreakDownAttachmentItem(_tmpId,_tmpInspectionId,_tmpBreakDownId,_tmpCategoryId,_tmpComponentId,_tmpName,_tmpAttachmentId,_tmpAttachmentPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBreakdownAttachmentsCount(final Continuation<? super Integer> continuation) {
    // count(*) yields a single row holding the number of rows in breakdownattachment.
    final String _sql = "SELECT count(*) FROM breakdownattachment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor or a NULL value both give null, which is why the result type is a
          // nullable Integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemarkAttachments(
      final Continuation<? super List<BreakDownAttachmentItem>> continuation) {
    // Reads remarkattachment rows into the same item type. The lenient converter is used, so a
    // column this table lacks becomes 0 or null instead of an exception.
    final String _sql = "SELECT * FROM remarkattachment ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BreakDownAttachmentItem>>() {
      @Override
      public List<BreakDownAttachmentItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BreakDownAttachmentItem> _result = new ArrayList<BreakDownAttachmentItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BreakDownAttachmentItem _item;
            // The converter looks up the column indexes again for every row and maps the current
            // cursor position only.
            _item = __entityCursorConverter_welratecTrakzeeRoomdatabaseBreakdownattachmentBreakDownAttachmentItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemarkAttachmentsCount(final Continuation<? super Integer> continuation) {
    // Counts remarkattachment rows, with the same null handling as the breakdown count.
    final String _sql = "SELECT count(*) FROM remarkattachment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Returns null only when there is no first row or its value is NULL; otherwise it
          // returns the count.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  // Returns an empty list because every item field is an int or a String, so no TypeConverter is
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // getColumnIndex returns -1 for an absent column, and the field then falls back to 0 for ints
  // and null for strings. For example, a cursor with only id and name columns yields an item with
  // those two values and zero or null everywhere else.
  private BreakDownAttachmentItem __entityCursorConverter_welratecTrakzeeRoomdatabaseBreakdownattachmentBreakDownAttachmentItem(
      final Cursor cursor) {
    final BreakDownAttachmentItem _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndex(cursor, "inspectionId");
    final int _cursorIndexOfBreakDownId = CursorUtil.getColumnIndex(cursor, "breakDownId");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
    final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(cursor, "componentId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndex(cursor, "attachmentId");
    final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndex(cursor, "attachmentPath");
    final int _tmpId;
    // A missing id column gives 0, the same value the insert query turns into NULL.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpInspectionId;
    if (_cursorIndexOfInspectionId == -1) {
      _tmpInspectionId = 0;
    } else {
      _tmpInspectionId = cursor.getInt(_cursorIndexOfInspectionId);
    }
    final int _tmpBreakDownId;
    if (_cursorIndexOfBreakDownId == -1) {
      _tmpBreakDownId = 0;
    } else {
      _tmpBreakDownId = cursor.getInt(_cursorIndexOfBreakDownId);
    }
    final int _tmpCategoryId;
    if (_cursorIndexOfCategoryId == -1) {
      _tmpCategoryId = 0;
    } else {
      _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
    }
    final int _tmpComponentId;
    if (_cursorIndexOfComponentId == -1) {
      _tmpComponentId = 0;
    } else {
      _tmpComponentId = cursor.getInt(_cursorIndexOfComponentId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      // A present column holding SQL NULL also gives null, so null covers both a missing column
      // and an empty value.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final int _tmpAttachmentId;
    if (_cursorIndexOfAttachmentId == -1) {
      _tmpAttachmentId = 0;
    } else {
      _tmpAttachmentId = cursor.getInt(_cursorIndexOfAttachmentId);
    }
    final String _tmpAttachmentPath;
    if (_cursorIndexOfAttachmentPath == -1) {
      _tmpAttachmentPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAttachmentPath)) {
        _tmpAttachmentPath = null;
      } else {
        _tmpAttachmentPath = cursor.getString(_cursorIndexOfAttachmentPath);
      }
    }
    // Arguments follow the constructor's field order, from id to attachmentPath.
    _entity = new BreakDownAttachmentItem(_tmpId,_tmpInspectionId,_tmpBreakDownId,_tmpCategoryId,_tmpComponentId,_tmpName,_tmpAttachmentId,_tmpAttachmentPath);
    return _entity;
  }
}
