/*
 * A Dagger Factory for TicketPlaceholderViewModelProvider, which takes no dependencies: the
 * factory keeps no state, get and newInstance each build a fresh object, and create builds a fresh
 * factory.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;

public final class TicketPlaceholderViewModelProvider_Factory implements Factory<TicketPlaceholderViewModelProvider> {
  public TicketPlaceholderViewModelProvider_Factory() {
  }

  @Override
  public TicketPlaceholderViewModelProvider get() {
    return newInstance();
  }

  public static TicketPlaceholderViewModelProvider_Factory create() {
    return new TicketPlaceholderViewModelProvider_Factory();
  }

  public static TicketPlaceholderViewModelProvider newInstance() {
    return new TicketPlaceholderViewModelProvider();
  }
}
