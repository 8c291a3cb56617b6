package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * A media banner among the results; ads are a stand-in here, so the slot shows nothing.
 */
class MediaBannerDelegate(listener: Listener, mediaBannerWebPageLoader: MediaBannerWebPageLoader) :
    UnshownItemDelegate<MediaBannerDelegate.MediaBannerViewModel>(MediaBannerViewModel::class.java) {

    /** No banner is loaded. */
    object MediaBannerViewModel : ResultItem

    interface Listener
}
