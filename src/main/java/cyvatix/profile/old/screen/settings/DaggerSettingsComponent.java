/*
 * Supplies the settings screen's presenter from a parent AppComponent and a ViewModule. After
 * builder(), both setters and build(), getSettingsPresenter() builds a router, a currencies
 * interactor, a settings interactor and a stats interactor here. It takes the remaining arguments
 * (build info, profile interactor, unit system formatter, hotels search interactor) straight from
 * the app component. The settings interactor is the widest node: it receives a newly built
 * citizenship use case plus twelve app-level services. Nothing built here is reused across calls,
 * so every presenter gets its own router and interactors.
 */
package cyvatix.profile.old.screen.settings;

import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.currencies.CurrenciesInteractor;

public final class DaggerSettingsComponent implements SettingsComponent {
  public final ViewModule viewModule;

  public final AppComponent appComponent;

  private DaggerSettingsComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;

  }

  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Besides build info and the app router, the router needs the email composer. The activity
   * provider comes from the view module, and the rest comes from the app component.
   */
  public final SettingsRouter settingsRouter() {
    return new SettingsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  /**
   * The locale repository is requested here and again for the settings interactor. Each request
   * goes back to the app component, so whether the two share an instance depends on the parent.
   */
  public final CurrenciesInteractor currenciesInteractor() {
    return new CurrenciesInteractor(Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localeRepository()));
  }

  /**
   * Each call makes a new use case over the citizenship repository. settingsInteractor() calls it,
   * so every settings interactor has its own use case.
   */
  public final ObserveUserCitizenshipUseCase observeUserCitizenshipUseCase() {
    return new ObserveUserCitizenshipUseCase(Preconditions.checkNotNullFromComponent(appComponent.citizenshipRepository()));
  }

  /**
   * The arguments are positional and must follow SettingsInteractor's parameter list. All twelve
   * app-level arguments are null-checked before the interactor is constructed, so a null from the
   * parent fails here rather than later inside the interactor.
   */
  public final SettingsInteractor settingsInteractor() {
    return new SettingsInteractor(observeUserCitizenshipUseCase(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.devSettings()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()), Preconditions.checkNotNullFromComponent(appComponent.firebaseRepository()), Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.localeRepository()), Preconditions.checkNotNullFromComponent(appComponent.commonSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(appComponent.persistentCacheInvalidator()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  /**
   * This is the only place app statistics are used in this class. They reach the presenter only
   * through this interactor.
   */
  public final SettingsStatsInteractor settingsStatsInteractor() {
    return new SettingsStatsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  @Override
  public SettingsPresenter getSettingsPresenter() {
    // appBuildInfo() is fetched twice for each presenter, once for the router and once here.
    // Either fetch throws NullPointerException if the parent returns null.
    return new SettingsPresenter(settingsRouter(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), currenciesInteractor(), Preconditions.checkNotNullFromComponent(appComponent.profileInteractor()), settingsInteractor(), settingsStatsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.getUnitSystemFormatter()), Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor()));
  }

  public static final class Builder implements SettingsComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // build() throws IllegalStateException if either dependency was never set. A null passed to
      // a setter has already been rejected there.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerSettingsComponent(viewModule, appComponent);
    }
  }
}
