package cyvatix.common.remoteconfig

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Values configured on a server. The getters answer synchronously from the last activated values,
 * falling back to the param's default.
 */
interface RemoteConfig {

    /**
     * Completes once values can be read.
     */
    fun observeInitialized(): Completable

    /**
     * Fetches [params] and makes the fetched values current; emits whether that succeeded.
     */
    fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean>

    fun getBoolean(param: RemoteConfigParam): Boolean

    fun getDouble(param: RemoteConfigParam): Double

    fun getLong(param: RemoteConfigParam): Long

    fun getString(param: RemoteConfigParam): String

    /**
     * Extra key-value data the server sent along with [param]; empty when there is none.
     */
    fun getAttachment(param: RemoteConfigParam): Map<String, String>

    /**
     * Reads the string value of [param] on subscription.
     */
    fun fetchString(param: RemoteConfigParam): Single<String>
}
