/*
 * Builds LoginPresenter instances from three inputs: the host's LoginFeatureDependencies, a
 * FragmentModule and the name of the referring screen. The Builder rejects a null input when it is
 * set and a missing one at build(), and the component keeps the three in final fields. Each
 * getLoginPresenter call asks the dependencies and the module again, so whatever they return at
 * that moment goes into the new presenter.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.profile.auth.impl.LoginPresenter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.FragmentModule;

/**
 * Dagger component for a sign-in screen. Nothing is cached: each read of the presenter builds a
 * new one, so a screen reads it once.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private final LoginFeatureDependencies dependencies;

  private final FragmentModule fragmentModule;

  private final String referringScreen;

  private DaggerLoginComponent(LoginFeatureDependencies dependenciesParam,
      FragmentModule fragmentModuleParam, String referringScreenParam) {
    this.dependencies = dependenciesParam;
    this.fragmentModule = fragmentModuleParam;
    this.referringScreen = referringScreenParam;
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    // Four values come from the dependencies and one from the module; a null among them throws
    // NullPointerException before any presenter is built.
    return new LoginPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.loginInteractor()),
        Preconditions.checkNotNullFromComponent(dependencies.appRouter()),
        Preconditions.checkNotNullFromProvides(fragmentModule.provideMainActivityProvider()),
        Preconditions.checkNotNullFromComponent(dependencies.deviceDataProvider()),
        Preconditions.checkNotNullFromComponent(dependencies.rxSchedulers()),
        referringScreen);
  }

  /**
   * All three inputs are required; build() fails on any that was not set.
   */
  private static final class Builder implements LoginComponent.Builder {
    private LoginFeatureDependencies dependencies;

    private FragmentModule fragmentModule;

    private String referringScreen;

    @Override
    public Builder dependencies(LoginFeatureDependencies dependencies) {
      // A null argument fails here at once, not later in build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public Builder referringScreen(String referringScreen) {
      this.referringScreen = Preconditions.checkNotNull(referringScreen);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Checked in this order, so when several inputs are missing the error names
      // LoginFeatureDependencies first.
      Preconditions.checkBuilderRequirement(dependencies, LoginFeatureDependencies.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(referringScreen, String.class);
      return new DaggerLoginComponent(dependencies, fragmentModule, referringScreen);
    }
  }
}
