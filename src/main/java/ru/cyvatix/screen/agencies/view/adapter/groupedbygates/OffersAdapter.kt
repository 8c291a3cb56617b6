/*
 * Feeds one gate's offers into a horizontal list, where each row is an OfferHorizontalView holding
 * an OffersView. The owner creates the adapter with the offers, its own index in the outer list
 * and the placeholder flag, and later replaces all three through setData. Binding passes the flag
 * to the card and wires its buy button to post an AgencyItemClickedEvent on the bus with the gate
 * and offer keys, the outer index and the row's position.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.ottoevents.ticket.AgencyItemClickedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem.OfferViewModel

class OffersAdapter(
    var offerViewModels: List<OfferViewModel>,
    var listIndex: Int,
    var showEmptyDimensionsPlaceholders: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Ids are the positions themselves (see getItemId), so an item keeps its id only while it
        // stays at the same index.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_agencies_offer_horizontal_info, parent, false)
        return OffersAdapter.ViewHolder(view as OfferHorizontalView)
    }

    fun setData(
        offerViewModels: List<OfferViewModel>,
        listIndex: Int,
        showEmptyDimensionsPlaceholders: Boolean
    ) {
        this.offerViewModels = offerViewModels
        this.listIndex = listIndex
        this.showEmptyDimensionsPlaceholders = showEmptyDimensionsPlaceholders
        // Every row is rebound, because listIndex and the flag apply to all rows and not only to
        // changed offers.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OffersAdapter.ViewHolder).bind(
            offerViewModels[position],
            listIndex,
            showEmptyDimensionsPlaceholders
        )
    }

    override fun getItemCount() = offerViewModels.size

    override fun getItemId(position: Int) = position.toLong()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(offerViewModel: OfferViewModel, listIndex: Int, showEmptyDimensionsPlaceholders: Boolean) {
            val view = itemView
            if (view !is OfferHorizontalView) {
                throw RuntimeException("view must be instance of TermsHorizontalView")
            }
            view.findViewById<OffersView>(R.id.offersInfo).setUpData(
                offerViewModel = offerViewModel,
                showEmptyDimensionsPlaceholders = showEmptyDimensionsPlaceholders
            )
            // listIndex is fixed when the row binds, while adapterPosition is read only when the
            // button is pressed.
            itemView.findViewById<OffersView>(R.id.offersInfo).onBuyButtonClicked =
                {
                    BusProvider.getInstance()
                        .post(
                            AgencyItemClickedEvent(
                                offerViewModel.gateKey,
                                offerViewModel.offerKey,
                                listIndex,
                                adapterPosition
                            )
                        )
                }
        }
    }
}
