package ru.cyvatix.core.remoteconfig

import javax.inject.Qualifier

/** Marks the remote config repository backed by Firebase Remote Config. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Firebase
