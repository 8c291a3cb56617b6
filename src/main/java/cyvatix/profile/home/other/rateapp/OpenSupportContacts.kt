/*
 * Function object that hands a list of support contacts to the rate-app dialog router to open.
 */
package cyvatix.profile.home.other.rateapp

import ru.cyvatix.screen.supportcontacts.PresentationSupportContact

internal class OpenSupportContacts(
  private val router: RateAppDialogRouter
) : (List<PresentationSupportContact>) -> Unit {

  override fun invoke(contacts: List<PresentationSupportContact>) {
    router.openSupportContacts(contacts)
  }
}
