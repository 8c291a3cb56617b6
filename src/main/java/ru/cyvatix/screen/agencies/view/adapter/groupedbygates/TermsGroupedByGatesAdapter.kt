/*
 * Builds the gates list from three delegates, and each one decides which AgencyListItem rows it
 * draws.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.agencies.model.AgencyListItem

class TermsGroupedByGatesAdapter: ListDelegationAdapter<List<AgencyListItem>>() {
    init {
        delegatesManager
            .addDelegate(FilterOnlyWithBaggageDelegate())
            .addDelegate(GateItemDelegate())
            .addDelegate(SingleItemDelegate())

        setHasStableIds(true)
    }

    /**
     * Ids are just positions, as in OffersAdapter.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
