package cyvatix.common.flagr.domain.model

/**
 * A flag on the flagr server, named by its [key].
 */
data class Flag(val key: String)
