package com.calbelor.core.account.sync.di

import com.calbelor.core.account.sync.processor.AccountAuthProcessor
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.profile.preferences.ProfilePreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The account data sync takes no dependency components, so what it needs from the profile is read
 * from CoreProfileComponent, which CalbelorDependencies initialises first.
 */
@Module
class CoreAccountDataSyncModule {

    @Provides
    fun provideProfilePreferences(): ProfilePreferences = CoreProfileComponent.get().profilePreferences()

    @Provides
    @Singleton
    fun provideAuthProcessor(profilePreferences: ProfilePreferences): AuthProcessor =
        AccountAuthProcessor(profilePreferences)
}
