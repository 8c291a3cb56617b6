package cyvatix.common.flagr.data.api.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Answer to [EvaluationBatchRequest]: one result per evaluated entity and flag.
 */
data class EvaluationBatchResponse(
    @SerializedName("evaluationResults") val evaluationResults: List<Result>?,
) {

    /**
     * [variantKey] is null when the entity fell into no segment of the flag. The attachment is
     * any JSON object the flag's variant carries.
     */
    data class Result(
        @SerializedName("flagKey") val flagKey: String?,
        @SerializedName("variantKey") val variantKey: String?,
        @SerializedName("variantAttachment") val variantAttachment: Map<String, JsonElement?>?,
    )
}
