/*
 * Stores and reads AttachmentItem rows in the `attachment` table of a Room database, implementing
 * AttachmentDao. The constructor builds three reusable statement adapters over the shared
 * database: one that inserts or replaces a full row, one that deletes by id and one that rewrites
 * every column of the row matched by id. Each write method runs its adapter inside a transaction
 * through CoroutinesRoom.execute, so coroutine callers suspend and the work either commits whole
 * or not at all. The read method selects rows whose isSync is 0 and maps each cursor row back into
 * an AttachmentItem, turning 0/1 integers into booleans and SQL NULL into null strings.
 */
package welratec.trakzee.roomdatabase.attachement;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl implements AttachmentDao {
  // The database that every adapter compiles its statement against and that every transaction
  // begins and ends on.
  private final RoomDatabase __db;

  // Used only by insertAttachment; it binds all fourteen columns in the order of its INSERT column
  // list.
  private final EntityInsertionAdapter<AttachmentItem> __insertionAdapterOfAttachmentItem;

  // Used only by deleteAttachment; it binds nothing but the id.
  private final EntityDeletionOrUpdateAdapter<AttachmentItem> __deletionAdapterOfAttachmentItem;

  // Used only by updateAttachment; it binds all fourteen columns, then the id again for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<AttachmentItem> __updateAdapterOfAttachmentItem;

  // The adapters are built once here and reused for every call, so their SQL text and bind order
  // stay fixed for the life of this object.
  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentItem = new EntityInsertionAdapter<AttachmentItem>(__db) {
      @Override
      public String createQuery() {
        // The id is stored as given, and OR REPLACE overwrites the existing row with that id
        // instead of failing on the key conflict.
        return "INSERT OR REPLACE INTO `attachment` (`id`,`vehicleId`,`companyId`,`attachmentId`,`attachmentType`,`attachmentDocumentType`,`documentName`,`attachmentName`,`attachmentPath`,`attachmentIssueDate`,`attachmentExpireDate`,`isSync`,`isEdit`,`isDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentItem value) {
        // Bind positions 1 to 14 must follow the column list of the INSERT text; swapping two
        // same-typed lines would put values in the wrong columns with no error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getAttachmentId());
        stmt.bindLong(5, value.getAttachmentType());
        stmt.bindLong(6, value.getAttachmentDocumentType());
        // Each string is null-checked first because bindString does not take null; a null field is
        // stored as SQL NULL, which getUnSyncAttachmentDetail reads back as null.
        if (value.getDocumentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocumentName());
        }
        if (value.getAttachmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachmentName());
        }
        if (value.getAttachmentPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachmentPath());
        }
        if (value.getAttachmentIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachmentIssueDate());
        }
        if (value.getAttachmentExpireDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttachmentExpireDate());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, matching the isSync = 0 filter and the != 0 read in
        // getUnSyncAttachmentDetail.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        // isEdit and isDelete use the same 1/0 encoding as isSync.
        _tmp_1 = value.isEdit() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    this.__deletionAdapterOfAttachmentItem = new EntityDeletionOrUpdateAdapter<AttachmentItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key matters, so an item whose other fields are out of date still removes the
        // row with its id; an id with no row deletes nothing.
        return "DELETE FROM `attachment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttachmentItem = new EntityDeletionOrUpdateAdapter<AttachmentItem>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure undoes this statement and throws, and the exception
        // leaves updateAttachment's transaction before it is marked successful.
        return "UPDATE OR ABORT `attachment` SET `id` = ?,`vehicleId` = ?,`companyId` = ?,`attachmentId` = ?,`attachmentType` = ?,`attachmentDocumentType` = ?,`documentName` = ?,`attachmentName` = ?,`attachmentPath` = ?,`attachmentIssueDate` = ?,`attachmentExpireDate` = ?,`isSync` = ?,`isEdit` = ?,`isDelete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentItem value) {
        // Positions 1 to 14 mirror the insert adapter's order, so a column added to one binding
        // must be added to the other in the same slot.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getAttachmentId());
        stmt.bindLong(5, value.getAttachmentType());
        stmt.bindLong(6, value.getAttachmentDocumentType());
        if (value.getDocumentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocumentName());
        }
        if (value.getAttachmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachmentName());
        }
        if (value.getAttachmentPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachmentPath());
        }
        if (value.getAttachmentIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachmentIssueDate());
        }
        if (value.getAttachmentExpireDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttachmentExpireDate());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEdit() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // The fifteenth slot is the WHERE key and takes the same id as the first, so the row is
        // matched by id; an item whose id has no row changes nothing and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public Object insertAttachment(final ArrayList<AttachmentItem> alAttachmentItem,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the block runs in a transaction, and the
    // continuation lets the caller suspend until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after the whole list is written. If any row throws,
        // endTransaction in the finally block rolls back every row; for example, a failure on the
        // second of three items stores none of them.
        __db.beginTransaction();
        try {
          // Every item goes through the same compiled statement; an empty list writes nothing and
          // commits an empty transaction.
          __insertionAdapterOfAttachmentItem.insert(alAttachmentItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAttachment(final AttachmentItem attachmentItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is discarded here, so deleting an id that
          // has no row completes normally.
          __deletionAdapterOfAttachmentItem.handle(attachmentItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAttachment(final AttachmentItem attachmentItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The discarded count hides whether a row matched, so updating an item whose id is
          // absent gives no signal to the caller.
          __updateAdapterOfAttachmentItem.handle(attachmentItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnSyncAttachmentDetail(
      final Continuation<? super List<AttachmentItem>> continuation) {
    // Only rows with isSync stored as exactly 0 are returned.
    final String _sql = "SELECT * FROM attachment WHERE isSync = 0";
    // The zero means the query has no placeholders to bind; the acquired statement must be
    // released, which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query stop if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachmentItem>>() {
      @Override
      public List<AttachmentItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
          // throws if a column is missing, so a schema mismatch fails instead of reading the wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentId");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
          final int _cursorIndexOfAttachmentDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentDocumentType");
          final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "documentName");
          final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentName");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentPath");
          final int _cursorIndexOfAttachmentIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentIssueDate");
          final int _cursorIndexOfAttachmentExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentExpireDate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdit");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          // The list is sized from the row count; when no row matches it stays empty, and the
          // method returns that empty list rather than null.
          final List<AttachmentItem> _result = new ArrayList<AttachmentItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentItem _item;
            _item = new AttachmentItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            _item.setAttachmentId(_tmpAttachmentId);
            final int _tmpAttachmentType;
            _tmpAttachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
            _item.setAttachmentType(_tmpAttachmentType);
            final int _tmpAttachmentDocumentType;
            _tmpAttachmentDocumentType = _cursor.getInt(_cursorIndexOfAttachmentDocumentType);
            _item.setAttachmentDocumentType(_tmpAttachmentDocumentType);
            final String _tmpDocumentName;
            // The isNull check keeps SQL NULL apart from an empty string, so a field stored as
            // null comes back as null.
            if (_cursor.isNull(_cursorIndexOfDocumentName)) {
              _tmpDocumentName = null;
            } else {
              _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
            }
            _item.setDocumentName(_tmpDocumentName);
            final String _tmpAttachmentName;
            if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
              _tmpAttachmentName = null;
            } else {
              _tmpAttachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
            }
            _item.setAttachmentName(_tmpAttachmentName);
            final String _tmpAttachmentPath;
            if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
              _tmpAttachmentPath = null;
            } else {
              _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
            }
            _item.setAttachmentPath(_tmpAttachmentPath);
            final String _tmpAttachmentIssueDate;
            if (_cursor.isNull(_cursorIndexOfAttachmentIssueDate)) {
              _tmpAttachmentIssueDate = null;
            } else {
              _tmpAttachmentIssueDate = _cursor.getString(_cursorIndexOfAttachmentIssueDate);
            }
            _item.setAttachmentIssueDate(_tmpAttachmentIssueDate);
            final String _tmpAttachmentExpireDate;
            if (_cursor.isNull(_cursorIndexOfAttachmentExpireDate)) {
              _tmpAttachmentExpireDate = null;
            } else {
              _tmpAttachmentExpireDate = _cursor.getString(_cursorIndexOfAttachmentExpireDate);
            }
            _item.setAttachmentExpireDate(_tmpAttachmentExpireDate);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero value reads as true, so a stored 2 would become true. Because the query
            // keeps only isSync = 0, every returned item has isSync false.
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            final boolean _tmpIsEdit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdit);
            // isEdit and isDelete are not filtered, so returned items can carry either value.
            _tmpIsEdit = _tmp_1 != 0;
            _item.setEdit(_tmpIsEdit);
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_2 != 0;
            _item.setDelete(_tmpIsDelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping a row throws, so a
          // failed read does not hold database resources.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The list is empty because every column maps directly to an int, boolean or String field and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
