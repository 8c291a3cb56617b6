package cyvatix.common.remoteconfig.flagr

import android.content.Context
import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import cyvatix.common.remoteconfig.flagr.cache.FlagrCache
import cyvatix.common.remoteconfig.flagr.cache.PersistentCache
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

/**
 * [RemoteConfig] over flagr: each param is a flag named by the param's key, and its value is the
 * assigned variant's key. Fetched variants are kept in a persistent cache, so values fetched in an
 * earlier launch are read until the next fetch; a param with no variant reads its default.
 */
class FlagrRemoteConfig(
    context: Context,
    private val flagrRepository: FlagrRepository,
) : RemoteConfig {

    private val cache: FlagrCache = PersistentCache(context)

    /**
     * Completes at once: cached values and defaults are readable before any fetch.
     */
    override fun observeInitialized(): Completable = Completable.complete()

    override fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean> =
        flagrRepository.request(params.map { Flag(it.key) })
            .doOnSuccess(::activate)
            .map { true }
            .onErrorReturn { error ->
                Timber.e(error, "Failed to fetch flagr variants")
                false
            }

    /**
     * True when the variant is on ("on", "enabled", "true"); the default when there is no variant.
     */
    override fun getBoolean(param: RemoteConfigParam): Boolean =
        variant(param)?.isEnabled ?: (param.defaultValue as? Boolean ?: false)

    override fun getDouble(param: RemoteConfigParam): Double =
        variant(param)?.key?.toDoubleOrNull() ?: (param.defaultValue as? Number)?.toDouble() ?: 0.0

    override fun getLong(param: RemoteConfigParam): Long =
        variant(param)?.key?.toLongOrNull() ?: (param.defaultValue as? Number)?.toLong() ?: 0L

    override fun getString(param: RemoteConfigParam): String =
        variant(param)?.key ?: param.defaultValue.toString()

    override fun getAttachment(param: RemoteConfigParam): Map<String, String> =
        variant(param)?.attachment.orEmpty()

    /**
     * Asks the server for [param]'s variant and caches it; on a failed request, or when the server
     * assigns none, reads the cached value or the default.
     */
    override fun fetchString(param: RemoteConfigParam): Single<String> =
        flagrRepository.requestSingle(Flag(param.key))
            .doOnSuccess { activate(listOf(it)) }
            .map { it.key }
            .doOnError { Timber.e(it, "Failed to fetch flagr variant of ${param.key}") }
            .onErrorComplete()
            .switchIfEmpty(Single.fromCallable { getString(param) })

    private fun activate(variants: List<Variant>) {
        cache.putAll(variants.associateBy { it.flagKey })
    }

    private fun variant(param: RemoteConfigParam): Variant? = cache.get(param.key)
}
