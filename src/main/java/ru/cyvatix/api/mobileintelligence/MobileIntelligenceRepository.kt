package ru.cyvatix.api.mobileintelligence

import android.app.Application
import cyvatix.common.currencies.CurrenciesRepository
import ru.cyvatix.core.clientinfo.ClientInfo

/**
 * The mobile intelligence server's data, made by its module from the server's [service], the
 * client's info and the currencies. The filters' graph hands it to the v1 head filter's creation;
 * no code in the build calls a member of it yet, so it holds none.
 */
@Suppress("UNUSED_PARAMETER")
class MobileIntelligenceRepository(
    app: Application,
    service: MobileIntelligenceApi.Service,
    clientInfoBuilder: ClientInfo.Builder,
    currenciesRepository: CurrenciesRepository,
)
