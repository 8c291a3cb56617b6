/*
 * Wraps a flag's key string so the type system keeps it apart from variant keys.
 */
package cyvatix.common.flagr.settings.domain.entity

data class FlagKey(val value: String)
