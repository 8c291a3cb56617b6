/*
 * Turns support-section clicks into navigation. FAQ categories and the find-ticket flow are pushed
 * as fragments through the navigation holder. A contact is opened by the contact delegate, using
 * the context of the app router's current screen.
 */
package cyvatix.profile.home.support

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.common.navigation.OpenContactDelegate
import cyvatix.profile.findticket.FindTicketFeatureFragment
import cyvatix.profile.old.screen.faq.FaqCategoryFragment
import ru.cyvatix.db.faq.FaqDbModel
import ru.cyvatix.repositories.supportcontacts.model.SupportContact

class SupportRouter(
    private val navControllerHolder: NavigationHolder,
    private val appRouter: AppRouter,
    private val openContactDelegate: OpenContactDelegate,
) {

    fun openContact(contact: SupportContact) {
        // With no current screen, or a screen without a context, the contact is not opened and
        // nothing is reported.
        appRouter.currentScreen()?.context?.let { openContactDelegate.open(it, contact) }
    }

    fun openFaqCategory(categoryName: String, questions: List<FaqDbModel>) {
        navControllerHolder.open(FaqCategoryFragment.create(categoryName, questions))
    }

    fun openFindTicket() {
        navControllerHolder.open(FindTicketFeatureFragment())
    }
}
