/*
 * Stores identification values in the app's private shared preferences, which are named after the
 * package, and builds the tracking marker from them. getToken resolves the token lazily: a stored
 * token wins, otherwise one is recovered from an older stored marker, otherwise TokenGenerator
 * makes one. The result is written back so later calls reuse it. getMarker combines that token
 * with the referrer and sub-referrer unless a developer marker override is stored. Setters write
 * asynchronously through apply().
 */
package ru.cyvatix.core.identification;

import android.content.Context;
import android.content.SharedPreferences;

public class UserIdentificationPrefs {

    private static final String PREF_AUTH_TOKEN = "PREF_AUTH_TOKEN";
    private static final String PREF_MARKER = "TAG_MARKER";
    private static final String MARKER_DEFAULT_DELIMITER = ".";
    private static final String TOKEN_AND_CORE_DELIMITER_IF_HAS_REFFERER = "_";
    private static final String PREF_REFERRER = "referrer";
    private static final String PREF_TOKEN = "token";
    public static final String PREF_DEV_MARKER = "PREF_DEV_MARKER";
    private static final String MOBILE_MARKER_CORE = "mobile_app";
    private static final String PREF_SUB_REFERRER = "PREF_SUB_REFERRER";

    private Context context;
    private SharedPreferences preferences;

    public UserIdentificationPrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Example: token "abc" with no referrer gives "mobile_app.abc", and with referrer "r" and
     * sub-referrer "s" it gives "r.s.mobile_app_abc".
     */
    private String combineMarker(String token) {
        String affiliate = affiliateMarker();
        if (affiliate.isEmpty()) {
            return MOBILE_MARKER_CORE + MARKER_DEFAULT_DELIMITER + token;
        } else {
            return affiliate + MARKER_DEFAULT_DELIMITER + MOBILE_MARKER_CORE + TOKEN_AND_CORE_DELIMITER_IF_HAS_REFFERER + token;
        }
    }

    private String getSubReferrer() {
        return preferences.getString(PREF_SUB_REFERRER, "");
    }

    /**
     * Reverses either combineMarker layout by returning the text after the core word, or returns
     * null when neither layout is present. String.split takes a regular expression, so the "." in
     * the first pattern matches any character.
     */
    private String retrieveTokenFromMarker(String tag) {
        String tokenOld = null;
        if (tag.contains(MOBILE_MARKER_CORE + MARKER_DEFAULT_DELIMITER)) {
            tokenOld = (tag.split(MOBILE_MARKER_CORE + MARKER_DEFAULT_DELIMITER))[1];
        } else if (tag.contains(MOBILE_MARKER_CORE + TOKEN_AND_CORE_DELIMITER_IF_HAS_REFFERER)) {
            tokenOld = (tag.split(MOBILE_MARKER_CORE + TOKEN_AND_CORE_DELIMITER_IF_HAS_REFFERER))[1];
        }
        return tokenOld;
    }

    public String affiliateMarker() {
        String referrer = getReferrer();
        String subReferrer = getSubReferrer();
        // Without a referrer the sub-referrer is ignored. With a referrer and an empty
        // sub-referrer the result ends in a bare dot, as in "r.".
        if (referrer.isEmpty()) {
            return "";
        } else {
            return referrer + MARKER_DEFAULT_DELIMITER + subReferrer;
        }
    }

    public String generateToken() {
        return TokenGenerator.generateToken(context);
    }

    public String getAuthToken() {
        return preferences.getString(PREF_AUTH_TOKEN, "");
    }

    public String getMarker() {
        // A stored developer marker replaces the computed marker entirely.
        String devMarker = preferences.getString(PREF_DEV_MARKER, null);
        if (devMarker != null) {
            return devMarker;
        } else {
            return combineMarker(getToken());
        }
    }

    public String getMarkerWithSource(String sourceTabName) {
        String marker = getMarker();
        if (marker != null && sourceTabName != null) {
            // The source name is appended with no delimiter.
            return marker + sourceTabName;
        }

        return marker;
    }

    public String getReferrer() {
        return preferences.getString(PREF_REFERRER, "");
    }

    public String getToken() {
        String token = preferences.getString(PREF_TOKEN, "");
        if (token.isEmpty()) {
            if (preferences.contains(PREF_MARKER)) {
                String tag = preferences.getString(PREF_MARKER, "");
                token = retrieveTokenFromMarker(tag);
            } else {
                token = generateToken();
            }
            // Persisting here keeps a generated or recovered value stable across calls, since
            // TokenGenerator may return a random one.
            preferences.edit().putString(PREF_TOKEN, token).apply();
        }
        return token;
    }

    public void saveIdentificationData(IdentificationData identificationData) {
        setReferrer(identificationData.getReferrer());
        setAuthToken(identificationData.getApiToken());
        // Referrer and auth token are overwritten on every save, but a null sub-referrer leaves
        // the stored one untouched.
        if (identificationData.getSubReferrer() != null) {
            setSubReferrer(identificationData.getSubReferrer());
        }
    }

    public void setAuthToken(String authToken) {
        preferences.edit().putString(PREF_AUTH_TOKEN, authToken).apply();
    }

    public void setReferrer(String referrer) {
        preferences.edit().putString(PREF_REFERRER, referrer).apply();
    }

    public void setSubReferrer(String subReferrer) {
        preferences.edit().putString(PREF_SUB_REFERRER, subReferrer).apply();
    }
}
