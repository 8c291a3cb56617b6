package cyvatix.profile.old.screen.appinfo

import android.app.Application

/** Bare type: no code in the build calls it. */
class AppInfoInteractor(private val application: Application)
