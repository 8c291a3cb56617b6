package cyvatix.profile.home.settings.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationSettingsViewModel on every get().
 */
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  public final Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider;

  public NotificationSettingsViewModel_Factory(Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(closeSettingsCallbackProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider) {
    return new NotificationSettingsViewModel_Factory(closeSettingsCallbackProvider);
  }

  public static NotificationSettingsViewModel newInstance(cyvatix.profile.home.settings.CloseSettingsCallback closeSettingsCallback) {
    return new NotificationSettingsViewModel(closeSettingsCallback);
  }
}
