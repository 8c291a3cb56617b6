/*
 * Exposes the CyvatixSDKInterface that a CyvatixSdkModule instance returns. The factory stores the
 * module object itself rather than a provider, so every get() calls provideCyvatixSDK on that same
 * module and fails if the result is null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.core.CyvatixSDKInterface;

public final class CyvatixSdkModule_ProvideCyvatixSDKFactory implements Factory<CyvatixSDKInterface> {
  public final CyvatixSdkModule module;

  public CyvatixSdkModule_ProvideCyvatixSDKFactory(CyvatixSdkModule module) {
    this.module = module;
  }

  @Override
  public CyvatixSDKInterface get() {
    return provideCyvatixSDK(module);
  }

  public static CyvatixSdkModule_ProvideCyvatixSDKFactory create(CyvatixSdkModule module) {
    return new CyvatixSdkModule_ProvideCyvatixSDKFactory(module);
  }

  public static CyvatixSDKInterface provideCyvatixSDK(CyvatixSdkModule instance) {
    // A null module here causes a failure on the instance call, so create needs a non-null module.
    return Preconditions.checkNotNullFromProvides(instance.provideCyvatixSDK());
  }
}
