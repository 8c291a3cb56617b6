/*
 * Keeps a working copy of the form's guests, applies each view action within the room limits and
 * redraws after every change. Only Done writes the copy back to SearchFormDataInteractor and
 * closes the picker.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerView.ViewAction
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The guests of one room: 1 to [MAX_ADULTS] adults and up to [MAX_KIDS] children, each with an
 * age; "done" makes them the form's guests and closes the picker.
 */
class GuestsPickerPresenter(
    private val interactor: SearchFormDataInteractor,
    private val router: SearchFormRouter,
) : BasePresenter<GuestsPickerView>() {

    /**
     * Read once when the presenter is built; later changes to the form's params do not reach this
     * copy.
     */
    private var guests = interactor.searchParams.guestsData

    override fun attachView(view: GuestsPickerView) {
        super.attachView(view)
        bind()
        view.observeActions().subscribeUntilDetach(::handleAction, Timber::w)
    }

    fun handleAction(action: ViewAction) {
        when (action) {
            ViewAction.AdultAdded -> if (guests.adults < MAX_ADULTS) guests = guests.copy(adults = guests.adults + 1)
            ViewAction.AdultRemoved -> if (guests.adults > 1) guests = guests.copy(adults = guests.adults - 1)
            is ViewAction.KidAdded -> if (guests.kids.size < MAX_KIDS && action.age in 0..MAX_KID_AGE) {
                guests = guests.copy(kids = guests.kids + action.age)
            }
            is ViewAction.KidRemoved -> guests = guests.copy(kids = guests.kids.filterIndexed { i, _ -> i != action.index })
            ViewAction.Done -> {
                interactor.updateGuests(guests)
                router.closeGuestsPicker()
                // Returns before bind() because the picker is closing.
                return
            }
        }
        bind()
    }

    private fun bind() {
        // These use the same limits as handleAction, so a disabled button always matches an action
        // that would be ignored; with 4 adults, canAddAdult is false.
        val canAddAdult = guests.adults < MAX_ADULTS
        val canRemoveAdult = guests.adults > 1
        val canAddKid = guests.kids.size < MAX_KIDS
        view.bindTo(guests, canAddAdult, canRemoveAdult, canAddKid)
    }

    companion object {
        // Limits of one room (guesses).
        const val MAX_ADULTS = 4
        const val MAX_KIDS = 3
        const val MAX_KID_AGE = 17
    }
}
