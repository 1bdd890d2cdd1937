package app.cache.catalog;

import androidx.room.RoomDatabase;

// Room implementation of PhraseDao: holds the database its queries would run on (PhraseDao declares none).
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDao_Impl implements PhraseDao {
  private final RoomDatabase __db;

  public PhraseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }
}
