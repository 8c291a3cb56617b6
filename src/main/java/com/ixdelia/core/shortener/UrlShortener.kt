package com.ixdelia.core.shortener

import io.reactivex.Single

/**
 * Makes short links for sharing and resolves short links back to the full URL.
 */
interface UrlShortener {

    /** The short form of [url]. */
    fun shorten(url: String): Single<String>

    /** The URL [shortUrl] redirects to; [shortUrl] itself when it does not redirect. */
    fun expand(shortUrl: String): Single<String>
}
