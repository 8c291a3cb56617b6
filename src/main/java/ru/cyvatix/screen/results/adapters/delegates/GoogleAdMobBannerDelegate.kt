package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * An ad slot among the results; ads are a stand-in here, so the slot shows nothing.
 */
class GoogleAdMobBannerDelegate(isDebug: Boolean) :
    UnshownItemDelegate<GoogleAdMobBannerDelegate.GoogleAdMobBannerViewModel>(GoogleAdMobBannerViewModel::class.java) {

    /** No ad is loaded. */
    object GoogleAdMobBannerViewModel : ResultItem
}
