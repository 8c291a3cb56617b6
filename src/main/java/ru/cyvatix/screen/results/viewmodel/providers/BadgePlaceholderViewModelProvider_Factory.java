/*
 * Dagger Factory for a class with no dependencies. get, create and newInstance take no arguments,
 * and each get returns a new BadgePlaceholderViewModelProvider.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;

public final class BadgePlaceholderViewModelProvider_Factory implements Factory<BadgePlaceholderViewModelProvider> {
  public BadgePlaceholderViewModelProvider_Factory() {
  }

  @Override
  public BadgePlaceholderViewModelProvider get() {
    return newInstance();
  }

  public static BadgePlaceholderViewModelProvider_Factory create() {
    return new BadgePlaceholderViewModelProvider_Factory();
  }

  public static BadgePlaceholderViewModelProvider newInstance() {
    return new BadgePlaceholderViewModelProvider();
  }
}
