/*
 * Holds the one AuthFeatureAvailability given through the builder and returns that same object
 * from every authAvailability() call; nothing is created lazily.
 */
package com.calbelor.core.auth.di;

import com.calbelor.core.auth.feature.AuthFeatureAvailability;

import dagger.internal.Preconditions;

/**
 * Component holding the auth availability bound through the builder; it has no dependencies.
 */
public final class DaggerCoreAuthComponent implements CoreAuthComponent {
  public final AuthFeatureAvailability bindAuthFeatureAvailability;

  private DaggerCoreAuthComponent(AuthFeatureAvailability bindAuthFeatureAvailabilityParam) {
    this.bindAuthFeatureAvailability = bindAuthFeatureAvailabilityParam;
  }

  public static CoreAuthComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public AuthFeatureAvailability authAvailability() {
    return bindAuthFeatureAvailability;
  }

  public static final class Builder implements CoreAuthComponent.Builder {
    public AuthFeatureAvailability bindAuthFeatureAvailability;

    private Builder() {
    }

    @Override
    public Builder bindAuthFeatureAvailability(AuthFeatureAvailability impl) {
      // A null argument throws NullPointerException here, at bind time, not later at build.
      this.bindAuthFeatureAvailability = Preconditions.checkNotNull(impl);
      return this;
    }

    @Override
    public CoreAuthComponent build() {
      // Throws IllegalStateException when bindAuthFeatureAvailability was never called, so a built
      // component always holds a non-null value.
      Preconditions.checkBuilderRequirement(bindAuthFeatureAvailability, AuthFeatureAvailability.class);
      return new DaggerCoreAuthComponent(bindAuthFeatureAvailability);
    }
  }
}
