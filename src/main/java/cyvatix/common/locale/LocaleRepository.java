package cyvatix.common.locale;

import androidx.annotation.NonNull;

/**
 * The region and language the app works in.
 *
 * <p>Written in Java on purpose: Kotlin callers read the values both as properties
 * ({@code currentRegion}) and through the getters ({@code getCurrentRegion()}), which only a Java
 * declaration allows.
 */
public interface LocaleRepository {

    /**
     * Upper-case ISO 3166 country code, e.g. "RU".
     */
    @NonNull
    String getCurrentRegion();

    /**
     * ISO 639 language code, e.g. "ru".
     */
    @NonNull
    String getCurrentLanguage();

    /** Makes [region] (a country code) the one the app works for. */
    void setCurrentRegion(@NonNull String region);

    /**
     * Compares with the current region ignoring case.
     */
    default boolean isRegionEquals(@NonNull String region) {
        return getCurrentRegion().equalsIgnoreCase(region);
    }
}
