package app.data.local.junk.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ModelLoader;
import app.model.CacheRecord;

// Room implementation of the junk database's record DAO (ptadrt_Impl.junkDbDao). The DAO's own query is in no file
// (the schema's table and column names are hidden text): this one selects the records of the given packages under
// Room's default names for CacheRecord (table CacheRecord, a column per property, the package in title); the
// packages are bound as parameters.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModelLoaderImpl implements ModelLoader {
  private final RoomDatabase database;

  public ModelLoaderImpl(final RoomDatabase database) {
    this.database = database;
  }

  @Override
  public List<CacheRecord> parseAll(final List<String> names) {
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("SELECT * FROM CacheRecord WHERE title IN (");
    StringUtil.appendPlaceholders(_sql, names.size());
    _sql.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), names.size());
    int _argIndex = 1;
    for (String _name : names) {
      _statement.bindString(_argIndex++, _name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<CacheRecord> _result = new ArrayList<CacheRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CacheRecord(longAt(_cursor, "rowId"), textAt(_cursor, "title"), textAt(_cursor, "url"),
            intAt(_cursor, "pageNumber"), intAt(_cursor, "pageCount"), textAt(_cursor, "path"),
            textAt(_cursor, "displayName"), textAt(_cursor, "fallbackName"), intAt(_cursor, "sortOrder"),
            textAt(_cursor, "extra")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static Long longAt(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer intAt(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static String textAt(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }
}
