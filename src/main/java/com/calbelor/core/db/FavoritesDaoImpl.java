/*
 * Writes and reads the favourite hotels and their cities' search params with SQL on the Room
 * database's open helper. Each write method runs one statement in its own transaction through
 * write(), which refuses the main thread. The two read methods map each cursor row, by column
 * position, into a FavoriteHotelRow or a FavoriteSearchParamsRow. Removing a favourite leaves its
 * city's search params in place until deleteUnusedSearchParams runs.
 */
package com.calbelor.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calbelor.core.db.dao.FavoriteHotelRow;
import com.calbelor.core.db.dao.FavoriteSearchParamsRow;
import com.calbelor.core.db.dao.FavoritesDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The FavoritesDao's code, written by hand as Room's processor would: every value goes in as a
 * bound argument. Columns the app does not keep get their empty value ("", "[]", "{}", 0).
 */
final class FavoritesDaoImpl implements FavoritesDao {
  /**
   * Its 23 placeholders take insertHotel's array values in order: the name fills the four hotel
   * name columns and the city name fills the four city name columns. Columns left out, such as
   * server_id and hotel_chain, take their table default or NULL. Because REPLACE deletes the old
   * row first, a re-added hotel loses any value those columns had.
   */
  private static final String INSERT_HOTEL = "INSERT OR REPLACE INTO `favorite_hotels` ("
      + "`hotel_id`,`hotel_name`,`hotel_latin_name`,`hotel_full_name`,`hotel_latin_full_name`,"
      + "`hotel_description`,`hotel_address`,`hotel_coordinates`,`hotel_check_in_time`,"
      + "`hotel_check_out_time`,`hotel_popularity`,`hotel_popularity2`,`hotel_rating`,`hotel_stars`,"
      + "`hotel_room_count`,`hotel_reviews_count`,`hotel_rentals_type`,`hotel_districts`,"
      + "`hotel_amenities_short`,`hotel_amenities_v2`,`hotel_photo_ids`,`hotel_photo_ids_by`,"
      + "`hotel_property_type`,`hotel_extended_property_type`,`hotel_scoring`,"
      + "`hotel_distance_to_center`,`hotel_pois`,`hotel_nearest_pois`,`hotel_badges`,"
      + "`hotel_price_group`,`hotel_city_id`,`hotel_city_code`,`hotel_city_name`,"
      + "`hotel_city_latin_name`,`hotel_city_full_name`,`hotel_city_latin_full_name`,"
      + "`hotel_city_country_id`,`hotel_city_country_code`,`hotel_city_country_name`,"
      + "`hotel_city_latin_country_name`,`hotel_city_center_coordinates`,`hotel_city_iatas`,"
      + "`hotel_city_seasons`,`hotel_city_hotels_count`,`hotel_city_state_code`,`badges`,`rank`)"
      + " VALUES (?,?,?,?,?,'',?,?,'','',0,0,?,?,0,?,0,?,'[]','[]',?,'{}',0,?,'{}',?,'[]',?,'[]',?,"
      + "?,'',?,?,?,?,0,'','','',?,'[]','[]',0,'','[]',?)";

  /**
   * The column positions here are the indexes hotels() reads, so adding or moving a column means
   * changing both; rows come back in ascending rank.
   */
  private static final String SELECT_HOTELS = "SELECT `hotel_id`,`hotel_name`,`hotel_address`,"
      + "`hotel_coordinates`,`hotel_rating`,`hotel_stars`,`hotel_reviews_count`,`hotel_price_group`,"
      + "`hotel_photo_ids`,`hotel_districts`,`hotel_distance_to_center`,`hotel_nearest_pois`,"
      + "`hotel_extended_property_type`,`hotel_city_id`,`hotel_city_name`,"
      + "`hotel_city_center_coordinates`,`rank` FROM `favorite_hotels` ORDER BY `rank`";

  private final RoomDatabase database;

  FavoritesDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public void insertHotel(FavoriteHotelRow row) {
    // The order must follow the ? marks of INSERT_HOTEL. For example, the eighth value, the
    // rating, lands in hotel_rating after the literals for description, check-in and check-out
    // times and popularity.
    write(INSERT_HOTEL, new Object[] {
        row.getHotelId(), row.getName(), row.getName(), row.getName(), row.getName(),
        row.getAddress(), row.getCoordinates(), row.getRating(), row.getStars(),
        row.getReviewsCount(), row.getDistricts(), row.getPhotoIds(),
        row.getExtendedPropertyType(), row.getDistanceToCenter(), row.getNearestPois(),
        row.getPriceGroup(), row.getCityId(), row.getCityName(), row.getCityName(),
        row.getCityName(), row.getCityName(), row.getCityCenterCoordinates(), row.getRank()
    });
  }

  @Override
  public void insertSearchParams(FavoriteSearchParamsRow row) {
    write("INSERT OR REPLACE INTO `favorite_search_params` (`city_id`,`check_in`,`check_out`,"
        + "`adults`,`kids`,`currency`) VALUES (?,?,?,?,?,?)", new Object[] {
        row.getCityId(), row.getCheckIn(), row.getCheckOut(), row.getAdults(), row.getKids(),
        row.getCurrency()
    });
  }

  @Override
  public void deleteHotel(int hotelId) {
    write("DELETE FROM `favorite_hotels` WHERE `hotel_id` = ?", new Object[] {hotelId});
  }

  @Override
  public void deleteUnusedSearchParams() {
    // hotel_city_id is NOT NULL, so the subquery holds no NULL and NOT IN acts as a plain
    // exclusion. With favourites in cities 5 and 7 and params for 5, 7 and 9, only city 9's row is
    // removed.
    write("DELETE FROM `favorite_search_params` WHERE `city_id` NOT IN "
        + "(SELECT `hotel_city_id` FROM `favorite_hotels`)", new Object[0]);
  }

  @Override
  public List<FavoriteHotelRow> hotels() {
    List<FavoriteHotelRow> rows = new ArrayList<>();
    try (Cursor c = database.query(SELECT_HOTELS, new Object[0])) {
      while (c.moveToNext()) {
        // getInt gives 0 for a NULL column, so priceGroup goes through isNull to keep a missing
        // price group null rather than 0.
        rows.add(new FavoriteHotelRow(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
            c.getInt(4), c.getInt(5), c.getInt(6), c.isNull(7) ? null : c.getInt(7), c.getString(8),
            c.getString(9), c.getInt(10), c.getString(11), c.getInt(12), c.getInt(13),
            c.getString(14), c.getString(15), c.getLong(16)));
      }
    }
    return rows;
  }

  @Override
  public List<FavoriteSearchParamsRow> searchParams() {
    List<FavoriteSearchParamsRow> rows = new ArrayList<>();
    try (Cursor c = database.query("SELECT `city_id`,`check_in`,`check_out`,`adults`,`kids`,"
        + "`currency` FROM `favorite_search_params`", new Object[0])) {
      while (c.moveToNext()) {
        rows.add(new FavoriteSearchParamsRow(c.getInt(0), c.getString(1), c.getString(2),
            c.getInt(3), c.getString(4), c.getString(5)));
      }
    }
    return rows;
  }

  private void write(String sql, Object[] args) {
    database.assertNotMainThread();
    // endTransaction in the finally block commits only after setTransactionSuccessful. If execSQL
    // throws, the statement is rolled back and the exception passes to the caller.
    SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
    db.beginTransaction();
    try {
      db.execSQL(sql, args);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
