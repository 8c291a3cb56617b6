/*
 * Names the X-Client-Type request header; each instance supplies its value.
 */
package cyvatix.flights.search.engine.service.header

public class ClientTypeHeader(value: String) : StaticHeader(
    name = "X-Client-Type",
    value = value
) {
    internal companion object
}
