package com.ixdelia.utils.network

import com.google.gson.Gson

/**
 * Builds the value of the client device info header: the params of [params] as one JSON object.
 * The params are read on every call.
 */
class ClientDeviceInfoHeaderBuilder(private val params: ClientDeviceInfoParams) {

    private val gson = Gson()

    fun build(source: String? = null): String = gson.toJson(params.getParams(source))
}
