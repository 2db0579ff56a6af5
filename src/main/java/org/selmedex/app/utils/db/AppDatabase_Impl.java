/*
 * Builds the Room database over five tables (instances, users, homePosts, publicPosts,
 * notifications) and hands out five DAOs that work on it. createOpenHelper wires an open callback
 * into the SQLite helper factory taken from the configuration. The invalidation tracker watches
 * the same five tables that clearAllTables empties, so both lists must change together when a
 * table is added or removed. Each DAO getter builds its DAO lazily, once, then returns that cached
 * instance, so every caller shares one DAO per database object. No type converters, auto-migration
 * specs or auto-migrations are declared here.
 */
package org.selmedex.app.utils.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.selmedex.app.utils.db.dao.InstanceDao_Impl;
import org.selmedex.app.utils.db.dao.UserDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.NotificationDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.HomePostDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.PublicPostDao_Impl;

@SuppressWarnings("all")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked first read in its getter sees a DAO that
   * another thread has fully built and published.
   */
  public volatile HomePostDao_Impl _homePostDao;

  public volatile PublicPostDao_Impl _publicPostDao;

  public volatile NotificationDao_Impl _notificationDao;

  public volatile InstanceDao_Impl _instanceDao;

  public volatile UserDao_Impl _userDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 6, with the identity hash and the legacy hash of the schema
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabase_Impl$1(this, 6, 1), "365491e03fadf81e596b11716640518c", "d2745045097566b8619852e0d6312f40");
    // config.name picks the database file, and config.context supplies the Android context the
    // helper needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The helper comes from the factory in the configuration, so the caller chooses the SQLite
    // implementation and this class never opens the file itself.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables or views exist, so change notices come straight from
    // the five named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "instances","users","homePosts","publicPosts","notifications");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so Room needs no converter instances for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InstanceDao_Impl.class, Collections.emptyList());
    _typeConvertersMap.put(UserDao_Impl.class, Collections.emptyList());
    _typeConvertersMap.put(HomePostDao_Impl.class, Collections.emptyList());
    _typeConvertersMap.put(PublicPostDao_Impl.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao_Impl.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty set, because no auto-migration is declared that would need a spec.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: upgrades rely on hand-written migrations such as those in AppDatabaseKt.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of all five tables; a table left out of this list would keep its data.
    super.performClear(false, "instances", "users", "homePosts", "publicPosts", "notifications");
  }

  @Override
  public final HomePostDao_Impl homePostDao() {
    // Double-checked creation: the unlocked read keeps repeat calls cheap, and the second null
    // check inside the lock stops two threads that both saw null from building two DAOs.
    if (_homePostDao != null) {
      return _homePostDao;
    } else {
      synchronized(this) {
        if(_homePostDao == null) {
          _homePostDao = new HomePostDao_Impl(this);
        }
        return _homePostDao;
      }
    }
  }

  @Override
  public final InstanceDao_Impl instanceDao() {
    // Same double-checked creation as homePostDao.
    if (_instanceDao != null) {
      return _instanceDao;
    } else {
      synchronized(this) {
        if(_instanceDao == null) {
          _instanceDao = new InstanceDao_Impl(this);
        }
        return _instanceDao;
      }
    }
  }

  @Override
  public final NotificationDao_Impl notificationDao() {
    // Same double-checked creation as homePostDao.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public final PublicPostDao_Impl publicPostDao() {
    // Same double-checked creation as homePostDao.
    if (_publicPostDao != null) {
      return _publicPostDao;
    } else {
      synchronized(this) {
        if(_publicPostDao == null) {
          _publicPostDao = new PublicPostDao_Impl(this);
        }
        return _publicPostDao;
      }
    }
  }

  @Override
  public final UserDao_Impl userDao() {
    // Same double-checked creation as homePostDao.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
