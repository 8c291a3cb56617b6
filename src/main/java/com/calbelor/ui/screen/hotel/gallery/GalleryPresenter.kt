package com.calbelor.ui.screen.hotel.gallery

import com.calbelor.api.model.toSimple
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.toGalleryTitle
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The gallery: the hotel's photos under the title of its kind of property ("Hotel photos"),
 * scrolled to the photo it was opened on (its row follows the title's).
 */
class GalleryPresenter(
    private val initialData: GalleryInitialData,
    private val stringProvider: StringProvider,
    private val hotelInfoRepository: HotelInfoRepository,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<GalleryView>() {

    override fun attachView(view: GalleryView) {
        super.attachView(view)
        hotelInfoRepository.getHotelInfo()
            .take(1)
            .map { info ->
                val photos = info.hotel.photoIds
                listOf(info.hotel.extendedPropertyType.toSimple().toGalleryTitle(stringProvider) to photos)
            }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ model -> view.bindTo(model, initialPosition(model)) }, Timber::w)
    }

    /** The row of the photo the gallery opens on: rows are each title, then its photos. */
    private fun initialPosition(model: List<Pair<String, List<Long>>>): Int {
        var row = 0
        for ((_, photos) in model) {
            val index = photos.indexOf(initialData.photoId)
            if (index >= 0) return row + 1 + index
            row += 1 + photos.size
        }
        return 0
    }
}
