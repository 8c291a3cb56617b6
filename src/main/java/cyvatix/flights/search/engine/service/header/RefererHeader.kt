/*
 * A Referer header whose value property is overridden by the constructor argument.
 */
package cyvatix.flights.search.engine.service.header

public class RefererHeader(override val value: String) : StaticHeader("Referer", value) {
    internal companion object
}
