/*
 * Builds a DirectionOffersFilterParamsRepository from two Boolean providers. get() asks both
 * providers afresh and constructs a new repository on each call, while create() only wraps the
 * providers.
 */
package cyvatix.explore.direction.offers.data;


import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form: builds the screen's filter repository from its starting flags.
 */
public final class DirectionOffersFilterParamsRepository_Factory implements Factory<DirectionOffersFilterParamsRepository> {
  /**
   * Supplies the repository's starting direct-only flag.
   */
  public final Provider<Boolean> isDirectProvider;

  public final Provider<Boolean> isConvenientProvider;

  public DirectionOffersFilterParamsRepository_Factory(Provider<Boolean> isDirectProvider, Provider<Boolean> isConvenientProvider) {
    this.isDirectProvider = isDirectProvider;
    this.isConvenientProvider = isConvenientProvider;
  }

  @Override
  public DirectionOffersFilterParamsRepository get() {
    return newInstance(isDirectProvider.get(), isConvenientProvider.get());
  }

  public static DirectionOffersFilterParamsRepository_Factory create(Provider<Boolean> isDirectProvider, Provider<Boolean> isConvenientProvider) {
    return new DirectionOffersFilterParamsRepository_Factory(isDirectProvider, isConvenientProvider);
  }

  /**
   * The Kotlin constructor takes plain booleans, so a null from either provider fails with a
   * NullPointerException when it is unboxed here.
   */
  public static DirectionOffersFilterParamsRepository newInstance(Boolean isDirect, Boolean isConvenient) {
    return new DirectionOffersFilterParamsRepository(isDirect, isConvenient);
  }
}
