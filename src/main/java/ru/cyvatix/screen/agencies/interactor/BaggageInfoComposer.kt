/*
 * Converts a BaggageInfo into a BaggageDescription of localized strings. composeBaggageDescription
 * either produces one summed-weight line, when the info is relative and both bags and handbags are
 * included, or separate bag and handbag lines plus dimension strings from the helper methods.
 * Resources are fetched once from CyvatixDependencies when the object initializes, so dependencies
 * must be ready before its first use.
 */
package ru.cyvatix.screen.agencies.interactor

import android.content.res.Resources
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.screen.agencies.model.BaggageDescription

object BaggageInfoComposer {

    /**
     * Evaluated once on first access of the object and kept afterwards.
     */
    val resources: Resources = CyvatixDependencies.get().resources()

    fun composeBaggageDescription(baggageInfo: BaggageInfo?, hideUnknownBaggage: Boolean): BaggageDescription {
        val baggageDescription: BaggageDescription
        if (baggageInfo == null) {
            // A null info yields the default description, and hideUnknownBaggage is not applied
            // then.
            baggageDescription = BaggageDescription()
        } else {
            val hasSummaryBaggage: Boolean = baggageInfo.isRelative
                    && BaggageInfo.Type.BAGGAGE_INCLUDED == baggageInfo.bagsType
                    && BaggageInfo.Type.BAGGAGE_INCLUDED == baggageInfo.handbagsType
            // Since hasSummaryBaggage already requires both types included, the combined check
            // below is true exactly when hasSummaryBaggage is.
            val hasSummaryBaggageWithoutHandbagsDimensions =
                    BaggageInfo.Type.BAGGAGE_INCLUDED == baggageInfo.bagsType || BaggageInfo.Type.BAGGAGE_INCLUDED == baggageInfo.handbagsType
            var baggageDescriptionDetailed: String?
            val handbagsDimensions: String?
            val bagsDimensions: String?
            val baggageDescriptionShort: String
            if (hasSummaryBaggageWithoutHandbagsDimensions && hasSummaryBaggage) {
                baggageDescriptionDetailed = null
                // Summary mode drops the detailed line and dimensions; 20 kg of bags and 10 kg of
                // handbags give one string formatted with 30.
                baggageDescriptionShort = getSummaryBaggageString(baggageInfo.maxBagsKg, baggageInfo.maxHandbagsKg)
                handbagsDimensions = null
                bagsDimensions = null
            } else {
                // In separate mode the handbag text is the detailed line and the bag text is the
                // short line.
                baggageDescriptionDetailed = getHandbagsString(baggageInfo)
                baggageDescriptionShort = getBagsString(baggageInfo)
                handbagsDimensions = getBagsDimensions(baggageInfo.handbagsDimensions)
                bagsDimensions = getBagsDimensions(baggageInfo.bagsDimensions)
            }
            baggageDescription = BaggageDescription(
                    baggageDescriptionShort, bagsDimensions, baggageInfo.bagsType, baggageDescriptionDetailed,
                    handbagsDimensions, baggageInfo.handbagsType, hideUnknownBaggage,
                    hasSummaryBaggageWithoutHandbagsDimensions && hasSummaryBaggage
            )
        }
        return baggageDescription
    }

    /**
     * A one-element array is formatted as a sum of sides, a three-element array as sides joined by
     * "x", so [55, 40, 20] passes "55x40x20"; null or any other size gives null.
     */
    fun getBagsDimensions(linearDimensions: IntArray?): String? {
        var bagsDimensions: String? = null
        if (linearDimensions != null && linearDimensions.size == 1) {
            bagsDimensions = resources.getString(R.string.baggage_dimensions_sum, linearDimensions.first())
        } else if (linearDimensions != null) {
            if (linearDimensions.size == 3) {
                val stringBuilder = StringBuilder()
                bagsDimensions = resources.getString(
                        R.string.baggage_dimensions_side,
                        linearDimensions.joinTo(stringBuilder, "x")
                )
            }
        }
        return bagsDimensions
    }

    fun getBagsString(baggageInfo: BaggageInfo): String {
        when (baggageInfo.bagsType) {
            null -> return resources.getString(R.string.baggage_unknown)
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> return resources.getString(R.string.baggage_not_included)
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                val bagsString = StringBuilder()
                bagsString.append(resources.getString(R.string.baggage_start))
                // Count and weight are appended only when positive; both present add the short
                // per-person suffix, only one adds the long suffix, neither leaves just the
                // opening text.
                if (baggageInfo.maxBags > 0) {
                    val bagsCount = resources.getQuantityString(
                            R.plurals.baggage_count, baggageInfo.maxBags, baggageInfo.maxBags
                    )
                    bagsString.append(" ").append(bagsCount)
                }
                if (baggageInfo.maxBagsKg > 0) {
                    val baggageWeight = resources.getString(R.string.baggage_weight, baggageInfo.maxBagsKg)
                    bagsString.append(" ").append(baggageWeight)
                }
                if (baggageInfo.maxBagsKg > 0 && baggageInfo.maxBags > 0) {
                    bagsString.append(" ").append(resources.getString(R.string.baggage_per_person_short))
                } else if (baggageInfo.maxBagsKg > 0 || baggageInfo.maxBags > 0) {
                    bagsString.append(" ").append(resources.getString(R.string.baggage_per_person))
                }
                return bagsString.toString()
            }
            else -> return resources.getString(R.string.baggage_unknown)
        }
    }

    fun getHandbagsString(baggageInfo: BaggageInfo): String {
        when (baggageInfo.handbagsType) {
            null -> return resources.getString(R.string.handbags_unknown)
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> return resources.getString(R.string.handbag_not_included)
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                val handbagsString = StringBuilder()
                handbagsString.append(resources.getString(R.string.handbag))
                // Handbags get count and weight parts like bags but never a per-person suffix.
                if (baggageInfo.maxHandbags > 0) {
                    val handbagsCount = resources.getQuantityString(
                            R.plurals.handbags_count, baggageInfo.maxHandbags, baggageInfo.maxHandbags
                    )
                    handbagsString.append(" ").append(handbagsCount)
                }
                if (baggageInfo.maxHandbagsKg > 0) {
                    val handbagWeight = resources.getString(R.string.handbag_weight, baggageInfo.maxHandbagsKg)
                    handbagsString.append(" ").append(handbagWeight)
                }
                return handbagsString.toString()
            }
            else -> return resources.getString(R.string.handbags_unknown)
        }
    }

    fun getSummaryBaggageString(bagsMaxWeight: Int, handbagMaxWeight: Int): String {
        // Only the sum of both weights reaches the format; a zero weight simply adds nothing.
        return resources.getString(R.string.baggage_summary_weight, bagsMaxWeight + handbagMaxWeight)
    }
}
