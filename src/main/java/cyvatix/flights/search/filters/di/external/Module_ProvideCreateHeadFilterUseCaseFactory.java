/*
 * Supplies CreateHeadFilterUseCase by passing the v1 and v2 implementations to the module's
 * provide method. Its result is returned unchanged, unless it is null, which throws
 * NullPointerException.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideCreateHeadFilterUseCaseFactory {
  public static CreateHeadFilterUseCase provideCreateHeadFilterUseCase(Module module,
      cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase v1,
      cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase v2) {
    return Preconditions.checkNotNullFromProvides(module.provideCreateHeadFilterUseCase(v1, v2));
  }
}
