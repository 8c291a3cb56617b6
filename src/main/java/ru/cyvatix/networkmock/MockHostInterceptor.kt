/*
 * Rewrites outgoing OkHttp requests to a mock server. Rewriting runs only while
 * MockHostParams.shouldMockHost is set. MockUrlFinder matches the request URL against
 * MockHostParams.hostsMap, and the "host:port" value it returns replaces the URL's host and port.
 * Requests with no match, and all requests while the flag is off, pass through unchanged.
 */
package ru.cyvatix.networkmock

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class MockHostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(if (MockHostParams.shouldMockHost) mockUrlIfNecessary(chain.request()) else chain.request())
    }

    fun mockUrlIfNecessary(request: Request): Request {
        val url = request.url
        val mockedUrl = MockUrlFinder.findMockedUrl(url, MockHostParams.hostsMap)
        return if (mockedUrl != null) {
            val newUrl = mockHost(url, mockedUrl)
            return request.newBuilder()
                .url(newUrl)
                .build()
        } else {
            request
        }
    }

    // mockedUrl is expected in the "host:port" form
    fun mockHost(url: HttpUrl, mockedUrl: String): HttpUrl {
        val hostAndPort = mockedUrl.split(":")
        val host = hostAndPort[0]
        val port = hostAndPort[1]
        // The path, query and fragment of the original URL are kept, but the scheme becomes http
        // even when the original was https.
        val builder = url.newBuilder()
            .host(host)
            .port(port.toInt())
            .scheme("http")

        return builder.build()
    }
}
