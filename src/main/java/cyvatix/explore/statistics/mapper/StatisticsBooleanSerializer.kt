/*
 * Writes a flag as the string "yes" or "no" for statistics and reads it back.
 */
package cyvatix.explore.statistics.mapper

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The statistics' form of a flag: "yes" or "no".
 */
object StatisticsBooleanSerializer : KSerializer<Boolean> {

    override val descriptor = PrimitiveSerialDescriptor("StatisticsBoolean", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeString(if (value) "yes" else "no")
    }

    /**
     * Only an exact "yes" reads as true; "no", "YES" and any other text read as false.
     */
    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeString() == "yes"
}
