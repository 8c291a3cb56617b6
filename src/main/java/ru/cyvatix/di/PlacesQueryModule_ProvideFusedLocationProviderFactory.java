/*
 * Gives Dagger a FusedLocationProviderApi by calling
 * PlacesQueryModule.provideFusedLocationProvider, which takes no arguments, so the factory needs
 * only the module. get() delegates to the static method, which throws rather than return null.
 */
package ru.cyvatix.di;

import com.google.android.gms.location.FusedLocationProviderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class PlacesQueryModule_ProvideFusedLocationProviderFactory implements Factory<FusedLocationProviderApi> {
  public final PlacesQueryModule module;

  public PlacesQueryModule_ProvideFusedLocationProviderFactory(PlacesQueryModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderApi get() {
    return provideFusedLocationProvider(module);
  }

  /**
   * Wraps the module without calling it; the module method runs on each get().
   */
  public static PlacesQueryModule_ProvideFusedLocationProviderFactory create(PlacesQueryModule module) {
    return new PlacesQueryModule_ProvideFusedLocationProviderFactory(module);
  }

  public static FusedLocationProviderApi provideFusedLocationProvider(
      PlacesQueryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProvider());
  }
}
