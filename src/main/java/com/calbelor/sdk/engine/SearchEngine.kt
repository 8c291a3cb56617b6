package com.calbelor.sdk.engine

import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Runs hotel searches against the hotels API, one engine per SDK component, shared with the
 * currency repository the component keeps. Its inputs are part of its graph; no search is run
 * through it yet.
 */
class SearchEngine @Suppress("UNUSED_PARAMETER") constructor(
    calbelorApi: CalbelorApi,
    rxSchedulers: RxSchedulers,
    currencyRepository: CurrencyRepository,
    buildInfo: BuildInfo,
)
