package ru.cyvatix.repositories.profile;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;

import cyvatix.shared.profile.data.datasource.dto.Profile;

import io.reactivex.Observable;

/**
 * The signed-in profile's identity as kept in SharedPreferences: the user id (empty when nobody is
 * signed in), the social network used to sign in and whether the account predates the current
 * profile. Auth status changes whenever the stored user id appears or goes away, whoever writes it.
 * Written in Java so Kotlin callers may use both {@code isLoggedIn()} and {@code isLoggedIn}.
 */
public class ProfileStorage {

    /**
     * Values emitted by {@link #observeAuthStatus()}.
     */
    public interface AuthStatus {
        int LOGGED_IN = 0;
        int LOGGED_OUT = 1;
    }

    private static final String KEY_USER_ID = "profile_user_id";
    private static final String KEY_SOCIAL_NETWORK = "profile_social_network";
    private static final String KEY_OLD_USER = "profile_old_user";
    private static final String KEY_NAME = "profile_name";
    private static final String KEY_PHOTO = "profile_photo";

    private final SharedPreferences preferences;
    private final BehaviorRelay<Integer> authStatusRelay;

    /**
     * Held in a field: SharedPreferences keeps its listeners only weakly.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener userIdListener;

    public ProfileStorage(SharedPreferences preferences) {
        this.preferences = preferences;
        this.authStatusRelay = BehaviorRelay.createDefault(currentAuthStatus());
        this.userIdListener = (prefs, key) -> {
            // A null key means the whole file was cleared, which also removes the user id.
            if (key == null || KEY_USER_ID.equals(key)) {
                int status = currentAuthStatus();
                Integer previous = authStatusRelay.getValue();
                if (previous == null || previous != status) {
                    authStatusRelay.accept(status);
                }
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(userIdListener);
    }

    public boolean isLoggedIn() {
        return !getUserId().isEmpty();
    }

    public boolean isOldUser() {
        return preferences.getBoolean(KEY_OLD_USER, false);
    }

    /**
     * @return the signed-in user's id, or an empty string when nobody is signed in
     */
    @NonNull
    public String getUserId() {
        String userId = preferences.getString(KEY_USER_ID, "");
        return userId != null ? userId : "";
    }

    @Nullable
    public String getSocialNetwork() {
        return preferences.getString(KEY_SOCIAL_NETWORK, null);
    }

    /**
     * The signed-in user's stored name and photo address (both null when nobody is signed in).
     */
    @NonNull
    public Profile getProfile() {
        return new Profile(preferences.getString(KEY_NAME, null), preferences.getString(KEY_PHOTO, null));
    }

    /**
     * Emits the current {@link AuthStatus} on subscription, then each change of it.
     */
    public Observable<Integer> observeAuthStatus() {
        return authStatusRelay.hide();
    }

    /**
     * Forgets the signed-in profile; observers see {@link AuthStatus#LOGGED_OUT}.
     */
    public void logout() {
        preferences.edit()
                .remove(KEY_USER_ID)
                .remove(KEY_SOCIAL_NETWORK)
                .remove(KEY_OLD_USER)
                .remove(KEY_NAME)
                .remove(KEY_PHOTO)
                .apply();
    }

    private int currentAuthStatus() {
        return isLoggedIn() ? AuthStatus.LOGGED_IN : AuthStatus.LOGGED_OUT;
    }
}
