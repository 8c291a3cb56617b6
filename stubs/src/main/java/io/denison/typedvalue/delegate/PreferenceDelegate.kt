// Stand-in for the io.denison typedvalue library: KeyValueDelegate over SharedPreferences.
package io.denison.typedvalue.delegate

import android.content.SharedPreferences
import io.denison.typedvalue.KeyValueDelegate
import io.reactivex.Observable

class PreferenceDelegate(private val sharedPreferences: SharedPreferences) : KeyValueDelegate {
    override fun getInt(key: String, defaultValue: Int) = sharedPreferences.getInt(key, defaultValue)
    override fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()
    override fun getBoolean(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)
    override fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
    override fun getLong(key: String, defaultValue: Long) = sharedPreferences.getLong(key, defaultValue)
    override fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()
    override fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue
    override fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()
    override fun getDouble(key: String, defaultValue: Double) =
        java.lang.Double.longBitsToDouble(sharedPreferences.getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))
    override fun putDouble(key: String, value: Double) =
        sharedPreferences.edit().putLong(key, java.lang.Double.doubleToLongBits(value)).apply()
    override fun remove(key: String) = sharedPreferences.edit().remove(key).apply()
    override fun contains(key: String) = sharedPreferences.contains(key)

    override fun keyChanges(): Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key != null) emitter.onNext(key) }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
