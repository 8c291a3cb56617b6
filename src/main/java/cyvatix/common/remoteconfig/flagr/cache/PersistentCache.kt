/*
 * Stores flag variants in a private SharedPreferences file, keeping each one as an encoded string
 * under its key and decoding it again when it is read.
 */
package cyvatix.common.remoteconfig.flagr.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import cyvatix.common.flagr.domain.model.Variant

internal class PersistentCache(context: Context) : FlagrCache {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "flagr_persistent_cache"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    override fun get(key: String): Variant? {
        return sharedPreferences.getString(key, null)?.extractVariant()
    }

    override fun putAll(from: Map<String, Variant>) {
        // All entries are written in one edit block, so an existing key is overwritten and keys
        // not in the map stay as they were.
        sharedPreferences.edit {
            from.entries.forEach { entry ->
                putString(entry.key, entry.value.encodeToString())
            }
        }
    }

    /**
     * Returns null for stored text that fails to decode, so a corrupt entry reads the same as a
     * missing one.
     */
    private fun String.extractVariant(): Variant? {
        return runCatching {
            Variant.decodeFromString(this)
        }.getOrNull()
    }
}
