/*
 * The taps the email-accuracy screen sends to EmailAccuracyViewModel.handleAction. The
 * correct-email and wrong-email taps lead to the same step, and ScreenShowed does nothing.
 */
package cyvatix.profile.findticket.ui.emailaccuracy

sealed class EmailAccuracyViewAction {
    object ScreenShowed : EmailAccuracyViewAction()
    object BackClicked : EmailAccuracyViewAction()
    object CloseClicked : EmailAccuracyViewAction()
    object CorrectEmailClicked : EmailAccuracyViewAction()
    object WrongEmailClicked : EmailAccuracyViewAction()
    object NotSureClicked : EmailAccuracyViewAction()
}
