/*
 * Builds an InformationPresenter from three inputs: a parent AppComponent, a ViewModule and a
 * ProfileModule. The Builder takes each through a null-checked setter, and build() refuses to
 * continue unless all three were given. getPresenter() makes a new InformationRouter and pairs it
 * with the device data provider. The router is fed by the view module's main activity provider,
 * the profile module's profile screen and three app-level services. No object is cached between
 * calls.
 */
package cyvatix.profile.old.screen.information;

import cyvatix.profile.old.dependency.ProfileModule;
import cyvatix.profile.old.dependency.ProfileModule_ProvideProfileScreenFactory;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;

public final class DaggerInformationComponent implements InformationComponent {
  public final ViewModule viewModule;

  public final AppComponent appComponent;

  /**
   * In this class it is used only to supply the profile screen to the router.
   */
  public final ProfileModule profileModule;

  private DaggerInformationComponent(
          ViewModule viewModuleParam,
          ProfileModule profileModuleParam,
          AppComponent appComponentParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;
    this.profileModule = profileModuleParam;

  }

  public static InformationComponent.Builder builder() {
    return new Builder();

  }

  /**
   * The activity provider and profile screen are taken from the two modules on each call. Build
   * info, the app router and the license URL provider come from the app component, and each is
   * null-checked before the router is built.
   */
  public final InformationRouter informationRouter() {
    return new InformationRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), ProfileModule_ProvideProfileScreenFactory.provideProfileScreen(profileModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.licenseUrlProvider()));
  }

  @Override
  public InformationPresenter getPresenter() {
    return new InformationPresenter(informationRouter(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  public static final class Builder implements InformationComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    public ProfileModule profileModule;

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
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Override
    public InformationComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      return new DaggerInformationComponent(viewModule, profileModule, appComponent);
    }
  }
}
