package com.calbelor.core.account.sync.api.synchronizer

/**
 * Synchronises the favorite hotels with the signed-in account. It is part of the activity's graph,
 * but nothing starts a synchronisation through it yet.
 */
class FavoritesSynchronizer
