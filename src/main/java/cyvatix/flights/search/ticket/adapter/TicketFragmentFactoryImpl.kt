/*
 * Builds ticket screen fragments and picks, on each call, a Dagger component that supplies their
 * TicketInitialDependencies. Plain tickets read the SEARCH_V2 flag on every create and use either
 * the V2 component or the V1 one, which also receives the legacy Proposal. Subscription tickets
 * always use the subscription component. Each component's outside dependencies are looked up from
 * the Application, which must implement HasComponentDependencies and register a matching
 * ComponentDependencies entry.
 */
package cyvatix.flights.search.ticket.adapter

import android.app.Application

import androidx.fragment.app.Fragment

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.HasComponentDependencies
import cyvatix.flights.search.ticket.TicketFragmentFactory
import cyvatix.flights.search.ticket.TicketInitialDependencies
import cyvatix.flights.search.ticket.adapter.v1.di.DaggerSubscriptionTicketAdapterComponent
import cyvatix.flights.search.ticket.adapter.v1.di.DaggerTicketAdapterV1Component
import cyvatix.flights.search.ticket.adapter.v1.di.SubscriptionTicketAdapterDependencies
import cyvatix.flights.search.ticket.adapter.v1.di.SubscriptionTicketAdapterModule
import cyvatix.flights.search.ticket.adapter.v1.di.TicketAdapterV1Dependencies
import cyvatix.flights.search.ticket.adapter.v1.di.TicketAdapterV1Module
import cyvatix.flights.search.ticket.adapter.v2.di.DaggerTicketAdapterV2Component
import cyvatix.flights.search.ticket.adapter.v2.di.TicketAdapterV2Dependencies
import cyvatix.flights.search.ticket.adapter.v2.di.TicketAdapterV2Module
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.SubscriptionTicketFragment
import cyvatix.flights.search.ticket.presentation.TicketFragment

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository

import ru.cyvatix.core.search.`object`.Proposal

internal class TicketFragmentFactoryImpl(
  private val featureFlagsRepository: FeatureFlagsRepository,
  private val application: Application
) : TicketFragmentFactory {
  /**
   * The flag is read when this is called, so fragments made before and after a flag change can get
   * different data sources; on the V2 path initialLegacyTicket is ignored.
   */
  override fun create(initialParams: TicketInitialParams, initialLegacyTicket: Proposal?): Fragment {
    val dependencies = if (isV2()) {
      v2Dependencies(initialParams)
    } else {
      v1Dependencies(initialParams, initialLegacyTicket)
    }
    return TicketFragment.create(
      initialParams = initialParams,
      dependencies = dependencies
    )
  }

  /**
   * Does not consult SEARCH_V2; the subscriptionId is passed both to the fragment and to the
   * adapter module.
   */
  override fun createSubscription(initialParams: TicketInitialParams, subscriptionId: String): Fragment {
    val dependencies = subscriptionDependencies(initialParams, subscriptionId)
    return SubscriptionTicketFragment.create(subscriptionId, initialParams, dependencies)
  }

  /**
   * A null fragment yields false, and so does any fragment that is not a TicketFragment.
   */
  override fun isTicketFragment(fragment: Fragment?): Boolean = fragment is TicketFragment

  private fun isV2(): Boolean = featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)

  /**
   * A new component is built on every call, so created fragments share no component instance.
   */
  private fun v2Dependencies(initialParams: TicketInitialParams): TicketInitialDependencies {
    return DaggerTicketAdapterV2Component.builder()
      .adapterModule(TicketAdapterV2Module(initialParams))
      .dependencies(
        dependencies = application.findComponentDependencies<TicketAdapterV2Dependencies>()
      )
      .build()
  }

  private fun v1Dependencies(
    initialParams: TicketInitialParams,
    initialLegacyTicket: Proposal?
  ): TicketInitialDependencies {
    return DaggerTicketAdapterV1Component.builder()
      .adapterModule(
        TicketAdapterV1Module(
          initialParams = initialParams,
          initialLegacyTicket = initialLegacyTicket
        )
      )
      .dependencies(
        dependencies = application.findComponentDependencies<TicketAdapterV1Dependencies>()
      )
      .build()
  }

  private fun subscriptionDependencies(
    initialParams: TicketInitialParams,
    subscriptionId: String
  ): TicketInitialDependencies {
    return DaggerSubscriptionTicketAdapterComponent.builder()
      .adapterModule(SubscriptionTicketAdapterModule(initialParams, subscriptionId))
      .dependencies(
        dependencies = application.findComponentDependencies<SubscriptionTicketAdapterDependencies>()
      )
      .build()
  }
}

// Looks up the first registered dependencies of type T provided by the application
private inline fun <reified T : ComponentDependencies> Application.findComponentDependencies(): T {
  // Throws ClassCastException if the Application does not implement HasComponentDependencies. When
  // several entries are of type T, the earliest in the list wins, and when there are none it
  // throws IllegalStateException.
  return (this as HasComponentDependencies).dependencies.firstOrNull { it is T } as T?
    ?: throw IllegalStateException("Dependencies ${T::class.java.name} not found in $this")
}
