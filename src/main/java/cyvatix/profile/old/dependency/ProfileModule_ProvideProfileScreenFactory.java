/*
 * Calls the module's provideProfileScreen and throws if it returns null; otherwise it returns that
 * ProfileScreenRouter.
 */
package cyvatix.profile.old.dependency;

import cyvatix.profile.old.router.ProfileScreenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfileScreenFactory {
  public static ProfileScreenRouter provideProfileScreen(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileScreen());
  }
}
