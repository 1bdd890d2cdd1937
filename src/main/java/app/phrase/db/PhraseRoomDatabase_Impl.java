/*
 * Implements the Room database behind PhraseRoomDatabase for schema version 1. Room calls
 * createOpenHelper to build the SQLite helper. Its delegate creates or drops the schema, checks an
 * existing file against one table and four views, and starts the invalidation tracker when the
 * database opens. createInvalidationTracker tells Room which table each view reads, so observers
 * of a view hear of writes to that table. clearAllTables empties the data inside a transaction,
 * and phraseDao hands out one lazily built DAO that shares this database instance.
 */
package app.phrase.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.catalog.PhraseDao;
import app.cache.catalog.PhraseDao_Impl;
import app.crypto.StringDecoder;
import strings.codec.ByteText;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseRoomDatabase_Impl extends PhraseRoomDatabase {
  
  // Written once under the lock in phraseDao. It is volatile so a thread reading it outside the
  // lock sees a fully built DAO rather than a partly published reference.
  private volatile PhraseDao _phraseDao;

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room reads this map to learn which type converter classes each DAO needs. PhraseDao is given
    // an empty list, so it requires none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Left empty, so the tracker gets no shadow-table mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each of the four entries maps a view name to the set of tables it reads, here one table per
    // view. A write to that table then also invalidates queries on the view.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tables152616078 = new HashSet<String>(1);
    _tables152616078.add(ByteText.decode(new byte[]{}, 146));
    _viewTables.put(ByteText.decode(new byte[]{}, 149), _tables152616078);
    HashSet<String> _tables71119758 = new HashSet<String>(1);
    _tables71119758.add(StringDecoder.decode(new byte[]{}, 64));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 97), _tables71119758);
    HashSet<String> _tables1274714209 = new HashSet<String>(1);
    _tables1274714209.add(StringDecoder.decode(new byte[]{}, 180));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 44), _tables1274714209);
    HashSet<String> _tables251153764 = new HashSet<String>(1);
    _tables251153764.add(StringDecoder.decode(new byte[]{}, 61));
    _viewTables.put(ByteText.decode(new byte[]{}, 124), _tables251153764);
    // The trailing argument lists the tables the tracker observes. Only one name is passed, so
    // change tracking covers that table plus the views mapped onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteText.decode(new byte[]{}, 214));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because clearing runs blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The clearing statement runs inside a Room transaction so it commits as one unit.
      // setTransactionSuccessful marks it for commit when endTransaction runs.
      super.beginTransaction();
      _db.execSQL(ByteText.decode(new byte[]{}, 226));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // the transaction is closed and the database compacted before the failure is passed on
      super.endTransaction();
      _db.query(StringDecoder.decode(new byte[]{}, 79)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 251));
      }
      // The original throwable is rethrown unchanged after cleanup. The normal-path endTransaction
      // below is never reached, so the transaction is ended exactly once.
      throw e;
    }
    // On success the same cleanup runs after the commit. The query's cursor is closed at once, and
    // the final statement is skipped while the connection still sits inside an outer transaction.
    super.endTransaction();
    _db.query(ByteText.decode(new byte[]{}, 209)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(ByteText.decode(new byte[]{}, 18));
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper uses to choose between create,
    // open and migrate before calling the methods below. The two strings passed after the delegate
    // are the schema identity and legacy hashes that RoomOpenHelper checks against the value
    // recorded in the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven statements run in this fixed order on a fresh database, before onCreate is
        // called.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 57));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 245));
        _db.execSQL(ByteText.decode(new byte[]{}, 161));
        _db.execSQL(ByteText.decode(new byte[]{}, 162));
        _db.execSQL(ByteText.decode(new byte[]{}, 201));
        _db.execSQL(ByteText.decode(new byte[]{}, 144));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 169));
        _db.execSQL(ByteText.decode(new byte[]{}, 132));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 14));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 227));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 142));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Five drop statements run when Room discards the schema, as in a destructive migration.
        _db.execSQL(ByteText.decode(new byte[]{}, 11));
        _db.execSQL(ByteText.decode(new byte[]{}, 205));
        _db.execSQL(ByteText.decode(new byte[]{}, 173));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 92));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 67));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks take no action here; registered entries must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks take no action here; registered entries must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before the tracker is set up, and each callback's onOpen
        // runs last, so callbacks see a database that is ready for use.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step alters the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the single table: seven columns, all NOT NULL except the last. The
        // first column is primary key position 1 and the rest sit outside the key. None has a
        // default value, and all pass 1 as the final argument.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put(ByteText.decode(new byte[]{}, 2), new TableInfo.Column(ByteText.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 95), true, 1, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 202), new TableInfo.Column(ByteText.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 39), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 85), new TableInfo.Column(ByteText.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 31), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 177), new TableInfo.Column(ByteText.decode(new byte[]{}, 63), ByteText.decode(new byte[]{}, 103), true, 0, null, 1));
        _columns.put(ByteText.decode(new byte[]{}, 13), new TableInfo.Column(ByteText.decode(new byte[]{}, 105), ByteText.decode(new byte[]{}, 146), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 204), new TableInfo.Column(ByteText.decode(new byte[]{}, 12), ByteText.decode(new byte[]{}, 250), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 198), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 107), ByteText.decode(new byte[]{}, 185), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        // Four indices, all non-unique, which TableInfo equality compares along with the columns.
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 107), false, Arrays.asList(new String[]{ByteText.decode(new byte[]{}, 249)})));
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 11), false, Arrays.asList(new String[]{ByteText.decode(new byte[]{}, 23)})));
        _indices.add(new TableInfo.Index(ByteText.decode(new byte[]{}, 241), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 143), false, Arrays.asList(new String[]{ByteText.decode(new byte[]{}, 61)})));
        final TableInfo _info = new TableInfo(ByteText.decode(new byte[]{}, 176), _columns, _foreignKeys, _indices);
        // TableInfo.read inspects the live database. Any difference in columns, foreign keys or
        // indices fails validation, and the message joins the expected and found descriptions.
        final TableInfo _existing = TableInfo.read(_db, ByteText.decode(new byte[]{}, 135));
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, ByteText.decode(new byte[]{}, 235) + _info
                  + StringDecoder.decode(new byte[]{}, 100) + _existing);
        }
        // The four views are checked in order against their stored definitions. The first mismatch
        // returns at once, so later views are not read.
        final ViewInfo _infoFirstView = new ViewInfo(StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 84));
        final ViewInfo _existingFirstView = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 111));
        if (!_infoFirstView.equals(_existingFirstView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 204) + _infoFirstView
                  + ByteText.decode(new byte[]{}, 246) + _existingFirstView);
        }
        final ViewInfo _infoSecondView = new ViewInfo(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 147));
        final ViewInfo _existingSecondView = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 244));
        if (!_infoSecondView.equals(_existingSecondView)) {
          return new RoomOpenHelper.ValidationResult(false, ByteText.decode(new byte[]{}, 183) + _infoSecondView
                  + StringDecoder.decode(new byte[]{}, 32) + _existingSecondView);
        }
        final ViewInfo _infoThirdView = new ViewInfo(ByteText.decode(new byte[]{}, 129), ByteText.decode(new byte[]{}, 103));
        final ViewInfo _existingThirdView = ViewInfo.read(_db, ByteText.decode(new byte[]{}, 76));
        if (!_infoThirdView.equals(_existingThirdView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 5) + _infoThirdView
                  + ByteText.decode(new byte[]{}, 95) + _existingThirdView);
        }
        final ViewInfo _infoFourthView = new ViewInfo(StringDecoder.decode(new byte[]{}, 107), ByteText.decode(new byte[]{}, 86));
        final ViewInfo _existingFourthView = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 215));
        if (!_infoFourthView.equals(_existingFourthView)) {
          return new RoomOpenHelper.ValidationResult(false, ByteText.decode(new byte[]{}, 46) + _infoFourthView
                  + StringDecoder.decode(new byte[]{}, 89) + _existingFourthView);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 185), ByteText.decode(new byte[]{}, 106));
    final Context _context = config.context;
    final String _name = config.name;
    // The configuration's context is required, and a null context fails here before any helper is
    // built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name comes straight from the Room configuration. The open callback above is attached so
    // the delegate runs when the helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory from the configuration builds the actual helper, so whoever built the
    // configuration chooses the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public PhraseDao phraseDao() {
    // Fast path without locking once the DAO exists.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check create only one
        // PhraseDao_Impl.
        if(_phraseDao == null) {
          _phraseDao = new PhraseDao_Impl(this);
        }
        return _phraseDao;
      }
    }
  }
}
