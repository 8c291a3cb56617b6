/*
 * Supplies a client info builder and the mobile intelligence repository, which takes that builder
 * together with the app, the API service and the currencies repository.
 */
package ru.cyvatix.di

import android.app.Application
import cyvatix.common.currencies.CurrenciesRepository
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.core.clientinfo.ClientInfo

object MobileIntelligenceModule {

    /**
     * JVM-static, so callers need no instance of the object.
     */
    @JvmStatic
    fun provideClientInfoBuilder(app: Application): ClientInfo.Builder = ClientInfo.Builder(app)

    @JvmStatic
    fun provideMobileIntelligenceRepository(
        app: Application,
        service: MobileIntelligenceApi.Service,
        clientInfoBuilder: ClientInfo.Builder,
        currenciesRepository: CurrenciesRepository,
    ): MobileIntelligenceRepository = MobileIntelligenceRepository(app, service, clientInfoBuilder, currenciesRepository)
}
