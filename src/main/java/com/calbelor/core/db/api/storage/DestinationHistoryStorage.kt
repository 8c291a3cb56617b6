package com.calbelor.core.db.api.storage

/**
 * The destinations the user searched, kept on the device for the destination picker and
 * deeplinks. Nothing reads or writes them through it yet.
 */
interface DestinationHistoryStorage
