package cyvatix.flights.search.engine.service.config

import org.threeten.bp.Duration
import java.net.URL

/** How the search service reaches its server and polls the results. */
interface SearchServiceConfig {
    val hostUrl: URL
    val chunksLimit: Int?
    val clientType: ClientType
    val logger: Logger?
    val readTimeout: Duration
    val connectTimeout: Duration
    /** The longest a search may take. */
    val totalTimeout: Duration
    /** The pause between two polls of the results. */
    val delay: Duration
    val connectAttempts: Int
    val connectAttemptDelay: Duration
    val dns: Dns
    val clientDeviceInfo: ClientDeviceInfo
    val referrer: Referrer
}
