/*
 * Assembles the host selector presenter from the screen args and external
 * HostSelectorDependencies. The args decide a ServiceType, which together with dev settings gives
 * a HostRepository. The use cases wrap that repository, and four of them feed
 * HostOptionsSourceFactory. Nothing is cached, so each presenter() call builds a new object graph,
 * and each use case gets its own repository instance.
 */
package cyvatix.common.devsettings.host.di;

import cyvatix.common.devsettings.host.ServiceType;
import cyvatix.common.devsettings.host.api.HostSelectorDependencies;
import cyvatix.common.devsettings.host.domain.HostRepository;
import cyvatix.common.devsettings.host.domain.usecase.GetCustomHostUseCase;
import cyvatix.common.devsettings.host.domain.usecase.GetPredefinedHostsUseCase;
import cyvatix.common.devsettings.host.domain.usecase.GetSelectedHostUseCase;
import cyvatix.common.devsettings.host.domain.usecase.IsHostDefaultUseCase;
import cyvatix.common.devsettings.host.domain.usecase.IsHostSelectedUseCase;
import cyvatix.common.devsettings.host.domain.usecase.SelectHostUseCase;
import cyvatix.common.devsettings.host.domain.usecase.UpdateCustomHostUseCase;
import cyvatix.common.devsettings.host.presentation.HostOptionsSourceFactory;
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs;
import cyvatix.common.devsettings.host.presentation.HostSelectorPresenter;

import dagger.internal.Preconditions;

public final class DaggerHostSelectorComponent implements HostSelectorComponent {
  /**
   * Supplies DevSettings to the repository. Only devSettings() is read from it here.
   */
  public final HostSelectorDependencies hostSelectorDependencies;

  /**
   * Screen arguments. They decide the service type and are also handed unchanged to the presenter.
   */
  public final HostSelectorArgs args;

  /**
   * The parameter order is the reverse of Factory.create, so callers must go through the Factory.
   */
  private DaggerHostSelectorComponent(HostSelectorDependencies hostSelectorDependencies,
      HostSelectorArgs args) {

    this.args = args;
    this.hostSelectorDependencies = hostSelectorDependencies;
  }

  public static HostSelectorComponent.Factory factory() {
    return new Factory();
  }

  public final ServiceType serviceType() {
    return HostSelectorRepositoryModule_ServiceTypeFactory.serviceType(args);
  }

  /**
   * Runs serviceType() again and builds a new repository on each call. For example,
   * selectHostUseCase() creates two repositories, one directly and one inside
   * isHostDefaultUseCase().
   */
  public final HostRepository hostRepository() {
    return HostSelectorRepositoryModule_RepositoryFactory.repository(serviceType(), Preconditions.checkNotNullFromComponent(hostSelectorDependencies.devSettings()));
  }

  public final IsHostDefaultUseCase isHostDefaultUseCase() {
    return new IsHostDefaultUseCase(hostRepository());
  }

  public final SelectHostUseCase selectHostUseCase() {
    return new SelectHostUseCase(hostRepository(), isHostDefaultUseCase());
  }

  public final UpdateCustomHostUseCase updateCustomHostUseCase() {
    return new UpdateCustomHostUseCase(hostRepository());
  }

  public final GetSelectedHostUseCase getSelectedHostUseCase() {
    return new GetSelectedHostUseCase(hostRepository());
  }

  public final GetPredefinedHostsUseCase getPredefinedHostsUseCase() {
    return new GetPredefinedHostsUseCase(hostRepository());
  }

  public final GetCustomHostUseCase getCustomHostUseCase() {
    return new GetCustomHostUseCase(hostRepository());
  }

  /**
   * Depends only on the default-host check, not directly on the repository.
   */
  public final IsHostSelectedUseCase isHostSelectedUseCase() {
    return new IsHostSelectedUseCase(isHostDefaultUseCase());
  }

  /**
   * Its arguments go in by position and must match the constructor order of
   * HostOptionsSourceFactory.
   */
  public final HostOptionsSourceFactory hostOptionsSourceFactory() {
    return new HostOptionsSourceFactory(getSelectedHostUseCase(), getPredefinedHostsUseCase(), getCustomHostUseCase(), isHostSelectedUseCase());
  }

  @Override
  public HostSelectorPresenter presenter() {
    return new HostSelectorPresenter(args, selectHostUseCase(), updateCustomHostUseCase(), hostOptionsSourceFactory());
  }

  public static final class Factory implements HostSelectorComponent.Factory {
    private Factory() {}

    @Override
    public HostSelectorComponent create(HostSelectorArgs args, HostSelectorDependencies hostSelectorDependencies) {
      // Both inputs are checked for null before the component is built. A null throws a
      // NullPointerException.
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(hostSelectorDependencies);
      return new DaggerHostSelectorComponent(hostSelectorDependencies, args);
    }
  }
}
