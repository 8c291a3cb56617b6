/*
 * Routes the all-subscriptions screen to ticket details, direction offers, login, search, an
 * options bottom sheet and removal confirmation dialogs. Navigation goes through the injected
 * AppRouter and AuthRouter, and the host activity comes from BaseActivityRouter. The router keeps
 * no state of its own beyond these collaborators, so its methods can be called in any order.
 * Ticket details and both removal dialogs depend on activity(), and they do nothing when it
 * returns null.
 */
package ru.cyvatix.screen.subscriptionsall.view

import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersFragment
import cyvatix.flights.search.ticket.TicketFragmentFactory
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.params.TicketOpenSource
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.subcriptionoptions.options.SubscriptionOptionsFragment
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog.SubscriptionType.DIRECTION
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog.SubscriptionType.TICKET

class AllSubscriptionsRouter(
  activityProvider: BaseActivityProvider,
  private val appRouter: AppRouter,
  private val authRouter: AuthRouter,
  private val ticketFragmentFactory: TicketFragmentFactory
) : BaseActivityRouter(activityProvider) {

  fun openFlexibleOffers(
    directionOffersArgs: DirectionOffersArgs,
    offersNavigator: DirectionOffersExternalNavigator
  ) {
    appRouter.openScreen(DirectionOffersFragment.create(directionOffersArgs, offersNavigator))
  }

  /**
   * Builds the ticket screen from the subscription's proposal sign and ticket id, tagged with the
   * "favourites" source. It then shows the screen according to the current activity.
   */
  fun openTicketDetails(subscription: TicketSubscriptionDBData) {
    val ticketSign = subscription.proposal.sign
    val ticketFragment: Fragment = ticketFragmentFactory.createSubscription(
      initialParams = TicketInitialParams(
        ticketSign = ticketSign,
        source = TicketOpenSource("favourites"),
      ),
      subscriptionId = subscription.ticketId
    )
    // On a phone the ticket opens as a regular screen, and on other devices it opens as an
    // overlay. Nothing opens if there is no activity.
    activity()?.let { activity ->
      if (activity.isPhone) {
        appRouter.openScreen(ticketFragment)
      } else {
        appRouter.openOverlay(ticketFragment, true, true)
      }
    }
  }

  fun openLogin() {
    authRouter.openAuthScreen("favourites", AuthPrimaryFeature.SUBSCRIPTION)
  }

  /**
   * Closes overlays and the bottom sheet, then clears the search tab's back stack before opening a
   * fresh search fragment on that tab.
   */
  fun openSearchScreen() {
    appRouter.closeAllOverlays()
    appRouter.closeModalBottomSheet()
    appRouter.clearTabBackStack(searchTab)
    appRouter.openScreen(SearchingFragmentFactory.createFragment(), searchTab, false)
  }

  fun openSettingsBottomSheet(directionId: String) {
    appRouter.openModalBottomSheet(SubscriptionOptionsFragment.create(directionId), isFullScreen = false)
  }

  /**
   * Passes the listener into the confirmation dialog. No dialog appears if the activity or its
   * dialogDelegate is null.
   */
  fun showRemoveDirectionWarningDialog(listener: () -> Unit) {
    activity()?.dialogDelegate?.createDialog(
      RemoveSubscriptionConfirmationDialog.Factory.create(DIRECTION, listener)
    )
  }

  /**
   * Differs from the direction variant only in passing TICKET as the subscription type.
   */
  fun showRemoveTicketWarningDialog(listener: () -> Unit) {
    activity()?.dialogDelegate?.createDialog(
      RemoveSubscriptionConfirmationDialog.Factory.create(TICKET, listener)
    )
  }
}
