/*
 * Provides the Room database and the storages built on its DAOs, and holds the migrations that
 * move an existing database file forward one schema version at a time. provideDatabase registers
 * every migration, so Room can chain them from whatever version a device has, and both storage
 * providers take their DAO from that one database instance. Most steps only append columns. 7_8
 * and 8_9 rebuild a table through a temporary copy, and 7_8 also drops two tables with their rows.
 */
package com.calbelor.core.db.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calbelor.api.AccountApi
import com.calbelor.core.db.CalbelorDatabase
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.storage.DestinationHistoryStorageImpl
import com.calbelor.core.db.storage.FavoritesStorageImpl
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class CoreDatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(application: Application): CalbelorDatabase {
        // Room compares the version stored in this file with the version declared on
        // CalbelorDatabase and runs the registered migrations in order between the two, so a
        // device on version 3 runs 3_4, then 4_5, and so on. If no chain connects the two
        // versions, Room throws when the database is opened, because no destructive fallback is
        // set here.
        return Room.databaseBuilder(application, CalbelorDatabase::class.java, "calbelor_1.db")
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
            )
            .build()
    }

    /**
     * Declared open, like the module class, so a subclass of this module can override which
     * FavoritesStorage the graph receives. FavoritesStorageImpl works through the favorites DAO
     * and the shared schedulers.
     */
    @Provides
    @Singleton
    open fun provideFavoritesStorage(
        accountApi: AccountApi,
        database: CalbelorDatabase,
        profilePreferences: ProfilePreferences,
        rxSchedulers: RxSchedulers,
        searchRepository: SearchRepository
    ): FavoritesStorage = FavoritesStorageImpl(database.favoritesDao(), rxSchedulers)

    @Provides
    @Singleton
    fun provideDestinationHistoryStorage(
        database: CalbelorDatabase,
        rxSchedulers: RxSchedulers
    ): DestinationHistoryStorage {
        return DestinationHistoryStorageImpl(database.destinationHistoryDao(), rxSchedulers)
    }

    companion object {

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // ADD COLUMN without a default gives every existing row NULL, so readers of both
            // tables must accept a missing nearest-POIs value on rows saved before this version.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add nearest pois field to destination_data and favorite_hotels
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_nearest_pois TEXT;")
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_nearest_pois TEXT;")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // The gates_additional_info table created at the end keys rows by gate_id, so each
            // gate holds one gate_confirmation_regexps value. Migration 7_8 later drops this table
            // along with proposals.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add parent names and median min price for destination_data
                database.execSQL("ALTER TABLE destination_data ADD COLUMN city_parent_names TEXT;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_city_parent_names TEXT;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_median_min_price REAL;")

                // Add city parent names and median min price for favorite_hotels
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_city_parent_names TEXT;")
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_median_min_price REAL;")

                // Add private_pool and room_type fields for proposals table
                database.execSQL("ALTER TABLE proposals ADD COLUMN private_pool INTEGER DEFAULT 0;")
                database.execSQL("ALTER TABLE proposals ADD COLUMN room_type TEXT;")

                // Create gates_additional_info table
                database.execSQL("CREATE TABLE gates_additional_info (gate_id INTEGER NOT NULL, gate_confirmation_regexps TEXT NOT NULL, PRIMARY KEY(gate_id));")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            // Adds columns to the gates_additional_info table created in 2_3, so this step relies
            // on 2_3 having run first. num_rooms defaults to 1, so earlier proposals count as one
            // room, while the other new columns start NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                //destination_data additions
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_price_group INTEGER;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_chain TEXT;")
                //favorite_hotels additions
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_price_group INTEGER;")
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_chain TEXT;")
                //gates_additional_info additions
                database.execSQL("ALTER TABLE gates_additional_info ADD COLUMN gate_booking_js TEXT;")
                database.execSQL("ALTER TABLE gates_additional_info ADD COLUMN gate_reviews_js TEXT;")
                //proposals additions
                database.execSQL("ALTER TABLE proposals ADD COLUMN num_rooms INTEGER DEFAULT 1;")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            // rooms_availability goes to favorite_hotels only, while hotel_poi_scores goes to both
            // hotel tables. Existing proposals get gate_is_important 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                //proposals additions
                database.execSQL("ALTER TABLE proposals ADD COLUMN gate_is_important INTEGER DEFAULT 0;")

                //favorite_hotels additions
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN rooms_availability INTEGER;")

                // Add POI scores column hotel data
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_poi_scores TEXT;")
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_poi_scores TEXT;")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            // All five POI columns go to destination_data alone and start NULL on existing rows.
            // favorite_hotels gains none of them.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE destination_data ADD COLUMN poi_id INTEGER;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN poi_name TEXT;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN poi_category TEXT;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN poi_coordinates TEXT;")
                database.execSQL("ALTER TABLE destination_data ADD COLUMN poi_distanceToHotel INTEGER;")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            // hotel_trending_speed is added to both hotel tables as nullable REAL. 7_8 later makes
            // the favorites copy NOT NULL DEFAULT 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE destination_data ADD COLUMN hotel_trending_speed REAL;")
                database.execSQL("ALTER TABLE favorite_hotels ADD COLUMN hotel_trending_speed REAL;")

                // SQLite rejects ADD COLUMN with NOT NULL unless a non-NULL default is given.
                // DEFAULT 0 is what lets this statement run on a table that already has rows.
                database.execSQL("ALTER TABLE proposals ADD COLUMN bed_type INTEGER NOT NULL DEFAULT 0;")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            // Order matters here. Search parameters are copied out of favorite_hotels before that
            // table is dropped, and the rebuilt table is renamed only after its rows are in.
            // Afterwards the search_params_ columns, rooms_availability, proposals and
            // gates_additional_info no longer exist.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Search parameters move to their own table keyed by city_id, so one row holds the
                // parameters for a whole city instead of one copy per favorite hotel.
                database.execSQL(
                    "CREATE TABLE `favorite_search_params`" +
                        " (" +
                        "`city_id` INTEGER PRIMARY KEY NOT NULL, " +
                        "`check_in` TEXT NOT NULL, " +
                        "`check_out` TEXT NOT NULL, " +
                        "`adults` INTEGER NOT NULL, " +
                        "`kids` TEXT NOT NULL, " +
                        "`currency` TEXT NOT NULL, " +
                        "`allowEnGates` INTEGER NOT NULL" +
                        ")"
                )

                // REPLACE lets a later row with the same city_id overwrite an earlier one instead
                // of failing on the primary key. Two favorites in city 42 with different check-in
                // dates leave one row for city 42, holding the values of whichever row SQLite
                // processed last, since the SELECT has no ORDER BY.
                database.execSQL(
                    "REPLACE INTO `favorite_search_params` " +
                        "(`city_id`,`check_in`,`check_out`,`adults`,`kids`,`currency`,`allowEnGates`) " +
                        "SELECT " +
                        "`hotel_city_id`,`search_params_check_in`,`search_params_check_out`,`search_params_adults`,`search_params_kids`,`search_params_currency`,`search_params_allowEnGates`" +
                        " FROM favorite_hotels;"
                )

                // SQLite's ALTER TABLE cannot change an existing column's constraints. So
                // favorite_hotels is rebuilt as a new table, filled, and swapped in by a drop and
                // a rename. Four columns that were nullable become NOT NULL with defaults.
                database.execSQL(
                    "CREATE TABLE `favorite_hotels_tmp` (" +
                        "`hotel_id` INTEGER NOT NULL," +
                        "`hotel_name` TEXT NOT NULL," +
                        "`hotel_latin_name` TEXT NOT NULL," +
                        "`hotel_full_name` TEXT NOT NULL," +
                        "`hotel_latin_full_name` TEXT NOT NULL," +
                        "`hotel_median_min_price` REAL NOT NULL DEFAULT 0," +
                        "`hotel_description` TEXT NOT NULL," +
                        "`hotel_address` TEXT NOT NULL," +
                        "`hotel_coordinates` TEXT NOT NULL," +
                        "`hotel_check_in_time` TEXT NOT NULL," +
                        "`hotel_check_out_time` TEXT NOT NULL," +
                        "`hotel_popularity` INTEGER NOT NULL," +
                        "`hotel_popularity2` INTEGER NOT NULL," +
                        "`hotel_rating` INTEGER NOT NULL," +
                        "`hotel_stars` INTEGER NOT NULL," +
                        "`hotel_year_opened` INTEGER," +
                        "`hotel_year_renovated` INTEGER," +
                        "`hotel_room_count` INTEGER NOT NULL," +
                        "`hotel_reviews_count` INTEGER NOT NULL," +
                        "`hotel_rentals_type` INTEGER NOT NULL," +
                        "`hotel_trust_you` TEXT," +
                        "`hotel_districts` TEXT NOT NULL," +
                        "`hotel_known_guests` TEXT," +
                        "`hotel_amenities_short` TEXT NOT NULL," +
                        "`hotel_amenities_v2` TEXT NOT NULL," +
                        "`hotel_photo_ids` TEXT NOT NULL," +
                        "`hotel_photo_ids_by` TEXT NOT NULL," +
                        "`hotel_property_type` INTEGER NOT NULL," +
                        "`hotel_extended_property_type` INTEGER NOT NULL," +
                        "`hotel_scoring` TEXT NOT NULL," +
                        "`hotel_distance_to_center` INTEGER NOT NULL," +
                        "`hotel_pois` TEXT NOT NULL," +
                        "`hotel_nearest_pois` TEXT NOT NULL DEFAULT '{}'," +
                        "`hotel_badges` TEXT NOT NULL," +
                        "`hotel_price_group` INTEGER," +
                        "`hotel_chain` TEXT NOT NULL DEFAULT ''," +
                        "`hotel_poi_scores` TEXT," +
                        "`hotel_trending_speed` REAL NOT NULL DEFAULT 0," +
                        "`hotel_city_id` INTEGER NOT NULL," +
                        "`hotel_city_code` TEXT NOT NULL," +
                        "`hotel_city_name` TEXT NOT NULL," +
                        "`hotel_city_latin_name` TEXT NOT NULL," +
                        "`hotel_city_full_name` TEXT NOT NULL," +
                        "`hotel_city_parent_names` TEXT," +
                        "`hotel_city_latin_full_name` TEXT NOT NULL," +
                        "`hotel_city_country_id` INTEGER NOT NULL," +
                        "`hotel_city_country_code` TEXT NOT NULL," +
                        "`hotel_city_country_name` TEXT NOT NULL," +
                        "`hotel_city_latin_country_name` TEXT NOT NULL," +
                        "`hotel_city_center_coordinates` TEXT NOT NULL," +
                        "`hotel_city_iatas` TEXT NOT NULL," +
                        "`hotel_city_seasons` TEXT NOT NULL," +
                        "`hotel_city_hotels_count` INTEGER NOT NULL," +
                        "`hotel_city_state_code` TEXT NOT NULL," +
                        "`server_id` INTEGER," +
                        "`badges` TEXT NOT NULL," +
                        "`rank` INTEGER," +
                        "PRIMARY KEY(`hotel_id`)" +
                        ");"
                )

                // INSERT without a column list matches values by position, so this SELECT must
                // list values in exactly the order the columns are declared in
                // favorite_hotels_tmp. Adding a column to one list and not the other shifts every
                // later value. IFNULL supplies the defaults for the four columns that became NOT
                // NULL: a hotel with no stored chain gets '' rather than failing the insert.
                // server_id is NULL on every copied row.
                database.execSQL(
                    "INSERT INTO `favorite_hotels_tmp` " +
                        "SELECT " +
                        "`hotel_id`," +
                        "`hotel_name`," +
                        "`hotel_latin_name`," +
                        "`hotel_full_name`," +
                        "`hotel_latin_full_name`," +
                        "IFNULL(`hotel_median_min_price`, 0)," +
                        "`hotel_description`," +
                        "`hotel_address`," +
                        "`hotel_coordinates`," +
                        "`hotel_check_in_time`," +
                        "`hotel_check_out_time`," +
                        "`hotel_popularity`," +
                        "`hotel_popularity2`," +
                        "`hotel_rating`," +
                        "`hotel_stars`," +
                        "`hotel_year_opened`," +
                        "`hotel_year_renovated`," +
                        "`hotel_room_count`," +
                        "`hotel_reviews_count`," +
                        "`hotel_rentals_type`," +
                        "`hotel_trust_you`," +
                        "`hotel_districts`," +
                        "`hotel_known_guests`," +
                        "`hotel_amenities_short`," +
                        "`hotel_amenities_v2`," +
                        "`hotel_photo_ids`," +
                        "`hotel_photo_ids_by`," +
                        "`hotel_property_type`," +
                        "`hotel_extended_property_type`," +
                        "`hotel_scoring`," +
                        "`hotel_distance_to_center`," +
                        "`hotel_pois`," +
                        "IFNULL(`hotel_nearest_pois`, '{}')," +
                        "`hotel_badges`," +
                        "`hotel_price_group`," +
                        "IFNULL(`hotel_chain`, '')," +
                        "`hotel_poi_scores`," +
                        "IFNULL(`hotel_trending_speed`, 0)," +
                        "`hotel_city_id`," +
                        "`hotel_city_code`," +
                        "`hotel_city_name`," +
                        "`hotel_city_latin_name`," +
                        "`hotel_city_full_name`," +
                        "`hotel_city_parent_names`," +
                        "`hotel_city_latin_full_name`," +
                        "`hotel_city_country_id`," +
                        "`hotel_city_country_code`," +
                        "`hotel_city_country_name`," +
                        "`hotel_city_latin_country_name`," +
                        "`hotel_city_center_coordinates`," +
                        "`hotel_city_iatas`," +
                        "`hotel_city_seasons`," +
                        "`hotel_city_hotels_count`," +
                        "`hotel_city_state_code`," +
                        "NULL," +
                        "`badges`," +
                        "`rank`" +
                        " FROM favorite_hotels;"
                )

                // The rows were already copied out by the two statements above. Dropping the table
                // frees its name for the rename that follows.
                database.execSQL("DROP TABLE `favorite_hotels`;")

                database.execSQL("ALTER TABLE favorite_hotels_tmp RENAME TO favorite_hotels;")

                // proposals is dropped with all its rows, including the columns added in 2_3
                // through 6_7, and neither later step recreates it.
                database.execSQL("DROP TABLE `proposals`;")

                // gates_additional_info, created in 2_3 and extended in 3_4, is removed the same
                // way.
                database.execSQL("DROP TABLE `gates_additional_info`;")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            // Removes allowEnGates from favorite_search_params with the same pattern as 7_8:
            // create a temporary table, copy the rows, drop the original, rename the copy.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing destination rows get meta_search_required 1 through the default, while
                // the column itself stays nullable.
                database.execSQL("ALTER TABLE destination_data ADD COLUMN meta_search_required INTEGER DEFAULT 1;")

                // Same key and columns as the 7_8 table without allowEnGates, so each city still
                // keeps at most one row.
                database.execSQL(
                    "CREATE TABLE `favorite_search_params_tmp`" +
                        " (" +
                        "`city_id` INTEGER PRIMARY KEY NOT NULL, " +
                        "`check_in` TEXT NOT NULL, " +
                        "`check_out` TEXT NOT NULL, " +
                        "`adults` INTEGER NOT NULL, " +
                        "`kids` TEXT NOT NULL, " +
                        "`currency` TEXT NOT NULL" +
                        ")"
                )

                // This SELECT names its columns, so only these six values are carried over and
                // allowEnGates is discarded. The key cannot collide, because the source already
                // had one row per city_id.
                database.execSQL(
                    "INSERT INTO `favorite_search_params_tmp` " +
                        "SELECT `city_id`, `check_in`, `check_out`, `adults`, `kids`, `currency` FROM favorite_search_params;"
                )

                // The original must be dropped before the rename, since the temporary table cannot
                // take the name while the original still holds it.
                database.execSQL("DROP TABLE `favorite_search_params`;")

                database.execSQL("ALTER TABLE favorite_search_params_tmp RENAME TO favorite_search_params;")
            }
        }
    }
}
