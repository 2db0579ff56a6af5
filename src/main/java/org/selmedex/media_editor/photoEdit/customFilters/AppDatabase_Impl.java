/*
 * Concrete Room database. createOpenHelper wraps the configured open-helper factory with a
 * RoomOpenHelper that carries two fixed schema hash strings and a WorkDatabase_Impl$1 callback.
 * The invalidation tracker watches the CustomFilter table, with no shadow tables or views.
 * filtersDao lazily creates one Retrofit$Builder per database. Room calls the type-converter,
 * auto-migration-spec and auto-migration methods during setup; here they report one converter
 * entry and no specs or migrations.
 */
package org.selmedex.media_editor.photoEdit.customFilters;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;
import androidx.work.impl.WorkDatabase_Impl$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit$Builder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the lock-free null check in filtersDao sees a fully constructed instance.
  public volatile Retrofit$Builder _filtersDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new WorkDatabase_Impl$1(this),
            "f89af918b5544d7872e5db184c805e81", "85f17d26cf0f757a40ea0d4faf20e8f3");
    final SupportSQLiteOpenHelper$Configuration _sqliteConfig = new SupportSQLiteOpenHelper$Configuration(config.context,
            config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, so only the CustomFilter table name drives invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomFilter");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps Retrofit$Builder to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(Retrofit$Builder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations() {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Retrofit$Builder filtersDao() {
    // Double-checked locking: the fast path skips the lock, and the recheck under the lock stops
    // concurrent first calls from creating two builders.
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if(_filtersDao == null) {
          _filtersDao = new Retrofit$Builder(this);
        }
        return _filtersDao;
      }
    }
  }
}
