// Stand-in for the io.denison typedvalue library: KeyValueDelegate over SharedPreferences.
package io.denison.typedvalue.delegate

import android.content.SharedPreferences
import io.denison.typedvalue.KeyValueDelegate
import io.reactivex.Observable

class PreferenceDelegate(private val preferences: SharedPreferences) : KeyValueDelegate {
    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)
    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    override fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)
    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    override fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)
    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue
    override fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    override fun getDouble(key: String, defaultValue: Double) =
        java.lang.Double.longBitsToDouble(preferences.getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))
    override fun putDouble(key: String, value: Double) =
        preferences.edit().putLong(key, java.lang.Double.doubleToLongBits(value)).apply()
    override fun remove(key: String) = preferences.edit().remove(key).apply()
    override fun contains(key: String) = preferences.contains(key)

    override fun keyChanges(): Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key != null) emitter.onNext(key) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
