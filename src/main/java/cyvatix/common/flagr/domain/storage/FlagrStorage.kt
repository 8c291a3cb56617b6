package cyvatix.common.flagr.domain.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdelia.utils.BuildInfo
import cyvatix.common.flagr.domain.model.Variant

/**
 * Variants set by hand on the flagr settings screen, one per flag key, kept in SharedPreferences.
 * They win over the server's variants, but only in debug builds: a release build reads none.
 */
class FlagrStorage(context: Context, private val buildInfo: BuildInfo) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The variant set for [flagKey]; null when none is set or the stored value cannot be decoded.
     */
    fun get(flagKey: String): Variant? {
        if (!buildInfo.debug) return null
        return preferences.getString(flagKey, null)?.decodeVariant()
    }

    fun getAll(): List<Variant> {
        if (!buildInfo.debug) return emptyList()
        return preferences.all.values.filterIsInstance<String>().mapNotNull { it.decodeVariant() }
    }

    /**
     * Replaces the variant stored for the same flag key, if any.
     */
    fun put(variant: Variant) {
        preferences.edit { putString(variant.flagKey, variant.encodeToString()) }
    }

    fun remove(flagKey: String) {
        preferences.edit { remove(flagKey) }
    }

    fun clear() {
        preferences.edit { clear() }
    }

    private fun String.decodeVariant(): Variant? = runCatching { Variant.decodeFromString(this) }.getOrNull()

    private companion object {
        const val SHARED_PREFERENCES_NAME = "flagr_overridden_variants"
    }
}
