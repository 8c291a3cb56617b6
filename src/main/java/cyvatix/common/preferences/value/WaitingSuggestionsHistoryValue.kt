/*
 * Persists a map from string to long as Gson JSON under one key. It reads as an empty map when
 * nothing usable is stored.
 */
package cyvatix.common.preferences.value

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import timber.log.Timber

class WaitingSuggestionsHistoryValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Map<String, Long> = emptyMap()
) : TypedValue<Map<String, Long>>(delegate, key, defaultValue) {

    private val gson: Gson = Gson()

    /**
     * An empty stored string turns into a null Gson result. Both that and a parse exception return
     * defaultValue.
     */
    override fun get(): Map<String, Long> = kotlin.runCatching {
        val type = object : TypeToken<Map<String, Long>>() {}.type
        gson.fromJson<Map<String, Long>>(delegate.getString(key, "").takeIf { it.isNotEmpty() }, type)
    }.getOrNull() ?: defaultValue

    /**
     * Serialization failures are logged and skipped, so the previously stored JSON is kept.
     */
    override fun set(value: Map<String, Long>) {
        try {
            delegate.putString(key, gson.toJson(value))
        } catch (e: Exception) {
            Timber.w(e, "Cannot parse waiting suggestion history for saving to preferences: $value")
        }
    }
}
