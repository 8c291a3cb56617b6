package com.calbelor.ui.screen.hotel.gallery

import cyvatix.common.mvp.MvpView

/** The hotel's photos in titled groups (a title and its photos' ids), scrolled to [initialPosition] of its rows. */
interface GalleryView : MvpView {

    fun bindTo(model: List<Pair<String, List<Long>>>, initialPosition: Int)
}
