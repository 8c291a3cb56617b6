/*
 * Hosts a hotel group's list in a fragment whose layout root must be a HotelGroupView. bindTo and
 * observeViewActions both delegate to that view. The presenter comes from the component, which
 * create or a snapshot restore must set first.
 */
package com.calbelor.ui.screen.search.map.hotelgroup.fragment

import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupPresenter
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupView
import io.reactivex.Observable

/** A hotel group's list ([HotelGroupView]) in the search screen's bottom sheet or side card. */
class HotelGroupFragment :
    BaseMvpFragment<HotelGroupModel.View, HotelGroupPresenter, HotelGroupComponent>(),
    HotelGroupModel.View {

    private lateinit var component: HotelGroupComponent

    override fun getLayoutId(): Int = R.layout.hl_fragment_results_map_hotel_group_bottom_sheet

    override fun createPresenter(): HotelGroupPresenter = component.presenter()

    override fun takeSnapshot(): HotelGroupComponent = component

    override fun restoreStateFromSnapshot(snapshot: HotelGroupComponent) {
        component = snapshot
    }

    /**
     * requireView throws when the fragment has no view, and the cast fails if the layout's root is
     * any other type, so both delegates work only while the view exists.
     */
    private fun groupView(): HotelGroupView = requireView() as HotelGroupView

    override fun observeViewActions(): Observable<HotelGroupModel.ViewAction> = groupView().observeViewActions()

    override fun bindTo(model: HotelGroupModel.ViewModel) {
        groupView().bindTo(model)
    }

    companion object {
        fun create(component: HotelGroupComponent): HotelGroupFragment =
            HotelGroupFragment().also { it.component = component }
    }
}
