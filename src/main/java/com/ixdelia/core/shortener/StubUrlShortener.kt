package com.ixdelia.core.shortener

import io.reactivex.Single

/**
 * Used when the build has no shortener service: links are shared and resolved as they are.
 */
class StubUrlShortener : UrlShortener {

    override fun shorten(url: String): Single<String> = Single.just(url)

    override fun expand(shortUrl: String): Single<String> = Single.just(shortUrl)
}
