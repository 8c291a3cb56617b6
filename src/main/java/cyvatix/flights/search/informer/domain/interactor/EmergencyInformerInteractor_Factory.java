/*
 * Dagger factory for EmergencyInformerInteractor. get pulls a repository from its provider and
 * builds a new interactor on every call, so no instance is kept here. create wraps a provider into
 * a factory, and newInstance builds an interactor directly from a repository.
 */
package cyvatix.flights.search.informer.domain.interactor;

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyInformerInteractor_Factory implements Factory<EmergencyInformerInteractor> {
  public final Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider;

  public EmergencyInformerInteractor_Factory(Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider) {
    this.emergencyInformerRepositoryProvider = emergencyInformerRepositoryProvider;
  }

  @Override
  public EmergencyInformerInteractor get() {
    // The provider is asked again on every call, so whether two interactors share one repository
    // depends on how that provider is bound.
    return newInstance(emergencyInformerRepositoryProvider.get());
  }

  public static EmergencyInformerInteractor_Factory create(Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider) {
    return new EmergencyInformerInteractor_Factory(emergencyInformerRepositoryProvider);
  }

  public static EmergencyInformerInteractor newInstance(EmergencyInformerRepository emergencyInformerRepository) {
    return new EmergencyInformerInteractor(emergencyInformerRepository);
  }
}
