/*
 * Builds DirectFlightsDataInteractor for Dagger. The graph holds the factory that create returns,
 * and each get call asks the provider for the repository at that moment and passes it to
 * newInstance, so every get returns a new interactor.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectFlightsDataInteractor_Factory implements Factory<DirectFlightsDataInteractor> {
  public final Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  public DirectFlightsDataInteractor_Factory(Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider) {
    this.alternativeDirectFlightsRepositoryProvider = alternativeDirectFlightsRepositoryProvider;
  }

  @Override
  public DirectFlightsDataInteractor get() {
    // The repository is fetched here rather than in the constructor, so it is resolved only when
    // an interactor is requested.
    return newInstance(alternativeDirectFlightsRepositoryProvider.get());
  }

  public static DirectFlightsDataInteractor_Factory create(Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider) {
    return new DirectFlightsDataInteractor_Factory(alternativeDirectFlightsRepositoryProvider);
  }

  public static DirectFlightsDataInteractor newInstance(AlternativeDirectFlightsRepository alternativeDirectFlightsRepository) {
    return new DirectFlightsDataInteractor(alternativeDirectFlightsRepository);
  }
}
