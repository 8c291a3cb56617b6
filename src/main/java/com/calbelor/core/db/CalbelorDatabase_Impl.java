/*
 * Opens the hotels database through RoomOpenHelper. On a new file it creates the three tables and
 * the identity row. After migrations it checks that each table has its expected columns, and on
 * each open it wires the invalidation tracker before running the builder's callbacks. The two DAOs
 * are built lazily, at most one of each per database object, and clearAllTables empties every
 * table and then compacts the file.
 */
package com.calbelor.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomMasterTable;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calbelor.core.db.dao.DestinationHistoryDao;
import com.calbelor.core.db.dao.FavoritesDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room's implementation of CalbelorDatabase, which Room.databaseBuilder finds by name. Written by
 * hand, as Room's processor would write it: it creates the version 9 schema on a new file and
 * checks after migrations that every table has the columns the migrations give it. The identity
 * hash is this build's own, so a version 9 file written by another build of the schema is refused.
 */
public final class CalbelorDatabase_Impl extends CalbelorDatabase {
  /**
   * createAllTables inserts this into room_master_table, and it is passed to RoomOpenHelper as
   * both the current and the legacy hash, so on open only this exact value is accepted.
   */
  private static final String IDENTITY_HASH = "c41be10f9a7d4e0b8f3a2d6c5e1b9a07";

  /**
   * Names every column of the favorite_hotels CREATE statement below. Validation only asks that
   * each name exists, so a migrated table with extra columns still passes, while one lacking, for
   * example, rank fails.
   */
  private static final String[] FAVORITE_HOTELS_COLUMNS = {
      "hotel_id", "hotel_name", "hotel_latin_name", "hotel_full_name", "hotel_latin_full_name",
      "hotel_median_min_price", "hotel_description", "hotel_address", "hotel_coordinates",
      "hotel_check_in_time", "hotel_check_out_time", "hotel_popularity", "hotel_popularity2",
      "hotel_rating", "hotel_stars", "hotel_year_opened", "hotel_year_renovated",
      "hotel_room_count", "hotel_reviews_count", "hotel_rentals_type", "hotel_trust_you",
      "hotel_districts", "hotel_known_guests", "hotel_amenities_short", "hotel_amenities_v2",
      "hotel_photo_ids", "hotel_photo_ids_by", "hotel_property_type",
      "hotel_extended_property_type", "hotel_scoring", "hotel_distance_to_center", "hotel_pois",
      "hotel_nearest_pois", "hotel_badges", "hotel_price_group", "hotel_chain", "hotel_poi_scores",
      "hotel_trending_speed", "hotel_city_id", "hotel_city_code", "hotel_city_name",
      "hotel_city_latin_name", "hotel_city_full_name", "hotel_city_parent_names",
      "hotel_city_latin_full_name", "hotel_city_country_id", "hotel_city_country_code",
      "hotel_city_country_name", "hotel_city_latin_country_name", "hotel_city_center_coordinates",
      "hotel_city_iatas", "hotel_city_seasons", "hotel_city_hotels_count", "hotel_city_state_code",
      "server_id", "badges", "rank"
  };

  /**
   * Must list the same names as the favorite_search_params CREATE statement, or a migrated file
   * that lacks a newly added column would still pass validation.
   */
  private static final String[] FAVORITE_SEARCH_PARAMS_COLUMNS = {
      "city_id", "check_in", "check_out", "adults", "kids", "currency"
  };

  /** The destination_data columns added by the migrations, which a migrated file must have. */
  private static final String[] DESTINATION_DATA_COLUMNS = {
      "hotel_nearest_pois", "city_parent_names", "hotel_city_parent_names",
      "hotel_median_min_price", "hotel_price_group", "hotel_chain", "hotel_poi_scores", "poi_id",
      "poi_name", "poi_category", "poi_coordinates", "poi_distanceToHotel", "hotel_trending_speed",
      "meta_search_required"
  };

  /**
   * Volatile so that the unsynchronised first read in favoritesDao() sees a fully built DAO
   * published by another thread.
   */
  private volatile FavoritesDao _favoritesDao;

  private volatile DestinationHistoryDao _destinationHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 9 with the file's user_version to choose between creating
    // the tables, running migrations and a plain open, and it calls this delegate at each of those
    // points.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id, type and search_date are NOT NULL here; every other column may be null, and
        // meta_search_required becomes 1 when an insert leaves it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `destination_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`type` TEXT NOT NULL, `search_date` INTEGER NOT NULL, `city_id` INTEGER, " +
                "`city_code` TEXT, `city_name` TEXT, `city_latin_name` TEXT, " +
                "`city_full_name` TEXT, `city_parent_names` TEXT, `city_latin_full_name` TEXT, " +
                "`city_country_id` INTEGER, `city_country_code` TEXT, `city_country_name` TEXT, " +
                "`city_latin_country_name` TEXT, `city_center_coordinates` TEXT, " +
                "`city_iatas` TEXT, `city_seasons` TEXT, `city_hotels_count` INTEGER, " +
                "`city_state_code` TEXT, `hotel_id` INTEGER, `hotel_name` TEXT, " +
                "`hotel_latin_name` TEXT, `hotel_full_name` TEXT, `hotel_latin_full_name` TEXT, " +
                "`hotel_median_min_price` REAL, `hotel_description` TEXT, `hotel_address` TEXT, " +
                "`hotel_coordinates` TEXT, `hotel_check_in_time` TEXT, " +
                "`hotel_check_out_time` TEXT, `hotel_popularity` INTEGER, " +
                "`hotel_popularity2` INTEGER, `hotel_rating` INTEGER, `hotel_stars` INTEGER, " +
                "`hotel_year_opened` INTEGER, `hotel_year_renovated` INTEGER, " +
                "`hotel_room_count` INTEGER, `hotel_reviews_count` INTEGER, " +
                "`hotel_rentals_type` INTEGER, `hotel_trust_you` TEXT, `hotel_districts` TEXT, " +
                "`hotel_known_guests` TEXT, `hotel_amenities_short` TEXT, " +
                "`hotel_amenities_v2` TEXT, `hotel_photo_ids` TEXT, `hotel_photo_ids_by` TEXT, " +
                "`hotel_property_type` INTEGER, `hotel_extended_property_type` INTEGER, " +
                "`hotel_scoring` TEXT, `hotel_distance_to_center` INTEGER, `hotel_pois` TEXT, " +
                "`hotel_nearest_pois` TEXT, `hotel_badges` TEXT, `hotel_price_group` INTEGER, " +
                "`hotel_chain` TEXT, `hotel_poi_scores` TEXT, `hotel_trending_speed` REAL, " +
                "`hotel_city_id` INTEGER, `hotel_city_code` TEXT, `hotel_city_name` TEXT, " +
                "`hotel_city_latin_name` TEXT, `hotel_city_full_name` TEXT, " +
                "`hotel_city_parent_names` TEXT, `hotel_city_latin_full_name` TEXT, " +
                "`hotel_city_country_id` INTEGER, `hotel_city_country_code` TEXT, " +
                "`hotel_city_country_name` TEXT, `hotel_city_latin_country_name` TEXT, " +
                "`hotel_city_center_coordinates` TEXT, `hotel_city_iatas` TEXT, " +
                "`hotel_city_seasons` TEXT, `hotel_city_hotels_count` INTEGER, " +
                "`hotel_city_state_code` TEXT, `poi_id` INTEGER, `poi_name` TEXT, " +
                "`poi_category` TEXT, `poi_coordinates` TEXT, `poi_distanceToHotel` INTEGER, " +
                "`meta_search_required` INTEGER DEFAULT 1)");
        // hotel_id is the primary key, so the DAO's INSERT OR REPLACE swaps the whole row of a
        // re-added hotel. The DEFAULTs fill NOT NULL columns that an insert omits, as the DAO does
        // for all of them but hotel_nearest_pois.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_hotels` (`hotel_id` INTEGER NOT NULL, " +
                "`hotel_name` TEXT NOT NULL, `hotel_latin_name` TEXT NOT NULL, " +
                "`hotel_full_name` TEXT NOT NULL, `hotel_latin_full_name` TEXT NOT NULL, " +
                "`hotel_median_min_price` REAL NOT NULL DEFAULT 0, " +
                "`hotel_description` TEXT NOT NULL, `hotel_address` TEXT NOT NULL, " +
                "`hotel_coordinates` TEXT NOT NULL, `hotel_check_in_time` TEXT NOT NULL, " +
                "`hotel_check_out_time` TEXT NOT NULL, `hotel_popularity` INTEGER NOT NULL, " +
                "`hotel_popularity2` INTEGER NOT NULL, `hotel_rating` INTEGER NOT NULL, " +
                "`hotel_stars` INTEGER NOT NULL, `hotel_year_opened` INTEGER, " +
                "`hotel_year_renovated` INTEGER, `hotel_room_count` INTEGER NOT NULL, " +
                "`hotel_reviews_count` INTEGER NOT NULL, `hotel_rentals_type` INTEGER NOT NULL, " +
                "`hotel_trust_you` TEXT, `hotel_districts` TEXT NOT NULL, " +
                "`hotel_known_guests` TEXT, `hotel_amenities_short` TEXT NOT NULL, " +
                "`hotel_amenities_v2` TEXT NOT NULL, `hotel_photo_ids` TEXT NOT NULL, " +
                "`hotel_photo_ids_by` TEXT NOT NULL, `hotel_property_type` INTEGER NOT NULL, " +
                "`hotel_extended_property_type` INTEGER NOT NULL, `hotel_scoring` TEXT NOT NULL, " +
                "`hotel_distance_to_center` INTEGER NOT NULL, `hotel_pois` TEXT NOT NULL, " +
                "`hotel_nearest_pois` TEXT NOT NULL DEFAULT '{}', `hotel_badges` TEXT NOT NULL, " +
                "`hotel_price_group` INTEGER, `hotel_chain` TEXT NOT NULL DEFAULT '', " +
                "`hotel_poi_scores` TEXT, `hotel_trending_speed` REAL NOT NULL DEFAULT 0, " +
                "`hotel_city_id` INTEGER NOT NULL, `hotel_city_code` TEXT NOT NULL, " +
                "`hotel_city_name` TEXT NOT NULL, `hotel_city_latin_name` TEXT NOT NULL, " +
                "`hotel_city_full_name` TEXT NOT NULL, `hotel_city_parent_names` TEXT, " +
                "`hotel_city_latin_full_name` TEXT NOT NULL, " +
                "`hotel_city_country_id` INTEGER NOT NULL, " +
                "`hotel_city_country_code` TEXT NOT NULL, " +
                "`hotel_city_country_name` TEXT NOT NULL, " +
                "`hotel_city_latin_country_name` TEXT NOT NULL, " +
                "`hotel_city_center_coordinates` TEXT NOT NULL, " +
                "`hotel_city_iatas` TEXT NOT NULL, `hotel_city_seasons` TEXT NOT NULL, " +
                "`hotel_city_hotels_count` INTEGER NOT NULL, " +
                "`hotel_city_state_code` TEXT NOT NULL, `server_id` INTEGER, " +
                "`badges` TEXT NOT NULL, `rank` INTEGER, PRIMARY KEY(`hotel_id`))");
        // city_id is the key, so each city keeps one row of search params, and a new insert for
        // the same city replaces it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_search_params` (`city_id` INTEGER PRIMARY KEY NOT NULL, " +
                "`check_in` TEXT NOT NULL, `check_out` TEXT NOT NULL, `adults` INTEGER NOT NULL, " +
                "`kids` TEXT NOT NULL, `currency` TEXT NOT NULL)");
        // Creates room_master_table and stores the identity hash in it; RoomOpenHelper reads that
        // row back on each open.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to recreating the tables. room_master_table stays, and
        // createAllTables then rewrites its identity row.
        _db.execSQL("DROP TABLE IF EXISTS `destination_data`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_hotels`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_search_params`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added to the database builder and is null when none were
        // added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and its invalidation tracker are set before the callbacks run, so a
        // callback's onOpen can already use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before the migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is done after migrations, because RoomOpenHelper has already run the column check
      // in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks the three tables in turn and returns the first failure, so the error names one
        // table even when several are wrong.
        final RoomOpenHelper.ValidationResult _destinationData = validateTable(_db, "destination_data", DESTINATION_DATA_COLUMNS);
        if (!_destinationData.isValid) {
          return _destinationData;
        }
        final RoomOpenHelper.ValidationResult _favoriteHotels = validateTable(_db, "favorite_hotels", FAVORITE_HOTELS_COLUMNS);
        if (!_favoriteHotels.isValid) {
          return _favoriteHotels;
        }
        return validateTable(_db, "favorite_search_params", FAVORITE_SEARCH_PARAMS_COLUMNS);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The open helper factory from the builder (framework SQLite by default) gets the file name
    // and this callback; the null name of an in-memory builder gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Valid when the table exists with at least the given columns; otherwise the message lists the
   * expected and found columns.
   */
  private static RoomOpenHelper.ValidationResult validateTable(SupportSQLiteDatabase _db, String table, String[] columns) {
    // TableInfo.read returns no columns for a missing table. For example, a favorite_search_params
    // without kids gives found [city_id, check_in, check_out, adults, currency], which does not
    // contain all six expected names, so the result is invalid.
    final Set<String> _found = TableInfo.read(_db, table).columns.keySet();
    final List<String> _expected = Arrays.asList(columns);
    // Only names are compared: a column with another type or nullability still passes, and extra
    // columns are allowed.
    if (_found.containsAll(_expected)) {
      return new RoomOpenHelper.ValidationResult(true, null);
    }
    return new RoomOpenHelper.ValidationResult(false, table + "(calbelor.core.db).\n Expected columns: " + _expected + "\n Found: " + _found);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of the tables has an FTS shadow table or is read through a
    // view, so only the three listed names are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "destination_data", "favorite_hotels", "favorite_search_params");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, as the DAO's writes do, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so a failure in any of them leaves all tables as
      // they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `destination_data`");
      _db.execSQL("DELETE FROM `favorite_hotels`");
      _db.execSQL("DELETE FROM `favorite_search_params`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction even when a delete failed. The checkpoint moves WAL pages into
      // the main file, and its cursor is closed at once since nothing is read from it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction opened by
      // the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoritesDao favoritesDao() {
    // Double-checked: once the DAO exists the fast path skips the lock, and the second check
    // inside the lock stops two threads from both creating one.
    if (_favoritesDao != null) {
      return _favoritesDao;
    }
    synchronized (this) {
      if (_favoritesDao == null) {
        _favoritesDao = new FavoritesDaoImpl(this);
      }
      return _favoritesDao;
    }
  }

  @Override
  public DestinationHistoryDao destinationHistoryDao() {
    if (_destinationHistoryDao != null) {
      return _destinationHistoryDao;
    }
    synchronized (this) {
      if (_destinationHistoryDao == null) {
        // DestinationHistoryDao declares no methods, so an empty anonymous implementation is
        // enough.
        _destinationHistoryDao = new DestinationHistoryDao() {
        };
      }
      return _destinationHistoryDao;
    }
  }
}
