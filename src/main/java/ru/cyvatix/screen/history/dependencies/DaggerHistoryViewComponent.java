/*
 * Assembles the search-history screen: a Builder collects an AppComponent and a ViewModule, and
 * getHistoryPresenter combines a HistoryInteractor, HistoryRouter and HistoryStatistics with the
 * app's Rx schedulers. The interactor draws its storage and repository collaborators from
 * AppComponent. The router also takes a main-activity provider derived from the ViewModule. Every
 * presenter request builds a fresh graph.
 */
package ru.cyvatix.screen.history.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory;
import ru.cyvatix.screen.history.interactor.HistoryInteractor;
import ru.cyvatix.screen.history.presenter.HistoryPresenter;
import ru.cyvatix.screen.history.router.HistoryRouter;
import ru.cyvatix.screen.history.statistics.HistoryStatistics;

public final class DaggerHistoryViewComponent implements HistoryViewComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerHistoryViewComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static HistoryViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Built anew for each interactor; it needs only the places repository.
   */
  public final HistoryViewModelFactory historyViewModelFactory(
      ) {
    return new HistoryViewModelFactory(Preconditions.checkNotNullFromComponent(appComponent.placesRepository()));
  }

  public final HistoryInteractor historyInteractor() {
    // The view model factory is constructed here rather than taken from AppComponent, so each
    // interactor gets its own. The other seven arguments are null-checked in order, and the first
    // null one stops construction.
    return new HistoryInteractor(Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.searchHistoryRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), historyViewModelFactory(), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()));
  }

  public final HistoryRouter historyRouter() {
    // The ViewModule is the only source of the main-activity provider, which is why build requires
    // it.
    return new HistoryRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final HistoryStatistics historyStatistics() {
    return new HistoryStatistics(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  @Override
  public HistoryPresenter getHistoryPresenter() {
    // Each call constructs a new interactor, router and statistics object; only the schedulers
    // come straight from AppComponent.
    return new HistoryPresenter(historyInteractor(), historyRouter(), historyStatistics(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public static final class Builder implements HistoryViewComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Null is rejected here, so a null argument fails immediately with NullPointerException
      // rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModuleParam) {
      this.viewModule = Preconditions.checkNotNull(viewModuleParam);
      return this;
    }

    @Override
    public HistoryViewComponent build() {
      // Both setters must have been called first; otherwise checkBuilderRequirement throws
      // IllegalStateException naming the missing class. The constructor takes viewModule first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerHistoryViewComponent(viewModule, appComponent);
    }
  }
}
