package cyvatix.common.devsettings.host.domain.model

/**
 * A host as typed or listed (with or without a scheme); an empty value means no override.
 */
data class Host(val value: String)
