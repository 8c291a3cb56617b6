package ru.cyvatix.api

import com.calbelor.api.di.provider.AuthJwtProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's JWT as a bearer Authorization header to the account requests;
 * requests made while signed out go without it.
 */
class JwtHeaderInterceptor(private val authJwtProvider: AuthJwtProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val jwt = authJwtProvider.jwt()
        if (jwt.isNullOrBlank()) return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $jwt")
                .build()
        )
    }
}
