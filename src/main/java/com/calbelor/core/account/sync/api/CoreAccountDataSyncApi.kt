package com.calbelor.core.account.sync.api

import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.auth.processor.AuthProcessor

/**
 * Keeps the hotels side's account data in step with the signed-in account: the synchronizers and
 * the processor of sign-in changes, one of each per app.
 */
interface CoreAccountDataSyncApi {

    fun accountDataSynchronizer(): AccountDataSynchronizer

    fun favoritesSynchronizer(): FavoritesSynchronizer

    fun authProcessor(): AuthProcessor
}
