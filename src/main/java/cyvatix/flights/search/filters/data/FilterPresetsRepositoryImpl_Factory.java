package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;

/**
 * Builds a FilterPresetsRepositoryImpl on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class FilterPresetsRepositoryImpl_Factory implements Factory<FilterPresetsRepositoryImpl> {
  private static final FilterPresetsRepositoryImpl_Factory INSTANCE = new FilterPresetsRepositoryImpl_Factory();

  @Override
  public FilterPresetsRepositoryImpl get() {
    return newInstance();
  }

  public static FilterPresetsRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static FilterPresetsRepositoryImpl newInstance() {
    return new FilterPresetsRepositoryImpl();
  }
}
