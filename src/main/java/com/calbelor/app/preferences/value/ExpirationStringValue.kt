/*
 * Keeps a string with its write time under key.TIMESTAMP, and reads return empty once expiration
 * milliseconds have passed since the last set.
 */
package com.calbelor.app.preferences.value

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.StringValue

class ExpirationStringValue(
    delegate: KeyValueDelegate,
    key: String,
    val expiration: Long
) : StringValue(delegate, key) {
    override fun get(): String {
        // A key that was never set has timestamp 0, so it reads empty. Written at 1000 with
        // expiration 500, reads before 1500 return the value and from 1500 on return empty.
        return if (delegate.getLong("$key.TIMESTAMP", 0) + expiration > System.currentTimeMillis()) {
            delegate.getString(key, "")
        } else ""
    }

    override fun set(value: String) {
        delegate.putString(key, value)
        delegate.putLong("$key.TIMESTAMP", System.currentTimeMillis())
    }

    companion object
}
