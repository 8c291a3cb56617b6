/*
 * Receives the complete list of highlight rows to show, which replaces any rows shown before.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import cyvatix.common.mvp.MvpView

interface SummarizedReviewsView : MvpView {

    fun bindTo(items: List<SummarizedReviewsModel.Item>)
}
