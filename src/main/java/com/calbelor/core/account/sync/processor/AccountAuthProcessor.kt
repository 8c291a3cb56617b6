package com.calbelor.core.account.sync.processor

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.profile.preferences.ProfilePreferences
import io.reactivex.Completable

/**
 * [AuthProcessor] of the account data sync: after a logout the stored sign-in state is dropped,
 * so the profile reads as signed out whatever network the account came from.
 */
class AccountAuthProcessor(private val profilePreferences: ProfilePreferences) : AuthProcessor {

    override fun processLogout(networkCode: String): Completable =
        Completable.fromAction { profilePreferences.authState.delete() }
}
