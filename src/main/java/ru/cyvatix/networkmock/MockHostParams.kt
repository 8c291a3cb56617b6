package ru.cyvatix.networkmock

import java.util.concurrent.ConcurrentHashMap

/**
 * What [MockHostInterceptor] rewrites: while [shouldMockHost] is on, a request whose URL matches a
 * key of [hostsMap] (a URL pattern, `{...}` segments match anything) is sent to the value, given
 * as "host:port". Set from the developer settings or tests; off and empty by default.
 */
internal object MockHostParams {

    @Volatile
    var shouldMockHost: Boolean = false

    val hostsMap: MutableMap<String, String> = ConcurrentHashMap()
}
