/*
 * Builds a new NotificationSettingsFragment on each get(), passing the ViewModelProvider.Factory
 * the provider returns at that moment into its constructor.
 */
package cyvatix.profile.home.settings.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationSettingsFragment on every get().
 */
public final class NotificationSettingsFragment_Factory implements Factory<NotificationSettingsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationSettingsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NotificationSettingsFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  /**
   * Only stores the provider; the factory it holds is not fetched until get().
   */
  public static NotificationSettingsFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationSettingsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * For callers that already hold a ViewModelProvider.Factory; get() also builds through here.
   */
  public static NotificationSettingsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new NotificationSettingsFragment(viewModelFactory);
  }
}
