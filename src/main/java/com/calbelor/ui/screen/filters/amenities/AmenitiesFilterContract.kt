package com.calbelor.ui.screen.filters.amenities

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** An amenities row (the hotel's or the rooms'): a toggle an amenity that hotels of the search have. */
interface AmenitiesFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: AmenitiesFilterInteractor.ViewModel)

        /** The amenity code of a tapped toggle. */
        fun toggleItem(): Observable<String>
    }
}
