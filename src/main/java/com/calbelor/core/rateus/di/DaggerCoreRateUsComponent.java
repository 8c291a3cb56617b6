/*
 * Builds the rate-us graph from a CoreRateUsDependencies passed to create on the Factory that
 * factory() returns. The constructor runs initialize, which chains three providers: a bridge to
 * the application, a preferences provider over that bridge, and a tracker provider over the
 * preferences. A call to rateUsConditionsTracker() pulls this chain from its end, so the first
 * call builds the preferences and then the tracker, and later calls get that same tracker back.
 */
package com.calbelor.core.rateus.di;

import android.app.Application;

import com.calbelor.core.rateus.preferences.RateUsPreferences;
import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the rate-us preferences and tracker from CoreRateUsDependencies. Both are created once per
 * component, on first use.
 */
public final class DaggerCoreRateUsComponent implements CoreRateUsComponent {
  /**
   * Read only by the preferences provider, which keeps its result, so the dependencies are asked
   * for the application once per component.
   */
  public Provider<Application> applicationProvider;

  public Provider<RateUsPreferences> rateUsPreferencesProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  /**
   * Private, so a component can only come from Factory.create, which has already rejected null
   * dependencies.
   */
  private DaggerCoreRateUsComponent(CoreRateUsDependencies coreRateUsDependenciesParam) {
    initialize(coreRateUsDependenciesParam);
  }

  public static CoreRateUsComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final CoreRateUsDependencies coreRateUsDependenciesParam) {
    // Must be assigned first, because the next two factories receive the provider values as
    // constructor arguments; a field still null at that point would stay null inside them.
    this.applicationProvider = new com_calbelor_core_rateus_di_CoreRateUsDependencies_application(coreRateUsDependenciesParam);
    this.rateUsPreferencesProvider = DoubleCheck.provider(new RateUsPreferencesFactory(applicationProvider));
    // DoubleCheck makes each provider build on its first get and return that same object
    // afterwards, so one preferences object and one tracker exist per component.
    this.rateUsConditionsTrackerProvider = DoubleCheck.provider(new RateUsConditionsTrackerFactory(rateUsPreferencesProvider));
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return rateUsConditionsTrackerProvider.get();
  }

  public static final class Factory implements CoreRateUsComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreRateUsComponent create(CoreRateUsDependencies dependencies) {
      // Throws a NullPointerException for null dependencies, before the constructor wires
      // anything.
      Preconditions.checkNotNull(dependencies);
      return new DaggerCoreRateUsComponent(dependencies);
    }
  }

  public static final class RateUsPreferencesFactory implements Provider<RateUsPreferences> {
    public final Provider<Application> applicationProvider;

    public RateUsPreferencesFactory(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public RateUsPreferences get() {
      // Runs at most once per component, since this factory is only reached through the
      // DoubleCheck wrapper assigned in initialize.
      return new RateUsPreferencesImpl(applicationProvider.get());
    }
  }

  public static final class RateUsConditionsTrackerFactory implements Provider<RateUsConditionsTracker> {
    public final Provider<RateUsPreferences> rateUsPreferencesProvider;

    public RateUsConditionsTrackerFactory(Provider<RateUsPreferences> rateUsPreferencesProvider) {
      this.rateUsPreferencesProvider = rateUsPreferencesProvider;
    }

    @Override
    public RateUsConditionsTracker get() {
      return new RateUsConditionsTrackerImpl(rateUsPreferencesProvider.get());
    }
  }

  public static final class com_calbelor_core_rateus_di_CoreRateUsDependencies_application implements Provider<Application> {
    public final CoreRateUsDependencies coreRateUsDependencies;

    public com_calbelor_core_rateus_di_CoreRateUsDependencies_application(CoreRateUsDependencies coreRateUsDependencies) {
      this.coreRateUsDependencies = coreRateUsDependencies;
    }

    @Override
    public Application get() {
      // Fails with a NullPointerException when the dependencies return a null application, instead
      // of handing null to RateUsPreferencesImpl.
      return Preconditions.checkNotNullFromComponent(coreRateUsDependencies.application());
    }
  }
}
