/*
 * Supplies CommonDocumentsInteractor to Dagger. The factory keeps five providers, one for each
 * constructor parameter. get() draws one value from each and passes them on through newInstance in
 * the constructor's order: countries, documents, profile storage, profile documents, preferences.
 * create wraps the providers into a factory, and newInstance builds directly from values already
 * at hand.
 */
package ru.cyvatix.repositories.subscriptions;

import android.content.SharedPreferences;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CommonDocumentsInteractor on every get().
 */
public final class CommonDocumentsInteractor_Factory implements Factory<CommonDocumentsInteractor> {
  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ProfileDocumentsRepository> profileDocumentsRepositoryProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * Every parameter here has a different Provider type, so passing a provider into the wrong slot
   * here, in create or in get() fails to compile rather than mixing up the dependencies.
   */
  public CommonDocumentsInteractor_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<ProfileDocumentsRepository> profileDocumentsRepositoryProvider, Provider<SharedPreferences> preferencesProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileDocumentsRepositoryProvider = profileDocumentsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommonDocumentsInteractor get() {
    // Each provider is asked once per get(), so the interactor receives the values current at that
    // call. Whether two interactors share a dependency depends on that provider.
    return newInstance(countryRepositoryProvider.get(), documentsRepositoryProvider.get(), profileStorageProvider.get(), profileDocumentsRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CommonDocumentsInteractor_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<ProfileDocumentsRepository> profileDocumentsRepositoryProvider, Provider<SharedPreferences> preferencesProvider) {
    return new CommonDocumentsInteractor_Factory(countryRepositoryProvider, documentsRepositoryProvider, profileStorageProvider, profileDocumentsRepositoryProvider, preferencesProvider);
  }

  public static CommonDocumentsInteractor newInstance(CountryRepository countryRepository, DocumentsRepository documentsRepository, ProfileStorage profileStorage, ProfileDocumentsRepository profileDocumentsRepository, SharedPreferences preferences) {
    return new CommonDocumentsInteractor(countryRepository, documentsRepository, profileStorage, profileDocumentsRepository, preferences);
  }
}
