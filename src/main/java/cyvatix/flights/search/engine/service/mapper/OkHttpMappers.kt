/*
 * Adapts the service config's duration, DNS, logger and log level types to the types OkHttp
 * expects.
 */
package cyvatix.flights.search.engine.service.mapper

import cyvatix.flights.search.engine.service.config.Dns
import cyvatix.flights.search.engine.service.config.Logger
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.Duration

/**
 * Converts through milliseconds, so any finer part of the duration is dropped.
 */
internal fun Duration.toOkHttpDuration(): java.time.Duration = java.time.Duration.ofMillis(toMillis())

internal fun Dns.toOkHttpDns(): okhttp3.Dns {
    val dns = this
    return object : okhttp3.Dns {
        override fun lookup(hostname: String) = dns.lookup(hostname)
    }
}

/**
 * Maps the levels one to one by name. A new level must be added here as well, or the when no
 * longer compiles.
 */
internal fun Logger.Level.toOkHttpLevel(): HttpLoggingInterceptor.Level = when (this) {
    Logger.Level.NONE -> HttpLoggingInterceptor.Level.NONE
    Logger.Level.BASIC -> HttpLoggingInterceptor.Level.BASIC
    Logger.Level.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
    Logger.Level.BODY -> HttpLoggingInterceptor.Level.BODY
}

internal fun Logger.toOkHttpLogger(): HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger { message -> log(message) }
