package ru.cyvatix.launchfeatures

import androidx.annotation.StringRes

/**
 * A launch intent that names no search the app can run; [errorMessageRes] is the text shown.
 */
class BadLaunchException(message: String, @StringRes val errorMessageRes: Int) : Exception(message)
