/*
 * Dagger factory for EmergencyInformerStatisticsInteractor, holding one provider per constructor
 * argument: the search data repository, the informer repository and the statistics. get asks all
 * three providers and builds a new interactor on every call. create is the static entry point that
 * wraps providers, and newInstance is the one that takes plain values.
 */
package cyvatix.flights.search.informer.domain.interactor;

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository;
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics;
import ru.cyvatix.repositories.searching.SearchDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyInformerStatisticsInteractor_Factory implements Factory<EmergencyInformerStatisticsInteractor> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider;

  public final Provider<EmergencyInformerStatistics> emergencyInformerStatisticsProvider;

  /**
   * The three providers are stored as given, without checks, and are asked for values only when
   * get runs.
   */
  public EmergencyInformerStatisticsInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider, Provider<EmergencyInformerStatistics> emergencyInformerStatisticsProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.emergencyInformerRepositoryProvider = emergencyInformerRepositoryProvider;
    this.emergencyInformerStatisticsProvider = emergencyInformerStatisticsProvider;
  }

  @Override
  public EmergencyInformerStatisticsInteractor get() {
    // The values are taken in the constructor's parameter order: search data, informer repository,
    // statistics. Any reordering would pass the wrong object to the wrong parameter.
    return newInstance(searchDataRepositoryProvider.get(), emergencyInformerRepositoryProvider.get(), emergencyInformerStatisticsProvider.get());
  }

  public static EmergencyInformerStatisticsInteractor_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider, Provider<EmergencyInformerStatistics> emergencyInformerStatisticsProvider) {
    return new EmergencyInformerStatisticsInteractor_Factory(searchDataRepositoryProvider, emergencyInformerRepositoryProvider, emergencyInformerStatisticsProvider);
  }

  /**
   * Takes the same three values in constructor order, so code outside Dagger can build an
   * interactor without providers.
   */
  public static EmergencyInformerStatisticsInteractor newInstance(SearchDataRepository searchDataRepository, EmergencyInformerRepository emergencyInformerRepository, EmergencyInformerStatistics emergencyInformerStatistics) {
    return new EmergencyInformerStatisticsInteractor(searchDataRepository, emergencyInformerRepository, emergencyInformerStatistics);
  }
}
