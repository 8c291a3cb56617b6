/*
 * Returns the LegacySearchParamsProvider held by a Dependencies object given to its Factory,
 * without building anything of its own.
 */
package cyvatix.flights.search.legacymigrationutils.di;

import dagger.internal.Preconditions;

public final class DaggerLegacyMigrationComponent implements LegacyMigrationComponent {
  public final LegacyMigrationComponent.Dependencies dependencies;

  private DaggerLegacyMigrationComponent(LegacyMigrationComponent.Dependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
  }

  public static LegacyMigrationComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public LegacySearchParamsProvider getLegacySearchParamsProvider() {
    // Asks dependencies again on each call, so it returns whatever that object currently yields; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromComponent(dependencies.legacySearchParamsProvider());
  }

  public static final class Factory implements LegacyMigrationComponent.Factory {
    private Factory() {
    }

    @Override
    public LegacyMigrationComponent create(LegacyMigrationComponent.Dependencies dependencies) {
      // A null Dependencies is rejected here with NullPointerException.
      Preconditions.checkNotNull(dependencies);
      return new DaggerLegacyMigrationComponent(dependencies);
    }
  }
}
