package ru.cyvatix.di

import android.app.Application
import ru.cyvatix.core.clientinfo.ClientInfo

object MobileIntelligenceModule {

    @JvmStatic
    fun provideClientInfoBuilder(app: Application): ClientInfo.Builder = ClientInfo.Builder(app)
}
