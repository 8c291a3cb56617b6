package com.calbelor.ui.screen.hotel.sharing.custom

import com.calbelor.ui.screen.hotel.sharing.SharingIntents

/** The hotel's sharing sheet's graph, a child of the hotel screen's (`DaggerHotelComponent`). */
interface SharingBottomSheetComponent {

    fun presenter(): SharingBottomSheetPresenter

    interface Builder {
        fun sharingIntentsModule(sharingIntentsModule: SharingIntentsModule): Builder
        fun build(): SharingBottomSheetComponent
    }

    class SharingIntentsModule(private val intents: SharingIntents) {
        fun provideIntents(): SharingIntents = intents
    }
}
