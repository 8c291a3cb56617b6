package ru.cyvatix.utils

import android.app.Application

/** Bare type: only DaggerProfileComponent builds it, for ProfilePresenter, which calls nothing on it. */
class ExternalIntentHelper(private val application: Application)
