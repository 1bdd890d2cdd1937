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
import ooo0Oo0.ooO0O000.oOOOO0oo_2;
import ooo0Oo0.ooO0O000.o0Oo0ooo.o0oO0Oo0;
import ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO;
import ooo0Oo0.ooO0O000.oOOooo_2;
import ooo0Oo0.ooO0O000.ooo0Oo0_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseRoomDatabase_Impl extends PhraseRoomDatabase {
  
  private volatile PhraseDao _phraseDao;

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public oOOooo_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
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
    return new oOOooo_2(this, _shadowTablesMap, _viewTables, ByteText.decode(new byte[]{}, 214));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db = super.getOpenHelper().oO0000oO();
    try {
      super.beginTransaction();
      _db.oOoOOOOo(ByteText.decode(new byte[]{}, 226));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // the transaction is closed and the database compacted before the failure is passed on
      super.endTransaction();
      _db.query(StringDecoder.decode(new byte[]{}, 79)).close();
      if (!_db.o000OoOO()) {
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 251));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(ByteText.decode(new byte[]{}, 209)).close();
    if (!_db.o000OoOO()) {
      _db.oOoOOOOo(ByteText.decode(new byte[]{}, 18));
    }
  }

  @Override
  public ooo0Oo0.o0Oo0o0O.O00O0000.oOO0oO00 createOpenHelper(ooo0Oo0_2 config) {
    final oOOOO0oo_2 _openCallback = new oOOOO0oo_2(config, new oOOOO0oo_2.O00O0000(1) {
      @Override
      public void O00O0000(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 57));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 245));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 161));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 162));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 201));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 144));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 169));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 132));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 14));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 227));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 142));
      }

      @Override
      public void ooOOOOO0(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 11));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 205));
        _db.oOoOOOOo(ByteText.decode(new byte[]{}, 173));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 92));
        _db.oOoOOOOo(StringDecoder.decode(new byte[]{}, 67));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks take no action here; registered entries must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oOO0oO00(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks take no action here; registered entries must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oOOoooOO(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).O00O0000(_db);
          }
        }
      }

      @Override
      public void o0oO0Oo0(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
      }

      @Override
      public void oOooooO(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
        ooo0Oo0.ooO0O000.o0Oo0ooo.ooOOOOO0.O00O0000(_db);
      }

      @Override
      public oOOOO0oo_2.ooOOOOO0 oOOO0Oo0(ooo0Oo0.o0Oo0o0O.O00O0000.ooOOOOO0 _db) {
        final HashMap<String, ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000> _columns = new HashMap<String, ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000>(7);
        _columns.put(ByteText.decode(new byte[]{}, 2), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(ByteText.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 95), true, 1, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 202), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(ByteText.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 39), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 85), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(ByteText.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 31), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 177), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(ByteText.decode(new byte[]{}, 63), ByteText.decode(new byte[]{}, 103), true, 0, null, 1));
        _columns.put(ByteText.decode(new byte[]{}, 13), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(ByteText.decode(new byte[]{}, 105), ByteText.decode(new byte[]{}, 146), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 204), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(ByteText.decode(new byte[]{}, 12), ByteText.decode(new byte[]{}, 250), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 198), new ooo0Oo0.ooO0O000.o0Oo0ooo.oOOoooOO.O00O0000(StringDecoder.decode(new byte[]{}, 107), ByteText.decode(new byte[]{}, 185), false, 0, null, 1));
        final HashSet<oOOoooOO.ooOOOOO0> _foreignKeys = new HashSet<oOOoooOO.ooOOOOO0>(0);
        final HashSet<oOOoooOO.oOOoooOO_2> _indices = new HashSet<oOOoooOO.oOOoooOO_2>(4);
        _indices.add(new oOOoooOO.oOOoooOO_2(StringDecoder.decode(new byte[]{}, 107), false, Arrays.asList(new String[]{ByteText.decode(new byte[]{}, 249)})));
        _indices.add(new oOOoooOO.oOOoooOO_2(StringDecoder.decode(new byte[]{}, 11), false, Arrays.asList(new String[]{ByteText.decode(new byte[]{}, 23)})));
        _indices.add(new oOOoooOO.oOOoooOO_2(ByteText.decode(new byte[]{}, 241), false, Arrays.asList(new String[]{})));
        _indices.add(new oOOoooOO.oOOoooOO_2(StringDecoder.decode(new byte[]{}, 143), false, Arrays.asList(new String[]{ByteText.decode(new byte[]{}, 61)})));
        final oOOoooOO _info = new oOOoooOO(ByteText.decode(new byte[]{}, 176), _columns, _foreignKeys, _indices);
        final oOOoooOO _existing = oOOoooOO.O00O0000(_db, ByteText.decode(new byte[]{}, 135));
        if (!_info.equals(_existing)) {
          return new oOOOO0oo_2.ooOOOOO0(false, ByteText.decode(new byte[]{}, 235) + _info
                  + StringDecoder.decode(new byte[]{}, 100) + _existing);
        }
        final o0oO0Oo0 _infoFirstView = new o0oO0Oo0(StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 84));
        final o0oO0Oo0 _existingFirstView = o0oO0Oo0.O00O0000(_db, StringDecoder.decode(new byte[]{}, 111));
        if (!_infoFirstView.equals(_existingFirstView)) {
          return new oOOOO0oo_2.ooOOOOO0(false, StringDecoder.decode(new byte[]{}, 204) + _infoFirstView
                  + ByteText.decode(new byte[]{}, 246) + _existingFirstView);
        }
        final o0oO0Oo0 _infoSecondView = new o0oO0Oo0(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 147));
        final o0oO0Oo0 _existingSecondView = o0oO0Oo0.O00O0000(_db, StringDecoder.decode(new byte[]{}, 244));
        if (!_infoSecondView.equals(_existingSecondView)) {
          return new oOOOO0oo_2.ooOOOOO0(false, ByteText.decode(new byte[]{}, 183) + _infoSecondView
                  + StringDecoder.decode(new byte[]{}, 32) + _existingSecondView);
        }
        final o0oO0Oo0 _infoThirdView = new o0oO0Oo0(ByteText.decode(new byte[]{}, 129), ByteText.decode(new byte[]{}, 103));
        final o0oO0Oo0 _existingThirdView = o0oO0Oo0.O00O0000(_db, ByteText.decode(new byte[]{}, 76));
        if (!_infoThirdView.equals(_existingThirdView)) {
          return new oOOOO0oo_2.ooOOOOO0(false, StringDecoder.decode(new byte[]{}, 5) + _infoThirdView
                  + ByteText.decode(new byte[]{}, 95) + _existingThirdView);
        }
        final o0oO0Oo0 _infoFourthView = new o0oO0Oo0(StringDecoder.decode(new byte[]{}, 107), ByteText.decode(new byte[]{}, 86));
        final o0oO0Oo0 _existingFourthView = o0oO0Oo0.O00O0000(_db, StringDecoder.decode(new byte[]{}, 215));
        if (!_infoFourthView.equals(_existingFourthView)) {
          return new oOOOO0oo_2.ooOOOOO0(false, ByteText.decode(new byte[]{}, 46) + _infoFourthView
                  + StringDecoder.decode(new byte[]{}, 89) + _existingFourthView);
        }
        return new oOOOO0oo_2.ooOOOOO0(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 185), ByteText.decode(new byte[]{}, 106));
    final Context _context = config.ooOOOOO0;
    final String _name = config.oOO0oO00;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final ooo0Oo0.o0Oo0o0O.O00O0000.oOO0oO00.ooOOOOO0 _sqliteConfig = new ooo0Oo0.o0Oo0o0O.O00O0000.oOO0oO00.ooOOOOO0(_context,
        _name, _openCallback, false);
    final ooo0Oo0.o0Oo0o0O.O00O0000.oOO0oO00 _helper = config.O00O0000.O00O0000(_sqliteConfig);
    return _helper;
  }

  @Override
  public PhraseDao phraseDao() {
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          _phraseDao = new PhraseDao_Impl(this);
        }
        return _phraseDao;
      }
    }
  }
}
