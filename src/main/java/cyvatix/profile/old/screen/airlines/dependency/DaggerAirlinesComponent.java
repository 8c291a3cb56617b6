/*
 * Builds the airlines screen's presenter from a parent AppComponent and a ViewModule. Callers
 * start with builder(), supply both dependencies, and then call build(), which rejects a missing
 * one. airlinesPresenter() creates an interactor and a router, and the router in turn gets a new
 * feedback subject composer and a new contact delegate. Nothing built here is cached, so every
 * presenter request yields a new set of these objects. The repository, app router, composer and
 * event bus come from whatever the AppComponent returns.
 */
package cyvatix.profile.old.screen.airlines.dependency;

import cyvatix.profile.common.navigation.OpenContactDelegate;
import cyvatix.profile.old.screen.airlines.interactor.AirlinesInteractor;
import cyvatix.profile.old.screen.airlines.presenter.AirlinesPresenter;
import cyvatix.profile.old.screen.airlines.router.AirlinesRouter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.utils.email.FeedbackSubjectComposer;

public final class DaggerAirlinesComponent implements AirlinesComponent {
  /**
   * Source of the app-level dependencies. Each accessor result passes through
   * checkNotNullFromComponent, which throws NullPointerException if the parent returns null.
   */
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerAirlinesComponent(
          ViewModule viewModuleParam,
          AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static AirlinesComponent.Builder builder() {
    return new Builder();

  }

  /**
   * Each call creates a new interactor, backed by the app component's airlines info repository.
   */
  public final AirlinesInteractor airlinesInteractor() {
    return new AirlinesInteractor(Preconditions.checkNotNullFromComponent(appComponent.airlinesInfoRepository()));
  }

  public final FeedbackSubjectComposer feedbackSubjectComposer() {
    return new FeedbackSubjectComposer(Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  public final OpenContactDelegate openContactDelegate() {
    return new OpenContactDelegate(Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  /**
   * Combines the view module's main activity provider and the app router with new instances from
   * the two methods above, so no two routers share a composer or delegate.
   */
  public final AirlinesRouter airlinesRouter() {
    return new AirlinesRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), feedbackSubjectComposer(), openContactDelegate());
  }

  @Override
  public AirlinesPresenter airlinesPresenter() {
    return new AirlinesPresenter(airlinesInteractor(), airlinesRouter(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
  }

  public static final class Builder implements AirlinesComponent.Builder {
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
    public AirlinesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerAirlinesComponent(viewModule, appComponent);
    }
  }
}
