/*
 * Implements a Room database with a single schema version-2 table, using statement and name
 * strings that are decoded at runtime. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured SQLite helper factory, so the table is created, dropped, validated and migrated
 * through that one delegate. The invalidation tracker and clearAllTables act on the same open
 * helper. getDao lazily builds one PageDaoImpl and shares it through the volatile dao field.
 */
package lqd.ucwdel;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.apps.model.PageDaoImpl;
import app.apps.model.TaskDao;
import app.crypto.StringDecryptor;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.text.encoding.bytes.ByteStrings;

public final  class ndonut_Impl extends ndonut {
    public static final int ZERO = 0;
    /**
     * Volatile so that the unlocked read in getDao sees a fully constructed instance published by
     * another thread.
     */
    public volatile TaskDao dao;


    @Override
    public void clearAllTables() {
        // Room's guard, which throws if this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The clearing statement runs inside the transaction, so it is kept only if
            // setTransactionSuccessful is reached.
            db.execSQL(StringDecryptor.decrypt(new byte[]{},3));
            super.setTransactionSuccessful();

        } finally {
            super.endTransaction();
            // Runs even when the transaction failed; the cursor is closed at once because only the
            // query's side effect is needed.
            db.query(ByteStrings.decodeString(new byte[]{},147)).close();
            // The follow-up statement is skipped while an outer transaction is still open, for
            // example when clearAllTables was called from inside another transaction.
            if (!db.inTransaction()) {
                db.execSQL(ByteStrings.decodeString(new byte[]{},208));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no FTS shadow tables and no views.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(ZERO);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(ZERO);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, ByteStrings.decodeString(new byte[]{},154));

    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version; the two decoded strings after the delegate are the identity
        // hashes Room compares against the stored schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(ByteStrings.decodeString(new byte[]{},154));
                db.execSQL(ByteStrings.decodeString(new byte[]{},114));
                db.execSQL(StringDecryptor.decrypt(new byte[]{},72));

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered; the size is read once
                // before the loop.
                if (mCallbacks != null) {
                    for (int _i = ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before the tracker is initialized and before user
                // callbacks run, so those callbacks can already use the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Callbacks receive onDestructiveMigration only after the table has been dropped.
                db.execSQL(StringDecryptor.decrypt(new byte[]{},154));
                if (mCallbacks != null) {
                    for (int _i = ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns. The first has notNull false and primary-key position 1; the
                // other two are notNull with position 0, so they are not part of the key.
                final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<>(3);
                _columnsTasks.put(ByteStrings.decodeString(new byte[]{},17), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{},133), StringDecryptor.decrypt(new byte[]{},30), false, 1, null, 1));
                _columnsTasks.put(ByteStrings.decodeString(new byte[]{},155), new TableInfo.Column(ByteStrings.decodeString(new byte[]{},154), StringDecryptor.decrypt(new byte[]{},58), true, 0, null, 1));
                _columnsTasks.put(ByteStrings.decodeString(new byte[]{},226), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{},231), ByteStrings.decodeString(new byte[]{},170), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesTasks = new HashSet<>(0);
                final TableInfo _infoTasks = new TableInfo(ByteStrings.decodeString(new byte[]{},160), _columnsTasks, _foreignKeysTasks, _indicesTasks);
                final TableInfo _existingTasks = TableInfo.read(db, StringDecryptor.decrypt(new byte[]{},94));
                // Any difference in columns, foreign keys or indices from the live table fails
                // validation.
                if (!_infoTasks.equals(_existingTasks)) {
                    // The message concatenates the expected TableInfo and the found TableInfo for
                    // diagnosis.
                    return new RoomOpenHelper.ValidationResult(false,
                            ByteStrings.decodeString(new byte[]{},66)
                                    + _infoTasks
                                    + StringDecryptor.decrypt(new byte[]{},101)
                                    + _existingTasks);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringDecryptor.decrypt(new byte[]{},195),StringDecryptor.decrypt(new byte[]{},47));
        final Context context = configuration.context;
        final String name = configuration.name;
        // The null check happens after the delegate is built but before the factory is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Both trailing flags of the helper configuration are left off.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // TaskDao is registered with an empty list, since it needs no type converters.
        _typeConvertersMap.put(TaskDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public TaskDao getDao() {
        // Double-checked locking. The re-check inside synchronized stops two racing threads from
        // each building a PageDaoImpl.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new PageDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
