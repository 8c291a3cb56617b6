/*
 * Supplies a default for every setting this constructor takes, so a subclass overrides only what
 * differs: a mobile client type, 20-second read and connect timeouts, a two-minute total timeout,
 * a two-second delay, and five connect attempts spaced five seconds apart.
 */
package cyvatix.flights.search.engine.configuration.config

import cyvatix.flights.search.engine.configuration.internal.TimberLogger
import cyvatix.flights.search.engine.service.config.ClientType
import cyvatix.flights.search.engine.service.config.Logger
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import org.threeten.bp.Duration
import java.net.URL

/**
 * The default logger is built from the logLevel constructor argument, not from the property, so
 * overriding logLevel in a subclass body leaves the logger unchanged.
 */
internal abstract class DefaultSearchServiceConfig(
    open val logLevel: Logger.Level = Logger.Level.NONE,
    override val hostUrl: URL = URL("https://mobile-api.example/"),
    override val chunksLimit: Int? = null,
    override val clientType: ClientType = ClientType("mobile"),
    override val logger: Logger = TimberLogger(logLevel),
    override val readTimeout: Duration = Duration.ofSeconds(20),
    override val connectTimeout: Duration = Duration.ofSeconds(20),
    override val totalTimeout: Duration = Duration.ofMinutes(2),
    override val delay: Duration = Duration.ofSeconds(2),
    override val connectAttempts: Int = 5,
    override val connectAttemptDelay: Duration = Duration.ofSeconds(5),
) : SearchServiceConfig
