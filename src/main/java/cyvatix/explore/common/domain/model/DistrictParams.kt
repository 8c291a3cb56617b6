/*
 * A district id plus an all-districts flag, serializable by kotlinx.serialization and by java.io.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DistrictParams(
    val districtId: Int,
    val isAllDistricts: Boolean,
) : java.io.Serializable
