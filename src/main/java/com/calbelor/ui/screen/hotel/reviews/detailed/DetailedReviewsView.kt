/*
 * Screen contract: the presenter pushes a model to render, and the view streams user actions back.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface DetailedReviewsView : MvpView {

    fun bindTo(model: DetailedReviewsModel.ViewModel)

    fun screenActions(): Observable<DetailedReviewsModel.ScreenAction>
}
