package ru.cyvatix.screen.region.data.repository;

import dagger.internal.Factory;

/**
 * Builds a RegionRepositoryImpl on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class RegionRepositoryImpl_Factory implements Factory<RegionRepositoryImpl> {
  @Override
  public RegionRepositoryImpl get() {
    return newInstance();
  }

  public static RegionRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionRepositoryImpl newInstance() {
    return new RegionRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final RegionRepositoryImpl_Factory INSTANCE = new RegionRepositoryImpl_Factory();
  }
}
