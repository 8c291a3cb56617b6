/*
 * Names the Content-Type header; each instance carries its own media-type value.
 */
package cyvatix.flights.search.engine.service.header

public class ContentTypeHeader(value: String) : StaticHeader(
    name = "Content-Type",
    value = value
) {
    internal companion object
}
