// Stand-in for the io.denison typedvalue library: one typed value under one key.
package io.denison.typedvalue

import io.reactivex.Observable

abstract class TypedValue<T>(
    val delegate: KeyValueDelegate,
    val key: String,
    val defaultValue: T
) {
    abstract fun get(): T

    abstract fun set(value: T)

    fun isSet(): Boolean = delegate.contains(key)

    fun delete() = delegate.remove(key)

    fun remove() = delete()

    /** Back to the default value: the stored one is removed. */
    fun reset() = delete()

    /** The current value, then the value after each write of this key. */
    fun asObservable(): Observable<T> =
        delegate.keyChanges().filter { it == key }.map { get() }.startWith(Observable.fromCallable { get() })
}
