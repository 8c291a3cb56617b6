/*
 * Persists a string-and-long pair as Gson JSON under one key. It falls back to the default ("" and
 * 0) when nothing usable is stored.
 */
package cyvatix.common.preferences.value

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import timber.log.Timber

class SupportCallHistoryValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Pair<String, Long> = "" to 0L
) : TypedValue<Pair<String, Long>>(delegate, key, defaultValue) {

    private val gson: Gson = Gson()

    /**
     * An empty stored string becomes null, and Gson returns null for it. That null, or any
     * exception from parsing, yields defaultValue.
     */
    override fun get(): Pair<String, Long> = kotlin.runCatching {
        // The anonymous TypeToken subclass keeps the generic Pair type at runtime so Gson can
        // rebuild it.
        val type = object : TypeToken<Pair<String, Long>>() {}.type
        gson.fromJson<Pair<String, Long>>(delegate.getString(key, "").takeIf { it.isNotEmpty() }, type)
    }.getOrNull() ?: defaultValue

    /**
     * If serialization throws, the failure is only logged and the old stored value stays in place.
     */
    override fun set(value: Pair<String, Long>) {
        try {
            delegate.putString(key, gson.toJson(value))
        } catch (e: Exception) {
            Timber.w(e, "Cannot parse waiting suggestion history for saving to preferences: $value")
        }
    }
}
