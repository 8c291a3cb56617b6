// Stand-in for the io.denison typedvalue library, which no registry serves: a key-value store
// behind typed values, with the members that the app calls.
package io.denison.typedvalue

import io.reactivex.Observable

interface KeyValueDelegate {
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
    fun getString(key: String, defaultValue: String): String
    fun putString(key: String, value: String)
    fun getDouble(key: String, defaultValue: Double): Double
    fun putDouble(key: String, value: Double)
    fun remove(key: String)
    fun keyChanges(): Observable<String>
    fun contains(key: String): Boolean
}
