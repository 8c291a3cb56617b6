/*
 * The whole screen state, rebuilt by the view model's update(). The defaults mean nothing loaded,
 * typed or selected, with next disabled.
 */
package cyvatix.profile.findticket.ui.chooseseller

internal data class ChooseSellerViewState(
    val screenType: ChooseSellerScreenType,
    val searchString: String = "",
    val isSellersLoading: Boolean = false,
    val isFilteredSellersEmpty: Boolean = false,
    val sellers: List<SellerBodyItem> = emptyList(),
    val isFooterVisible: Boolean = false,
    val isNextButtonEnabled: Boolean = false,
    val isProceedLoading: Boolean = false,
)
