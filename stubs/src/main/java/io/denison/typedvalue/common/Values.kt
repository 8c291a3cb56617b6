// Stand-in for the io.denison typedvalue library: values of the plain types.
package io.denison.typedvalue.common

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

open class StringValue(delegate: KeyValueDelegate, key: String, defaultValue: String = "") :
    TypedValue<String>(delegate, key, defaultValue) {
    override fun get(): String = delegate.getString(key, defaultValue)
    override fun set(value: String) = delegate.putString(key, value)
}

open class BoolValue(delegate: KeyValueDelegate, key: String, defaultValue: Boolean = false) :
    TypedValue<Boolean>(delegate, key, defaultValue) {
    override fun get(): Boolean = delegate.getBoolean(key, defaultValue)
    override fun set(value: Boolean) = delegate.putBoolean(key, value)
}

open class IntValue(delegate: KeyValueDelegate, key: String, defaultValue: Int = 0) :
    TypedValue<Int>(delegate, key, defaultValue) {
    override fun get(): Int = delegate.getInt(key, defaultValue)
    override fun set(value: Int) = delegate.putInt(key, value)
    fun increment() = set(get() + 1)
}

open class LongValue(delegate: KeyValueDelegate, key: String, defaultValue: Long = 0L) :
    TypedValue<Long>(delegate, key, defaultValue) {
    override fun get(): Long = delegate.getLong(key, defaultValue)
    override fun set(value: Long) = delegate.putLong(key, value)
}
