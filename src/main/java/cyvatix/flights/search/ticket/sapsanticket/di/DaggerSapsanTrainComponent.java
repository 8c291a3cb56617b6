/*
 * Assembles a SapsanTrainPresenter from two dependency holders, a FragmentModule and a
 * subscription id, all fixed when the component is created through the nested Factory. No
 * provision method keeps what it builds: each one creates its object with new on every call, so
 * one call to getSapsanTrainPresenter builds a whole new graph of interactor, buy-params composer,
 * router and statistics interactor, each with its own sub-objects. Every dependency fetched from a
 * holder passes through Preconditions.checkNotNullFromComponent, which throws NullPointerException
 * when the holder returns null.
 */
package cyvatix.flights.search.ticket.sapsanticket.di;

import cyvatix.flights.search.ticket.TicketInitialDependencies;
import cyvatix.flights.search.ticket.data.repository.SearchInfoRepository;
import cyvatix.flights.search.ticket.di.TicketDependencies;
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase;
import cyvatix.flights.search.ticket.features.purchase.TicketBuyParamsComposer;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import cyvatix.flights.search.ticket.router.TicketRouter;
import cyvatix.flights.search.ticket.sapsanticket.SapsanTrainInteractor;
import cyvatix.flights.search.ticket.sapsanticket.SapsanTrainPresenter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;

public final class DaggerSapsanTrainComponent implements SapsanTrainComponent {
  public final FragmentModule fragmentModule;

  public final TicketInitialDependencies ticketInitialDependencies;

  public final TicketDependencies ticketDependencies;

  /**
   * The Factory does not null-check this value, so a null here is handed unchanged to every
   * TicketBuyParamsComposer.
   */
  public final String subscriptionId;

  private DaggerSapsanTrainComponent(FragmentModule fragmentModuleParam,
      TicketInitialDependencies ticketInitialDependenciesParam,
      TicketDependencies ticketDependenciesParam, TicketInitialParams ticketInitialParamsParam,
      String subscriptionIdParam) {
    this.fragmentModule = fragmentModuleParam;
    this.ticketInitialDependencies = ticketInitialDependenciesParam;
    this.ticketDependencies = ticketDependenciesParam;
    this.subscriptionId = subscriptionIdParam;
  }

  public static SapsanTrainComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Wraps the ticket search info data source from ticketInitialDependencies in a repository that
   * is new on each call, so separately built use cases never share one repository object.
   */
  public final SearchInfoRepository searchInfoRepository() {
    return new SearchInfoRepository(Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketSearchInfoDataSource()));
  }

  public final GetSearchInfoUseCase getSearchInfoUseCase() {
    return new GetSearchInfoUseCase(searchInfoRepository());
  }

  /**
   * Combines the buy repository, a fresh chain of use case over repository over data source, and
   * the stored subscriptionId.
   */
  public final TicketBuyParamsComposer ticketBuyParamsComposer() {
    return new TicketBuyParamsComposer(Preconditions.checkNotNullFromComponent(ticketDependencies.buyRepository()), getSearchInfoUseCase(), subscriptionId);
  }

  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(ticketDependencies.buyStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(ticketDependencies.searchStatistics()), Preconditions.checkNotNullFromComponent(ticketDependencies.statisticsMapper()), Preconditions.checkNotNullFromComponent(ticketDependencies.statisticsTracker()));
  }

  /**
   * Builds its own BrowserStatistics through browserStatistics(), so buyStatisticsPersistentData()
   * is requested twice for one interactor: once here and once inside BrowserStatistics.
   */
  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(ticketDependencies.asAppStatistics()), Preconditions.checkNotNullFromComponent(ticketDependencies.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(ticketDependencies.buyStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(ticketDependencies.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(ticketDependencies.profileStorage()), Preconditions.checkNotNullFromComponent(ticketDependencies.documentsRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.rxSchedulers()));
  }

  public final SapsanTrainInteractor sapsanTrainInteractor() {
    return new SapsanTrainInteractor(Preconditions.checkNotNullFromComponent(ticketDependencies.asFirebaseRemoteConfigRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.searchDashboard()), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()));
  }

  /**
   * The main-activity provider comes from the stored FragmentModule through its provider factory
   * rather than from ticketDependencies, which is why it alone is not wrapped in
   * checkNotNullFromComponent.
   */
  public final TicketRouter ticketRouter() {
    return new TicketRouter(Preconditions.checkNotNullFromComponent(ticketDependencies.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(ticketDependencies.authRouter()), Preconditions.checkNotNullFromComponent(ticketDependencies.ticketFragmentFactory()));
  }

  public final SearchResultsExpirationInteractor searchResultsExpirationInteractor() {
    return new SearchResultsExpirationInteractor(Preconditions.checkNotNullFromComponent(ticketDependencies.searchParamsRepository()));
  }

  public final TicketStatistics ticketStatistics() {
    return new TicketStatistics(Preconditions.checkNotNullFromComponent(ticketDependencies.statisticsTracker()));
  }

  /**
   * The data source is created directly here, so each TicketInfoStatesRepository gets its own new
   * TicketInfoStatesDataSource.
   */
  public final TicketInfoStatesRepository ticketInfoStatesRepository() {
    return new TicketInfoStatesRepository(new TicketInfoStatesDataSource());
  }

  /**
   * Builds three sub-graphs on the spot plus a new TicketInfoStatesRepository; statisticsTracker()
   * is requested three times per call, since it is asked for here directly, then again inside
   * TicketStatistics and again inside BrowserStatistics.
   */
  public final TicketStatisticsInteractor ticketStatisticsInteractor() {
    return new TicketStatisticsInteractor(Preconditions.checkNotNullFromComponent(ticketDependencies.statisticsTracker()), searchResultsExpirationInteractor(), Preconditions.checkNotNullFromComponent(ticketDependencies.currencyPriceConverter()), Preconditions.checkNotNullFromComponent(ticketDependencies.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(ticketDependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(ticketDependencies.clientBadgesRepository()), ticketStatistics(), Preconditions.checkNotNullFromComponent(ticketDependencies.searchDashboard()), Preconditions.checkNotNullFromComponent(ticketDependencies.currenciesRepository()), ticketInfoStatesRepository());
  }

  /**
   * Entry point of the component: deviceDataProvider is null-checked, then the four collaborators
   * are built in argument order, so each call returns a distinct presenter with collaborators of
   * its own.
   */
  @Override
  public SapsanTrainPresenter getSapsanTrainPresenter() {
    return new SapsanTrainPresenter(Preconditions.checkNotNullFromComponent(ticketDependencies.deviceDataProvider()), sapsanTrainInteractor(), ticketBuyParamsComposer(), ticketRouter(), ticketStatisticsInteractor());
  }

  /**
   * Reached only through factory(); its private constructor keeps other classes from creating it
   * directly.
   */
  public static final class Factory implements SapsanTrainComponent.Factory {
    private Factory() {
    }

    @Override
    public SapsanTrainComponent create(FragmentModule fragmentModule,
        TicketInitialDependencies ticketInitialDependencies, TicketDependencies ticketDependencies,
        TicketInitialParams ticketInitialParams, String subscriptionId) {
      // The first four arguments are rejected with NullPointerException before anything is built;
      // subscriptionId gets no check.
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(ticketInitialDependencies);
      Preconditions.checkNotNull(ticketDependencies);
      Preconditions.checkNotNull(ticketInitialParams);
      return new DaggerSapsanTrainComponent(fragmentModule, ticketInitialDependencies, ticketDependencies, ticketInitialParams, subscriptionId);
    }
  }
}
