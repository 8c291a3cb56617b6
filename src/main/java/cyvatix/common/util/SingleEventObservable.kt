package cyvatix.common.util

/**
 * Events that are delivered once. Each event travels in a [Wrapper]; [WrapperValueExtractor]
 * takes its value out.
 */
class SingleEventObservable {

    class Wrapper<T>(val value: T?)
}
