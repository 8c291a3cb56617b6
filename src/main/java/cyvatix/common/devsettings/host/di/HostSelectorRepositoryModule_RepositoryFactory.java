/*
 * Asks the single module INSTANCE for a HostRepository, given the service type and dev settings.
 * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
 */
package cyvatix.common.devsettings.host.di;

import cyvatix.common.devsettings.host.ServiceType;
import cyvatix.common.devsettings.host.domain.HostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.preferences.DevSettings;

public abstract class HostSelectorRepositoryModule_RepositoryFactory implements Factory<HostRepository> {
  public static HostRepository repository(ServiceType serviceType, DevSettings devSettings) {
    return Preconditions.checkNotNullFromProvides(HostSelectorRepositoryModule.INSTANCE.repository(serviceType, devSettings));
  }
}
