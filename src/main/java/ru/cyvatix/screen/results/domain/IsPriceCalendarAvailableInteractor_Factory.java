/*
 * Supplies IsPriceCalendarAvailableInteractor to Dagger from a search params repository and an
 * AppBuildInfo, each reached through its own provider. create makes the factory, get resolves both
 * at call time, and newInstance builds the interactor with them in constructor order.
 */
package ru.cyvatix.screen.results.domain;

import com.ixdelia.utils.AppBuildInfo;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPriceCalendarAvailableInteractor_Factory implements Factory<IsPriceCalendarAvailableInteractor> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public IsPriceCalendarAvailableInteractor_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public IsPriceCalendarAvailableInteractor get() {
    // Nothing is cached, so two get calls yield two interactors, each holding whatever the
    // providers returned for that call.
    return newInstance(searchParamsRepositoryProvider.get(), appBuildInfoProvider.get());
  }

  public static IsPriceCalendarAvailableInteractor_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
    return new IsPriceCalendarAvailableInteractor_Factory(searchParamsRepositoryProvider, appBuildInfoProvider);
  }

  /**
   * This is static, so the same construction can be used directly when both dependencies are
   * already in hand.
   */
  public static IsPriceCalendarAvailableInteractor newInstance(SearchParamsRepository searchParamsRepository, AppBuildInfo appBuildInfo) {
    return new IsPriceCalendarAvailableInteractor(searchParamsRepository, appBuildInfo);
  }
}
