/*
 * Wraps a variant's key string, kept apart from flag keys by type.
 */
package cyvatix.common.flagr.settings.domain.entity

data class VariantKey(val value: String)
