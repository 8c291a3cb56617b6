/*
 * A Dagger Factory for TicketViewStateProvider that keeps a Provider for each of the five
 * constructor arguments. On each get it resolves all five and builds a new
 * TicketViewStateProvider. create only wraps the providers in a factory; newInstance is the one
 * place that calls the constructor, used by get and by callers that already hold the dependencies.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import com.ixdelia.utils.AppBuildInfo;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateMapper;
import cyvatix.flights.search.results.presentation.mapper.DisplayPriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketViewStateProvider_Factory implements Factory<TicketViewStateProvider> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BadgeViewStateMapper> badgeViewStateMapperProvider;

  /**
   * Despite its name, this field holds a Provider, not a SegmentViewStateProvider; get resolves it
   * like the others.
   */
  public final Provider<SegmentViewStateProvider> segmentViewStateProvider;

  public final Provider<DisplayPriceViewStateMapper> displayPriceViewStateMapperProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public TicketViewStateProvider_Factory(Provider<AppBuildInfo> appBuildInfoProvider, Provider<BadgeViewStateMapper> badgeViewStateMapperProvider, Provider<SegmentViewStateProvider> segmentViewStateProvider, Provider<DisplayPriceViewStateMapper> displayPriceViewStateMapperProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.badgeViewStateMapperProvider = badgeViewStateMapperProvider;
    this.segmentViewStateProvider = segmentViewStateProvider;
    this.displayPriceViewStateMapperProvider = displayPriceViewStateMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TicketViewStateProvider get() {
    // The five providers are asked in constructor order: build info, badge mapper, segment
    // provider, price mapper, then preferences, since newInstance passes them to the constructor
    // by position.
    return newInstance(appBuildInfoProvider.get(), badgeViewStateMapperProvider.get(), segmentViewStateProvider.get(), displayPriceViewStateMapperProvider.get(), appPreferencesProvider.get());
  }

  public static TicketViewStateProvider_Factory create(Provider<AppBuildInfo> appBuildInfoProvider, Provider<BadgeViewStateMapper> badgeViewStateMapperProvider, Provider<SegmentViewStateProvider> segmentViewStateProvider, Provider<DisplayPriceViewStateMapper> displayPriceViewStateMapperProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new TicketViewStateProvider_Factory(appBuildInfoProvider, badgeViewStateMapperProvider, segmentViewStateProvider, displayPriceViewStateMapperProvider, appPreferencesProvider);
  }

  /**
   * The parameter segmentViewState carries the SegmentViewStateProvider that
   * TicketViewStateProvider uses for each segment of a ticket.
   */
  public static TicketViewStateProvider newInstance(AppBuildInfo appBuildInfo, BadgeViewStateMapper badgeViewStateMapper, SegmentViewStateProvider segmentViewState, DisplayPriceViewStateMapper displayPriceViewStateMapper, AppPreferences appPreferences) {
    return new TicketViewStateProvider(appBuildInfo, badgeViewStateMapper, segmentViewState, displayPriceViewStateMapper, appPreferences);
  }
}
