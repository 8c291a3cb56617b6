/*
 * Makes BlockingPlacesRepository instances for dependency injection: create wraps a provider of
 * PlacesRepository in a factory, and each get() builds a new repository around whatever that
 * provider returns at that moment.
 */
package ru.cyvatix.screen.common.repository;

import cyvatix.common.places.service.repository.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BlockingPlacesRepository on every get().
 */
public final class BlockingPlacesRepository_Factory implements Factory<BlockingPlacesRepository> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public BlockingPlacesRepository_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public BlockingPlacesRepository get() {
    // The provider is read on every call, so two get() calls give two separate repositories.
    return newInstance(placesRepositoryProvider.get());
  }

  public static BlockingPlacesRepository_Factory create(Provider<PlacesRepository> placesRepositoryProvider) {
    return new BlockingPlacesRepository_Factory(placesRepositoryProvider);
  }

  public static BlockingPlacesRepository newInstance(PlacesRepository placesRepository) {
    return new BlockingPlacesRepository(placesRepository);
  }
}
