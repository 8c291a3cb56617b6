package cyvatix.common.remoteconfig

/**
 * A remote config entry: its [key] on the server and the value used until one is fetched. The
 * runtime type of [defaultValue] has to match the [RemoteConfig] getter that reads it.
 */
interface RemoteConfigParam {
    val key: String
    val defaultValue: Any
}
