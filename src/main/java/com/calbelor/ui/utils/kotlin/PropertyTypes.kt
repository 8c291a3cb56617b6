/*
 * Turns an extended property type into its localized display name. There are two overloads: one
 * reads strings through a StringProvider and the other through Android Resources. Both when blocks
 * list the same fourteen types with the same string resource IDs. A change to one table needs the
 * same change in the other, or the two overloads will return different names for the same type.
 * Any value not listed reaches the else branch, which throws IllegalArgumentException with the
 * value in its message rather than returning a fallback name.
 */
package com.calbelor.ui.utils.kotlin

import android.content.res.Resources
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.R
import com.ixdelia.utils.resources.StringProvider

/**
 * Resolves the name through the given StringProvider, so the text is whatever that provider
 * returns for the chosen resource ID.
 */
fun PropertyType.Extended.propertyName(provider: StringProvider): String {
    // The else branch only runs for a constant missing from this list. Adding a new Extended value
    // without a case here makes this call throw at runtime instead of failing at compile time.
    return when (this) {
        PropertyType.Extended.APARTHOTEL ->
            provider.getString(R.string.hl_property_apart_hotel)
        PropertyType.Extended.APARTMENT ->
            provider.getString(R.string.hl_property_apartment)
        PropertyType.Extended.BB ->
            provider.getString(R.string.hl_property_bed_breakfast)
        PropertyType.Extended.FARM ->
            provider.getString(R.string.hl_property_farm)
        PropertyType.Extended.GUEST ->
            provider.getString(R.string.hl_property_guesthouse)
        PropertyType.Extended.HOSTEL ->
            provider.getString(R.string.hl_property_hostel)
        PropertyType.Extended.HOTEL ->
            provider.getString(R.string.hl_property_hotel)
        PropertyType.Extended.LODGE ->
            provider.getString(R.string.hl_property_lodge)
        PropertyType.Extended.MOTEL ->
            provider.getString(R.string.hl_property_motel)
        // OTHER has no name of its own and is shown with the hl_property_unknown string.
        PropertyType.Extended.OTHER ->
            provider.getString(R.string.hl_property_unknown)
        PropertyType.Extended.RESORT ->
            provider.getString(R.string.hl_property_resort)
        PropertyType.Extended.ROOM ->
            provider.getString(R.string.hl_property_room)
        PropertyType.Extended.VACATION ->
            provider.getString(R.string.hl_property_vacation)
        PropertyType.Extended.VILLA ->
            provider.getString(R.string.hl_property_villa)
        else -> throw IllegalArgumentException("Unknown property type: $this")
    }
}

/**
 * Uses the same type-to-resource table as the StringProvider overload but reads directly from
 * Resources. The returned text therefore follows that Resources object's configuration, such as
 * its locale.
 */
fun PropertyType.Extended.propertyName(resources: Resources): String {
    return when (this) {
        PropertyType.Extended.APARTHOTEL ->
            resources.getString(R.string.hl_property_apart_hotel)
        PropertyType.Extended.APARTMENT ->
            resources.getString(R.string.hl_property_apartment)
        PropertyType.Extended.BB ->
            resources.getString(R.string.hl_property_bed_breakfast)
        PropertyType.Extended.FARM ->
            resources.getString(R.string.hl_property_farm)
        PropertyType.Extended.GUEST ->
            resources.getString(R.string.hl_property_guesthouse)
        PropertyType.Extended.HOSTEL ->
            resources.getString(R.string.hl_property_hostel)
        PropertyType.Extended.HOTEL ->
            resources.getString(R.string.hl_property_hotel)
        PropertyType.Extended.LODGE ->
            resources.getString(R.string.hl_property_lodge)
        PropertyType.Extended.MOTEL ->
            resources.getString(R.string.hl_property_motel)
        // Kept identical to the OTHER case above, so both overloads show the unknown-property text
        // for OTHER.
        PropertyType.Extended.OTHER ->
            resources.getString(R.string.hl_property_unknown)
        PropertyType.Extended.RESORT ->
            resources.getString(R.string.hl_property_resort)
        PropertyType.Extended.ROOM ->
            resources.getString(R.string.hl_property_room)
        PropertyType.Extended.VACATION ->
            resources.getString(R.string.hl_property_vacation)
        PropertyType.Extended.VILLA ->
            resources.getString(R.string.hl_property_villa)
        else -> throw IllegalArgumentException("Unknown property type: $this")
    }
}
