/*
 * Builds the account server's profile client: a Retrofit instance from the shared builder over the
 * given OkHttp client, based at the user path for applicationPath. Retrofit rejects a base URL
 * whose path doesn't end in a slash.
 */
package cyvatix.shared.profile.data.datasource

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object ProfileRetrofitDataSourceFactory {

    /** The base URL names the app by [applicationPath]. */
    fun create(applicationPath: String, okHttpClient: OkHttpClient): RetrofitProfileDataSource =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl("https://mobile-personal-account.flights.example/api/v1/android/$applicationPath/user/")
            .build()
            .create(RetrofitProfileDataSource::class.java)
}
