/*
 * Stores and reads per-screen report column settings as Header rows in report_customization_table.
 * The constructor builds one insert adapter and one shared delete statement, which the insert and
 * delete methods reuse inside write transactions. The read query is built fresh on each call and
 * maps cursor rows back to Header objects ordered by the sequence column. A delete followed by an
 * insert runs as two separate transactions, so a read between them can see the screen with no
 * rows.
 */
package welratec.trakzee.roomdatabase.reportcustomization;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import welratec.trakzee.models.Header;

/**
 * Room DAO for the report_customization_table table; every method runs on the database through
 * CoroutinesRoom and returns a suspend result, so callers must be in a coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportCustomizationDao_Impl implements ReportCustomizationDao {
  // Shared by all three operations; each builds its statements against it and opens its
  // transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor; each insert call reuses it and binds one Header per executed
  // row.
  private final EntityInsertionAdapter<Header> __insertionAdapterOfHeader;

  // A single reusable compiled DELETE; every acquire must be paired with a release, as
  // deleteScreenCustomizationByScreenId does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScreenCustomizationByScreenId;

  public ReportCustomizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeader = new EntityInsertionAdapter<Header>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL for the id column, while any other id is written
        // as given; INSERT OR REPLACE then overwrites a row that conflicts on a unique key instead
        // of failing.
        return "INSERT OR REPLACE INTO `report_customization_table` (`id`,`screen_id`,`align`,`caption`,`display`,`index`,`name`,`sequence`,`printable`,`propertyId`,`screenPropertyId`,`searchable`,`showImage`,`showable`,`sortIndex`,`sortWith`,`sortable`,`width`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Header value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScreenId());
        if (value.getAlign() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlign());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCaption());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read path turns any
        // non-zero value back into true.
        _tmp = value.getDisplay() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getIndex());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // getOrder feeds the sequence column, which is the column the read query sorts by.
        stmt.bindLong(8, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getPrintable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getPropertyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPropertyId());
        }
        stmt.bindLong(11, value.getScreenPropertyId());
        final int _tmp_2;
        _tmp_2 = value.getSearchable() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowImage() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShowable() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindLong(15, value.getSortIndex());
        if (value.getSortWith() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSortWith());
        }
        final int _tmp_5;
        _tmp_5 = value.getSortable() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        stmt.bindLong(18, value.getWidth());
      }
    };
    this.__preparedStmtOfDeleteScreenCustomizationByScreenId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_customization_table WHERE screen_id == ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertReportCustomization(final ArrayList<Header> alHeader,
      final Continuation<? super Unit> continuation) {
    // The whole list is written in one transaction, so if any row fails, endTransaction runs
    // without setTransactionSuccessful and every row from this call is rolled back. An empty list
    // opens and commits a transaction that writes nothing. The true argument marks this as a
    // write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHeader.insert(alHeader);
          // This must come after the insert and before endTransaction; reaching endTransaction
          // without it rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteScreenCustomizationByScreenId(final int screenId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreenCustomizationByScreenId.acquire();
        int _argIndex = 1;
        // Every row for this screen matches screen_id == ?, so all of them are removed together; a
        // screen with no rows leaves the table unchanged.
        _stmt.bindLong(_argIndex, screenId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteScreenCustomizationByScreenId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getReportCustomizationByScreenId(final int screenId,
      final Continuation<? super List<Header>> continuation) {
    final String _sql = "SELECT * FROM report_customization_table WHERE screen_id =? ORDER BY sequence";
    // The pooled query object is taken here, outside the callable, and released in the finally
    // block after the cursor closes; the argument 1 reserves one slot for screen_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    // The signal lets coroutine cancellation abort a running query; the false passed to execute
    // marks this as a read that is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Header>>() {
      @Override
      public List<Header> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, so a renamed column fails at the
          // first read, before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "align");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPrintable = CursorUtil.getColumnIndexOrThrow(_cursor, "printable");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfScreenPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenPropertyId");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfShowImage = CursorUtil.getColumnIndexOrThrow(_cursor, "showImage");
          final int _cursorIndexOfShowable = CursorUtil.getColumnIndexOrThrow(_cursor, "showable");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfSortWith = CursorUtil.getColumnIndexOrThrow(_cursor, "sortWith");
          final int _cursorIndexOfSortable = CursorUtil.getColumnIndexOrThrow(_cursor, "sortable");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          // The list is sized to the row count; when no rows match, the result is an empty list
          // rather than null.
          final List<Header> _result = new ArrayList<Header>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Header _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpScreenId;
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpAlign;
            if (_cursor.isNull(_cursorIndexOfAlign)) {
              _tmpAlign = null;
            } else {
              _tmpAlign = _cursor.getString(_cursorIndexOfAlign);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            // For example, a stored 1 gives true and 0 gives false, while any other non-zero value
            // such as 2 also gives true.
            _tmpDisplay = _tmp != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpPrintable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrintable);
            _tmpPrintable = _tmp_1 != 0;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final int _tmpScreenPropertyId;
            _tmpScreenPropertyId = _cursor.getInt(_cursorIndexOfScreenPropertyId);
            final boolean _tmpSearchable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_2 != 0;
            final boolean _tmpShowImage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowImage);
            _tmpShowImage = _tmp_3 != 0;
            final boolean _tmpShowable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowable);
            _tmpShowable = _tmp_4 != 0;
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpSortWith;
            if (_cursor.isNull(_cursorIndexOfSortWith)) {
              _tmpSortWith = null;
            } else {
              _tmpSortWith = _cursor.getString(_cursorIndexOfSortWith);
            }
            final boolean _tmpSortable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSortable);
            _tmpSortable = _tmp_5 != 0;
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            // Arguments are positional and must keep the Header constructor's order; swapping two
            // adjacent int or String values here would still compile but would silently mix
            // fields.
            _item = new Header(_tmpId,_tmpScreenId,_tmpAlign,_tmpCaption,_tmpDisplay,_tmpIndex,_tmpName,_tmpOrder,_tmpPrintable,_tmpPropertyId,_tmpScreenPropertyId,_tmpSearchable,_tmpShowImage,_tmpShowable,_tmpSortIndex,_tmpSortWith,_tmpSortable,_tmpWidth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes first, then the query object returns to the pool, and both happen
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because these mappings use no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
