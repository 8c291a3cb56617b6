/*
 * Every input the choose-seller screen sends to ChooseSellerViewModel.handleAction. The when there
 * covers all seven cases with no else, so a new case needs its own branch.
 */
package cyvatix.profile.findticket.ui.chooseseller

sealed class ChooseSellerViewAction {
    object ScreenShowed : ChooseSellerViewAction()
    object BackClicked : ChooseSellerViewAction()
    object CloseClicked : ChooseSellerViewAction()
    object NextClicked : ChooseSellerViewAction()
    object NoMatchesClicked : ChooseSellerViewAction()
    data class InputChanged(val searchString: String) : ChooseSellerViewAction()
    data class SellerItemClicked(val sellerId: Long) : ChooseSellerViewAction()
}
