/*
 * Stores the auth state under one key as a Gson JSON object of network code, jwt, name and photo.
 * get() reads it back into AuthState.Authorized, and set() writes it. The delegate, key and
 * defaultValue come from the TypedValue base.
 */
package com.calbelor.core.profile.preferences.values

import com.calbelor.api.model.AccountInfo
import com.calbelor.api.model.AuthState
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

/**
 * An [AuthState] kept as JSON; a missing or unreadable value reads as [AuthState.Unauthorized],
 * and writing Unauthorized removes the key.
 */
class AuthStateValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<AuthState>(delegate, key, AuthState.Unauthorized) {

    private val gson = Gson()

    override fun get(): AuthState {
        // A missing key and a stored empty string both end here with the default.
        val json = delegate.getString(key, "").takeIf { it.isNotEmpty() } ?: return defaultValue
        val stored = try {
            gson.fromJson(json, StoredAuth::class.java)
        } catch (e: JsonParseException) {
            // Malformed JSON throws JsonParseException and reads as the default. A stored "null"
            // makes fromJson return null, which also ends in the default.
            null
        } ?: return defaultValue
        // Authorized needs both a network code and a jwt; name and photo may stay null.
        val networkCode = stored.socialNetworkCode ?: return defaultValue
        val jwt = stored.jwt ?: return defaultValue
        return AuthState.Authorized(networkCode, jwt, AccountInfo(stored.name, stored.photo))
    }

    override fun set(value: AuthState) = when (value) {
        is AuthState.Authorized -> delegate.putString(
            key,
            gson.toJson(
                StoredAuth(value.socialNetworkCode, value.jwt, value.accountInfo.name, value.accountInfo.photo)
            )
        )
        // With the key removed, the next get() finds an empty string and returns Unauthorized.
        AuthState.Unauthorized -> delegate.remove(key)
    }

    private class StoredAuth(
        @SerializedName("network") val socialNetworkCode: String?,
        @SerializedName("jwt") val jwt: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("photo") val photo: String?
    )
}
