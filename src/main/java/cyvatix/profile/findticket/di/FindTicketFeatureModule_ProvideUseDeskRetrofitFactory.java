/*
 * Supplies the Retrofit for the UseDesk client: each get() pulls an OkHttpClient from its provider
 * and passes it to the module's provideUseDeskRetrofit. The static provideUseDeskRetrofit can be
 * called without a factory instance. A null result from the module is rejected with an exception,
 * not handed on.
 */
package cyvatix.profile.findticket.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FindTicketFeatureModule_ProvideUseDeskRetrofitFactory implements Factory<Retrofit> {
  public final FindTicketFeatureModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public FindTicketFeatureModule_ProvideUseDeskRetrofitFactory(FindTicketFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from the provider on every call, so whether calls share one client
    // depends on how that provider is scoped.
    return provideUseDeskRetrofit(module, okHttpClientProvider.get());
  }

  public static FindTicketFeatureModule_ProvideUseDeskRetrofitFactory create(
      FindTicketFeatureModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new FindTicketFeatureModule_ProvideUseDeskRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideUseDeskRetrofit(FindTicketFeatureModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseDeskRetrofit(okHttpClient));
  }
}
