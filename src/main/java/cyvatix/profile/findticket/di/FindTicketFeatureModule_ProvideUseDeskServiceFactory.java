/*
 * Supplies UseDeskService: each get() pulls a Retrofit from its provider and asks the module to
 * build the service from it. The static provideUseDeskService lets callers skip the factory
 * instance. A null service from the module throws instead of being returned.
 */
package cyvatix.profile.findticket.di;

import cyvatix.profile.findticket.data.service.UseDeskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FindTicketFeatureModule_ProvideUseDeskServiceFactory implements Factory<UseDeskService> {
  public final FindTicketFeatureModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FindTicketFeatureModule_ProvideUseDeskServiceFactory(FindTicketFeatureModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseDeskService get() {
    // Each call fetches Retrofit afresh from the provider, so that provider's scoping decides
    // whether calls share one Retrofit.
    return provideUseDeskService(module, retrofitProvider.get());
  }

  public static FindTicketFeatureModule_ProvideUseDeskServiceFactory create(
      FindTicketFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new FindTicketFeatureModule_ProvideUseDeskServiceFactory(module, retrofitProvider);
  }

  public static UseDeskService provideUseDeskService(FindTicketFeatureModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseDeskService(retrofit));
  }
}
