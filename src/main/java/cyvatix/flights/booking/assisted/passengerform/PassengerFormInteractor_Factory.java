/*
 * Lets Dagger build PassengerFormInteractor from six providers, one for each constructor argument.
 * create stores the providers. get() resolves each of them and passes the instances to
 * newInstance, the only place the constructor is called. The six parameter types all differ, so
 * passing them in the wrong order would not compile.
 */
package cyvatix.flights.booking.assisted.passengerform;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;

import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PassengerFormInteractor on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PassengerFormInteractor_Factory implements Factory<PassengerFormInteractor> {
  /**
   * The fields hold providers rather than instances, so nothing is resolved until get() runs.
   */
  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  public PassengerFormInteractor_Factory(Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider) {
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
  }

  @Override
  public PassengerFormInteractor get() {
    // Every provider is asked again on each get(). Whether the repositories are shared between
    // interactors depends on how those providers are scoped, not on this factory.
    return newInstance(initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), countryRepositoryProvider.get(), localeRepositoryProvider.get(), profileStorageProvider.get(), commonDocumentsInteractorProvider.get());
  }

  /**
   * Static entry used when wiring the graph; it only stores the providers and resolves nothing.
   */
  public static PassengerFormInteractor_Factory create(Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider) {
    return new PassengerFormInteractor_Factory(initDataRepositoryProvider, bookingParamsRepositoryProvider, countryRepositoryProvider, localeRepositoryProvider, profileStorageProvider, commonDocumentsInteractorProvider);
  }

  /**
   * Lets a caller that already holds the six instances build the interactor without any providers.
   */
  public static PassengerFormInteractor newInstance(AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, CountryRepository countryRepository, LocaleRepository localeRepository, ProfileStorage profileStorage, CommonDocumentsInteractor commonDocumentsInteractor) {
    return new PassengerFormInteractor(initDataRepository, bookingParamsRepository, countryRepository, localeRepository, profileStorage, commonDocumentsInteractor);
  }
}
