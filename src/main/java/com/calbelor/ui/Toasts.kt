/*
 * Shows brief messages to the user. Every function here builds a Toast from one string resource
 * with Toast.LENGTH_SHORT and shows it at once on the given context. None returns the Toast, so a
 * caller can neither cancel it nor change its text. A new message takes a string resource and a
 * function of the same shape.
 */
package com.calbelor.ui

import android.content.Context
import android.widget.Toast
import com.calbelor.core.R

object Toasts {

    fun showErrorFindLocation(context: Context) {
        Toast.makeText(context, R.string.hl_error_find_location, Toast.LENGTH_SHORT).show()
    }

    fun showGdprError(context: Context) {
        Toast.makeText(context, R.string.hl_gdpr_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * These three share the uncompleted-search case and differ only in their string resource, so
     * the caller picks the message by calling the matching function.
     */
    fun showUncompletedSearchErrorFilters(context: Context) {
        Toast.makeText(context, R.string.hl_error_uncompleted_search_filters, Toast.LENGTH_SHORT).show()
    }

    fun showUncompletedSearchErrorSorting(context: Context) {
        Toast.makeText(context, R.string.hl_error_uncompleted_search_sorting, Toast.LENGTH_SHORT).show()
    }

    fun showUncompletedSearchErrorMap(context: Context) {
        Toast.makeText(context, R.string.hl_error_uncompleted_search_map, Toast.LENGTH_SHORT).show()
    }

    fun showHotelAddedToFavorites(context: Context) {
        Toast.makeText(context, R.string.hl_hotel_added_to_favorites, Toast.LENGTH_SHORT).show()
    }

    fun showAllOffersLiveMessage(context: Context) {
        Toast.makeText(context, R.string.hl_all_offers_live_message, Toast.LENGTH_SHORT).show()
    }

    fun showUnableBookOfferMessage(context: Context) {
        Toast.makeText(context, R.string.hl_unable_book_offer_message, Toast.LENGTH_SHORT).show()
    }

    fun showHotelAddressCopiedToClipboardToast(context: Context) {
        Toast.makeText(context, R.string.hl_address_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    fun showDeeplinkError(context: Context) {
        Toast.makeText(context, R.string.hl_deeplink_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike Dialogs.showNetworkErrorDialog, this toast needs no listener and does not block the
     * screen; it goes away on its own after the short duration.
     */
    fun showNetworkError(context: Context) {
        Toast.makeText(context, R.string.hl_network_error, Toast.LENGTH_SHORT).show()
    }

    fun showErrorWhileSharing(context: Context) {
        Toast.makeText(context, R.string.hl_sharing_error, Toast.LENGTH_SHORT).show()
    }
}
