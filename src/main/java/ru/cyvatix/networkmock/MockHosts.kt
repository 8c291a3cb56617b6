package ru.cyvatix.networkmock

/**
 * The public switch of host mocking (debug builds): sends the requests whose URL matches one of
 * the patterns (host and path, `{...}` segments match anything) to "host:port", e.g. to a local
 * stand-in server from tests and the start command.
 */
object MockHosts {

    @JvmStatic
    fun sendTo(patterns: Collection<String>, hostAndPort: String) {
        patterns.forEach { MockHostParams.hostsMap[it] = hostAndPort }
        MockHostParams.shouldMockHost = true
    }

    @JvmStatic
    fun clear() {
        MockHostParams.shouldMockHost = false
        MockHostParams.hostsMap.clear()
    }
}
