/*
 * Keeps the latest ChooseSellerViewState in a BehaviorRelay, and update() rebuilds the whole list
 * on every change: loaded sellers, typed text, selection and loading flags. allSellers and
 * selectedSellerId live outside the state, and update() reads them, so they must be set before it
 * is called. Network results come back on the main thread before they touch either. Results reach
 * the screen through state, and failures as one-shot events through eventObservable.
 */
package cyvatix.profile.findticket.ui.chooseseller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.compositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.profile.findticket.data.FindTicketRepository
import cyvatix.profile.findticket.domain.model.Seller
import cyvatix.profile.findticket.ui.FindTicketRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Step 3, the seller: the sellers from the helpdesk, filtered by the typed text (a name match, or
 * an alias match that shows the aliases); next opens the chosen seller's instruction, and "not
 * among them" the seller warning.
 */
internal class ChooseSellerViewModel(
    screenType: ChooseSellerScreenType,
    private val repository: FindTicketRepository,
    private val router: FindTicketRouter,
) : ViewModel() {

    /**
     * Needed because screenType is a runtime argument; the feature component implements it.
     */
    interface Factory {
        fun create(screenType: ChooseSellerScreenType): ChooseSellerViewModel
    }

    /**
     * Seeded with a default, so stateRelay.value is never null and each !! below holds.
     */
    private val stateRelay = BehaviorRelay.createDefault(ChooseSellerViewState(screenType))
    private val eventRelay = PublishRelay.create<ChooseSellerEvent>()
    private var allSellers: List<Seller> = emptyList()
    private var selectedSellerId: Long? = null

    /**
     * BehaviorRelay replays its latest value, so a new subscriber gets the current state at once.
     */
    val state: Observable<ChooseSellerViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())
    /**
     * PublishRelay stores nothing, so an event emitted while no one is subscribed is lost.
     */
    val eventObservable: Observable<ChooseSellerEvent> = eventRelay.observeOn(AndroidSchedulers.mainThread())

    fun handleAction(action: ChooseSellerViewAction) {
        when (action) {
            // Each ScreenShowed starts a new request, and an earlier request is not cancelled.
            ChooseSellerViewAction.ScreenShowed -> loadSellers()
            is ChooseSellerViewAction.InputChanged -> {
                update(stateRelay.value!!.copy(searchString = action.searchString))
            }
            is ChooseSellerViewAction.SellerItemClicked -> {
                selectedSellerId = action.sellerId
                // Reruns update with the same state to mark the row and enable next. An id that is
                // not in the filtered list is cleared again inside update.
                update(stateRelay.value!!)
            }
            ChooseSellerViewAction.NextClicked -> proceed()
            ChooseSellerViewAction.NoMatchesClicked -> router.openSellerWarning()
            ChooseSellerViewAction.BackClicked -> router.back()
            ChooseSellerViewAction.CloseClicked -> router.close()
        }
    }

    private fun loadSellers() {
        update(stateRelay.value!!.copy(isSellersLoading = true))
        repository.getSellers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sellers ->
                allSellers = sellers
                // Copies the state as it is at callback time, so text typed during loading is kept
                // and the new sellers are filtered by it.
                update(stateRelay.value!!.copy(isSellersLoading = false))
            }, {
                update(stateRelay.value!!.copy(isSellersLoading = false))
                // On failure allSellers keeps its previous value, and only the loading flag
                // changes.
                eventRelay.accept(ChooseSellerEvent.UnknownError)
            })
            .addTo(compositeDisposable)
    }

    /** Fetches the chosen seller's instruction before opening it, so a failure stays on this step. */
    private fun proceed() {
        // With no selection, next does nothing; isNextButtonEnabled is false in that case.
        val sellerId = selectedSellerId ?: return
        update(stateRelay.value!!.copy(isProceedLoading = true))
        // The seller id is used as the instruction id, for example seller 17 asks for instruction
        // "17".
        repository.getInstruction(sellerId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instruction ->
                update(stateRelay.value!!.copy(isProceedLoading = false))
                // Navigates with the id the helpdesk returned, not with the seller id.
                router.openInstruction(instruction.id)
            }, {
                update(stateRelay.value!!.copy(isProceedLoading = false))
                eventRelay.accept(ChooseSellerEvent.UnknownError)
            })
            .addTo(compositeDisposable)
    }

    private fun update(state: ChooseSellerViewState) {
        // For example, "  Aero " becomes "aero". Aeroflot matches by name, so its aliases stay
        // hidden. S7, with alias "Aero S7", matches by alias, so its aliases are shown.
        val query = state.searchString.trim().lowercase(Locale.ROOT)
        val found = allSellers.mapNotNull { seller -> match(seller, query)?.let { aliasMatched -> seller to aliasMatched } }
        // A selection filtered out by new text is dropped, so next never proceeds with a seller
        // the user can no longer see.
        if (found.none { it.first.id == selectedSellerId }) selectedSellerId = null
        // isFirst and isLast mark the ends of the filtered list: three matches flag indexes 0 and
        // 2, and a single match is both.
        val items = found.mapIndexed { index, (seller, aliasMatched) ->
            SellerBodyItem(
                itemId = seller.id,
                iconUrl = seller.iconUrl,
                name = seller.name,
                aliases = seller.aliases,
                isAliasesVisible = aliasMatched,
                isAssisted = seller.isAssisted,
                isItemSelected = seller.id == selectedSellerId,
                isFirst = index == 0,
                isLast = index == found.lastIndex,
            )
        }
        // The empty placeholder and the footer wait until loading ends. An empty query matches
        // every seller, so an empty list then means nothing was loaded.
        stateRelay.accept(
            state.copy(
                sellers = items,
                isFilteredSellersEmpty = !state.isSellersLoading && items.isEmpty(),
                isFooterVisible = !state.isSellersLoading,
                isNextButtonEnabled = selectedSellerId != null,
            )
        )
    }

    companion object {

        /** Null when [seller] doesn't match [query]; else whether only an alias matched (all match an empty query by name). */
        fun match(seller: Seller, query: String): Boolean? = when {
            // A name match wins, so a seller that matches by both name and alias keeps its aliases
            // hidden.
            seller.name.lowercase(Locale.ROOT).contains(query) -> false
            // Reached only when the name fails. A seller with no aliases then gives null.
            seller.aliases.any { it.lowercase(Locale.ROOT).contains(query) } -> true
            else -> null
        }
    }
}
