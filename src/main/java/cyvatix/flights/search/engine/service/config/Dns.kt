package cyvatix.flights.search.engine.service.config

import java.net.InetAddress

/** Resolves the search server's host name. */
fun interface Dns {
    fun lookup(hostname: String): List<InetAddress>
}
