/*
 * Maps hotel-screen enums to localized text: each property type selects one of four strings for
 * the gallery, photo-placeholder, amenities and details headings, while meal and bed types return
 * unresolved string resource ids for upsell labels. The gallery heading resolves through a
 * StringProvider and the other three through Android Resources. The last function turns a city's
 * seasons into point-of-interest category keys.
 */
package com.calbelor.ui.screen.hotel

import android.content.res.Resources
import androidx.annotation.StringRes
import com.calbelor.api.model.City
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.Season
import com.calbelor.core.R
import com.ixdelia.utils.resources.StringProvider

/**
 * Branches cover every property type with no else, so a new type must be added here and in the
 * three heading functions below before this when compiles again.
 */
fun PropertyType.Simple.toGalleryTitle(stringProvider: StringProvider): String {
    return stringProvider.getString(
        when (this) {
            PropertyType.Simple.HOTEL -> R.string.hl_photos_hotel
            PropertyType.Simple.MOTEL -> R.string.hl_photos_motel
            PropertyType.Simple.HOSTEL -> R.string.hl_photos_hostel
            PropertyType.Simple.PROPERTY -> R.string.hl_photos_property
        }
    )
}

fun PropertyType.Simple.toPreviewPhotoPlaceholderTitle(resources: Resources): String {
    return resources.getString(
        when (this) {
            PropertyType.Simple.HOTEL -> R.string.hl_preview_photos_placeholder_hotel
            PropertyType.Simple.MOTEL -> R.string.hl_preview_photos_placeholder_motel
            PropertyType.Simple.HOSTEL -> R.string.hl_preview_photos_placeholder_hostel
            PropertyType.Simple.PROPERTY -> R.string.hl_preview_photos_placeholder_property
        }
    )
}

fun PropertyType.Simple.toAmenitiesTitle(resources: Resources): String {
    return resources.getString(
        when (this) {
            PropertyType.Simple.HOTEL -> R.string.hl_amenities_hotel
            PropertyType.Simple.MOTEL -> R.string.hl_amenities_motel
            PropertyType.Simple.HOSTEL -> R.string.hl_amenities_hostel
            PropertyType.Simple.PROPERTY -> R.string.hl_amenities_property
        }
    )
}

fun PropertyType.Simple.toDetailsTitle(resources: Resources): String {
    return resources.getString(
        when (this) {
            PropertyType.Simple.HOTEL -> R.string.hl_about_hotel
            PropertyType.Simple.MOTEL -> R.string.hl_about_motel
            PropertyType.Simple.HOSTEL -> R.string.hl_about_hostel
            PropertyType.Simple.PROPERTY -> R.string.hl_about_property
        }
    )
}

/**
 * Returns a resource id, not text, so the caller resolves it; for example, HALF_BOARD with
 * refundable = true gives hl_upsale_half_board_and_refundable.
 */
@StringRes
fun Proposal.MealType.upsaleTitle(refundable: Boolean): Int {
    return when (refundable) {
        true -> when (this) {
            Proposal.MealType.BREAKFAST -> R.string.hl_upsale_breakfast_and_refundable
            Proposal.MealType.HALF_BOARD -> R.string.hl_upsale_half_board_and_refundable
            Proposal.MealType.FULL_BOARD -> R.string.hl_upsale_full_board_and_refundable
            Proposal.MealType.ALL_INCLUSIVE -> R.string.hl_upsale_all_inclusive_and_refundable
            Proposal.MealType.ULTRA_ALL_INCLUSIVE -> R.string.hl_upsale_ultra_all_inclusive_and_refundable
            // With no meal, a refundable offer falls back to the refund-only label.
            Proposal.MealType.NONE -> R.string.hl_upsale_refundable
        }
        false -> when (this) {
            Proposal.MealType.BREAKFAST -> R.string.hl_upsale_breakfast
            Proposal.MealType.HALF_BOARD -> R.string.hl_upsale_half_board
            Proposal.MealType.FULL_BOARD -> R.string.hl_upsale_full_board
            Proposal.MealType.ALL_INCLUSIVE -> R.string.hl_upsale_all_inclusive
            Proposal.MealType.ULTRA_ALL_INCLUSIVE -> R.string.hl_upsale_ultra_all_inclusive
            // No meal and no refund has no label, so this combination throws
            // IllegalArgumentException and callers must avoid it.
            Proposal.MealType.NONE -> throw IllegalArgumentException("Unrecognized upsale: $this")
        }
    }
}

@StringRes
fun Proposal.BedType.upsaleTitle(): Int {
    // Only the three listed bed types have labels; any other value reaches the else branch and
    // throws IllegalArgumentException.
    return when (this) {
        Proposal.BedType.DOUBLE_AND_TWIN -> R.string.hl_upsale_bed_type_double_and_twin
        Proposal.BedType.DOUBLE -> R.string.hl_upsale_bed_type_double
        Proposal.BedType.TWIN -> R.string.hl_upsale_bed_type_twin
        else -> throw IllegalArgumentException("Unsupported upsale bed type: $this")
    }
}

/**
 * Keeps the order of seasons and does not remove duplicates, so two seasons mapping to the same
 * key yield it twice; a city with no seasons gives an empty list.
 */
fun City.collectSeasonPoiCategories(): List<String> {
    // Unsupported categories are dropped first; a supported category missing from SEASON_TO_POIS
    // becomes an empty string, which the second filter removes.
    return seasons.asSequence()
        .filter { it.category in Season.Category.SUPPORTED_CATEGORIES }
        .map { Season.Category.SEASON_TO_POIS[it.category] ?: "" }
        .filter { it.isNotEmpty() }
        .toList()
}
