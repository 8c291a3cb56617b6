/*
 * Holds eight read-only nullable Boolean properties whose custom getters use no backing field, so
 * an instance carries no state of its own.
 */
package cyvatix.explore.statistics.model

/**
 * With no constructor parameters and no stored fields, every instance behaves the same.
 */
class ExploreSearchStatFilters {
    val hasVisaRules: Boolean?
        get() = throw NullPointerException()

    val withBaggage: Boolean?
        get() = throw NullPointerException()

    val withoutQuarantine: Boolean?
        get() = throw NullPointerException()

    val withoutVisaTransfer: Boolean?
        get() = throw NullPointerException()

    val isConvenient: Boolean?
        get() = throw NullPointerException()

    val isDefault: Boolean?
        get() = throw NullPointerException()

    val isDirect: Boolean?
        get() = throw NullPointerException()

    val isOpen: Boolean?
        get() = throw NullPointerException()
}
