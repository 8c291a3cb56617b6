/*
 * A Dagger Factory for IsValidRegionUseCase, which takes no dependencies, so get() and
 * newInstance() both just call the constructor with no arguments.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;

/**
 * Builds a IsValidRegionUseCase on every get().
 */
public final class IsValidRegionUseCase_Factory implements Factory<IsValidRegionUseCase> {
  public IsValidRegionUseCase_Factory() {
  }

  @Override
  public IsValidRegionUseCase get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so any instance of it builds the same kind of object.
   */
  public static IsValidRegionUseCase_Factory create() {
    return new IsValidRegionUseCase_Factory();
  }

  public static IsValidRegionUseCase newInstance() {
    return new IsValidRegionUseCase();
  }
}
