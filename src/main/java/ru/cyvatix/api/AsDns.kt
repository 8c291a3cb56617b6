package ru.cyvatix.api

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Dns
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import timber.log.Timber

/**
 * The system's resolver, except for the hosts that [bypass] was called for: those resolve to the
 * static address that remote config gives for them (its "static IPs on DNS failure" map).
 */
class AsDns(private val remoteConfigRepository: AsRemoteConfigRepository) : Dns {

    private val bypassedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun lookup(hostname: String): List<InetAddress> {
        if (hostname in bypassedHosts) {
            staticIp(hostname)?.let { return listOf(InetAddress.getByName(it)) }
        }
        return Dns.SYSTEM.lookup(hostname)
    }

    /** Whether remote config names a static address for [hostname]. */
    fun canBypass(hostname: String): Boolean = staticIp(hostname) != null

    /** Resolves [hostname] by its static address from now on. */
    fun bypass(hostname: String) {
        Timber.w("DNS failed for %s, using its static address", hostname)
        bypassedHosts.add(hostname)
    }

    fun isBypassed(hostname: String): Boolean = hostname in bypassedHosts

    private fun staticIp(hostname: String): String? =
        remoteConfigRepository.staticIpsMap()[hostname]?.takeIf { it.isNotEmpty() }
}
