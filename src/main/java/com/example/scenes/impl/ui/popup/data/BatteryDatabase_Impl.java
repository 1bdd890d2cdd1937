/*
 * Implements BatteryDatabase over SQLite: createOpenHelper supplies the callback that creates,
 * drops and validates the BatteryRecord table. On open, that callback keeps the database and
 * starts the invalidation tracker, which watches only that table. clearAllTables empties the table
 * in a transaction, then checkpoints and vacuums. batteryDao makes one BatteryDao_Impl per
 * database on first use and returns that same instance afterwards.
 */
package com.example.scenes.impl.ui.popup.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room implementation of BatteryDatabase: one table, BatteryRecord (time, level).
@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryDatabase_Impl extends BatteryDatabase {
  // Volatile so the unlocked read in batteryDao sees a fully built DAO made on another thread.
  private volatile BatteryDao _batteryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // 1 is the schema version, matching BatteryDatabase; the two strings passed after this
    // delegate are the identity hashes RoomOpenHelper checks against the one stored in the
    // database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // time is the primary key, so two records with the same time cannot exist as separate
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BatteryRecord` (`time` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`time`))");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BatteryRecord`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
        _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourth argument is the primary-key position: 1 for time, 0 for level, which is
        // outside the key.
        _columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("BatteryRecord", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "BatteryRecord");
        // A missing column, another type or another key fails validation, with both table
        // descriptions in the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "BatteryRecord(com.example.scenes.impl.ui.popup.data.BatteryRecord).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "battery_records_1", "battery_records_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "BatteryRecord");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BatteryRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed; the full checkpoint moves the write-ahead log into the
      // file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BatteryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BatteryDao batteryDao() {
    if (_batteryDao != null) {
      return _batteryDao;
    }
    synchronized (this) {
      if (_batteryDao == null) {
        _batteryDao = new BatteryDao_Impl(this);
      }
      return _batteryDao;
    }
  }
}
