/*
 * When the lookup completes empty or fails, opens the email accuracy screen through the router.
 */
package cyvatix.profile.findticket.ui.isallchecked

internal class OpenEmailAccuracyAction(private val action: GotNothingClickedAction) : () -> Unit {

    override operator fun invoke() {
        action.viewModel.router.openEmailAccuracyFragment()
    }
}
