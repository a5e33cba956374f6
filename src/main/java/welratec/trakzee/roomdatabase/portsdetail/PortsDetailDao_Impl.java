/*
 * Keeps port records, each a pair of nullable strings portId and portName, in ports_table. The
 * constructor builds an INSERT OR REPLACE adapter and a reusable DELETE statement that clears the
 * whole table. insertPortsDetail and deletePortsData run these as suspending calls on Room's
 * transaction dispatcher, each in its own transaction. deleteInsertTransaction runs the body from
 * PortsDetailDao.DefaultImpls inside withTransaction, so the database work that body performs
 * commits or rolls back as one. getPortsDetail reads every row and can be cancelled through a
 * CancellationSignal.
 */
package welratec.trakzee.roomdatabase.portsdetail;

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

import welratec.trakzee.models.PortDataBean;

/**
 * Room DAO for ports_table; the write methods run as suspending calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortsDetailDao_Impl implements PortsDetailDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PortDataBean> insertionAdapterOfPortDataBean;

  // Compiled once and handed out through acquire and release, so repeated deletes reuse the same
  // statement.
  private final SharedSQLiteStatement preparedStmtOfDeletePortsData;

  public PortsDetailDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPortDataBean = new EntityInsertionAdapter<PortDataBean>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other tables, there is no nullif here: portId is bound as given, and a row
        // that conflicts with an existing one replaces it.
        return "INSERT OR REPLACE INTO `ports_table` (`portId`,`portName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortDataBean value) {
        // A null field is bound as SQL NULL, since bindString only receives non-null values.
        if (value.getPortId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPortId());
        }
        if (value.getPortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPortName());
        }
      }
    };
    this.preparedStmtOfDeletePortsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in ports_table is removed.
        final String _query = "DELETE FROM ports_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertPortsDetail(final ArrayList<PortDataBean> alPortsDetail,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in one transaction, so one failing insert leaves none of the rows
          // behind.
          insertionAdapterOfPortDataBean.insert(alPortsDetail);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteInsertTransaction(final ArrayList<PortDataBean> alPortsDetail,
      Continuation<? super Unit> continuation) {
    // withTransaction keeps one transaction open across the suspending calls the default body
    // makes, passing this DAO in as the receiver.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> PortsDetailDao.DefaultImpls.deleteInsertTransaction(PortsDetailDao_Impl.this, alPortsDetail, __cont), continuation);
  }

  @Override
  public Object deletePortsData(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction begins and released after it ends, in the finally block,
        // so the shared statement is always returned even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeletePortsData.acquire();
        db.beginTransaction();
        try {
          // Gives the number of rows removed, e.g. 5 for a table holding five ports and 0 for an
          // empty one.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          preparedStmtOfDeletePortsData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPortsDetail(
      final Continuation<? super List<PortDataBean>> continuation) {
    final String _sql = "SELECT * FROM ports_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, on Room's query dispatcher.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PortDataBean>>() {
      @Override
      public List<PortDataBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPortId = CursorUtil.getColumnIndexOrThrow(_cursor, "portId");
          final int _cursorIndexOfPortName = CursorUtil.getColumnIndexOrThrow(_cursor, "portName");
          final List<PortDataBean> _result = new ArrayList<PortDataBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PortDataBean _item;
            final String _tmpPortId;
            if (_cursor.isNull(_cursorIndexOfPortId)) {
              _tmpPortId = null;
            } else {
              _tmpPortId = _cursor.getString(_cursorIndexOfPortId);
            }
            final String _tmpPortName;
            if (_cursor.isNull(_cursorIndexOfPortName)) {
              _tmpPortName = null;
            } else {
              _tmpPortName = _cursor.getString(_cursorIndexOfPortName);
            }
            _item = new PortDataBean(_tmpPortId,_tmpPortName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, because nothing re-runs this query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
