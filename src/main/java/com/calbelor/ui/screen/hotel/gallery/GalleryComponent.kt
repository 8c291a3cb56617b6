package com.calbelor.ui.screen.hotel.gallery

/** The hotel's photo gallery's graph, a child of the hotel screen's (`DaggerHotelComponent`). */
interface GalleryComponent {

    fun presenter(): GalleryPresenter

    interface Builder {
        fun dataModule(galleryDataModule: GalleryDataModule): Builder
        fun build(): GalleryComponent
    }

    class GalleryDataModule(private val initialData: GalleryInitialData) {
        fun provideInitialData(): GalleryInitialData = initialData
    }
}
