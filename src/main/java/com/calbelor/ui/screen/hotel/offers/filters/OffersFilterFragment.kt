/*
 * Shows the offers' grouping choices as a segmented radio group and reports the user's toggles to
 * its presenter, which comes from the component given to create().
 */
package com.calbelor.ui.screen.hotel.offers.filters

import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.offers.filters.view.SegmentRadioGroup
import io.reactivex.Observable

/** The offers' filters sheet: how the rooms' offers are grouped (rooms, prices, agencies). */
class OffersFilterFragment : BaseMvpFragment<OffersFilterView, OffersFilterPresenter, Any>(), OffersFilterView {

    /**
     * Set only by create(); createPresenter() reads it, so a fragment built any other way fails
     * there.
     */
    private lateinit var component: OffersFilterComponent

    override fun getLayoutId(): Int = R.layout.hl_fragment_offers_filter

    override fun createPresenter(): OffersFilterPresenter = component.presenter()

    /**
     * Looked up on each access through requireView(), which throws before the view exists or after
     * it is gone.
     */
    private val segments: SegmentRadioGroup
        get() = requireView().findViewById(R.id.offersGroupingSegments)

    override fun bindTo(segments: List<SegmentRadioGroup.Segment>) {
        this.segments.setItems(segments)
    }

    override fun segmentToggles(): Observable<SegmentRadioGroup.Segment> = segments.togglesStream

    companion object {
        fun create(component: OffersFilterComponent) = OffersFilterFragment().also { it.component = component }
    }
}
