package com.calbelor.core.auth.processor

import io.reactivex.Completable

/**
 * Brings the hotels side in step with a change of the user's account.
 */
interface AuthProcessor {

    /**
     * Forgets what the hotels side keeps of the account that was signed in through the social
     * network [networkCode]; completes once that is done.
     */
    fun processLogout(networkCode: String): Completable
}
