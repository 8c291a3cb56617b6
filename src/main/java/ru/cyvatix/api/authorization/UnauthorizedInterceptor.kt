package ru.cyvatix.api.authorization

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * An account request answered with 401 while a user is signed in means the session is over: the
 * profile is signed out.
 */
class UnauthorizedInterceptor(private val profileStorage: ProfileStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && profileStorage.isLoggedIn) {
            profileStorage.logout()
        }
        return response
    }
}
