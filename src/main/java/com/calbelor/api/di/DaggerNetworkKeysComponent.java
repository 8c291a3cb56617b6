/*
 * Supplies the API host and token strings from a NetworkKeysModule and a NetworkKeysDependencies
 * set through Builder. Neither value is stored. host() passes build info and device info to the
 * module on every call, and token() passes the Application. A null from a dependency or from the
 * module throws NullPointerException before reaching the caller.
 */
package com.calbelor.api.di;

import dagger.internal.Preconditions;

/**
 * Component for the network keys. Nothing is memoized: each call asks the module again, which
 * reads the stored token from the preferences.
 */
public final class DaggerNetworkKeysComponent implements NetworkKeysComponent {
  public final NetworkKeysModule networkKeysModule;

  public final NetworkKeysDependencies networkKeysDependencies;

  /**
   * No providers are wired, so unlike the network component there is no initialize step.
   */
  private DaggerNetworkKeysComponent(NetworkKeysModule networkKeysModuleParam,
      NetworkKeysDependencies networkKeysDependenciesParam) {
    this.networkKeysModule = networkKeysModuleParam;
    this.networkKeysDependencies = networkKeysDependenciesParam;
  }

  public static NetworkKeysComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public String host() {
    // Build info and device info are fetched at call time, so each call works from whatever the
    // dependencies currently return.
    return Preconditions.checkNotNullFromProvides(networkKeysModule.provideHost(
        Preconditions.checkNotNullFromComponent(networkKeysDependencies.buildInfo()),
        Preconditions.checkNotNullFromComponent(networkKeysDependencies.deviceInfo())));
  }

  @Override
  public String token() {
    // Called again on every request for the token, so a stored token that has changed is picked up
    // on the next call.
    return Preconditions.checkNotNullFromProvides(networkKeysModule.provideToken(
        Preconditions.checkNotNullFromComponent(networkKeysDependencies.application())));
  }

  public static final class Builder implements NetworkKeysComponent.Builder {
    public NetworkKeysModule networkKeysModule;

    public NetworkKeysDependencies networkKeysDependencies;

    private Builder() {
    }

    @Override
    public Builder networkKeysModule(NetworkKeysModule module) {
      this.networkKeysModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder networkKeysDependencies(NetworkKeysDependencies dependencies) {
      this.networkKeysDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public NetworkKeysComponent build() {
      // The module has constructor arguments, so it cannot be made here and must be set.
      Preconditions.checkBuilderRequirement(networkKeysModule, NetworkKeysModule.class);
      // Runs after the module check, so when both are missing the IllegalStateException names
      // NetworkKeysModule.
      Preconditions.checkBuilderRequirement(networkKeysDependencies, NetworkKeysDependencies.class);
      // Each build() yields a separate component over the same module and dependencies objects.
      return new DaggerNetworkKeysComponent(networkKeysModule, networkKeysDependencies);
    }
  }
}
