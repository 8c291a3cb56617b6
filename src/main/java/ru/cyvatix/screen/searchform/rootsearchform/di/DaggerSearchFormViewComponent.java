/*
 * Wires the root, open-jaw and simple search form presenters. The factory checks that
 * AppComponent, ViewModule and SearchSource are non-null and stores them, and each presenter
 * getter assembles routers, interactors and validators from AppComponent's dependencies. Nothing
 * is cached: each getter, and each helper it calls, builds fresh objects, so two presenters from
 * one component never share a router or interactor instance. ViewModule reaches only the router,
 * and SearchSource reaches only the open-jaw presenter.
 */
package ru.cyvatix.screen.searchform.rootsearchform.di;

import dagger.internal.Preconditions;

import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.searchform.openjaw.interactor.OpenJawSearchFormInteractor;
import ru.cyvatix.screen.searchform.openjaw.presenter.OpenJawSearchFormPresenter;
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator;
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormViewPresenter;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;
import ru.cyvatix.screen.searchform.simple.interactor.MinPricesInteractor;
import ru.cyvatix.screen.searchform.simple.interactor.SimpleSearchFormInteractor;
import ru.cyvatix.screen.searchform.simple.presenter.SimpleSearchFormPresenter;
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator;

public final class DaggerSearchFormViewComponent implements SearchFormViewComponent {
  public final ViewModule viewModule;

  public final AppComponent appComponent;

  public final SearchSource searchSource;

  private DaggerSearchFormViewComponent(
      ViewModule viewModuleParam,
      AppComponent appComponentParam,
      SearchSource searchSourceParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;
    this.searchSource = searchSourceParam;
  }

  public static SearchFormViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Combines the main activity provider from ViewModule with the app-wide router;
   * getOpenJawSearchFormPresenter and getSimpleSearchFormPresenter each call this and get their
   * own router.
   */
  public final SearchFormRouter searchFormRouter() {
    return new SearchFormRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  /**
   * All three presenters take this interactor, each receiving a separate instance over the shared
   * search params storage and device data.
   */
  public final CommonSearchViewInteractor commonSearchViewInteractor() {
    return new CommonSearchViewInteractor(Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  /**
   * Takes the same application and validator state as the simple validator below; only the
   * validator type differs.
   */
  public final OpenJawSearchParamsValidator openJawSearchParamsValidator() {
    return new OpenJawSearchParamsValidator(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.searchFormValidatorState()));
  }

  public final OpenJawSearchFormInteractor openJawSearchFormInteractor() {
    // Argument order here is storage, validator, preferences, dashboard, while the simple
    // interactor below takes storage, dashboard, validator, preferences; each follows its own
    // constructor, so keep them apart when editing.
    return new OpenJawSearchFormInteractor(Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), openJawSearchParamsValidator(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()));
  }

  public final SimpleSearchParamsValidator simpleSearchParamsValidator() {
    return new SimpleSearchParamsValidator(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.searchFormValidatorState()));
  }

  public final SimpleSearchFormInteractor simpleSearchFormInteractor() {
    return new SimpleSearchFormInteractor(Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), simpleSearchParamsValidator(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final MinPricesInteractor minPricesInteractor() {
    return new MinPricesInteractor(Preconditions.checkNotNullFromComponent(appComponent.minPricesRepository()));
  }

  @Override
  public SearchFormViewPresenter getSearchFormViewPresenter() {
    // The root presenter is the only one given the Rx schedulers from AppComponent.
    return new SearchFormViewPresenter(searchFormRouter(), commonSearchViewInteractor(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  @Override
  public OpenJawSearchFormPresenter getOpenJawSearchFormPresenter() {
    // searchSource is passed unchanged from the factory, as the last argument.
    return new OpenJawSearchFormPresenter(openJawSearchFormInteractor(), commonSearchViewInteractor(), searchFormRouter(), Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), searchSource);
  }

  @Override
  public SimpleSearchFormPresenter getSimpleSearchFormPresenter() {
    // The eight dependencies mix helpers built in this component (router, the two interactors and
    // min prices) with objects taken directly from AppComponent and checked non-null.
    return new SimpleSearchFormPresenter(searchFormRouter(), simpleSearchFormInteractor(), commonSearchViewInteractor(), Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), minPricesInteractor(), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()), Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
  }

  public static final class Factory implements SearchFormViewComponent.Factory {
    private Factory() {}

    @Override
    public SearchFormViewComponent create(AppComponent appComponent, ViewModule viewModule,
        SearchSource searchSource) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(viewModule);
      Preconditions.checkNotNull(searchSource);
      // The constructor takes ViewModule first while create takes AppComponent first; the
      // arguments are reordered here to match.
      return new DaggerSearchFormViewComponent(viewModule, appComponent, searchSource);
    }
  }
}
