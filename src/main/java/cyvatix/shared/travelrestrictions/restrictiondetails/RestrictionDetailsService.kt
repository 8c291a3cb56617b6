/*
 * A Retrofit interface that fetches a restrictions page as a list of rows.
 */
package cyvatix.shared.travelrestrictions.restrictiondetails

import cyvatix.explore.restrictions.domain.model.RestrictionType
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/** The restrictions page of a destination, as its rows. */
interface RestrictionDetailsService {

    @GET
    fun restrictions(@Url url: String): Single<List<RestrictionDto>>

    /**
     * RestrictionDetailsRepository drops rows whose type is null; enabled stays nullable there.
     */
    data class RestrictionDto(
        val type: RestrictionType?,
        val enabled: Boolean?,
        val title: String,
        val brief: String?,
        val description: String?,
    )
}
