/*
 * Dagger factory that keeps a provider of Application and builds an
 * ObserveConnectivityStatusUseCase from it.
 */
package cyvatix.library.connectivity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveConnectivityStatusUseCase_Factory implements Factory<ObserveConnectivityStatusUseCase> {
  public final Provider<Application> applicationProvider;

  public ObserveConnectivityStatusUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ObserveConnectivityStatusUseCase get() {
    // Nothing is cached here. Each get asks the provider again and returns a new use case, so any
    // scoping is done by the component that holds this factory.
    return newInstance(applicationProvider.get());
  }

  public static ObserveConnectivityStatusUseCase_Factory create(Provider<Application> applicationProvider) {
    return new ObserveConnectivityStatusUseCase_Factory(applicationProvider);
  }

  /**
   * Builds the use case straight from an Application, without going through a provider.
   */
  public static ObserveConnectivityStatusUseCase newInstance(Application application) {
    return new ObserveConnectivityStatusUseCase(application);
  }
}
