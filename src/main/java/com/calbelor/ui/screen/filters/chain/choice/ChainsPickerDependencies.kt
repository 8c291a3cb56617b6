package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/** What the chain picker's graph takes from the application, utils, filters and SDK components. */
interface ChainsPickerDependencies {
    fun buildInfo(): BuildInfo
    fun deviceInfo(): DeviceInfo
    fun filtersRepository(): FiltersRepository
    fun searchRepository(): SearchRepository
    fun stringProvider(): StringProvider
    fun rxSchedulers(): RxSchedulers
}
