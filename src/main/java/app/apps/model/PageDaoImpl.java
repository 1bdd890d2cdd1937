/*
 * Stores and reads Chunk rows through Room. The write methods insert, delete and clear each pass a
 * callable to CoroutinesRoom.execute, which suspends the caller until the work finishes inside a
 * transaction. The read methods getAll and findSince run a blocking query on the calling thread.
 * The three statement objects built in the constructor live as long as the DAO and are reused by
 * every call. Writes bind Chunk fields into prepared statements, and reads turn each cursor row
 * back into a new Chunk.
 */
package app.apps.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.crypto.StringDecryptor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000;

// Room implementation of TaskDao: runs the SQL statements, maps cursor rows to
// Chunk entities and wraps the writes in transactions.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDaoImpl implements TaskDao {
  // Every adapter, statement and query in this DAO goes through this one database.
  public final RoomDatabase database;

  // Reused for each insert call, so the statement is compiled once and rebound for every Chunk.
  public final EntityInsertionAdapter<Chunk> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Chunk> deletionAdapter;

  // Used only by clear. Its statement takes no arguments, so nothing is bound before it runs.
  public final SharedSQLiteStatement clearStatement;

  public PageDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Chunk>(database) {
      @Override
      public String createQuery() {
        return O00O0000.o0oOoOo0(new byte[]{}, 50);
      }

      // Binding positions must follow the placeholder order of the insert statement: retries at 1,
      // offset at 2, index at 3.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Chunk entity) {
        // A null retries value is stored as SQL NULL instead of a number, because bindLong cannot
        // take a null Integer.
        if (entity.getRetries() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRetries());
        }
        statement.bindLong(2, entity.getOffset());
        statement.bindLong(3, entity.getIndex());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Chunk>(database) {
      @Override
      public String createQuery() {
        return O00O0000.o0oOoOo0(new byte[]{}, 139);
      }

      // Binds only the retries value, at position 1. Offset and index are not bound for this
      // statement.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Chunk entity) {
        if (entity.getRetries() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRetries());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        O00O0000.o0oOoOo0(new byte[]{}, 33);
        return StringDecryptor.decrypt2(new byte[]{}, 122);
      }
    };
  }

  // Returns Object because Kotlin sees this as a suspend function, and the result travels through
  // the continuation.
  @Override
  public Object insert(final Chunk[] values,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All values go in one transaction. If any row fails, setTransactionSuccessful is skipped
        // and endTransaction rolls back every row of the batch.
        database.beginTransaction();
        try {
          insertionAdapter.insert(values);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Chunk[] routers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple runs the statement once per entity and returns the count of affected
          // rows, which is discarded here.
          deletionAdapter.handleMultiple(routers);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction opens and given back only after the
        // transaction ends, so a failed update still returns it for reuse.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<Chunk> getAll() {
    O00O0000.o0oOoOo0(new byte[]{}, 34);
    final String _sql = O00O0000.o0oOoOo0(new byte[]{}, 47);
    // Zero argument slots are reserved because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run this blocking query from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory, and null means no cancellation
    // signal, so the cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result has no such column, before any row is read.
      final int _cursorIndexOfProgressCount = CursorUtil.getColumnIndexOrThrow(_cursor, O00O0000.o0oOoOo0(new byte[]{}, 42));
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, O00O0000.o0oOoOo0(new byte[]{}, 8));
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt2(new byte[]{}, 95));
      // Capacity is set from the row count, so an empty result gives an empty list and never null.
      final List<Chunk> _result = new ArrayList<Chunk>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpOffset;
        _tmpOffset = _cursor.getLong(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfDate);
        final Chunk _item;
        // The column found as _cursorIndexOfId becomes offset, and the one found as
        // _cursorIndexOfDate becomes index.
        _item = new Chunk(_tmpOffset,_tmpIndex);
        // getInt would read NULL as 0, so isNull is checked first to keep retries null.
        if (_cursor.isNull(_cursorIndexOfProgressCount)) {
          _item.setRetries(null);
        } else {
          _item.setRetries(_cursor.getInt(_cursorIndexOfProgressCount));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Chunk> findSince(final long startTime) {
    O00O0000.o0oOoOo0(new byte[]{}, 99);
    final String _sql = StringDecryptor.decrypt2(new byte[]{}, 120);
    // One argument slot is reserved for startTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // startTime fills the single placeholder, at position 1.
    _statement.bindLong(_argIndex, startTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProgressCount = CursorUtil.getColumnIndexOrThrow(_cursor, O00O0000.o0oOoOo0(new byte[]{}, 251));
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt2(new byte[]{}, 100));
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt2(new byte[]{}, 182));
      final List<Chunk> _result = new ArrayList<Chunk>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpOffset;
        _tmpOffset = _cursor.getLong(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfDate);
        final Chunk _item;
        // Rows map exactly as in getAll: offset and index go to the constructor, and retries is
        // set afterward.
        _item = new Chunk(_tmpOffset,_tmpIndex);
        if (_cursor.isNull(_cursorIndexOfProgressCount)) {
          _item.setRetries(null);
        } else {
          _item.setRetries(_cursor.getInt(_cursorIndexOfProgressCount));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
