/*
 * Room database implementation that opens, creates, checks and clears a local two-table schema and
 * hands out its two DAOs. createOpenHelper builds a RoomOpenHelper whose delegate creates tables,
 * drops them on destructive migration, and validates the on-disk schema against expected table
 * descriptions before use. Every SQL statement, table, column and index name is produced at
 * runtime by StringDecryptor.decrypt2 or ByteText.ByteStrings.decodeText. The DAO getters lazily
 * build one implementation each and share it across threads through volatile fields and
 * double-checked locking.
 */
package lqd.nnubpn;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.callback.ModelLoader;
import app.data.local.junk.dao.ModelLoaderImpl;
import app.callback.Tagged;
import app.data.local.junk.dao.TaggedImpl;
import app.crypto.StringDecryptor;
import guard.strings.codec.ByteText;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ptadrt_Impl extends ptadrt {
  /**
   * Cached DAO instance, built on first call to junkDbDao; volatile so a thread outside the lock
   * never sees a half-built object.
   */
  private volatile ModelLoader _junkDbDao;

  /**
   * Cached DAO instance for junkVersionDao, published the same way as _junkDbDao.
   */
  private volatile Tagged _junkVersionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 1; the two strings passed after the delegate are the identity hash and legacy
    // hash Room compares against the stored ones to decide whether the schema changed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 179));
        _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 61));
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 57));
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 29));
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 103));
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 213));
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 211));
        _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 88));
        _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 62));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 125));
        _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 231));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works on the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers so a migration can alter tables without those
        // triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFirstTable =
            new HashMap<String, TableInfo.Column>(10);
        // Only this first column has primary-key position 1; the rest use 0, meaning not part of
        // the key; every column is nullable with no default.
        _columnsFirstTable.put(ByteText.ByteStrings.decodeText(new byte[]{}, 112), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 85), ByteText.ByteStrings.decodeText(new byte[]{}, 255), false, 1, null, 1));
        _columnsFirstTable.put(StringDecryptor.decrypt2(new byte[]{}, 119), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 240), ByteText.ByteStrings.decodeText(new byte[]{}, 109), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decrypt2(new byte[]{}, 228), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 200), ByteText.ByteStrings.decodeText(new byte[]{}, 249), false, 0, null, 1));
        _columnsFirstTable.put(ByteText.ByteStrings.decodeText(new byte[]{}, 243), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 8), ByteText.ByteStrings.decodeText(new byte[]{}, 48), false, 0, null, 1));
        _columnsFirstTable.put(ByteText.ByteStrings.decodeText(new byte[]{}, 227), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 247), ByteText.ByteStrings.decodeText(new byte[]{}, 208), false, 0, null, 1));
        _columnsFirstTable.put(ByteText.ByteStrings.decodeText(new byte[]{}, 29), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 187), ByteText.ByteStrings.decodeText(new byte[]{}, 166), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decrypt2(new byte[]{}, 71), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 148), StringDecryptor.decrypt2(new byte[]{}, 143), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decrypt2(new byte[]{}, 205), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 190), StringDecryptor.decrypt2(new byte[]{}, 237), false, 0, null, 1));
        _columnsFirstTable.put(ByteText.ByteStrings.decodeText(new byte[]{}, 151), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 122), StringDecryptor.decrypt2(new byte[]{}, 168), false, 0, null, 1));
        _columnsFirstTable.put(ByteText.ByteStrings.decodeText(new byte[]{}, 169), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 242), ByteText.ByteStrings.decodeText(new byte[]{}, 58), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstTable = new HashSet<TableInfo.Index>(5);
        _indicesFirstTable.add(new TableInfo.Index(ByteText.ByteStrings.decodeText(new byte[]{}, 217), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(StringDecryptor.decrypt2(new byte[]{}, 123), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(ByteText.ByteStrings.decodeText(new byte[]{}, 103), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(StringDecryptor.decrypt2(new byte[]{}, 113), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(ByteText.ByteStrings.decodeText(new byte[]{}, 240), false, Arrays.asList()));
        // Expected description: ten columns, no foreign keys and five non-unique indices.
        final TableInfo _infoFirstTable = new TableInfo(StringDecryptor.decrypt2(new byte[]{}, 52), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        final TableInfo _existingFirstTable = TableInfo.read(_db, ByteText.ByteStrings.decodeText(new byte[]{}, 53));
        if (!_infoFirstTable.equals(_existingFirstTable)) {
          // Mismatch message is a prefix, the expected table, a separator, then the table found on
          // disk, to show both side by side.
          return new RoomOpenHelper.ValidationResult(false, new StringBuilder().append(StringDecryptor.decrypt2(new byte[]{}, 211)).append(_infoFirstTable).append(ByteText.ByteStrings.decodeText(new byte[]{}, 118)).append(_existingFirstTable).toString());
        }
        final HashMap<String, TableInfo.Column> _columnsSecondTable =
            new HashMap<String, TableInfo.Column>(4);
        // Second table holds four columns with the first as its sole primary-key column.
        _columnsSecondTable.put(StringDecryptor.decrypt2(new byte[]{}, 55), new TableInfo.Column(ByteText.ByteStrings.decodeText(new byte[]{}, 211), StringDecryptor.decrypt2(new byte[]{}, 142), false, 1, null, 1));
        _columnsSecondTable.put(StringDecryptor.decrypt2(new byte[]{}, 235), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 66), StringDecryptor.decrypt2(new byte[]{}, 228), false, 0, null, 1));
        _columnsSecondTable.put(StringDecryptor.decrypt2(new byte[]{}, 153), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 10), StringDecryptor.decrypt2(new byte[]{}, 36), false, 0, null, 1));
        _columnsSecondTable.put(StringDecryptor.decrypt2(new byte[]{}, 24), new TableInfo.Column(StringDecryptor.decrypt2(new byte[]{}, 173), ByteText.ByteStrings.decodeText(new byte[]{}, 247), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTable =
            new HashSet<TableInfo.ForeignKey>(0);
        // No indices or foreign keys are expected for the second table, so any extra index on disk
        // makes validation fail.
        final HashSet<TableInfo.Index> _indicesSecondTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondTable = new TableInfo(ByteText.ByteStrings.decodeText(new byte[]{}, 211), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final TableInfo _existingSecondTable = TableInfo.read(_db, ByteText.ByteStrings.decodeText(new byte[]{}, 204));
        if (!_infoSecondTable.equals(_existingSecondTable)) {
          return new RoomOpenHelper.ValidationResult(false, new StringBuilder().append(StringDecryptor.decrypt2(new byte[]{}, 124)).append(_infoSecondTable).append(StringDecryptor.decrypt2(new byte[]{}, 255)).append(_existingSecondTable).toString());
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, ByteText.ByteStrings.decodeText(new byte[]{}, 42), StringDecryptor.decrypt2(new byte[]{}, 225));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Room needs a context to locate the database file; failing here gives a clear error before
    // the SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides the actual SQLite helper, so tests or callers can
    // swap implementations.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so the tracker watches only the two named tables
    // directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteText.ByteStrings.decodeText(new byte[]{}, 231), ByteText.ByteStrings.decodeText(new byte[]{}, 9));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because clearing tables blocks on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both delete statements run in one transaction so either both tables are cleared or neither
      // is.
      super.beginTransaction();
      _db.execSQL(StringDecryptor.decrypt2(new byte[]{}, 196));
      _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 12));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Still close the transaction and tidy the database before rethrowing
      super.endTransaction();
      // Ending the transaction without marking it successful rolls it back; the follow-up query
      // and statement still run so the database is left in the same tidy state as on success.
      _db.query(StringDecryptor.decrypt2(new byte[]{}, 102)).close();
      // The extra statement runs only when no outer transaction is still open, since a caller's
      // own transaction may be wrapping this call.
      if (!_db.inTransaction()) {
        _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 112));
      }
      throw e;
    }
    super.endTransaction();
    // Query result is closed at once because only its side effect matters.
    _db.query(ByteText.ByteStrings.decodeText(new byte[]{}, 120)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(ByteText.ByteStrings.decodeText(new byte[]{}, 82));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ModelLoader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Tagged.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ModelLoader junkDbDao() {
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        if(_junkDbDao == null) {
          _junkDbDao = new ModelLoaderImpl(this);
        }
        return _junkDbDao;
      }
    }
  }

  @Override
  public Tagged junkVersionDao() {
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new TaggedImpl(this);
        }
        return _junkVersionDao;
      }
    }
  }
}
