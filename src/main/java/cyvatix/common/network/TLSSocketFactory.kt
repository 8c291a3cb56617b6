/*
 * A platform TLS socket factory is built from a given trust manager, and every socket it creates
 * passes through enableTls. addTlsProtocolSupport installs this factory and the matching
 * connection specs on an OkHttp builder, but only below API level LOLLIPOP_MR1.
 */
package cyvatix.common.network

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Socket factory that enables TLS 1.1 and 1.2 on every socket it creates. Android before 5.1
 * supports these versions but leaves them disabled, so servers requiring them refuse the
 * handshake.
 */
class TLSSocketFactory(trustManager: X509TrustManager) : SSLSocketFactory() {

    /**
     * Built once for each instance, from an SSLContext initialised with only the given trust
     * manager.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, arrayOf(trustManager), null) }
        .socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Every creation overload, including the unconnected one and the layered one, goes through
     * enableTls.
     */
    override fun createSocket(): Socket = enableTls(delegate.createSocket())

    override fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(socket, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Adds the TLS versions the socket supports to the ones already enabled.
     */
    private fun enableTls(socket: Socket): Socket {
        // A socket that is not an SSLSocket is returned unchanged.
        if (socket is SSLSocket) {
            val supported = socket.supportedProtocols.toSet()
            val extra = TLS_PROTOCOLS.filter { it in supported }
            // For example, enabled [TLSv1] with supported [TLSv1, TLSv1.1, TLSv1.2] becomes
            // [TLSv1, TLSv1.1, TLSv1.2]. distinct stops an already enabled version from being
            // listed twice. Versions the socket does not support are filtered out, because setting
            // them would throw.
            socket.enabledProtocols = (socket.enabledProtocols.toList() + extra).distinct().toTypedArray()
        }
        return socket
    }

    companion object {

        private val TLS_PROTOCOLS = listOf(TlsVersion.TLS_1_1.javaName, TlsVersion.TLS_1_2.javaName)

        /**
         * On Android before 5.1 makes [builder] use this factory and a modern TLS connection spec
         * (with cleartext still allowed); on newer versions leaves it unchanged.
         */
        @JvmStatic
        fun addTlsProtocolSupport(builder: OkHttpClient.Builder) {
            // LOLLIPOP_MR1 is API 22, so on that level and above the builder is left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) return

            val trustManager = defaultTrustManager()
            // Copies MODERN_TLS but sets its versions to 1.2, 1.1 and 1.0.
            val tlsSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .build()
            builder
                .sslSocketFactory(TLSSocketFactory(trustManager), trustManager)
                .connectionSpecs(listOf(tlsSpec, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
        }

        private fun defaultTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            // first() throws NoSuchElementException when the default factory yields no
            // X509TrustManager.
            return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }
    }
}
