package ru.cyvatix.api

/** The base URLs of the servers whose host the developer settings can change. */
class HostsConfig {

    val flightEngineHost: String = "https://search.flights.example/"
}
