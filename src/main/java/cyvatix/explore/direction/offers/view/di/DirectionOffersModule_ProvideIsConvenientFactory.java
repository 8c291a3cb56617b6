/*
 * Supplies the direction offers screen's convenient-layover flag in Dagger's factory shape. get
 * asks argsProvider for the args and passes them to the static provideIsConvenient, which reads
 * the flag through DirectionOffersModule and runs it through Dagger's not-null check. create only
 * wraps the provider.
 */
package cyvatix.explore.direction.offers.view.di;

import cyvatix.explore.direction.offers.view.DirectionOffersArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form: the convenient flag of the screen's args.
 */
public final class DirectionOffersModule_ProvideIsConvenientFactory implements Factory<Boolean> {
  public final Provider<DirectionOffersArgs> argsProvider;

  public DirectionOffersModule_ProvideIsConvenientFactory(Provider<DirectionOffersArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Boolean get() {
    // Args are asked for on every get and nothing is cached, so each call reads the provider
    // afresh.
    return provideIsConvenient(argsProvider.get());
  }

  public static DirectionOffersModule_ProvideIsConvenientFactory create(Provider<DirectionOffersArgs> argsProvider) {
    return new DirectionOffersModule_ProvideIsConvenientFactory(argsProvider);
  }

  public static Boolean provideIsConvenient(DirectionOffersArgs args) {
    return Preconditions.checkNotNullFromProvides(DirectionOffersModule.provideIsConvenient(args));
  }
}
