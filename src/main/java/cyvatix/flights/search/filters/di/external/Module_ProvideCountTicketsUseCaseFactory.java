/*
 * Supplies the CountTicketsUseCase binding by handing both the v1 and v2 instances to
 * Module.provideCountTicketsUseCase. A null result from that method raises NullPointerException
 * and is never returned.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.CountTicketsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideCountTicketsUseCaseFactory {
  public static CountTicketsUseCase provideCountTicketsUseCase(Module module,
      cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase v1,
      cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase v2) {
    return Preconditions.checkNotNullFromProvides(module.provideCountTicketsUseCase(v1, v2));
  }
}
