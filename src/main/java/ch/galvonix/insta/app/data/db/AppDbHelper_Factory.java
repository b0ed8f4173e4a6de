/*
 * Implements Dagger's Factory for AppDbHelper: create wraps a DbOpenHelper provider, and get takes
 * one helper from that provider and hands it to newInstance.
 */
package ch.galvonix.insta.app.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AppDbHelper from a fresh DbOpenHelper. Nothing is cached here.
 */
public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  public static AppDbHelper_Factory create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new AppDbHelper_Factory(dbOpenHelperProvider);
  }

  public static AppDbHelper newInstance(DbOpenHelper dbOpenHelper) {
    // Construction opens the writable database, so this call does disk work on the calling thread.
    return new AppDbHelper(dbOpenHelper);
  }

  @Override
  public AppDbHelper get() {
    return newInstance(dbOpenHelperProvider.get());
  }
}
