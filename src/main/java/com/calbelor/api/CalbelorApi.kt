package com.calbelor.api

import com.ixdelia.utils.BuildInfo
import retrofit2.Retrofit

/**
 * The hotels API client: [retrofit] is set up with the API's base URL, client info headers and
 * error mapping; [appType], [hostName] and [token] identify the client in requests that carry
 * them in the query or body.
 */
class CalbelorApi(
    val retrofit: Retrofit,
    val appType: BuildInfo.AppType,
    val hostName: String,
    val token: String
)
