package app.cache.catalog;

import androidx.room.RoomDatabase;

import java.util.List;

import app.cache.catalog.model.CatalogEntry;

// Room implementation of PhraseDao: holds the database its queries would run on. The queries' SQL is hidden text
// (like the table and view names in PhraseRoomDatabase_Impl) and is not in the tree, so each query stops here.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDao_Impl implements PhraseDao {
  private final RoomDatabase __db;

  public PhraseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  private static IllegalStateException hiddenQuery(final String query) {
    return new IllegalStateException("PhraseDao." + query + ": the query's SQL is hidden text");
  }

  @Override
  public List<String> listEntries(final String prefix, final int limit) {
    throw hiddenQuery("listEntries");
  }

  @Override
  public CatalogEntry defaultEntry() {
    throw hiddenQuery("defaultEntry");
  }

  @Override
  public CatalogEntry fetchEntry(final String path, final String key) {
    throw hiddenQuery("fetchEntry");
  }

  @Override
  public CatalogEntry findEntry(final String path, final String key) {
    throw hiddenQuery("findEntry");
  }

  @Override
  public List<String> listPages(final String prefix, final int limit) {
    throw hiddenQuery("listPages");
  }

  @Override
  public CatalogEntry loadEntry(final String path, final String key) {
    throw hiddenQuery("loadEntry");
  }

  @Override
  public List<String> listKeys(final String prefix, final int limit) {
    throw hiddenQuery("listKeys");
  }

  @Override
  public List<String> listTags(final String prefix, final int limit) {
    throw hiddenQuery("listTags");
  }

  @Override
  public CatalogEntry lookupEntry(final String path, final String key) {
    throw hiddenQuery("lookupEntry");
  }
}
