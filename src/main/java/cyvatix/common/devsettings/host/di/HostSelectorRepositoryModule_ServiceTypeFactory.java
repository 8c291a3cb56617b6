/*
 * Asks the single module INSTANCE for the ServiceType that matches the given screen args. A null
 * result throws a NullPointerException.
 */
package cyvatix.common.devsettings.host.di;

import cyvatix.common.devsettings.host.ServiceType;
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HostSelectorRepositoryModule_ServiceTypeFactory implements Factory<ServiceType> {
  public static ServiceType serviceType(HostSelectorArgs args) {
    return Preconditions.checkNotNullFromProvides(HostSelectorRepositoryModule.INSTANCE.serviceType(args));
  }
}
