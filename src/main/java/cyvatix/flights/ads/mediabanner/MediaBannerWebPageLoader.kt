package cyvatix.flights.ads.mediabanner

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

/**
 * Loads a media banner's web page; ads are a stand-in here, so no page is loaded.
 */
class MediaBannerWebPageLoader {

    /** The loaded page of the banner [params]; none here, so a banner slot shows nothing. */
    fun getWebView(params: MediaBannerParams): MediaBannerWebView? = null
}
