package com.calbelor.core.search.progress

import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The progress bar that hotel screens show while a search runs, one per app so every screen shows
 * the same progress. The search repository and schedulers are part of its graph; no screen reads
 * progress through it yet.
 */
class SearchProgressBarInteractor @Suppress("UNUSED_PARAMETER") constructor(
    searchRepository: SearchRepository,
    rxSchedulers: RxSchedulers,
)
