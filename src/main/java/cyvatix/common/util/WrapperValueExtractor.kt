/*
 * RxJava mapper that replaces each SingleEventObservable.Wrapper with the value it holds.
 */
package cyvatix.common.util

import io.reactivex.functions.Function

object WrapperValueExtractor : Function<SingleEventObservable.Wrapper<Any>, Any> {
    override fun apply(wrapper: SingleEventObservable.Wrapper<Any>): Any {
        return wrapper.value as Any
    }
}
