package com.calbelor.core.db.storage

import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.dao.DestinationHistoryDao
import com.ixdelia.utils.rx.RxSchedulers

/**
 * [DestinationHistoryStorage] over the Room [DestinationHistoryDao]; the DAO and schedulers are
 * part of its graph, but no operation uses them yet.
 */
class DestinationHistoryStorageImpl @Suppress("UNUSED_PARAMETER") constructor(
    destinationHistoryDao: DestinationHistoryDao,
    rxSchedulers: RxSchedulers,
) : DestinationHistoryStorage
