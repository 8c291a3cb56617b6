/*
 * Dagger factory for BaggageMapper, which takes no dependencies, so get(), like newInstance,
 * builds a new mapper on each call.
 */
package ru.cyvatix.screen.ticket.statistics.mapper;

import dagger.internal.Factory;

public final class BaggageMapper_Factory implements Factory<BaggageMapper> {
  public BaggageMapper_Factory() {
  }

  @Override
  public BaggageMapper get() {
    return newInstance();
  }

  public static BaggageMapper_Factory create() {
    return new BaggageMapper_Factory();
  }

  public static BaggageMapper newInstance() {
    return new BaggageMapper();
  }
}
