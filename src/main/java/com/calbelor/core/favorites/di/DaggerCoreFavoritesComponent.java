/*
 * Implements CoreFavoritesComponent. The factory checks its arguments, and the constructor calls
 * initialize. initialize chains two bridge providers over CoreFavoritesDependencies and an
 * instance provider for the availability into a memoized provider that builds FavoritesRepository.
 * favoritesRepository is the only entry point, and it goes through that memoized provider.
 */
package com.calbelor.core.favorites.di;

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability;
import com.calbelor.core.favorites.repo.FavoritesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the favorites core, built only through factory(). The repository is made on first
 * request and then kept, so the filters and every screen share it; the storage and synchronizer
 * are read from the dependencies only then.
 */
public final class DaggerCoreFavoritesComponent implements CoreFavoritesComponent {
  /**
   * Bridge with no caching. Only the memoized repository build reads it, so favoritesStorage() is
   * called at most once per component.
   */
  public Provider<FavoritesStorage> favoritesStorageProvider;

  /**
   * Bridge with no caching. Like the storage bridge, it is read only during the single repository
   * build.
   */
  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  /**
   * InstanceFactory returns the same bound object on every get.
   */
  public Provider<FavoritesFeatureAvailability> featureAvailabilityProvider;

  /**
   * DoubleCheck-wrapped: the repository is built at most once per component, even when several
   * threads ask at the same time.
   */
  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  private DaggerCoreFavoritesComponent(FavoritesFeatureAvailability featureAvailabilityParam,
      CoreFavoritesDependencies coreFavoritesDependenciesParam) {

    initialize(featureAvailabilityParam, coreFavoritesDependenciesParam);
  }

  public static CoreFavoritesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The dependency bridges are assigned before the repository, whose provider captures them.
   */
  public final void initialize(final FavoritesFeatureAvailability featureAvailabilityParam,
      final CoreFavoritesDependencies coreFavoritesDependenciesParam) {
    this.favoritesStorageProvider =
        new com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage(
            coreFavoritesDependenciesParam);
    this.favoritesSynchronizerProvider =
        new com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer(
            coreFavoritesDependenciesParam);
    this.featureAvailabilityProvider = InstanceFactory.create(featureAvailabilityParam);
    // The anonymous provider calls the repository constructor directly with the storage,
    // synchronizer and availability, in that order.
    this.favoritesRepositoryProvider = DoubleCheck.provider(new Provider<FavoritesRepository>() {
      @Override
      public FavoritesRepository get() {
        return new FavoritesRepository(favoritesStorageProvider.get(),
            favoritesSynchronizerProvider.get(), featureAvailabilityProvider.get());
      }
    });
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    // The first call builds the repository, pulling the storage and synchronizer from the
    // dependencies; later calls return the same object.
    return favoritesRepositoryProvider.get();
  }

  public static final class Factory implements CoreFavoritesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFavoritesComponent create(FavoritesFeatureAvailability featureAvailability,
        CoreFavoritesDependencies dependencies) {
      // Rejects null here, before any bridge would first call it.
      Preconditions.checkNotNull(featureAvailability);
      Preconditions.checkNotNull(dependencies);
      return new DaggerCoreFavoritesComponent(featureAvailability, dependencies);
    }
  }

  /**
   * Bridges one method of CoreFavoritesDependencies into a Provider: no caching, and a null from
   * the dependency fails here.
   */
  public static final class com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage
      implements Provider<FavoritesStorage> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage(
        CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public FavoritesStorage get() {
      // Each get calls favoritesStorage() again. The repository's memoization keeps this to one
      // call per component.
      return Preconditions.checkNotNullFromComponent(coreFavoritesDependencies.favoritesStorage());
    }
  }

  public static final class com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer
      implements Provider<FavoritesSynchronizer> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer(
        CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public FavoritesSynchronizer get() {
      // A null synchronizer fails here with NullPointerException when the repository is built.
      return Preconditions.checkNotNullFromComponent(
          coreFavoritesDependencies.favoritesSynchronizer());
    }
  }
}
