/*
 * Builds the immutable parameter set for a flight search request and derives from it a request
 * signature and a short hash string. A Builder collects segments, trip class, passengers, currency
 * and source from the caller. build() validates them, fills in the auth token, locale, host,
 * marker and, depending on an A/B test, citizenship from the SDK and user preferences, and
 * classifies the search as simple or open jaw. The private constructor copies the builder's values
 * and only then computes the signature and hash, so both reflect the final fields. Transient
 * fields are left out of Gson serialization but still count in equals and hashCode.
 */
package ru.cyvatix.core.search.params;

import android.content.Context;

import androidx.annotation.NonNull;

import cyvatix.common.locale.LocaleUtil;
import cyvatix.common.util.MD5;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

import ru.cyvatix.abtests.SerpTravelRestrictions;
import ru.cyvatix.core.CyvatixSDK;
import ru.cyvatix.core.http.api.MApiParams;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.utils.CoreDefined;

import timber.log.Timber;

public class SearchParams extends MApiParams {

    public static final String SEARCH_PARAM_CURRENCY = "search[params_attributes][currency]";

    public static final String SEARCH_PARAM_RANGE = "search[params_attributes][range]";
    public static final String SEARCH_PARAM_CITIZENSHIP = "search[params_attributes][citizenship]";
    /**
     * Per-segment keys contain the SEGMENT_NUMBER placeholder, which generateSignature replaces
     * with the zero-based segment index, so the first leg uses segment_0.
     */
    public static final String SEARCH_PARAM_DATE = "search[params_attributes][segment_<SEGMENT_NUMBER>][date]";
    public static final String SEARCH_PARAM_MARKER = "search[params_attributes][markerWithSource]";
    public static final String SEARCH_PARAM_HOST = "search[params_attributes][host]";
    public static final String SEARCH_PARAM_ADULTS = "search[params_attributes][passengers][adults]";
    public static final String SEARCH_PARAM_INFANTS = "search[params_attributes][passengers][infants]";
    public static final String SEARCH_PARAM_CHILDREN = "search[params_attributes][passengers][children]";
    public static final String SEARCH_PARAM_LOCALE = "search[params_attributes][locale]";
    public static final String SEARCH_PARAM_TRIP_CLASS = "search[params_attributes][trip_class]";
    public static final String SEARCH_PARAM_DESTINATION_IATA = "search[params_attributes][segment_<SEGMENT_NUMBER>][destination_iata]";
    public static final String SEARCH_PARAM_ORIGIN_IATA = "search[params_attributes][segment_<SEGMENT_NUMBER>][origin_iata]";
    public static final String SEARCH_PARAM_DESTINATION_TYPE = "search[params_attributes][segment_<SEGMENT_NUMBER>][destination_type]";
    public static final String SEARCH_PARAM_ORIGIN_TYPE = "search[params_attributes][segment_<SEGMENT_NUMBER>][origin_type]";
    /**
     * Trip-class codes for tripClass; the builder does not check a given value against them.
     */
    public static final String TRIP_CLASS_BUSINESS = "C";

    public static final String TRIP_CLASS_ECONOMY = "Y";
    public static final String TRIP_CLASS_PREMIUM_ECONOMY_VALUE = "W";
    public static final String SEGMENT_NUMBER = "<SEGMENT_NUMBER>";
    /**
     * Values of type, chosen by Builder.setUpType from the layout of the segments.
     */
    public static final int TYPE_SIMPLE_SEARCH = 0;
    public static final int TYPE_OPEN_JAW_SEARCH = 1;

    private final String host;
    private final String locale;
    /**
     * Always the string false because the flag below is false, yet it still enters the signature.
     */
    private final String range = Boolean.toString(SHOULD_INCLUDE_NEARBY_ORIGINS_DESTINATIONS);
    @SerializedName("marker")
    private final String markerWithSource;
    private final List<Segment> segments;
    private final Passengers passengers;
    private final String citizenship;
    private final String currency;

    /**
     * Transient, so Gson leaves these out of the serialized body; the auth token is still the
     * first part of the signature source.
     */
    private final transient String authToken;
    private final transient int type;
    private final transient String source;

    @SerializedName("trip_class")
    private final String tripClass;

    private static final boolean SHOULD_INCLUDE_NEARBY_ORIGINS_DESTINATIONS = false;

    /**
     * Result of generateHash; it is the empty string if MD5 hashing failed.
     */
    private final transient String hashString;

    @NonNull
    private String generateHash() {
        // Passenger counts, trip class and each segment's origin, types, destination and date are
        // joined with no separator. Currency, host, locale and source are not included, so params
        // that differ only in those get the same hash.
        StringBuilder paramsStringBuilder = new StringBuilder();
        paramsStringBuilder.append(passengers.getAdults())
            .append(passengers.getChildren())
            .append(passengers.getInfants())
            .append(tripClass);
        for (Segment segment : segments) {
            paramsStringBuilder.append(segment.getOrigin())
                .append(segment.getOriginType())
                .append(segment.getDestination())
                .append(segment.getDestinationType())
                .append(segment.getDate());
        }
        String hash = "";
        try {
            // Any exception is logged and the empty string is returned instead.
            hash = MD5.hash(paramsStringBuilder.toString());
        } catch (Exception e) {
            Timber.e(e);
        }
        return hash;
    }

    private final String signature;

    private String generateSignature() {
        // Keys are the request field names. Values are added only when non-null, except the origin
        // and destination types, which are put for every segment.
        Map<String, String> map = new TreeMap<>();
        map.put(SEARCH_PARAM_RANGE, range);
        if (tripClass != null) {
            map.put(SEARCH_PARAM_TRIP_CLASS, tripClass);
        }
        if (host != null) {
            map.put(SEARCH_PARAM_HOST, host);
        }
        if (locale != null) {
            map.put(SEARCH_PARAM_LOCALE, locale);
        }
        if (passengers != null) {
            map.put(SEARCH_PARAM_INFANTS, Integer.toString(passengers.getInfants()));
            map.put(SEARCH_PARAM_CHILDREN, Integer.toString(passengers.getChildren()));
            map.put(SEARCH_PARAM_ADULTS, Integer.toString(passengers.getAdults()));
        }
        if (currency != null) {
            map.put(SEARCH_PARAM_CURRENCY, currency);
        }

        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).getOrigin() != null) {
                // The segment index i goes into the key, so two segments produce separate
                // segment_0 and segment_1 entries.
                map.put(SEARCH_PARAM_ORIGIN_IATA.replace(SEGMENT_NUMBER, Integer.toString(i)),
                        segments.get(i).getOrigin());
            }
            map.put(SEARCH_PARAM_ORIGIN_TYPE.replace(SEGMENT_NUMBER, Integer.toString(i)),
                    segments.get(i).getOriginTypeString());
            map.put(SEARCH_PARAM_DESTINATION_TYPE.replace(SEGMENT_NUMBER, Integer.toString(i)),
                    segments.get(i).getDestinationTypeString());
            if (segments.get(i).getDestination() != null) {
                map.put(SEARCH_PARAM_DESTINATION_IATA.replace(SEGMENT_NUMBER, Integer.toString(i)),
                        segments.get(i).getDestination());
            }
            if (segments.get(i).getDate() != null) {
                map.put(SEARCH_PARAM_DATE.replace(SEGMENT_NUMBER, Integer.toString(i)),
                        segments.get(i).getDate());
            }
        }

        if (markerWithSource != null) {
            map.put(SEARCH_PARAM_MARKER, markerWithSource);
        }
        if (citizenship != null) {
            map.put(SEARCH_PARAM_CITIZENSHIP, citizenship);
        }

        // Signature source: auth token followed by the parameter values in key order, joined with ':'.
        StringBuilder signatureStringBuilder = new StringBuilder();
        // A null auth token is appended as the text null.
        signatureStringBuilder.append(authToken).append(":");
        // Keys sort as strings, so values follow field-name order rather than the order they were
        // put in. For example, the currency value comes before the host value, which comes before
        // the range value. With more than ten segments, segment_10 sorts before segment_2.
        for (String key : new TreeSet<>(map.keySet())) {
            signatureStringBuilder.append(map.get(key)).append(":");
        }

        // Drops the trailing colon left by the loop; the map always holds range, so there is
        // always one to drop.
        String signature = signatureStringBuilder.substring(0, signatureStringBuilder.length() - 1);

        Timber.tag("apiDebug").d("Search request signature hash: %s", m(signature));
        return m(signature);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SearchParams params = (SearchParams) obj;

        // Fields that may be null (auth token, source, hash) go through Objects.equals; the others
        // are compared directly with equals.
        return type == params.type
            && host.equals(params.host)
            && markerWithSource.equals(params.markerWithSource)
            && segments.equals(params.segments)
            && tripClass.equals(params.tripClass)
            && signature.equals(params.signature)
            && passengers.equals(params.passengers)
            && locale.equals(params.locale)
            && range.equals(params.range)
            && currency.equals(params.currency)
            && Objects.equals(authToken, params.authToken)
            && Objects.equals(source, params.source)
            && Objects.equals(hashString, params.hashString);
    }

    public String getCurrency() {
        return currency;
    }

    @NonNull
    public String getHashString() {
        return hashString;
    }

    @NonNull
    public String getHost() {
        return host;
    }

    public String getLocale() {
        return locale;
    }

    public String getMarkerWithSource() {
        return markerWithSource;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    @NonNull
    public String getRouteString() {
        // Produces origin-destination pairs, each ended by a semicolon: legs AAA to BBB and BBB to
        // AAA give AAA-BBB;BBB-AAA;.
        StringBuilder route = new StringBuilder();
        for (Segment segment : segments) {
            route.append(segment.origin)
                .append("-")
                .append(segment.destination)
                .append(";");
        }
        return route.toString();
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public String getSignature() {
        return signature;
    }

    public String getSource() {
        return source;
    }

    public String getTripClass() {
        return tripClass;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal params produce equal hash codes.
        return Objects.hash(host,
            markerWithSource,
            segments,
            tripClass,
            signature,
            passengers,
            locale,
            range,
            currency,
            authToken,
            type,
            source,
            hashString);
    }

    /**
     * The caller sets only segments, trip class, passengers, currency and source; build() fills
     * every other field.
     */
    public static final class Builder {
        private String host;
        private String markerWithSource;
        private List<Segment> segments;
        private String tripClass;
        private Passengers passengers;
        private String locale;
        private String citizenship;
        private String currency;
        private String authToken;
        private int type;
        private String source;

        public Builder addSegment(Segment segment) {
            // The list is created lazily, so addSegment can follow segments(), in which case it
            // appends to the list passed there.
            if (segments == null) {
                segments = new ArrayList<>();
            }
            segments.add(segment);
            return this;
        }

        public SearchParams build() {
            // Validation runs first, so a missing value fails with IllegalArgumentException before
            // the SDK context or preferences are touched.
            checkParams();

            Context context = CyvatixSDK.getInstance().getContext();
            UserIdentificationPrefs userIdentificationPrefs = new UserIdentificationPrefs(context);

            // Must follow checkParams, because isComplexSearch indexes into segments and needs at
            // least one.
            setUpType();

            authToken = userIdentificationPrefs.getAuthToken();
            locale = LocaleUtil.INSTANCE.getServerSupportedLocale();
            host = CoreDefined.INSTANCE.getHost(context);
            // Relies on source, which checkParams has already required to be non-null.
            markerWithSource = userIdentificationPrefs.getMarkerWithSource(source);

            if (CyvatixSDK.getInstance().getAbTestRepository().getTestState(SerpTravelRestrictions.INSTANCE)
                    == SerpTravelRestrictions.SerpTravelRestrictionsState.ENABLED) {
                // Country code of the device's default locale, sent as citizenship only while the
                // travel-restrictions test is enabled.
                citizenship = Locale.getDefault().getCountry();
            } else {
                citizenship = null;
            }

            return new SearchParams(this);
        }

        public Builder copyFromExistedSearchParams(SearchParams searchParams) {
            source = searchParams.source;
            // Segments are copied into a new list, so adding segments here leaves the source
            // params unchanged; passengers is shared. Host, locale, marker and token are not
            // copied because build() fills them again.
            segments = new ArrayList<>(searchParams.segments);
            tripClass = searchParams.tripClass;
            passengers = searchParams.passengers;
            currency = searchParams.currency;

            return this;
        }

        public Builder currency(String currency) {
            // Stored lowercased, so USD becomes usd; a null argument throws NullPointerException
            // here rather than failing in checkParams.
            this.currency = currency.toLowerCase();
            return this;
        }

        public Builder passengers(Passengers passengers) {
            this.passengers = passengers;
            return this;
        }

        public Builder segments(List<Segment> segments) {
            // Keeps the caller's list itself, so later addSegment calls append to it.
            this.segments = segments;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder tripClass(String tripClass) {
            this.tripClass = tripClass;
            return this;
        }

        private void checkNotEmpty(Collection collection, String collectionName) {
            if (collection.isEmpty()) {
                throw new IllegalArgumentException(collectionName + " cannot be empty");
            }
        }

        private void checkNotNull(Object object, String objectName) {
            if (object == null) {
                throw new IllegalArgumentException(objectName + " must be set");
            }
        }

        private void checkParams() {
            checkNotNull(segments, "segments");
            checkNotEmpty(segments, "segments");
            checkNotNull(tripClass, "tripClass");
            checkNotNull(passengers, "passengers");
            checkNotNull(currency, "currency");
            checkNotNull(source, "source");
        }

        /**
         * Origin and destination types keep whatever values Segment holds by default.
         */
        private Segment createSegment(String origin, String destination, String date) {
            Segment segment = new Segment();
            segment.setOrigin(origin);
            segment.setDestination(destination);
            segment.setDate(date);
            return segment;
        }

        private Segment createSegment(String origin, int originType, String destination, int destinationType, String date) {
            Segment segment = new Segment();
            segment.setOrigin(origin);
            segment.setDestination(destination);
            segment.setDate(date);
            segment.setOriginType(originType);
            segment.setDestinationType(destinationType);
            return segment;
        }

        private boolean isComplexSearch() {
            // More than two legs always counts as complex and a single leg never does. Two legs
            // are simple only when the second exactly reverses the first: A-B then B-A is simple,
            // while A-B then C-A is complex. If any of the four endpoints is null, the pair is
            // treated as simple.
            if (segments.size() > 2) {
                return true;
            }

            if (segments.size() == 1) {
                return false;
            }

            Segment segment1 = segments.get(0);
            Segment segment2 = segments.get(1);

            if (segment1.getOrigin() == null
                || segment1.getDestination() == null
                || segment2.getOrigin() == null
                || segment2.getDestination() == null) {
                return false;
            }

            return !segment1.getOrigin().equals(segment2.getDestination())
                || !segment1.getDestination().equals(segment2.getOrigin());
        }

        private void setUpType() {
            if (isComplexSearch()) {
                type = TYPE_OPEN_JAW_SEARCH;
            } else {
                type = TYPE_SIMPLE_SEARCH;
            }
        }

        public Builder addSegment(String origin, String destination, String date) {
            if (segments == null) {
                segments = new ArrayList<>();
            }
            segments.add(createSegment(origin, destination, date));
            return this;
        }

        public Builder addSegment(String origin, int originType, String destination, int destinationType, String date) {
            if (segments == null) {
                segments = new ArrayList<>();
            }
            segments.add(createSegment(origin, originType, destination, destinationType, date));
            return this;
        }

    }

    /**
     * Signature and hash both read the fields, so both calls must stay after every assignment
     * above; neither result depends on the other.
     */
    private SearchParams(Builder builder) {
        host = builder.host;
        markerWithSource = builder.markerWithSource;
        segments = builder.segments;
        tripClass = builder.tripClass;
        passengers = builder.passengers;
        locale = builder.locale;
        citizenship = builder.citizenship;
        currency = builder.currency;
        authToken = builder.authToken;
        type = builder.type;
        source = builder.source;
        signature = generateSignature();
        hashString = generateHash();
    }
}
