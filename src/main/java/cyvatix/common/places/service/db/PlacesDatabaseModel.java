/*
 * Queries the local place table through the ORMLite DAO from CommonDatabaseModel. The where
 * helpers each push one clause onto a shared Where, and the finders then join the clauses with
 * and(n), so n must match the number of clauses pushed. Most finders log a SQLException with
 * Timber and return an empty list or null. The fuzzy search instead throws it, scans at most 1500
 * rows and compares each comma-separated index string by edit distance.
 */
package cyvatix.common.places.service.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.database.exceptions.DatabaseException;
import cyvatix.common.database.model.CommonDatabaseModel;
import cyvatix.common.places.service.params.PlaceParams;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.Where;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PlacesDatabaseModel extends CommonDatabaseModel<DatabasePlaceData, Long> {

  public PlacesDatabaseModel(OrmLiteSqliteOpenHelper openHelper) throws DatabaseException {
    super(openHelper, DatabasePlaceData.class);
  }

  public List<DatabasePlaceData> findPlaces(String[] type, String query, boolean searchableOnly) {
    List<DatabasePlaceData> result = new ArrayList<>();
    try {
      Where<DatabasePlaceData, Long> where = getDao().queryBuilder().where();

      whereQueryExistInIndexStrings(where, query);

      whereTypeOneOf(where, type);

      // The clause stack now holds two or three entries, and and(n) joins exactly that many, so
      // any clause added above needs a matching count here.
      if (searchableOnly) {
        whereSearchable(where);
        where.and(3);
      } else {
        where.and(2);
      }

      // On a SQLException, result keeps the empty list created above.
      result = where.query();

    } catch (SQLException e) {
      Timber.e(e);
    }

    return result;
  }

  public List<DatabasePlaceData> findTopCitiesForCountry(String countryCode) {
    // The first 20 rows in whatever order the database returns them, since no ordering is set.
    return findCitiesForCountry(countryCode, 20L);
  }

  public List<DatabasePlaceData> findCitiesForCountry(String countryCode, Long limit) {

    List<DatabasePlaceData> result = new ArrayList<>();

    try {
      result = getDao()
          .queryBuilder()
          .limit(limit)
          .where()
          .eq("type", "city")
          .and()
          .eq("country_code", countryCode)
          .query();

    } catch (SQLException e) {
      Timber.e(e);
    }

    return result;
  }

  /**
   * Pushes one equality per type, then or(type.length) merges them into a single clause; for
   * example {"city", "airport"} adds two clauses and or(2) leaves one.
   */
  public final Where whereTypeOneOf(Where where, String[] type) throws SQLException {

    for (String aType : type) {
      where.eq("type", aType);
    }
    where.or(type.length);
    return where;
  }

  public final Where whereQueryExistInIndexStrings(Where where, String query) throws SQLException {

    // Query "lon" matches "london,lhr" through "lon%" and "heathrow,london" through "%,lon%", so
    // it matches only at the start of one of the listed strings.
    return where.like("index_strings", query + "%").or().like("index_strings", "%," + query + "%");
  }

  public final Where whereEqualsCode(Where where, String code) throws SQLException {
    return where.eq("code", code);
  }

  /**
   * Edit distance kept in two rolling rows sized by the shorter input, so memory grows with the
   * shorter length only; "kitten" and "sitting" give 3.
   */
  public static int calculateLevenshteinDistance(@NonNull CharSequence lhs,
      @NonNull CharSequence rhs) {
    int len0 = lhs.length();
    int len1 = rhs.length();

    if (len0 == 0) {
      return len1;
    } else if (len1 == 0) {
      return len0;
    }

    // Makes lhs the shorter input; len0t keeps the old lhs length for len1.
    if (len0 > len1) {
      CharSequence temp = lhs;
      int len0t = lhs.length();

      lhs = rhs;
      len0 = len1;
      rhs = temp;
      len1 = len0t;
    }

    int[] currentCost = new int[len0 + 1];
    int[] oldCost = new int[len0 + 1];

    int[] swap;

    // Turning an empty prefix into j characters of lhs costs j edits.
    for (int i = 0; i <= len0; i++) {
      oldCost[i] = i;
    }
    for (int i = 1; i <= len1; i++) {
      currentCost[0] = i;

      char char1 = rhs.charAt(i - 1);

      for (int j = 1; j <= len0; j++) {
        char char0 = lhs.charAt(j - 1);

        int cost = (char0 == char1) ? 0 : 1;

        // The cheapest of an insertion, a deletion, or a substitution, which is free when the two
        // characters match.
        currentCost[j] =
            Math.min(Math.min(currentCost[j - 1] + 1, oldCost[j] + 1), oldCost[j - 1] + cost);
      }

      // After the final swap, the last filled row is in oldCost, which is why the result is read
      // from there.
      swap = oldCost;
      oldCost = currentCost;
      currentCost = swap;
    }

    return oldCost[len0];
  }

  public final Where whereSearchable(Where where) throws SQLException {

    return where.eq("searchable", Boolean.TRUE);
  }

  @Nullable
  public DatabasePlaceData findPlaceByCode(PlaceParams placeParams) {
    try {
      Where<DatabasePlaceData, Long> where = getDao().queryBuilder().where();

      whereEqualsCode(where, placeParams.getCode());

      whereTypeOneOf(where, placeParams.getType());

      if (placeParams.isOnlyInSearchable()) {
        whereSearchable(where);
        where.and(3);
      } else {
        where.and(2);
      }

      // The first matching row, or null when no row matches.
      return where.queryForFirst();
    } catch (SQLException e) {
      Timber.e(e);
      return null;
    }
  }

  @Nullable
  public DatabasePlaceData findAirportByCityIata(String cityIata) {
    try {
      // No type filter is applied, so this returns the first row with that city_code, whatever its
      // type.
      return getDao().queryBuilder().where().eq("city_code", cityIata).queryForFirst();
    } catch (SQLException e) {
      Timber.e(e);
      return null;
    }
  }

  public List<DatabasePlaceData> findAirportsByFuzzySearching(String[] type,
      String query,
      boolean searchableOnly) throws SQLException {
    List<DatabasePlaceData> searchedAirports = new ArrayList<>();
    // Only the first 1500 rows that pass the filters are scanned, so later rows are never
    // compared.
    Where where = getDao().queryBuilder().limit(1500L).where();

    where = whereTypeOneOf(where, type);

    // No index-string clause is used here, so at most two clauses are joined; without
    // searchableOnly, the type clause stands alone.
    if (searchableOnly) {
      where = whereSearchable(where);
      where.and(2);
    }

    CloseableIterator<DatabasePlaceData> iterator = where.iterator();
    if (iterator == null) {
      return searchedAirports;
    }
    try {

      while (iterator.hasNext()) {
        DatabasePlaceData airport = iterator.next();
        for (String dbIndexString : airport.getIndexStrings().split(",")) {

          int distance =
              calculateLevenshteinDistance(dbIndexString.toLowerCase(), query.toLowerCase());

          // Lengths come from the original strings and the distance from lowercased ones; query
          // "Londn" against "london" has a gap of 1 and a distance of 1, so the row matches.
          boolean minimumDistanceContainsCorrectQueryWord =
              Math.abs(dbIndexString.length() - query.length()) <= 2;

          if (minimumDistanceContainsCorrectQueryWord && distance <= 2) {
            searchedAirports.add(airport);
            // Stops at the first matching string, so each row is added at most once.
            break;
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even if matching throws, and an IOException from
      // close is only logged.
      try {
        iterator.close();
      } catch (IOException e) {
        Timber.e(e);
      }
    }

    return searchedAirports;
  }
}
