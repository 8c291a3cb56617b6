package ru.cyvatix.ui.dialogs.settings

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** The settings dialog's router: it reaches the screen through the dialog's activity. */
class SettingsDialogRouter(val activityProvider: BaseActivityProvider)
