package com.calbelor.core.profile.preferences;

import android.app.Application;
import android.content.Context;

import com.calbelor.core.profile.preferences.values.AuthStateValue;
import com.calbelor.core.profile.preferences.values.GdprStateValue;
import com.calbelor.core.profile.preferences.values.ToggleBoolValue;
import com.ixdelia.utils.distance.UnitSystem;

import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

import cyvatix.common.preferences.value.UnitSystemValue;
import io.denison.typedvalue.common.StringValue;
import io.denison.typedvalue.delegate.PreferenceDelegate;

/**
 * The user's hotels profile settings, kept in their own preferences file. Written in Java so that
 * Kotlin callers may use both the property form (currency) and the getter form (getUnitSystem()).
 */
public class ProfilePreferences {

    private static final String PREFERENCES_NAME = "calbelor_profile";
    private static final String FALLBACK_CURRENCY = "USD";

    private final AuthStateValue authState;
    private final StringValue currency;
    private final UnitSystemValue unitSystem;
    private final ToggleBoolValue totalPricePerNight;
    private final ToggleBoolValue showDormitoryRoomsAndSharedBathrooms;
    private final GdprStateValue accountGdprState;

    public ProfilePreferences(Application app) {
        PreferenceDelegate delegate =
                new PreferenceDelegate(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
        authState = new AuthStateValue(delegate, "auth_state");
        currency = new StringValue(delegate, "currency", defaultCurrency());
        unitSystem = new UnitSystemValue(delegate, "unit_system", defaultUnitSystem());
        totalPricePerNight = new ToggleBoolValue(delegate, "total_price_per_night", true);
        showDormitoryRoomsAndSharedBathrooms =
                new ToggleBoolValue(delegate, "show_dormitory_rooms_and_shared_bathrooms", true);
        accountGdprState = new GdprStateValue(delegate, "account_gdpr_state");
    }

    /** Signed out until an auth flow stores the signed-in account. */
    public AuthStateValue getAuthState() {
        return authState;
    }

    /** ISO code of the currency prices are shown in; defaults to the device locale's currency. */
    public StringValue getCurrency() {
        return currency;
    }

    public UnitSystemValue getUnitSystem() {
        return unitSystem;
    }

    /** True: prices are shown per night; false: for the whole stay. */
    public ToggleBoolValue getTotalPricePerNight() {
        return totalPricePerNight;
    }

    public ToggleBoolValue getShowDormitoryRoomsAndSharedBathrooms() {
        return showDormitoryRoomsAndSharedBathrooms;
    }

    public GdprStateValue getAccountGdprState() {
        return accountGdprState;
    }

    /** The currency of the default locale's country, or USD when the locale names none. */
    private static String defaultCurrency() {
        try {
            Currency localeCurrency = Currency.getInstance(Locale.getDefault());
            return localeCurrency != null ? localeCurrency.getCurrencyCode() : FALLBACK_CURRENCY;
        } catch (IllegalArgumentException e) {
            return FALLBACK_CURRENCY;
        }
    }

    /** Miles only for the US, Liberia and Myanmar, as on the flights side. */
    private static UnitSystem defaultUnitSystem() {
        String country = Locale.getDefault().getCountry();
        return Arrays.asList("US", "LR", "MM").contains(country) ? UnitSystem.NON_METRIC : UnitSystem.METRIC;
    }
}
