package ru.cyvatix.api

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Whether the backend refuses the app service (for example, in a restricted region), as
 * reported by the network layer. Kept in memory only, so each process start begins unrestricted.
 */
class AppAccessRepository {

    private val restricted = BehaviorRelay.createDefault(false)

    fun isAppRestricted(): Boolean = restricted.value == true

    /** Emits the current state first, then each change. */
    fun observeAppRestricted(): Observable<Boolean> = restricted.distinctUntilChanged()

    fun setAppRestricted(isRestricted: Boolean) {
        restricted.accept(isRestricted)
    }
}
