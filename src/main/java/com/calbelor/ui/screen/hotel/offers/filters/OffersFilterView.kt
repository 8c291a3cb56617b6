/*
 * Lets the filter presenter show grouping segments and listen for the one the user toggles.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import com.calbelor.ui.screen.hotel.offers.filters.view.SegmentRadioGroup
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface OffersFilterView : MvpView {

    fun bindTo(segments: List<SegmentRadioGroup.Segment>)

    fun segmentToggles(): Observable<SegmentRadioGroup.Segment>
}
