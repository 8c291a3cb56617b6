/*
 * Supplies a DaggerFragmentFactory on demand. Each get() pulls the map from fragment classes to
 * their providers out of providersProvider and passes it to the module companion's fragmentFactory
 * method. The static fragmentFactory throws instead of returning null, so a null result from the
 * module never reaches callers.
 */
package cyvatix.common.di.android.fragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory implements Factory<DaggerFragmentFactory> {
  public final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> providersProvider;

  public DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory(Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public DaggerFragmentFactory get() {
    // The map is fetched from providersProvider on every call instead of being held since
    // construction.
    return fragmentFactory(providersProvider.get());
  }

  public static DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory create(Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> providersProvider) {
    return new DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory(providersProvider);
  }

  public static DaggerFragmentFactory fragmentFactory(
      Map<Class<? extends Fragment>, Provider<Fragment>> providers) {
    return Preconditions.checkNotNullFromProvides(DaggerFragmentFactoryModule.Companion.fragmentFactory(providers));
  }
}
