package com.ixdelia.utils.distance

/**
 * The units distances are shown in: kilometres or miles.
 */
enum class UnitSystem {
    METRIC,
    NON_METRIC,
}
