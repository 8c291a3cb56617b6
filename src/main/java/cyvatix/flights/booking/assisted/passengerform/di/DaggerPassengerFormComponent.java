/*
 * Assembles the passenger form screen's object graph from a caller-supplied Dependencies object
 * and a passenger index, and hands out one PassengerFormPresenter per component. Factory.create
 * validates its arguments, the constructor runs initialize once, and initialize wraps each
 * external dependency in a small Provider adapter. Those providers then feed the Dagger factories
 * of the interactor, router, document recognizer, statistics and presenter. Providers wrapped in
 * DoubleCheck build their object on the first get() and reuse it afterwards, so the presenter and
 * the scoped objects it holds are shared for the component's lifetime. The adapters only store
 * Dependencies, so its getters first run when some provider's get() runs, starting from
 * getPresenter.
 */
package cyvatix.flights.booking.assisted.passengerform.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormInteractor;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormInteractor_Factory;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormPresenter;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormPresenter_Factory;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormRouter;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormRouter_Factory;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer_Factory;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics;
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics_Factory;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.regula.RegulaService;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor_Factory;

public final class DaggerPassengerFormComponent implements PassengerFormComponent {
  /**
   * Holds the index passed to Factory.create; InstanceFactory returns that same Integer on every
   * get(), and both the statistics and the presenter read it, so after create(2, deps) both are
   * given 2.
   */
  public Provider<Integer> passengerIndexProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<CountryRepository> getCountryRepositoryProvider;

  public Provider<LocaleRepository> getLocaleRepositoryProvider;

  public Provider<ProfileStorage> getProfileStorageProvider;

  public Provider<DocumentsRepository> getDocumentsRepositoryProvider;

  public Provider<ProfileDocumentsRepository> getProfileDocumentsRepositoryProvider;

  public Provider<SharedPreferences> getPreferencesProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new CommonDocumentsInteractor; in this
   * graph its only reader is the PassengerFormInteractor factory.
   */
  public Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  /**
   * Scoped with DoubleCheck: the first get() constructs the interactor and every later get() on
   * this component returns that same instance.
   */
  public Provider<PassengerFormInteractor> passengerFormInteractorProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<StringProvider> getStringsProvider;

  public Provider<PassengerFormRouter> passengerFormRouterProvider;

  public Provider<Application> getApplicationProvider;

  public Provider<RegulaService> getRegulaServiceProvider;

  /**
   * Unscoped like the documents interactor, so each get() yields a new recognizer; the presenter
   * factory is its only reader here.
   */
  public Provider<DocumentRecognizer> documentRecognizerProvider;

  public Provider<PhotoCameraController> getCameraProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<PassengerFormStatistics> passengerFormStatisticsProvider;

  /**
   * Scoped, and getPresenter reads only this provider, so repeated getPresenter calls on one
   * component return one presenter.
   */
  public Provider<PassengerFormPresenter> passengerFormPresenterProvider;

  /**
   * Private so instances come only through Factory.create, which has already rejected a null
   * Dependencies before this runs.
   */
  private DaggerPassengerFormComponent(PassengerFormComponent.Dependencies dependenciesParam,
      Integer passengerIndexParam) {

    initialize(dependenciesParam, passengerIndexParam);

  }

  /**
   * Each call returns a new stateless Factory; every create call on it yields an independent
   * component with its own presenter, interactor, router and statistics.
   */
  public static PassengerFormComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters because each factory call reads fields set on earlier lines. For
   * example, moving the commonDocumentsInteractorProvider line below the interactor line would
   * pass a null provider into PassengerFormInteractor_Factory, and the same applies to every
   * provider used after it is set.
   */
  public final void initialize(final PassengerFormComponent.Dependencies dependenciesParam,
      final Integer passengerIndexParam) {
    this.passengerIndexProvider = InstanceFactory.create(passengerIndexParam);
    this.getAssistedBookingInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getCountryRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCountryRepository(dependenciesParam);
    this.getLocaleRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getLocaleRepository(dependenciesParam);
    this.getProfileStorageProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileStorage(dependenciesParam);
    this.getDocumentsRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getDocumentsRepository(dependenciesParam);
    this.getProfileDocumentsRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileDocumentsRepository(dependenciesParam);
    this.getPreferencesProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getPreferences(dependenciesParam);
    // CountryRepository and ProfileStorage providers are also handed to the interactor on the next
    // line; since the adapters cache nothing, each consumer receives whatever Dependencies returns
    // at the moment it asks.
    this.commonDocumentsInteractorProvider = CommonDocumentsInteractor_Factory.create(getCountryRepositoryProvider, getDocumentsRepositoryProvider, getProfileStorageProvider, getProfileDocumentsRepositoryProvider, getPreferencesProvider);
    // Because the interactor is scoped, its six inputs are fetched when it is first built and not
    // again for this component.
    this.passengerFormInteractorProvider = DoubleCheck.provider(PassengerFormInteractor_Factory.create(getAssistedBookingInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getCountryRepositoryProvider, getLocaleRepositoryProvider, getProfileStorageProvider, commonDocumentsInteractorProvider));
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAppRouter(dependenciesParam);
    this.getStringsProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getStringsProvider(dependenciesParam);
    // The router combines the AppRouter and StringProvider supplied by Dependencies and is scoped,
    // so the presenter and any later reader share one router.
    this.passengerFormRouterProvider = DoubleCheck.provider(PassengerFormRouter_Factory.create(getAppRouterProvider, getStringsProvider));
    this.getApplicationProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getApplication(dependenciesParam);
    this.getRegulaServiceProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getRegulaService(dependenciesParam);
    // The recognizer needs the Application and the RegulaService; this factory is unscoped, so
    // both adapters are read again for each recognizer it builds.
    this.documentRecognizerProvider = DocumentRecognizer_Factory.create(getApplicationProvider, getRegulaServiceProvider);
    this.getCameraProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCamera(dependenciesParam);
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    // Statistics receive the passenger index together with the booking parameters, so components
    // created with indexes 0 and 1 produce separate statistics objects, each given its own index.
    this.passengerFormStatisticsProvider = DoubleCheck.provider(PassengerFormStatistics_Factory.create(getAssistedBookingStatisticsProvider, passengerIndexProvider, getBookingParamsRepositoryProvider));
    // The presenter receives the index, the scoped interactor, router and statistics, a newly
    // built recognizer, and whatever camera Dependencies returns when the presenter is
    // constructed.
    this.passengerFormPresenterProvider = DoubleCheck.provider(PassengerFormPresenter_Factory.create(passengerIndexProvider, passengerFormInteractorProvider, passengerFormRouterProvider, documentRecognizerProvider, getCameraProvider, passengerFormStatisticsProvider));
  }

  @Override
  public PassengerFormPresenter getPresenter() {
    // The first call constructs the presenter and, through its factory, the objects it depends on;
    // later calls return the cached presenter without touching Dependencies again.
    return passengerFormPresenterProvider.get();
  }

  /**
   * The private constructor means instances are obtained only through factory().
   */
  public static final class Factory implements PassengerFormComponent.Factory {
    private Factory() {
    }

    @Override
    public PassengerFormComponent create(int passengerIndexParam,
        PassengerFormComponent.Dependencies dependenciesParam) {
      Preconditions.checkNotNull(passengerIndexParam);
      // A null Dependencies fails here with NullPointerException, at creation time, rather than
      // later inside one of the adapters.
      Preconditions.checkNotNull(dependenciesParam);
      return new DaggerPassengerFormComponent(dependenciesParam, passengerIndexParam);
    }
  }

  /**
   * Adapter exposing Dependencies.getAssistedBookingStatistics as a Provider; only the
   * PassengerFormStatistics factory reads it.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingStatistics(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // Calls the getter on every get() without caching. If the getter returns null,
      // checkNotNullFromComponent throws NullPointerException, so a missing dependency surfaces
      // only when an object needing it is first built. Every adapter below behaves the same way.
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }

  /**
   * Camera adapter, read only by the presenter factory, so getCamera runs once per presenter
   * construction.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCamera implements Provider<PhotoCameraController> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCamera(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PhotoCameraController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCamera());
    }
  }

  /**
   * RegulaService adapter consumed by the unscoped DocumentRecognizer factory, so it is re-read
   * for each new recognizer.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getRegulaService implements Provider<RegulaService> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getRegulaService(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RegulaService get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getRegulaService());
    }
  }

  /**
   * Application adapter, the recognizer's other input, re-read on the same schedule as the
   * RegulaService adapter.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getApplication implements Provider<Application> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getApplication(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getApplication());
    }
  }

  /**
   * StringProvider adapter feeding the scoped router, so it is read at most once per component.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getStringsProvider implements Provider<StringProvider> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getStringsProvider(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringsProvider());
    }
  }

  /**
   * AppRouter adapter, the router's other input, likewise read at most once per component.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAppRouter(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  /**
   * SharedPreferences adapter whose only consumer is the CommonDocumentsInteractor factory.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getPreferences implements Provider<SharedPreferences> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getPreferences(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPreferences());
    }
  }

  /**
   * ProfileDocumentsRepository adapter, also used only by the CommonDocumentsInteractor factory.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileDocumentsRepository implements Provider<ProfileDocumentsRepository> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileDocumentsRepository(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileDocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getProfileDocumentsRepository());
    }
  }

  /**
   * DocumentsRepository adapter, likewise used only by the CommonDocumentsInteractor factory.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getDocumentsRepository implements Provider<DocumentsRepository> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getDocumentsRepository(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getDocumentsRepository());
    }
  }

  /**
   * ProfileStorage adapter shared by both interactors; since nothing here caches, the two may
   * receive different objects if Dependencies returns a new one on each call.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileStorage implements Provider<ProfileStorage> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileStorage(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getProfileStorage());
    }
  }

  /**
   * LocaleRepository adapter; only the PassengerFormInteractor factory reads it.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getLocaleRepository implements Provider<LocaleRepository> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getLocaleRepository(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getLocaleRepository());
    }
  }

  /**
   * CountryRepository adapter, read by both interactors in the same way as the ProfileStorage
   * adapter.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCountryRepository implements Provider<CountryRepository> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCountryRepository(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CountryRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCountryRepository());
    }
  }

  /**
   * BookingParamsRepository adapter shared by the PassengerFormInteractor and
   * PassengerFormStatistics factories, each calling the getter separately.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getBookingParamsRepository(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  /**
   * AssistedBookingInitDataRepository adapter; the PassengerFormInteractor factory is its only
   * consumer.
   */
  public static final class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final PassengerFormComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingInitDataRepository(PassengerFormComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingInitDataRepository());
    }
  }
}
