/*
 * Gson fills accessToken from the JSON access_token field, which may be null.
 */
package com.ixdelia.core.socialauth.mailru

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("access_token") val accessToken: String?
)
