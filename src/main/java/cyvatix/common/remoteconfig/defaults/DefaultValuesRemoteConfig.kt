package cyvatix.common.remoteconfig.defaults

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * [RemoteConfig] for a build without a remote config server (Firebase Remote Config is not in
 * this build): every param reads its own default value, or the value that [values] sets for its
 * key (a run against a stand-in server points the static addresses at this machine there), and a
 * fetch reports that nothing was fetched.
 */
object DefaultValuesRemoteConfig : RemoteConfig {

    /** String values that stand in for params' defaults, by key. */
    @JvmField
    val values: MutableMap<String, String> = ConcurrentHashMap()

    override fun observeInitialized(): Completable = Completable.complete()

    override fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean> = Single.just(false)

    override fun getBoolean(param: RemoteConfigParam): Boolean = param.defaultValue as? Boolean ?: false

    override fun getDouble(param: RemoteConfigParam): Double =
        (param.defaultValue as? Number)?.toDouble() ?: param.defaultValue.toString().toDoubleOrNull() ?: 0.0

    override fun getLong(param: RemoteConfigParam): Long =
        (param.defaultValue as? Number)?.toLong() ?: param.defaultValue.toString().toLongOrNull() ?: 0L

    override fun getString(param: RemoteConfigParam): String = values[param.key] ?: param.defaultValue.toString()

    override fun getAttachment(param: RemoteConfigParam): Map<String, String> = emptyMap()

    override fun fetchString(param: RemoteConfigParam): Single<String> = Single.fromCallable { getString(param) }
}
