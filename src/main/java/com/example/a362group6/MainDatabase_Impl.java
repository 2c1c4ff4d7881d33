/*
 * Backs MainDatabase with Room's runtime. createOpenHelper supplies a delegate that Room calls to
 * create, drop and check the schema and to forward create and open events to registered callbacks.
 * createInvalidationTracker watches bathroom_table, so observable queries re-run after writes.
 * bathroomDao hands out a single lazily built BathroomDao_Impl. clearAllTables empties the table
 * and then compacts the file.
 */
package com.example.a362group6;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements MainDatabase, schema version 2, with the single table bathroom_table. Room.databaseBuilder
 * finds this class by name, as it would the annotation processor's output.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
  // volatile makes the double-checked read in bathroomDao see a fully built DAO that another
  // thread published.
  private volatile BathroomDao _bathroomDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version stored in the file; an older file goes through the registered
    // migrations, and onValidateSchema then checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // bid must be non-null and is assigned by SQLite; campus, building and room are required,
        // while type, the counts, avgRating and locationList may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bathroom_table` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `campus` TEXT NOT NULL, `building` TEXT NOT NULL, `room` TEXT NOT NULL, `type` TEXT, `accessible` INTEGER, `stalls` INTEGER, `sinks` INTEGER, `urinals` INTEGER, `avgRating` REAL, `locationList` BLOB)");
        // Room keeps its schema identity string in row 42 of this table and compares it on open
        // with the hash passed at the end of this constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8053d51da2f614a877ece67bf2b9930e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when Room drops the schema instead of migrating; callbacks are told afterwards
        // through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `bathroom_table`");
        // Reading mCallbacks into a local gives the null check and the loop the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first because the invalidation tracker set up on the next line works
        // through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before migrations run, as Room requires.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The stored table must match the entity column for column, including after MIGRATION_1_2.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected columns must match what createAllTables creates, or validation fails on
        // every open.
        final HashMap<String, TableInfo.Column> _columnsBathroomTable = new HashMap<String, TableInfo.Column>(11);
        // The fourth argument is the primary-key position: 1 marks bid as the key, and 0 on the
        // other columns means they are not part of it.
        _columnsBathroomTable.put("bid", new TableInfo.Column("bid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("campus", new TableInfo.Column("campus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("building", new TableInfo.Column("building", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("room", new TableInfo.Column("room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("accessible", new TableInfo.Column("accessible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("stalls", new TableInfo.Column("stalls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("sinks", new TableInfo.Column("sinks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("urinals", new TableInfo.Column("urinals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("avgRating", new TableInfo.Column("avgRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBathroomTable.put("locationList", new TableInfo.Column("locationList", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBathroomTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBathroomTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBathroomTable = new TableInfo("bathroom_table", _columnsBathroomTable, _foreignKeysBathroomTable, _indicesBathroomTable);
        final TableInfo _existingBathroomTable = TableInfo.read(db, "bathroom_table");
        // TableInfo equality compares columns, foreign keys and indices, so a single mismatch
        // fails. For example, a migration that leaves stalls as TEXT reports both table
        // descriptions, and Room refuses to open the database.
        if (!_infoBathroomTable.equals(_existingBathroomTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bathroom_table(com.example.a362group6.Bathroom).\n"
                  + " Expected:\n" + _infoBathroomTable + "\n"
                  + " Found:\n" + _existingBathroomTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8053d51da2f614a877ece67bf2b9930e", "8053d51da2f614a877ece67bf2b9930e");
    // A null config.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only bathroom_table is tracked; there are no views and no shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bathroom_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting is blocking work, so a call on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it commits as a whole or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bathroom_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM follow endTransaction because VACUUM cannot run inside a
      // transaction. The inTransaction check skips VACUUM when the caller still holds an outer
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that the converters BathroomDao_Impl declares have been supplied.
    _typeConvertersMap.put(BathroomDao.class, BathroomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BathroomDao bathroomDao() {
    // Fast path without locking once the DAO exists; the check is repeated under the lock so that
    // two racing threads create only one.
    if (_bathroomDao != null) {
      return _bathroomDao;
    } else {
      synchronized(this) {
        if(_bathroomDao == null) {
          _bathroomDao = new BathroomDao_Impl(this);
        }
        return _bathroomDao;
      }
    }
  }
}
