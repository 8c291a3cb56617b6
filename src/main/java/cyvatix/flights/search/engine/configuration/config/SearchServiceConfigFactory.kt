/*
 * Builds a SearchServiceConfig on demand, taking each setting from a caller argument when one is
 * given and otherwise from DefaultSearchServiceConfig. The DNS, device info and referrer come from
 * the factory's injected dependencies rather than from arguments. All of these values are read
 * once, when create builds the anonymous object.
 */
package cyvatix.flights.search.engine.configuration.config

import cyvatix.flights.search.engine.service.config.ClientDeviceInfo
import cyvatix.flights.search.engine.service.config.ClientType
import cyvatix.flights.search.engine.service.config.Dns
import cyvatix.flights.search.engine.service.config.Logger
import cyvatix.flights.search.engine.service.config.Referrer
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import org.threeten.bp.Duration
import ru.cyvatix.core.identification.UserIdentificationPrefs
import java.net.URL

internal class SearchServiceConfigFactory(
    private val dns: Dns,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val clientDeviceInfoBuilder: ClientDeviceInfoHeaderBuilder,
) {
    /**
     * Each call returns a new config object, and its property values are fixed at that moment.
     */
    fun create(
        hostUrl: URL? = null,
        chunksLimit: Int? = null,
        clientType: ClientType? = null,
        logLevel: Logger.Level? = null,
        readTimeout: Duration? = null,
        connectTimeout: Duration? = null,
        totalTimeout: Duration? = null,
        delay: Duration? = null,
        connectAttempts: Int? = null,
        connectAttemptDelay: Duration? = null,
    ): SearchServiceConfig {
        // Values left as null fall back to the defaults of DefaultSearchServiceConfig
        // The log level goes to the constructor too, because the logger is built from it there.
        return object : DefaultSearchServiceConfig(logLevel = logLevel ?: Logger.Level.NONE) {
            override val hostUrl = hostUrl ?: super.hostUrl
            /**
             * A null argument falls back to super.chunksLimit, which is also null because the
             * constructor is not given one, so the limit stays unset.
             */
            override val chunksLimit = chunksLimit ?: super.chunksLimit
            /**
             * Here super.logLevel is the constructor argument, so this property and the logger
             * always agree; for example, a null logLevel gives NONE in both.
             */
            override val logLevel = logLevel ?: super.logLevel
            override val clientType = clientType ?: super.clientType
            override val readTimeout = readTimeout ?: super.readTimeout
            override val connectTimeout = connectTimeout ?: super.connectTimeout
            override val totalTimeout = totalTimeout ?: super.totalTimeout
            override val delay = delay ?: super.delay
            override val connectAttempts = connectAttempts ?: super.connectAttempts
            override val connectAttemptDelay = connectAttemptDelay ?: super.connectAttemptDelay
            /**
             * The factory's qualified this is needed because, inside the anonymous object, a bare
             * dns would resolve to the property being declared.
             */
            override val dns = this@SearchServiceConfigFactory.dns
            /**
             * The builder is called on every create, so each config gets the device info as it is
             * at that moment.
             */
            override val clientDeviceInfo = ClientDeviceInfo(clientDeviceInfoBuilder.build())
            override val referrer = Referrer(userIdentificationPrefs.referrer)
        }
    }
}
