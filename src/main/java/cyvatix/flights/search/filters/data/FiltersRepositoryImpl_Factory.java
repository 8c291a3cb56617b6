package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;

/**
 * Builds a FiltersRepositoryImpl on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class FiltersRepositoryImpl_Factory implements Factory<FiltersRepositoryImpl> {
  private static final FiltersRepositoryImpl_Factory INSTANCE = new FiltersRepositoryImpl_Factory();

  @Override
  public FiltersRepositoryImpl get() {
    return newInstance();
  }

  public static FiltersRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static FiltersRepositoryImpl newInstance() {
    return new FiltersRepositoryImpl();
  }
}
