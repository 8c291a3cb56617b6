/*
 * Keeps the citizenship code in SharedPreferences under one key and exposes that key as an
 * Observable. A subscriber first gets the stored value, then each later write to the key on these
 * preferences, including writes made by updateCitizenship.
 */
package cyvatix.shared.citizenship.data

import android.content.SharedPreferences
import androidx.core.content.edit
import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository
import io.reactivex.Observable

/** Keeps the user's citizenship in the shared preferences. */
class CitizenshipRepositoryImpl(private val preferences: SharedPreferences) : CitizenshipRepository {

    override fun observeCitizenship(): Observable<String> =
        Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == KEY_CITIZENSHIP) emitter.onNext(prefs.getString(KEY_CITIZENSHIP, "")!!)
            }
            emitter.onNext(preferences.getString(KEY_CITIZENSHIP, "")!!)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // Disposing the subscription unregisters the listener, so changes stop being emitted.
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }

    override fun updateCitizenship(citizenship: String) {
        // edit without commit=true applies: memory updates at once, the disk write runs in the
        // background, and registered listeners hear of the change.
        preferences.edit { putString(KEY_CITIZENSHIP, citizenship) }
    }

    private companion object {
        const val KEY_CITIZENSHIP = "user_citizenship"
    }
}
