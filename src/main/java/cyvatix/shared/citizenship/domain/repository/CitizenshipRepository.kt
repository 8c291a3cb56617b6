package cyvatix.shared.citizenship.domain.repository

import io.reactivex.Observable

/** The user's citizenship, a country code ("" while none is chosen). */
interface CitizenshipRepository {

    /** The citizenship now, then each change. */
    fun observeCitizenship(): Observable<String>

    /** Keeps [citizenship], a country code, as the user's. */
    fun updateCitizenship(citizenship: String)
}
