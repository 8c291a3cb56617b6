package com.calbelor.ui.screen.filters.vibe

import com.calbelor.core.filters.Filters
import io.reactivex.Observable

/** The vibe row: the search's hotels' vibes; a tap chooses a vibe or leaves it. */
class VibeFilterInteractor(filters: Filters) : VibeFilterContract.Interactor {

    private val filter = filters.vibeFilter

    override fun viewModel(): Observable<VibeFilterViewModel> = filter.observe().map {
        val chosen = filter.params.orEmpty()
        VibeFilterViewModel(filter.vibes.map { VibeFilterViewModel.Item(it.code, it.label, it.code in chosen) })
    }

    override fun toggleItem(tag: String) {
        val chosen = filter.params.orEmpty()
        filter.updateParams(if (tag in chosen) chosen - tag else chosen + tag)
    }
}
