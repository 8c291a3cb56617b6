package ru.cyvatix.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.rx.AppRxSchedulers;
import com.ixdelia.utils.rx.RxSchedulers;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.common.preferences.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.utils.CoreCyvatixUtils;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppCrashHandler;

/**
 * Dagger component for the whole app; app-wide objects are made once and kept.
 */
public final class DaggerAppComponent implements AppComponent {
  public final AppModule appModule;

  public Provider<Application> applicationProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<AppPreferences> provideAppPreferencesProvider;

  public Provider<DevSettings> provideDevSettingsProvider;

  public Provider<ColorProvider> provideColorProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<AppCrashHandler> provideAppCrashHandlerProvider;

  public Provider<ProfileStorage> provideAuthStorageProvider;

  public Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider;

  public Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<AppRouter> provideAppRouterProvider;

  public Provider<NavigatorHolder> navigatorHolderProvider;

  public Provider<SearchInfo> provideSearchInfoProvider;

  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  private DaggerAppComponent(AppModule appModuleParam, SearchModule searchModuleParam,
      Application applicationParam, AppBuildInfo appBuildInfoParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationParam, appBuildInfoParam);
    this.provideSearchInfoProvider = DoubleCheck.provider(SearchModule_ProvideSearchInfoFactory.create(searchModuleParam));
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final Application applicationParam,
      final AppBuildInfo appBuildInfoParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.appBuildInfoProvider = InstanceFactory.create(appBuildInfoParam);
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, applicationProvider, appBuildInfoProvider));
    this.provideDevSettingsProvider = DoubleCheck.provider(AppModule_ProvideDevSettingsFactory.create(appModuleParam, applicationProvider, appBuildInfoProvider));
    this.provideColorProvider = DoubleCheck.provider(AppModule_ProvideColorProviderFactory.create(appModuleParam, () -> applicationProvider.get().getResources()));
    this.sharedPreferencesProvider = DoubleCheck.provider(() -> CoreCyvatixUtils.getPreferences(applicationProvider.get()));
    this.provideAppCrashHandlerProvider = DoubleCheck.provider(AppModule_ProvideAppCrashHandlerFactory.create(appModuleParam, sharedPreferencesProvider));
    this.provideAuthStorageProvider = DoubleCheck.provider(AppModule_ProvideAuthStorageFactory.create(appModuleParam, sharedPreferencesProvider));
    this.provideFeatureFlagsDefaultValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsDefaultValueStorageFactory.create(appModuleParam, applicationProvider));
    this.provideFeatureFlagsOverriddenValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory.create(appModuleParam, applicationProvider, appBuildInfoProvider));
    this.featureFlagsRepositoryProvider = DoubleCheck.provider(() -> new FeatureFlagsRepository(provideFeatureFlagsOverriddenValueStorageProvider.get(), provideFeatureFlagsDefaultValueStorageProvider.get()));
    this.deviceDataProvider = DoubleCheck.provider(() -> new DeviceDataProvider(applicationProvider.get()));
    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(appModuleParam));
    this.navigatorHolderProvider = DoubleCheck.provider(NavigatorHolder::new);
    this.userIdentificationPrefsProvider = DoubleCheck.provider(() -> new UserIdentificationPrefs(applicationProvider.get()));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppBuildInfo appBuildInfo() {
    return appBuildInfoProvider.get();
  }

  @Override
  public AppCrashHandler appCrashHandler() {
    return provideAppCrashHandlerProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    return provideAppPreferencesProvider.get();
  }

  @Override
  public AppRouter appRouter() {
    return provideAppRouterProvider.get();
  }

  @Override
  public AssetManager assets() {
    return AppModule_ProvideAssetsFactory.provideAssets(appModule, applicationProvider.get());
  }

  @Override
  public ColorProvider colorProvider() {
    return provideColorProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return AppModule_ProvideContentResolverFactory.provideContentResolver(appModule, applicationProvider.get());
  }

  @Override
  public DevSettings devSettings() {
    return provideDevSettingsProvider.get();
  }

  @Override
  public DeviceDataProvider deviceDataProvider() {
    return deviceDataProvider.get();
  }

  @Override
  public BusProvider eventBus() {
    return AppModule_ProvideEventBusFactory.provideEventBus(appModule);
  }

  @Override
  public FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage() {
    return provideFeatureFlagsDefaultValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage() {
    return provideFeatureFlagsOverriddenValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return featureFlagsRepositoryProvider.get();
  }

  @Override
  public NavigatorHolder navigatorHolder() {
    return navigatorHolderProvider.get();
  }

  @Override
  public ProfileStorage profileStorage() {
    return provideAuthStorageProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return AppRxSchedulers.INSTANCE;
  }

  @Override
  public SearchInfo searchInfo() {
    return provideSearchInfoProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public UserIdentificationPrefs userIdentificationPrefs() {
    return userIdentificationPrefsProvider.get();
  }

  public static final class Builder implements AppComponent.Builder {
    public AppModule appModule;

    public SearchModule searchModule;

    public Application application;

    public AppBuildInfo appBuildInfo;

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder appBuildInfo(AppBuildInfo appBuildInfo) {
      this.appBuildInfo = Preconditions.checkNotNull(appBuildInfo);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appBuildInfo, AppBuildInfo.class);
      return new DaggerAppComponent(appModule, searchModule, application, appBuildInfo);
    }
  }
}
