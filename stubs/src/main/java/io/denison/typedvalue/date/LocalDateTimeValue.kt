// Stand-in for the io.denison typedvalue library: a date-time kept as its ISO text.
package io.denison.typedvalue.date

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import org.threeten.bp.LocalDateTime

open class LocalDateTimeValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: LocalDateTime = LocalDateTime.MIN
) : TypedValue<LocalDateTime>(delegate, key, defaultValue) {
    override fun get(): LocalDateTime =
        delegate.getString(key, "").takeIf { it.isNotEmpty() }?.let(LocalDateTime::parse) ?: defaultValue

    override fun set(value: LocalDateTime) = delegate.putString(key, value.toString())
}
