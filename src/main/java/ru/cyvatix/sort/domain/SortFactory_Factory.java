/*
 * Dagger factory for SortFactory: each get() fetches a BadgesInteractor from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package ru.cyvatix.sort.domain;

import ru.cyvatix.search.badges.BadgesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortFactory_Factory implements Factory<SortFactory> {
  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public SortFactory_Factory(Provider<BadgesInteractor> badgesInteractorProvider) {
    this.badgesInteractorProvider = badgesInteractorProvider;
  }

  @Override
  public SortFactory get() {
    // A new SortFactory per call, and whether it shares its BadgesInteractor with other objects
    // depends only on the provider passed to create.
    return newInstance(badgesInteractorProvider.get());
  }

  public static SortFactory_Factory create(Provider<BadgesInteractor> badgesInteractorProvider) {
    return new SortFactory_Factory(badgesInteractorProvider);
  }

  public static SortFactory newInstance(BadgesInteractor badgesInteractor) {
    return new SortFactory(badgesInteractor);
  }
}
