package com.calbelor.core.account.sync.api.synchronizer

/**
 * Synchronises the signed-in account's data with the hotels side. It is part of the activity's
 * graph, but nothing starts a synchronisation through it yet.
 */
class AccountDataSynchronizer
