package lqd.ucwdel;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.apps.model.PageDaoImpl;
import app.apps.model.TaskDao;
import app.crypto.StringDecryptor;
import lib.persistence.AppPopupScene;
import lib.persistence.InvalidationTracker;
import lib.persistence.ParamChecks;
import lib.persistence.util.DbUtils;
import lib.persistence.util.TableSchema;
import lib.sqlite.db.SqlDatabase;
import lib.sqlite.db.SqlOpenHelper;
import lib.text.encoding.bytes.ByteStrings;

public final  class ndonut_Impl extends ndonut {
    public static final int ZERO = 0;
    public volatile TaskDao dao;


    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SqlDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL(StringDecryptor.decrypt(new byte[]{},3));
            super.setTransactionSuccessful();

        } finally {
            super.endTransaction();
            db.query(ByteStrings.decodeString(new byte[]{},147)).close();
            if (!db.inTransaction()) {
                db.execSQL(ByteStrings.decodeString(new byte[]{},208));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(ZERO);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(ZERO);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, ByteStrings.decodeString(new byte[]{},154));

    }

    @Override
    public SqlOpenHelper createOpenHelper(ParamChecks configuration) {
        final AppPopupScene _openCallback = new AppPopupScene(configuration, new AppPopupScene.Callback(2) {
            @Override
            public void onCreate(SqlDatabase db) {
                db.execSQL(ByteStrings.decodeString(new byte[]{},154));
                db.execSQL(ByteStrings.decodeString(new byte[]{},114));
                db.execSQL(StringDecryptor.decrypt(new byte[]{},72));

            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
                // The registered callbacks have nothing to do here; each one is only checked for null.
                if (mCallbacks != null) {
                    for (int _i = ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
                db.execSQL(StringDecryptor.decrypt(new byte[]{},154));
                // The registered callbacks have nothing to do here; each one is only checked for null.
                if (mCallbacks != null) {
                    for (int _i = ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public AppPopupScene.ValidationResult onValidateSchema(SqlDatabase db) {
                final HashMap<String, TableSchema.Column> _columnsTasks = new HashMap<>(3);
                _columnsTasks.put(ByteStrings.decodeString(new byte[]{},17), new TableSchema.Column(StringDecryptor.decrypt(new byte[]{},133), StringDecryptor.decrypt(new byte[]{},30), false, 1, null, 1));
                _columnsTasks.put(ByteStrings.decodeString(new byte[]{},155), new TableSchema.Column(ByteStrings.decodeString(new byte[]{},154), StringDecryptor.decrypt(new byte[]{},58), true, 0, null, 1));
                _columnsTasks.put(ByteStrings.decodeString(new byte[]{},226), new TableSchema.Column(StringDecryptor.decrypt(new byte[]{},231), ByteStrings.decodeString(new byte[]{},170), true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysTasks = new HashSet<>(0);
                final HashSet<TableSchema.Index> _indicesTasks = new HashSet<>(0);
                final TableSchema _infoTasks = new TableSchema(ByteStrings.decodeString(new byte[]{},160), _columnsTasks, _foreignKeysTasks, _indicesTasks);
                final TableSchema _existingTasks = TableSchema.read(db, StringDecryptor.decrypt(new byte[]{},94));
                if (!_infoTasks.equals(_existingTasks)) {
                    return new AppPopupScene.ValidationResult(false,
                            ByteStrings.decodeString(new byte[]{},66)
                                    + _infoTasks
                                    + StringDecryptor.decrypt(new byte[]{},101)
                                    + _existingTasks);
                }
                return new AppPopupScene.ValidationResult(true, null);
            }

            @Override
            public void beforeMigration(SqlDatabase db) {
                DbUtils.prepareForMigration(db);
            }

            @Override
            public void afterMigration(SqlDatabase db) {
            }
        }, StringDecryptor.decrypt(new byte[]{},195),StringDecryptor.decrypt(new byte[]{},47));
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.openHelperFactory.create(new SqlOpenHelper.Configuration(context, name, _openCallback, false));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(TaskDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public TaskDao getDao() {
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
