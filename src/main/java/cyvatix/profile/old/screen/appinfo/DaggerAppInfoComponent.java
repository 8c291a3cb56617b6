/*
 * Builds the app info presenter from a parent AppComponent and a FragmentModule. A Builder
 * collects both, and build() checks that neither is missing. getProvidePresenter() then creates a
 * router from the fragment module's activity provider and the app router, and an interactor from
 * the application object. It passes both, with the app build info, to a new presenter. Each call
 * builds new objects, with nothing kept between calls.
 */
package cyvatix.profile.old.screen.appinfo;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;

public final class DaggerAppInfoComponent implements AppInfoComponent {
  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  /**
   * The order of the parameters differs from the order of the Builder's setters. build() passes
   * the module first to match this constructor.
   */
  private DaggerAppInfoComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.fragmentModule = fragmentModuleParam;
    this.appComponent = appComponentParam;

  }

  public static AppInfoComponent.Builder builder() {
    return new Builder();

  }

  public final AppInfoRouter appInfoRouter() {
    return new AppInfoRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final AppInfoInteractor appInfoInteractor() {
    return new AppInfoInteractor(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  @Override
  public AppInfoPresenter getProvidePresenter() {
    return new AppInfoPresenter(appInfoRouter(), appInfoInteractor(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public static final class Builder implements AppInfoComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so the error appears
      // here rather than in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public AppInfoComponent build() {
      // If a setter was skipped, this throws IllegalStateException naming the missing class. The
      // app component is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerAppInfoComponent(fragmentModule, appComponent);
    }
  }
}
