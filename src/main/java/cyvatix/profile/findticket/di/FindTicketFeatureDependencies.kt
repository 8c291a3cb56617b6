package cyvatix.profile.findticket.di

import android.app.Application
import cyvatix.common.clipboard.domain.ClipboardRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import okhttp3.OkHttpClient
import ru.cyvatix.di.AppComponent

/** What the find-ticket feature takes from the rest of the app (see [FindTicketFeatureComponent]). */
interface FindTicketFeatureDependencies {
    fun application(): Application
    fun appRouter(): AppRouter
    fun clipboardRepository(): ClipboardRepository
    fun defaultOkHttpClient(): OkHttpClient
    fun flightsBookingInfoRepository(): FlightsBookingInfoRepository
}

/** The find-ticket feature's dependencies, each one the app component's provision. */
class AppFindTicketFeatureDependencies(private val app: AppComponent) : FindTicketFeatureDependencies {
    override fun application() = app.application()
    override fun appRouter() = app.appRouter()
    override fun clipboardRepository() = app.clipboardRepository()
    override fun defaultOkHttpClient() = app.defaultOkHttpClient()
    override fun flightsBookingInfoRepository() = app.flightsBookingInfoRepository()
}
