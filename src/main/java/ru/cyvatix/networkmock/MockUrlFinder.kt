/*
 * Finds the mock target for a request URL by walking hostsMap in iteration order and returning the
 * value of the first key whose URL matches. A key matches when its host and segment count match
 * the request. Each of its path segments must also be equal to the request's, or contain a brace.
 * Scheme, port and query are never compared.
 */
package ru.cyvatix.networkmock

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object MockUrlFinder {

    fun findMockedUrl(url: HttpUrl, hostsMap: Map<String, String>): String? {
        for ((key, value) in hostsMap) {
            val urlString = if (!key.contains("http") && !key.contains("https")) {
                "http://$key"
            } else {
                key
            }
            // toHttpUrl throws IllegalArgumentException for a key that still is not a valid URL,
            // which stops the whole search.
            val urlToReplace = urlString.toHttpUrl()
            if (urlLooksAlike(urlToReplace, url)) {
                return value
            }
        }
        return null
    }

    fun urlLooksAlike(urlToReplace: HttpUrl, originUrl: HttpUrl): Boolean {
        // Comparing pathSize first keeps the index lookup in urlSegmentsAlike within range.
        return urlToReplace.host == originUrl.host &&
            urlToReplace.pathSize == originUrl.pathSize &&
            urlSegmentsAlike(urlToReplace.pathSegments, originUrl.pathSegments)
    }

    fun urlSegmentsAlike(toReplaceSegments: List<String>, originSegments: List<String>): Boolean {
        // For example, key segments [v1, {id}] match request segments [v1, 42], but [v2, 42] fails
        // on the first segment.
        toReplaceSegments.forEachIndexed { index, toReplaceSegment ->
            val originSegment = originSegments[index]
            // segments with braces are path parameters and match anything
            val alike = if (toReplaceSegment.contains('{') || toReplaceSegment.contains('}')) {
                true
            } else {
                toReplaceSegment == originSegment
            }
            if (!alike) {
                return false
            }
        }
        return true
    }
}
