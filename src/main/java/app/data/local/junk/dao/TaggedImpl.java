package app.data.local.junk.dao;

import androidx.room.RoomDatabase;

import app.callback.Tagged;

// Room implementation of the junk database's version DAO (ptadrt_Impl.junkVersionDao): Tagged declares no query,
// so it only holds its database.
public final class TaggedImpl implements Tagged {
  private final RoomDatabase database;

  public TaggedImpl(final RoomDatabase database) {
    this.database = database;
  }
}
