package cyvatix.common.devsettings.host.presentation.model

/**
 * A row of the host selector: the custom host field or one predefined host.
 */
sealed class HostOption {

    abstract val hostModel: HostModel

    /** The custom row is always the same row; a predefined row is the same while its host is. */
    fun isTheSame(other: HostOption): Boolean = when (this) {
        is CustomHost -> other is CustomHost
        is PredefinedHost -> other is PredefinedHost && other.hostModel.host == hostModel.host
    }

    fun isContentTheSame(other: HostOption): Boolean = this == other

    /** [isCheckable] is false while the custom host is empty. */
    data class CustomHost(override val hostModel: HostModel, val isCheckable: Boolean) : HostOption()

    data class PredefinedHost(override val hostModel: HostModel) : HostOption()
}
