package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer

/**
 * The best offer's part of the hotel screen: what its buttons (and the floating main button, which
 * stands for them) ask of the screen. The view that switches its content views comes with the
 * screen's adapter.
 */
object BestOfferView {

    sealed class Actions {

        /** No offer to book: back to the search form to change the dates or guests. */
        object OnChangeSearchParams : Actions()

        /** Book while the best offer is still being looked for. */
        object OnBookLoading : Actions()

        data class OnBook(val offer: Proposal, val referrer: RoomSelectReferrer) : Actions()

        /** Book an offer of a search too old to book it from. */
        data class OnOutdatedOfferClicked(
            val roomId: Int,
            val gateId: Int,
            val searchTimestamp: Long,
            val expirationTimeout: Long,
        ) : Actions()

        /** Open the rooms; [offer] is the room's offer to show first. */
        data class OnShowOffers(
            val shouldShowBestOffer: Boolean,
            val offer: Proposal? = null,
            val selectRoomReferrer: RoomSelectReferrer,
        ) : Actions() {
            /** The rooms from the best offer's "more offers" button ([isClicked]). */
            constructor(@Suppress("UNUSED_PARAMETER") isClicked: Boolean, referrer: RoomSelectReferrer) :
                this(shouldShowBestOffer = false, selectRoomReferrer = referrer)
        }

        /** The photos of the best offer's room ([roomType]). */
        data class OnShowPhotos(val roomType: String, val photos: List<Long>) : Actions()

        /** The upsale taken ([checked]) or left. */
        data class OnUpsaleChecked(val checked: Boolean) : Actions()

        /** The offers are too old: search again. */
        object OnUpdateOffers : Actions()
    }
}
