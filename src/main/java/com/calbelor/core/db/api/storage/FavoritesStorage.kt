package com.calbelor.core.db.api.storage

/**
 * The favorite hotels kept on the device. Nothing reads or writes them through it yet.
 */
interface FavoritesStorage
