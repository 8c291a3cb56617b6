package ru.cyvatix.screen.searching;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.places.service.repository.PlacesRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchingStringBuilder_Factory implements Factory<SearchingStringBuilder> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public SearchingStringBuilder_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public SearchingStringBuilder get() {
    return newInstance(searchParamsRepositoryProvider.get(), placesRepositoryProvider.get(), stringProviderProvider.get());
  }

  public static SearchingStringBuilder_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new SearchingStringBuilder_Factory(searchParamsRepositoryProvider, placesRepositoryProvider, stringProviderProvider);
  }

  public static SearchingStringBuilder newInstance(SearchParamsRepository searchParamsRepository, PlacesRepository placesRepository, StringProvider stringProvider) {
    return new SearchingStringBuilder(searchParamsRepository, placesRepository, stringProvider);
  }
}
