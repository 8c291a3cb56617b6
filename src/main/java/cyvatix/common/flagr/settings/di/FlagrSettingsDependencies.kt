/*
 * What the flagr settings component needs from outside: the flagr storage and the app router.
 */
package cyvatix.common.flagr.settings.di

import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.navigation.AppRouter

interface FlagrSettingsDependencies {
    fun flagrStorage(): FlagrStorage
    fun appRouter(): AppRouter
}
