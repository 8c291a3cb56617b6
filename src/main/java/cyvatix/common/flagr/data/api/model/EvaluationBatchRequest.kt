package cyvatix.common.flagr.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of flagr's batch evaluation: every flag in [flagKeys] is evaluated for every entity.
 */
data class EvaluationBatchRequest(
    @SerializedName("entities") val entities: List<Entity>,
    @SerializedName("flagKeys") val flagKeys: List<String>,
) {

    /**
     * The subject of the evaluation; flagr assigns the same variant to the same [id].
     * [context] holds the values that segment constraints are matched against.
     */
    data class Entity(
        @SerializedName("entityID") val id: String,
        @SerializedName("entityType") val type: String,
        @SerializedName("entityContext") val context: Map<String, String>,
    )
}
