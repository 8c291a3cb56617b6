/*
 * Dagger factory for EmergencyInformerModelProvider, which needs no arguments. get and newInstance
 * each return a new provider object, and create returns a new factory.
 */
package cyvatix.flights.search.informer.presentation;

import dagger.internal.Factory;

public final class EmergencyInformerModelProvider_Factory implements Factory<EmergencyInformerModelProvider> {
  public EmergencyInformerModelProvider_Factory() {
  }

  @Override
  public EmergencyInformerModelProvider get() {
    return newInstance();
  }

  public static EmergencyInformerModelProvider_Factory create() {
    return new EmergencyInformerModelProvider_Factory();
  }

  public static EmergencyInformerModelProvider newInstance() {
    return new EmergencyInformerModelProvider();
  }
}
