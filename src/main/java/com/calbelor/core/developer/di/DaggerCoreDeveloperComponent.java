/*
 * The application reaches DeveloperPreferences through a bridge provider over
 * CoreDeveloperDependencies; DeveloperPreferencesFactory calls that bridge, and DoubleCheck wraps
 * the factory. The constructor stores the availability object before calling initialize. The
 * factory rejects null for either argument before the constructor runs.
 */
package com.calbelor.core.developer.di;

import android.app.Application;

import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.developer.preferences.DeveloperPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the developer settings from CoreDeveloperDependencies. The preferences are created once
 * per component, on first use; the availability is the instance passed to the factory.
 */
public final class DaggerCoreDeveloperComponent implements CoreDeveloperComponent {
  /**
   * Bound as an instance, so it is held in a plain field with no provider around it.
   */
  public final DeveloperFeatureAvailability developerFeatureAvailability;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the application is read and getSharedPreferences is called at most
   * once per component.
   */
  public Provider<DeveloperPreferences> developerPreferencesProvider;

  private DaggerCoreDeveloperComponent(CoreDeveloperDependencies coreDeveloperDependenciesParam,
      DeveloperFeatureAvailability developerFeatureAvailabilityParam) {
    this.developerFeatureAvailability = developerFeatureAvailabilityParam;
    initialize(coreDeveloperDependenciesParam);
  }

  public static CoreDeveloperComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final CoreDeveloperDependencies coreDeveloperDependenciesParam) {
    this.applicationProvider = new com_calbelor_core_developer_di_CoreDeveloperDependencies_application(coreDeveloperDependenciesParam);
    // applicationProvider must already be assigned, because the factory captures it here.
    this.developerPreferencesProvider = DoubleCheck.provider(new DeveloperPreferencesFactory(applicationProvider));
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    // The first call builds DeveloperPreferences; each later call returns that same object.
    return developerPreferencesProvider.get();
  }

  @Override
  public DeveloperFeatureAvailability developerFeatureAvailability() {
    return developerFeatureAvailability;
  }

  public static final class Factory implements CoreDeveloperComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDeveloperComponent create(CoreDeveloperDependencies dependencies,
        DeveloperFeatureAvailability developerFeatureAvailability) {
      Preconditions.checkNotNull(dependencies);
      // Null checks throw NullPointerException at creation rather than on later use.
      Preconditions.checkNotNull(developerFeatureAvailability);
      return new DaggerCoreDeveloperComponent(dependencies, developerFeatureAvailability);
    }
  }

  /**
   * Builds a new DeveloperPreferences on every get; the single instance comes only from the
   * DoubleCheck wrapper.
   */
  public static final class DeveloperPreferencesFactory implements Provider<DeveloperPreferences> {
    public final Provider<Application> applicationProvider;

    public DeveloperPreferencesFactory(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public DeveloperPreferences get() {
      return new DeveloperPreferences(applicationProvider.get());
    }
  }

  public static final class com_calbelor_core_developer_di_CoreDeveloperDependencies_application implements Provider<Application> {
    public final CoreDeveloperDependencies coreDeveloperDependencies;

    public com_calbelor_core_developer_di_CoreDeveloperDependencies_application(CoreDeveloperDependencies coreDeveloperDependencies) {
      this.coreDeveloperDependencies = coreDeveloperDependencies;
    }

    @Override
    public Application get() {
      // A null application from the dependencies fails here with NullPointerException.
      return Preconditions.checkNotNullFromComponent(coreDeveloperDependencies.application());
    }
  }
}
