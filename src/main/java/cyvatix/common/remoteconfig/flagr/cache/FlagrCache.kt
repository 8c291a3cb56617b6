package cyvatix.common.remoteconfig.flagr.cache

import cyvatix.common.flagr.domain.model.Variant

/**
 * Fetched flagr variants by flag key, kept so config values can be read without waiting for the
 * server.
 */
internal interface FlagrCache {

    fun get(key: String): Variant?

    fun putAll(from: Map<String, Variant>)
}
