package com.ixdelia.core.shortener

import com.ixdelia.core.shortener.data.ShortUrlService
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shortens through the shortener [service]. Expanding asks for the short link with [client], which
 * must not follow redirects, and reads the target from the redirect's Location header.
 */
class DefaultUrlShortener(
    private val service: ShortUrlService,
    private val client: OkHttpClient
) : UrlShortener {

    override fun shorten(url: String): Single<String> =
        service.shorten(url).map { response -> response.shortUrl?.takeIf { it.isNotBlank() } ?: url }

    override fun expand(shortUrl: String): Single<String> = Single.fromCallable {
        val request = Request.Builder().url(shortUrl).head().build()
        client.newCall(request).execute().use { response ->
            response.header("Location")?.takeIf { response.isRedirect && it.isNotBlank() } ?: shortUrl
        }
    }
}
