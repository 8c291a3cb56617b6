/*
 * Builds the objects behind the currencies screen. A Builder collects an AppComponent and a
 * FragmentModule, and build() checks that both were given. getPresenter() then assembles a
 * CurrenciesPresenter from app-wide services taken from the AppComponent, plus an interactor and a
 * router made here. Nothing is cached, so every getPresenter() call yields a fresh presenter,
 * interactor and router.
 */
package ru.cyvatix.screen.currencies.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.currencies.CurrenciesInteractor;
import ru.cyvatix.screen.currencies.CurrenciesPresenter;
import ru.cyvatix.screen.currencies.CurrenciesRouter;

public final class DaggerCurrenciesComponent implements CurrenciesComponent {

  /**
   * Supplies the main activity provider to the router; it is set once in the constructor and never
   * reassigned.
   */
  public final FragmentModule fragmentModule;
  public final AppComponent appComponent;

  private DaggerCurrenciesComponent(FragmentModule fragmentModuleParam,
                                    AppComponent appComponentParam) {
    appComponent = appComponentParam;
    fragmentModule = fragmentModuleParam;
  }

  public static CurrenciesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new interactor on every call. checkNotNullFromComponent throws NullPointerException
   * if the AppComponent hands back null for either repository.
   */
  public final CurrenciesInteractor currenciesInteractor() {
    return new CurrenciesInteractor(Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.localeRepository()));
  }

  public final CurrenciesRouter currenciesRouter() {
    // The router gets its activity provider from the FragmentModule through the static factory
    // method, not from the AppComponent.
    return new CurrenciesRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  @Override
  public CurrenciesPresenter getPresenter() {
    return new CurrenciesPresenter(Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
        currenciesInteractor(),
        Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()),
        Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor()),
        currenciesRouter());
  }

  public static final class Builder implements CurrenciesComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is rejected at once with NullPointerException. Calling this again replaces
      // the earlier module.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CurrenciesComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped, so both
      // must be called before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerCurrenciesComponent(fragmentModule, appComponent);
    }
  }
}
