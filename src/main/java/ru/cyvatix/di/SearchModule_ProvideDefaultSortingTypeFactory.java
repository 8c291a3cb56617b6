/*
 * Supplies the default SortType for Dagger. On each get(), it takes AppBuildInfo from its provider
 * and passes it to SearchModule.provideDefaultSortingType. The static helper wraps the module call
 * in a null check, so a module that returns null fails at injection time rather than leaving a
 * null sort type.
 */
package ru.cyvatix.di;

import cyvatix.flights.search.sorttickets.SortType;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchModule_ProvideDefaultSortingTypeFactory implements Factory<SortType> {
  public final SearchModule module;

  /**
   * This value is read fresh on each get(); the factory keeps no copy.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public SearchModule_ProvideDefaultSortingTypeFactory(SearchModule module,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    this.module = module;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public SortType get() {
    return provideDefaultSortingType(module, appBuildInfoProvider.get());
  }

  public static SearchModule_ProvideDefaultSortingTypeFactory create(SearchModule module,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    return new SearchModule_ProvideDefaultSortingTypeFactory(module, appBuildInfoProvider);
  }

  public static SortType provideDefaultSortingType(SearchModule instance,
      AppBuildInfo appBuildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSortingType(appBuildInfo));
  }
}
