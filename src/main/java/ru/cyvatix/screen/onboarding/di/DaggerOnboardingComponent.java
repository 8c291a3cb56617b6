/*
 * Builds the onboarding screen's dependencies on top of an AppComponent and injects them into an
 * OnboardingFragment. Factory.create stores the app component. inject then reads routers,
 * preferences and profile storage from it, builds the view-model factory and the statistics
 * object, and hands all six to the fragment's member injector. Nothing is cached, so each
 * injection builds new onboarding objects and reads the app-level ones again.
 */
package ru.cyvatix.screen.onboarding.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.onboarding.OnboardingFragment;
import ru.cyvatix.screen.onboarding.OnboardingFragment_MembersInjector;
import ru.cyvatix.screen.onboarding.OnboardingStatistics;
import ru.cyvatix.screen.onboarding.OnboardingViewModelFactory;

public final class DaggerOnboardingComponent implements OnboardingComponent {
  public final AppComponent appComponent;

  private DaggerOnboardingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new factory on each call, so repeated injections share nothing. A null build info
   * from the app component throws NullPointerException here instead of reaching the constructor.
   */
  public final OnboardingViewModelFactory onboardingViewModelFactory() {
    return new OnboardingViewModelFactory(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final OnboardingStatistics onboardingStatistics() {
    return new OnboardingStatistics(Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  @Override
  public void inject(OnboardingFragment fragment) {
    injectOnboardingFragment(fragment);
  }

  /**
   * Members are set one after another, so a null app-level dependency stops injection part way and
   * leaves the earlier members already assigned. The fragment it was given is returned.
   */
  public final OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
    OnboardingFragment_MembersInjector.injectAuthRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
    OnboardingFragment_MembersInjector.injectOnboardingViewModelFactory(instance, onboardingViewModelFactory());
    OnboardingFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    OnboardingFragment_MembersInjector.injectProfileStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.profileStorage()));
    OnboardingFragment_MembersInjector.injectStatistics(instance, onboardingStatistics());
    return instance;
  }

  public static final class Factory implements OnboardingComponent.Factory {
    private Factory() {}

    @Override
    public OnboardingComponent create(AppComponent appComponent) {
      // Rejects a null app component before construction, so every later lookup has a non-null
      // receiver.
      Preconditions.checkNotNull(appComponent);
      return new DaggerOnboardingComponent(appComponent);
    }
  }
}
