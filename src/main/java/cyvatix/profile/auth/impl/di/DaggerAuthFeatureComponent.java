/*
 * Builds the auth feature's objects for callers of AuthFeatureComponent. Most inputs come from an
 * AuthFeatureDependencies instance, and the social-network parts come from
 * AuthSocialNetworkFeatureModule. Callers go through factory().create(...), which null-checks both
 * arguments and runs initialize to fill the provider fields. The router, the login interactor and
 * the stats interactor are built anew on every call. The locator and the social-network interactor
 * sit behind DoubleCheck, so each is made at most once per component.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.auth.api.SocialNetworkInteractor;
import cyvatix.profile.auth.api.SocialNetworksLocator;
import cyvatix.profile.auth.impl.AuthRouterImpl;
import cyvatix.profile.auth.impl.LoginStatsInteractorImpl;
import cyvatix.profile.auth.impl.interactor.LoginInteractorImpl;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAuthFeatureComponent implements AuthFeatureComponent {
  /**
   * Read again on each call to the builders below, so every new object gets whatever the
   * dependencies return at that moment.
   */
  public final AuthFeatureDependencies authFeatureDependencies;

  /**
   * Cached by DoubleCheck, so loginInteractorImpl and socialNetworksLocator receive the same
   * locator for as long as the component lives.
   */
  public Provider<SocialNetworksLocator> bindSocialNetworkLocatorProvider;

  /**
   * Each of these three forwards get() to the matching AuthFeatureDependencies method with a null
   * check, and caches nothing itself.
   */
  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<SocialNetworkInteractor> bindSocialNetworkInteractorProvider;

  /**
   * Private, so construction has to go through Factory.create, which has already rejected null
   * arguments.
   */
  private DaggerAuthFeatureComponent(AuthSocialNetworkFeatureModule authSocialNetworkFeatureModuleParam,
      AuthFeatureDependencies authFeatureDependenciesParam) {
    this.authFeatureDependencies = authFeatureDependenciesParam;
    initialize(authSocialNetworkFeatureModuleParam, authFeatureDependenciesParam);
  }

  public static AuthFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new router on each call; a null appRouter from the dependencies throws NullPointerException
   * here.
   */
  public final AuthRouterImpl authRouterImpl() {
    return new AuthRouterImpl(Preconditions.checkNotNullFromComponent(authFeatureDependencies.appRouter()));
  }

  /**
   * Statistics and profile storage are read from the dependencies on each call, so this builds a
   * separate instance every time.
   */
  public final LoginStatsInteractorImpl loginStatsInteractorImpl() {
    return new LoginStatsInteractorImpl(Preconditions.checkNotNullFromComponent(authFeatureDependencies.asAppStatistics()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.profileStorage()));
  }

  /**
   * Thirteen constructor arguments: eleven null-checked values from the dependencies, the cached
   * locator in eleventh place, and a new LoginStatsInteractorImpl last. That stats object is
   * separate from any returned by loginStatsInteractor().
   */
  public final LoginInteractorImpl loginInteractorImpl() {
    return new LoginInteractorImpl(Preconditions.checkNotNullFromComponent(authFeatureDependencies.apiPathProvider()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.authRepository()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.profileStorage()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.mobileTrackingService()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.userIdentificationPrefs()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.commonSubscriptionsInteractor()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.deviceDataProvider()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.historyRepository()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.profileInteractor()), bindSocialNetworkLocatorProvider.get(), Preconditions.checkNotNullFromComponent(authFeatureDependencies.commonDocumentsInteractor()), loginStatsInteractorImpl());
  }

  public final void initialize(final AuthSocialNetworkFeatureModule authSocialNetworkFeatureModuleParam,
      final AuthFeatureDependencies authFeatureDependenciesParam) {
    // The locator needs only the module, so it is wired first. DoubleCheck puts off the module
    // call until the first get().
    this.bindSocialNetworkLocatorProvider = DoubleCheck.provider(AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory.create(authSocialNetworkFeatureModuleParam));
    // These adapters keep the dependencies and read from them on each get(), not now.
    this.appBuildInfoProvider = new cyvatix_profile_auth_impl_di_AuthFeatureDependencies_appBuildInfo(authFeatureDependenciesParam);
    this.deviceDataProvider = new cyvatix_profile_auth_impl_di_AuthFeatureDependencies_deviceDataProvider(authFeatureDependenciesParam);
    this.localeRepositoryProvider = new cyvatix_profile_auth_impl_di_AuthFeatureDependencies_localeRepository(authFeatureDependenciesParam);
    // Must come after the three lines above, because the factory captures those fields as they are
    // now. Moving it earlier would pass null providers.
    this.bindSocialNetworkInteractorProvider = DoubleCheck.provider(AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory.create(authSocialNetworkFeatureModuleParam, appBuildInfoProvider, deviceDataProvider, localeRepositoryProvider));
  }

  @Override
  public AuthRouter authRouter() {
    return authRouterImpl();
  }

  @Override
  public LoginInteractor loginInteractor() {
    return loginInteractorImpl();
  }

  @Override
  public LoginStatsInteractor loginStatsInteractor() {
    return loginStatsInteractorImpl();
  }

  /**
   * Unlike the three methods above, this returns the cached instance, so repeated calls give the
   * same object.
   */
  @Override
  public SocialNetworksLocator socialNetworksLocator() {
    return bindSocialNetworkLocatorProvider.get();
  }

  /**
   * Adapts one dependencies method to Provider so a Dagger factory can take it. The two other
   * nested adapters have the same shape.
   */
  public static final class cyvatix_profile_auth_impl_di_AuthFeatureDependencies_appBuildInfo implements Provider<AppBuildInfo> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public cyvatix_profile_auth_impl_di_AuthFeatureDependencies_appBuildInfo(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(authFeatureDependencies.appBuildInfo());
    }
  }

  public static final class cyvatix_profile_auth_impl_di_AuthFeatureDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public cyvatix_profile_auth_impl_di_AuthFeatureDependencies_deviceDataProvider(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(authFeatureDependencies.deviceDataProvider());
    }
  }

  public static final class cyvatix_profile_auth_impl_di_AuthFeatureDependencies_localeRepository implements Provider<LocaleRepository> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public cyvatix_profile_auth_impl_di_AuthFeatureDependencies_localeRepository(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(authFeatureDependencies.localeRepository());
    }
  }

  /**
   * The only way to build the component, since its constructor is private. Each create call
   * returns a new component with its own cached locator.
   */
  public static final class Factory implements AuthFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public AuthFeatureComponent create(AuthFeatureDependencies authFeatureDependencies,
        AuthSocialNetworkFeatureModule authSocialNetworkFeatureModule) {
      // Checked here so a missing argument fails at once with NullPointerException, instead of
      // later inside a provider or builder call.
      Preconditions.checkNotNull(authFeatureDependencies);
      Preconditions.checkNotNull(authSocialNetworkFeatureModule);
      return new DaggerAuthFeatureComponent(authSocialNetworkFeatureModule, authFeatureDependencies);
    }
  }
}
