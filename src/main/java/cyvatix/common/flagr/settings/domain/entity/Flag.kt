package cyvatix.common.flagr.settings.domain.entity

/**
 * A flagr flag's variant set by hand on the flagr settings screen.
 */
data class Flag(
    val key: FlagKey,
    val variantKey: VariantKey,
    val attachment: Map<String, String>,
)
