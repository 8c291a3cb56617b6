/*
 * Serves config values only from an in-memory defaults map, with no network: initialization and
 * fetch finish at once with success, and each getter casts the stored default.
 */
package cyvatix.common.remoteconfig.stub

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import io.reactivex.Completable
import io.reactivex.Single

internal object StubRemoteConfig : RemoteConfig {

    var defaults: Map<RemoteConfigParam, Any> = emptyMap()

    override fun observeInitialized(): Completable {
        return Completable.complete()
    }

    override fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean> = Single.just(true)
    /**
     * A value of the wrong type, such as a String read here, throws ClassCastException, while a
     * missing param gives false.
     */
    override fun getBoolean(param: RemoteConfigParam): Boolean = defaults[param] as Boolean? ?: false
    /**
     * Any Number is accepted, so a stored Int 3 reads as 3.0.
     */
    override fun getDouble(param: RemoteConfigParam): Double = (defaults[param] as Number?)?.toDouble() ?: 0.0
    override fun getLong(param: RemoteConfigParam): Long = (defaults[param] as Number?)?.toLong() ?: 0
    override fun getString(param: RemoteConfigParam): String = defaults[param] as String? ?: ""
    override fun getAttachment(param: RemoteConfigParam): Map<String, String> = emptyMap()
    override fun fetchString(param: RemoteConfigParam): Single<String> = Single.fromCallable { getString(param) }
}
