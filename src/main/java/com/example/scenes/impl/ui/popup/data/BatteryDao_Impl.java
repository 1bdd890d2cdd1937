/*
 * Implements the battery-record DAO over a RoomDatabase. Two entity adapters, built in the
 * constructor, compile the insert and delete statements. Each suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller's thread and resumes the continuation
 * with its result. Both reads share select, which maps each cursor row to a BatteryRecord by
 * column name. Delete matches on time alone.
 */
package com.example.scenes.impl.ui.popup.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of BatteryDao: the values are bound as parameters; the writes run in transactions.
@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryDao_Impl implements BatteryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BatteryRecord> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BatteryRecord> deletionAdapter;

  public BatteryDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BatteryRecord>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any row whose key conflicts with the new record instead of
        // failing.
        return "INSERT OR REPLACE INTO `BatteryRecord` (`time`,`level`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BatteryRecord entity) {
        statement.bindLong(1, entity.getTime());
        statement.bindLong(2, entity.getLevel());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BatteryRecord>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BatteryRecord` WHERE `time` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BatteryRecord entity) {
        // Only time is bound, so a delete removes every row with that time, whatever its level.
        statement.bindLong(1, entity.getTime());
      }
    };
  }

  @Override
  public Object insert(final BatteryRecord record, final Continuation<? super Unit> continuation) {
    // true marks the work as transactional, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          insertionAdapter.insert(record);
          // If insert throws, this call is skipped, and endTransaction in the finally block rolls
          // the write back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BatteryRecord record, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          deletionAdapter.handle(record);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final long before, final Continuation<? super List<BatteryRecord>> continuation) {
    // The comparison is strict. With before = 1000, a record at time 999 is returned but one at
    // 1000 is not.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `BatteryRecord` WHERE `time` < ?", 1);
    statement.bindLong(1, before);
    return select(statement, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<BatteryRecord>> continuation) {
    return select(RoomSQLiteQuery.acquire("SELECT * FROM `BatteryRecord`", 0), continuation);
  }

  private Object select(final RoomSQLiteQuery statement,
      final Continuation<? super List<BatteryRecord>> continuation) {
    // The cancellation signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<BatteryRecord>>() {
      @Override
      public List<BatteryRecord> call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          final int time = cursor.getColumnIndexOrThrow("time");
          final int level = cursor.getColumnIndexOrThrow("level");
          // getCount presizes the list. An empty table yields an empty list, never null.
          final List<BatteryRecord> result = new ArrayList<BatteryRecord>(cursor.getCount());
          while (cursor.moveToNext()) {
            result.add(new BatteryRecord(cursor.getLong(time), cursor.getInt(level)));
          }
          return result;
        } finally {
          cursor.close();
          // Release returns the pooled query object, so the statement must not be used afterwards.
          // It runs even if mapping a row throws.
          statement.release();
        }
      }
    }, continuation);
  }
}
