package ru.cyvatix.repositories.date;

import dagger.internal.Factory;

/**
 * Builds a LocalDateRepository on every get(); it needs nothing, so one factory instance serves all.
 */
public final class LocalDateRepository_Factory implements Factory<LocalDateRepository> {
  private static final LocalDateRepository_Factory INSTANCE = new LocalDateRepository_Factory();

  @Override
  public LocalDateRepository get() {
    return newInstance();
  }

  public static LocalDateRepository_Factory create() {
    return INSTANCE;
  }

  public static LocalDateRepository newInstance() {
    return new LocalDateRepository();
  }
}
