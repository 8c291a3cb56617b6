package cyvatix.common.network

import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit setup shared by the app's services.
 */
object BaseRetrofitBuilder {

    /**
     * A builder on [okHttpClient] with RxJava 2 call adapters and JSON bodies through Gson; callers
     * add the base URL. Converter factories a caller adds afterwards take precedence over the
     * default Gson, e.g. a Gson with its own date format.
     */
    @JvmStatic
    fun create(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(FallbackGsonConverterFactory())

    /**
     * Moves logging interceptors to the end of [interceptors], in place and otherwise keeping the
     * order, so they log requests as the interceptors added later have changed them.
     */
    @JvmStatic
    fun sortInterceptors(interceptors: MutableList<Interceptor>) {
        val sorted = interceptors.sortedBy { it is HttpLoggingInterceptor }
        interceptors.clear()
        interceptors.addAll(sorted)
    }

    /**
     * Asks the converter factories registered after it first and converts with a default Gson
     * only when none of them handles the type.
     */
    private class FallbackGsonConverterFactory : Converter.Factory() {

        private val gsonConverterFactory = GsonConverterFactory.create()

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            try {
                retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            } catch (e: IllegalArgumentException) {
                gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
            }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            try {
                retrofit.nextRequestBodyConverter<Any>(this, type, parameterAnnotations, methodAnnotations)
            } catch (e: IllegalArgumentException) {
                gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            }
    }
}
