/*
 * Dagger factory for HackedTipCardsProvider, which takes the four suggestion delegates. Each get()
 * asks the cheaper-dates, cheaper-routes, direct-dates and hotels providers in that order. It
 * passes their results to newInstance, which calls the constructor, and nothing is cached between
 * calls.
 */
package ru.cyvatix.screen.results.tips;

import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each of the four delegate factories in the delegates package implements Factory of the matching
 * type, so they can serve as these providers. That makes this factory the top of a chain in which
 * the two cheaper-suggestion delegates in turn pull an AlternativeFlightInteractor.
 */
public final class HackedTipCardsProvider_Factory implements Factory<HackedTipCardsProvider> {
  public final Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider;

  public final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider;

  public final Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider;

  public final Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider;

  /**
   * No provider is called here, so constructing the factory never builds a delegate.
   */
  public HackedTipCardsProvider_Factory(Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider, Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider, Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider, Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider) {
    this.cheaperDatesSuggestionProvider = cheaperDatesSuggestionProvider;
    this.cheaperRoutesSuggestionProvider = cheaperRoutesSuggestionProvider;
    this.directDatesSuggestionProvider = directDatesSuggestionProvider;
    this.hotelsSearchSuggestionProvider = hotelsSearchSuggestionProvider;
  }

  @Override
  public HackedTipCardsProvider get() {
    // Left-to-right evaluation fixes the call order. A provider that throws stops the rest, and no
    // HackedTipCardsProvider is made.
    return newInstance(cheaperDatesSuggestionProvider.get(), cheaperRoutesSuggestionProvider.get(), directDatesSuggestionProvider.get(), hotelsSearchSuggestionProvider.get());
  }

  public static HackedTipCardsProvider_Factory create(Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider, Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider, Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider, Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider) {
    return new HackedTipCardsProvider_Factory(cheaperDatesSuggestionProvider, cheaperRoutesSuggestionProvider, directDatesSuggestionProvider, hotelsSearchSuggestionProvider);
  }

  /**
   * Takes the four delegates already resolved, in the same order as the fields and as get() passes
   * them.
   */
  public static HackedTipCardsProvider newInstance(CheaperDatesSuggestionProvider cheaperDatesSuggestion, CheaperRoutesSuggestionProvider cheaperRoutesSuggestion, DirectDatesSuggestionProvider directDatesSuggestion, HotelsSearchSuggestionProvider hotelsSearchSuggestion) {
    return new HackedTipCardsProvider(cheaperDatesSuggestion, cheaperRoutesSuggestion, directDatesSuggestion, hotelsSearchSuggestion);
  }
}
