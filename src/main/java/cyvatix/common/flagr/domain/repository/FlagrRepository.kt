package cyvatix.common.flagr.domain.repository

import android.content.Context
import com.google.gson.JsonElement
import cyvatix.common.flagr.data.api.FlagrService
import cyvatix.common.flagr.data.api.model.EvaluationBatchRequest
import cyvatix.common.flagr.data.api.model.EvaluationBatchResponse
import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import ru.cyvatix.core.identification.UserIdentificationPrefs

/**
 * Asks the flagr server which variant of a flag this user gets. The user is identified by the
 * app's install token, and segments can match on the app region. A variant stored in
 * [flagrStorage] is returned instead of asking the server. Each newly assigned variant is
 * reported once per process as [VariantAssigned].
 */
class FlagrRepository(
    private val appPreferences: AppPreferences,
    context: Context,
    private val flagrService: FlagrService,
    private val flagrStorage: FlagrStorage,
    private val statisticsTracker: StatisticsTracker,
) {

    private val userIdentificationPrefs = UserIdentificationPrefs(context)

    /** Flag key to the variant key last reported for it. */
    private val reportedVariants = ConcurrentHashMap<String, String>()

    /**
     * The variant of [flag]; completes empty when the user falls into no segment of it.
     */
    fun requestSingle(flag: Flag): Maybe<Variant> =
        request(listOf(flag)).flatMapMaybe { variants ->
            variants.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
        }

    /**
     * The variants of [flags], in their order, leaving out the flags that assign none. The server
     * is asked only for the flags that have no stored variant, all in one request.
     */
    fun request(flags: Collection<Flag>): Single<List<Variant>> = Single.defer<List<Variant>> {
        val keys = flags.map { it.key }.distinct()
        val stored = keys.mapNotNull { flagrStorage.get(it) }.associateBy { it.flagKey }
        val missingKeys = keys.filter { it !in stored }
        val fetched: Single<Map<String, Variant>> = if (missingKeys.isEmpty()) {
            Single.just(emptyMap())
        } else {
            flagrService.evaluateBatch(createRequest(missingKeys))
                .map { response -> response.toVariants().associateBy { it.flagKey } }
                .doOnSuccess { variants -> variants.values.forEach(::reportAssigned) }
        }
        fetched.map { variants -> keys.mapNotNull { key -> stored[key] ?: variants[key] } }
    }

    private fun createRequest(flagKeys: List<String>): EvaluationBatchRequest {
        val entity = EvaluationBatchRequest.Entity(
            id = userIdentificationPrefs.getToken().orEmpty(),
            type = ENTITY_TYPE,
            context = mapOf(
                CONTEXT_PLATFORM to PLATFORM,
                CONTEXT_REGION to appPreferences.appRegion.get(),
            ),
        )
        return EvaluationBatchRequest(entities = listOf(entity), flagKeys = flagKeys)
    }

    private fun EvaluationBatchResponse.toVariants(): List<Variant> =
        evaluationResults.orEmpty().mapNotNull { result ->
            val flagKey = result.flagKey
            val variantKey = result.variantKey
            if (flagKey.isNullOrEmpty() || variantKey.isNullOrEmpty()) return@mapNotNull null
            Variant(
                flagKey = flagKey,
                key = variantKey,
                attachment = result.variantAttachment.orEmpty()
                    .mapNotNull { (key, value) -> value?.asAttachmentValue()?.let { key to it } }
                    .toMap(),
            )
        }

    /**
     * A JSON string or number as its text ("a", "1"); a nested object or array as its JSON; null
     * for JSON null.
     */
    private fun JsonElement.asAttachmentValue(): String? = when {
        isJsonNull -> null
        isJsonPrimitive -> asString
        else -> toString()
    }

    private fun reportAssigned(variant: Variant) {
        if (reportedVariants.put(variant.flagKey, variant.key) == variant.key) return
        statisticsTracker.trackEvent(
            event = VariantAssigned,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_FLAG_KEY) to variant.flagKey,
                StatisticsParam.CustomParam(PARAM_VARIANT_KEY) to variant.key,
            ),
        )
    }

    /**
     * Sent when the server assigns the user a variant, with the flag and variant keys.
     */
    object VariantAssigned : StatisticsEvent()

    private companion object {
        const val ENTITY_TYPE = "user"
        const val PLATFORM = "android"
        const val CONTEXT_PLATFORM = "platform"
        const val CONTEXT_REGION = "region"
        const val PARAM_FLAG_KEY = "flagr_flag_key"
        const val PARAM_VARIANT_KEY = "flagr_variant_key"
    }
}
