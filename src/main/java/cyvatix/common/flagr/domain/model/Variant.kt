package cyvatix.common.flagr.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The variant flagr assigned for the flag [flagKey]: its [key] and the key-value [attachment]
 * sent with it. Stored as JSON through [encodeToString] and [decodeFromString].
 */
@Serializable
data class Variant(
    val flagKey: String,
    val key: String,
    val attachment: Map<String, String> = emptyMap(),
) {

    /**
     * True for an on/off flag switched on: variant key "on", "enabled" or "true", in any case.
     */
    val isEnabled: Boolean
        get() = key.lowercase() in ENABLED_KEYS

    fun encodeToString(): String = Json.encodeToString(serializer(), this)

    companion object {
        private val ENABLED_KEYS = setOf("on", "enabled", "true")

        /**
         * Throws a SerializationException when [string] is not a JSON-encoded variant.
         */
        fun decodeFromString(string: String): Variant = Json.decodeFromString(serializer(), string)
    }
}
