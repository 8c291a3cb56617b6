/*
 * Implements KeyValueDelegate over an Android Bundle held in memory. Reads go straight to the
 * bundle. Every put writes first and then pushes the key through a relay, so subscribers to
 * keyChanges see the new value when they read it back. Nothing is saved outside the bundle.
 */
package ru.cyvatix.preferences

import android.os.Bundle
import com.jakewharton.rxrelay2.PublishRelay
import io.denison.typedvalue.KeyValueDelegate
import io.reactivex.Observable

/**
 * Each instance gets its own empty Bundle unless one is passed in.
 */
internal class ObservableBundleDelegate(
    private val bundle: Bundle = Bundle()
) : KeyValueDelegate {

    /**
     * PublishRelay keeps no history, so a subscriber sees only keys put after it subscribed. A
     * relay never sends an error or completion.
     */
    private val keyChangesObservable = PublishRelay.create<String>()

    override fun getInt(key: String, defaultValue: Int): Int = bundle.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        bundle.putInt(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = bundle.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        bundle.putBoolean(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getLong(key: String, defaultValue: Long): Long = bundle.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
        keyChangesObservable.accept(key)
    }

    /**
     * Bundle returns defaultValue both for a missing key and for a key mapped to null.
     */
    override fun getString(key: String, defaultValue: String): String = bundle.getString(key, defaultValue)

    override fun putString(key: String, value: String) {
        bundle.putString(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getDouble(key: String, defaultValue: Double): Double = bundle.getDouble(key, defaultValue)

    override fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
        keyChangesObservable.accept(key)
    }

    /**
     * Unlike the put methods, removing a key emits nothing on keyChanges.
     */
    override fun remove(key: String) {
        bundle.remove(key)
    }

    override fun keyChanges(): Observable<String> = keyChangesObservable

    override fun contains(key: String): Boolean = bundle.containsKey(key)
}
