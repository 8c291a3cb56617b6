/*
 * Supplies BadgeViewStateMapper to the Dagger graph from a single StringProvider provider. get()
 * asks that provider on each call.
 */
package cyvatix.flights.search.results.presentation.mapper;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeViewStateMapper_Factory implements Factory<BadgeViewStateMapper> {
  public final Provider<StringProvider> stringProviderProvider;

  public BadgeViewStateMapper_Factory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public BadgeViewStateMapper get() {
    // Each call builds a new mapper around whatever the provider returns.
    return newInstance(stringProviderProvider.get());
  }

  public static BadgeViewStateMapper_Factory create(Provider<StringProvider> stringProviderProvider) {
    return new BadgeViewStateMapper_Factory(stringProviderProvider);
  }

  public static BadgeViewStateMapper newInstance(StringProvider stringProvider) {
    return new BadgeViewStateMapper(stringProvider);
  }
}
