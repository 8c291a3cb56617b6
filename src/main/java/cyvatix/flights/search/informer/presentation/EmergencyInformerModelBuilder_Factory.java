/*
 * Dagger factory for EmergencyInformerModelBuilder. get asks its interactor provider and its
 * model-provider provider, in constructor order, and builds a new builder on every call. create
 * wraps the two providers into a factory, and newInstance builds a builder directly from the two
 * values.
 */
package cyvatix.flights.search.informer.presentation;

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyInformerModelBuilder_Factory implements Factory<EmergencyInformerModelBuilder> {
  /**
   * Both providers are public and final, and they are asked for values only inside get.
   */
  public final Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider;

  public final Provider<EmergencyInformerModelProvider> emergencyInformerModelProviderProvider;

  public EmergencyInformerModelBuilder_Factory(Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider, Provider<EmergencyInformerModelProvider> emergencyInformerModelProviderProvider) {
    this.emergencyInformerInteractorProvider = emergencyInformerInteractorProvider;
    this.emergencyInformerModelProviderProvider = emergencyInformerModelProviderProvider;
  }

  @Override
  public EmergencyInformerModelBuilder get() {
    return newInstance(emergencyInformerInteractorProvider.get(), emergencyInformerModelProviderProvider.get());
  }

  public static EmergencyInformerModelBuilder_Factory create(Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider, Provider<EmergencyInformerModelProvider> emergencyInformerModelProviderProvider) {
    return new EmergencyInformerModelBuilder_Factory(emergencyInformerInteractorProvider, emergencyInformerModelProviderProvider);
  }

  public static EmergencyInformerModelBuilder newInstance(EmergencyInformerInteractor emergencyInformerInteractor, EmergencyInformerModelProvider emergencyInformerModelProvider) {
    return new EmergencyInformerModelBuilder(emergencyInformerInteractor, emergencyInformerModelProvider);
  }
}
