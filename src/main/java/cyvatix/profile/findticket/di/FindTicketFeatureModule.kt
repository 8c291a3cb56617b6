/*
 * Builds the helpdesk's Retrofit on the OkHttp client it is given. The RxJava2 call adapter lets
 * calls return Single, and Gson parses the JSON. The service is then created from that Retrofit.
 */
package cyvatix.profile.findticket.di

import cyvatix.profile.findticket.data.service.UseDeskService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The find-ticket feature's network: a Retrofit of the UseDesk helpdesk on the app's client. */
class FindTicketFeatureModule {

    fun provideUseDeskRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(UseDeskService.BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Every call makes a new proxy, and the component makes this call once.
     */
    fun provideUseDeskService(retrofit: Retrofit): UseDeskService = retrofit.create(UseDeskService::class.java)
}
