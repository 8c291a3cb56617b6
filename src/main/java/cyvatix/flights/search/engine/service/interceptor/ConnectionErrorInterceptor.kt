/*
 * Turns transport failures of each OkHttp call into a ConnectionException that carries metadata
 * about the failed request. Non-successful responses with status 525 or 526 are first turned into
 * SSL exceptions, and since those extend IOException, the same catch wraps them too.
 */
package cyvatix.flights.search.engine.service.interceptor

import cyvatix.flights.search.engine.service.exception.ConnectionException
import cyvatix.flights.search.engine.service.util.createRequestMeta
import java.io.IOException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

internal class ConnectionErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request).assertNoSslErrors()
        } catch (e: IOException) {
            throw ConnectionException(e, request.createRequestMeta())
        }
    }

    fun Response.assertNoSslErrors() = if (isSuccessful) {
        this
    } else {
        // Any other failure status, such as 404 or 500, is returned unchanged to the caller.
        when (code) {
            SSL_HANDSHAKE_FAILURE -> throw SSLHandshakeException("")
            CERTIFICATE_ERROR -> throw SSLException("")
            else -> this
        }
    }

    private companion object {
        const val SSL_HANDSHAKE_FAILURE = 525
        const val CERTIFICATE_ERROR = 526
    }
}
