/*
 * Lets Dagger supply NotificationSettingsViewModel. get() asks the provider for the close-settings
 * callback at call time and hands it to newInstance, so each view model gets whatever callback the
 * provider returns at that moment.
 */
package cyvatix.profile.home.settings.notification;

import cyvatix.profile.home.settings.CloseSettingsCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationSettingsViewModel on every get().
 */
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  public final Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public NotificationSettingsViewModel_Factory(Provider<CloseSettingsCallback> closeSettingsCallbackProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The provider is read here, not in the constructor, so the callback is resolved only when a
    // view model is requested.
    return newInstance(closeSettingsCallbackProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(Provider<CloseSettingsCallback> closeSettingsCallbackProvider) {
    return new NotificationSettingsViewModel_Factory(closeSettingsCallbackProvider);
  }

  public static NotificationSettingsViewModel newInstance(CloseSettingsCallback closeSettingsCallback) {
    return new NotificationSettingsViewModel(closeSettingsCallback);
  }
}
