package cyvatix.explore.shared.minprices

import okhttp3.OkHttpClient

/** The min prices over [okHttpClient]. */
class MinPricesServiceImpl(okHttpClient: OkHttpClient) : MinPricesService
