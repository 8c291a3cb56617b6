/*
 * Lists the features shown for each entry point, in display order. The first entry of a
 * non-DEFAULT set is the one the row binder highlights and whose colour tints the title, while
 * DEFAULT has no highlighted row.
 */
package cyvatix.profile.auth.impl.ui

internal enum class AuthFeatureSet(val features: List<AuthFeature>) {
    SUPPORT(
        features = listOf(
            AuthFeature.SUPPORT,
            AuthFeature.SUBSCRIPTION,
            AuthFeature.AUTOFILL,
            AuthFeature.SYNC
        ),
    ),
    SUBSCRIPTION(
        features = listOf(
            AuthFeature.SUBSCRIPTION,
            AuthFeature.AUTOFILL,
            AuthFeature.SYNC,
            AuthFeature.SEARCH_HISTORY
        ),
    ),
    AUTOFILL(
        features = listOf(
            AuthFeature.AUTOFILL,
            AuthFeature.SUBSCRIPTION,
            AuthFeature.SYNC,
            AuthFeature.SEARCH_HISTORY
        ),
    ),
    DEFAULT(
        features = listOf(
            AuthFeature.AUTOFILL,
            AuthFeature.SUBSCRIPTION,
            AuthFeature.SYNC,
            AuthFeature.SEARCH_HISTORY
        ),
    )
}
