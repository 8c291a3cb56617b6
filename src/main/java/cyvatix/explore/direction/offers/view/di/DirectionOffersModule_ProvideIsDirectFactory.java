/*
 * Supplies the direction offers screen's direct-flights flag in Dagger's factory shape. get takes
 * the args from argsProvider and passes them to the static provideIsDirect, which reads the flag
 * through DirectionOffersModule and passes it through Dagger's not-null check. create only wraps
 * the provider.
 */
package cyvatix.explore.direction.offers.view.di;

import cyvatix.explore.direction.offers.view.DirectionOffersArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form: the direct flag of the screen's args.
 */
public final class DirectionOffersModule_ProvideIsDirectFactory implements Factory<Boolean> {
  public final Provider<DirectionOffersArgs> argsProvider;

  public DirectionOffersModule_ProvideIsDirectFactory(Provider<DirectionOffersArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached, so each get asks the provider for args again.
    return provideIsDirect(argsProvider.get());
  }

  public static DirectionOffersModule_ProvideIsDirectFactory create(Provider<DirectionOffersArgs> argsProvider) {
    return new DirectionOffersModule_ProvideIsDirectFactory(argsProvider);
  }

  public static Boolean provideIsDirect(DirectionOffersArgs args) {
    return Preconditions.checkNotNullFromProvides(DirectionOffersModule.provideIsDirect(args));
  }
}
