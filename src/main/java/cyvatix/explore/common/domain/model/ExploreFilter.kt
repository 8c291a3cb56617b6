/*
 * Models the explore screen's filters as a serializable sealed hierarchy, grouped by category,
 * where each concrete filter is an immutable data class holding one checked flag. That flag is
 * passed up the constructors to the base filterChecked, so callers can read it from any level.
 * Toggling never mutates; switchedCopy builds a new instance through the data class copy.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the hierarchy is sealed and serializable, kotlinx.serialization encodes a subtype with a
 * class discriminator, which by default is the class's fully qualified name.
 */
@Serializable
sealed class ExploreFilter(val filterChecked: Boolean) {

    @Serializable
    sealed class ExploreGeographyFilter(val isChecked: Boolean) : ExploreFilter(isChecked) {

        /**
         * Returns a new filter with the flag inverted, e.g. Europe(false) gives Europe(true), and
         * leaves the receiver unchanged.
         */
        abstract fun switchedCopy(): ExploreGeographyFilter

        @Serializable
        data class Europe(val isFilterChecked: Boolean) : ExploreGeographyFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }

        @Serializable
        data class Asia(val isFilterChecked: Boolean) : ExploreGeographyFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }

        /**
         * The explicit serial name sets the discriminator to a value other than this class's own
         * qualified name, so changing the string would stop data written under it from decoding.
         */
        @Serializable
        @SerialName("cyvatix.explore.common.domain.model.ExploreFilter.ExploreGeographyFilter.NoVisa")
        data class WithoutVisa(val isFilterChecked: Boolean) : ExploreGeographyFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }
    }

    @Serializable
    sealed class ExploreStopOverFilter(val isChecked: Boolean) : ExploreFilter(isChecked) {

        abstract fun switchedCopy(): ExploreStopOverFilter

        @Serializable
        data class Direct(val isFilterChecked: Boolean) : ExploreStopOverFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }

        @Serializable
        data class Convenient(val isFilterChecked: Boolean) : ExploreStopOverFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }

        @Serializable
        data class WithoutVisaTransfer(val isFilterChecked: Boolean) : ExploreStopOverFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }
    }

    @Serializable
    sealed class ExploreRestrictionFilter(val isChecked: Boolean) : ExploreFilter(isChecked) {

        /**
         * A null check toggles the flag, and a non-null check forces it, e.g.
         * OpenedOnly(true).switchedCopy(true) stays true while switchedCopy() gives false.
         */
        abstract fun switchedCopy(check: Boolean? = null): ExploreRestrictionFilter

        @Serializable
        data class OpenedOnly(val isFilterChecked: Boolean) : ExploreRestrictionFilter(isFilterChecked) {

            override fun switchedCopy(check: Boolean?) =
                copy(isFilterChecked = check ?: !isFilterChecked)
        }

        @Serializable
        data class WithoutQuarantine(val isFilterChecked: Boolean) : ExploreRestrictionFilter(isFilterChecked) {

            override fun switchedCopy(check: Boolean?) =
                copy(isFilterChecked = check ?: !isFilterChecked)
        }
    }

    @Serializable
    sealed class ExploreJourneyTypeFilter(
        val journeyFilterChecked: Boolean,
        val isChecked: Boolean,
    ) : ExploreFilter(journeyFilterChecked) {

        @Serializable
        data class Beach(val isFilterChecked: Boolean) : ExploreJourneyTypeFilter(isFilterChecked, isFilterChecked)
    }

    @Serializable
    sealed class ExploreBaggageFilter(val isChecked: Boolean) : ExploreFilter(isChecked) {

        /**
         * Baggage currently has one subtype, and its switchedCopy only inverts the flag.
         */
        abstract fun switchedCopy(): ExploreBaggageFilter

        @Serializable
        data class Baggage(val isFilterChecked: Boolean) : ExploreBaggageFilter(isFilterChecked) {

            override fun switchedCopy() = copy(isFilterChecked = !isFilterChecked)
        }
    }
}
