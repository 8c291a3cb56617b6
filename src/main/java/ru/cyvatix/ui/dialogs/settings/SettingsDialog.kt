package ru.cyvatix.ui.dialogs.settings

import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/** The settings dialog; its component injects the router. */
class SettingsDialog : AsAlertDialog() {

    lateinit var router: SettingsDialogRouter
}
