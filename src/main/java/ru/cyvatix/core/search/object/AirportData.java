/*
 * Gson model of an airport or station. It holds name, city and country fields, coordinates, a time
 * zone, station flags and an optional map of alternative name forms. getAirportNameInSpecificCase
 * picks one entry of that map by key and falls back to the plain name. The nested NounCase
 * annotation limits, for lint, which keys callers may pass.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class AirportData {

    /**
     * These five constants are the only values NounCase accepts, and they are used as-is as keys
     * into cases.
     */
    public static final String DA_CASE = "da";
    public static final String TV_CASE = "tv";
    public static final String RO_CASE = "ro";
    public static final String PR_CASE = "pr";
    public static final String VI_CASE = "vi";

    @Expose
    private String city;
    @Expose
    private String name;
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    private String country;
    @Expose
    @SerializedName("city_code")
    private String cityCode;
    @Expose
    @SerializedName("average_rate")
    private String averageRate;
    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    @Expose
    @SerializedName("time_zone")
    private String timeZone;

    @Expose
    @SerializedName("railway_station")
    private boolean railwayStation;

    @Expose
    @SerializedName("bus_station")
    private boolean busStation;

    @Expose
    private Map<String, String> cases;


    /**
     * Returns name when cases is null or has no entry for the key. For example, if cases holds
     * only a PR_CASE entry, asking for PR_CASE returns that entry and asking for DA_CASE returns
     * name.
     */
    public String getAirportNameInSpecificCase(final @NounCase String nounCase) {
        if (cases != null) {
            String caseName = cases.get(nounCase);
            if (caseName != null) {
                return caseName;
            } else {
                return name;
            }
        } else {
            return name;
        }
    }

    @Nullable
    public Map<String, String> getCases() {
        return cases;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public boolean isBusStation() {
        return busStation;
    }

    public boolean isRailwayStation() {
        return railwayStation;
    }

    public void setBusStation(final boolean busStation) {
        this.busStation = busStation;
    }

    public void setCases(final Map<String, String> cases) {
        this.cases = cases;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCoordinates(final Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRailwayStation(final boolean railwayStation) {
        this.railwayStation = railwayStation;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Plain holder for the lat and lon JSON values; values missing from the JSON stay 0.0.
     */
    public static class Coordinates {

        @Expose
        @SerializedName("lat")
        public double latitude;

        @Expose
        @SerializedName("lon")
        public double longitude;

        public Coordinates() {
        }

        public Coordinates(final double latitude, final double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

    }

    /**
     * SOURCE retention means only lint checks this, and nothing remains at run time, so unchecked
     * code can still pass any String.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            DA_CASE,
            TV_CASE,
            RO_CASE,
            PR_CASE,
            VI_CASE
    })
    public @interface NounCase{}
}
