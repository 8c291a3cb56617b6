/*
 * The taps and the screen show that IsAllCheckedViewModel.handleAction takes; none carries data,
 * and two of them change nothing.
 */
package cyvatix.profile.findticket.ui.isallchecked

sealed class IsAllCheckedViewAction {
    object ScreenShowed : IsAllCheckedViewAction()
    object CloseClicked : IsAllCheckedViewAction()
    object ItineraryReceiptClicked : IsAllCheckedViewAction()
    object GotNothingClicked : IsAllCheckedViewAction()
    object WrongEmailClicked : IsAllCheckedViewAction()
}
