package ru.cyvatix.repositories.searching.params

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Observable
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import timber.log.Timber

/**
 * [SearchParamsStorage] over SharedPreferences: per search source, the search (segments with
 * their place types, passengers and trip class) is kept as JSON under its own key, separately for
 * simple and open-jaw searches. Params are rebuilt on every read, so host, locale, marker and
 * currency are always the current ones; the currency is the app's currency. With nothing stored,
 * or a stored value that cannot be read, a read gives an empty one-segment economy search for one
 * adult.
 */
class SearchParamsStorageImpl(
    private val preferences: SharedPreferences,
    private val appPreferences: AppPreferences,
) : SearchParamsStorage {

    private val gson = Gson()
    private val savedSimpleParams = PublishRelay.create<SearchParams>()

    /**
     * [flag] selects the variant: false gives the simple params; true the open-jaw ones, or the
     * simple ones while none are stored.
     */
    override fun getSearchParams(source: String, flag: Boolean): SearchParams {
        if (flag) {
            read(OPEN_JAW_KEY_PREFIX + source)?.let { return build(source, it) }
        }
        return getSimpleSearchParams(source)
    }

    override fun getSimpleSearchParams(source: String): SearchParams =
        build(source, read(SIMPLE_KEY_PREFIX + source) ?: DEFAULT_SEARCH)

    /**
     * Stores the params under their own source. With [flag] set, they are also emitted to
     * [observeSavedSimpleSearchParams] (even when unchanged), so screens that follow the last
     * search take them up.
     */
    override fun saveSimpleSearchParams(searchParams: SearchParams, flag: Boolean) {
        val source: String? = searchParams.source
        if (source == null) {
            Timber.w("Search params without a source are not stored")
            return
        }
        val stored = StoredSearch(
            segments = searchParams.segments.map {
                StoredSegment(it.origin, it.originType, it.destination, it.destinationType, it.date)
            },
            adults = searchParams.passengers.adults,
            children = searchParams.passengers.children,
            infants = searchParams.passengers.infants,
            tripClass = searchParams.tripClass,
        )
        preferences.edit().putString(SIMPLE_KEY_PREFIX + source, gson.toJson(stored)).apply()
        if (flag) savedSimpleParams.accept(searchParams)
    }

    override fun saveOpenJawSearchParams(searchParams: SearchParams) {
        val source: String = searchParams.source ?: return
        val stored = StoredSearch(
            segments = searchParams.segments.map {
                StoredSegment(it.origin, it.originType, it.destination, it.destinationType, it.date)
            },
            adults = searchParams.passengers.adults,
            children = searchParams.passengers.children,
            infants = searchParams.passengers.infants,
            tripClass = searchParams.tripClass,
        )
        preferences.edit().putString(OPEN_JAW_KEY_PREFIX + source, gson.toJson(stored)).apply()
    }

    /** Simple params saved with the notify flag, from subscription on. */
    fun observeSavedSimpleSearchParams(): Observable<SearchParams> = savedSimpleParams.hide()

    private fun read(key: String): StoredSearch? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, StoredSearch::class.java)
                ?.takeIf { !it.segments.isNullOrEmpty() && it.tripClass != null }
        } catch (e: JsonParseException) {
            Timber.w(e, "Cannot read stored search params %s", key)
            null
        }
    }

    private fun build(source: String, stored: StoredSearch): SearchParams =
        SearchParams.Builder()
            .source(source)
            .tripClass(stored.tripClass ?: SearchParams.TRIP_CLASS_ECONOMY)
            .passengers(Passengers(stored.adults, stored.children, stored.infants))
            .currency(appPreferences.currency.get())
            .apply {
                stored.segments.orEmpty().forEach {
                    addSegment(it.origin, it.originType, it.destination, it.destinationType, it.date)
                }
            }
            .build()

    /** Fields are nullable: Gson leaves missing ones null whatever the declared types. */
    private class StoredSearch(
        val segments: List<StoredSegment>?,
        val adults: Int,
        val children: Int,
        val infants: Int,
        val tripClass: String?,
    )

    private class StoredSegment(
        val origin: String?,
        val originType: Int,
        val destination: String?,
        val destinationType: Int,
        val date: String?,
    )

    private companion object {
        const val SIMPLE_KEY_PREFIX = "search_params_simple"
        const val OPEN_JAW_KEY_PREFIX = "search_params_open_jaw"

        private val DEFAULT_SEARCH = StoredSearch(
            segments = listOf(StoredSegment(null, 0, null, 0, null)),
            adults = 1,
            children = 0,
            infants = 0,
            tripClass = SearchParams.TRIP_CLASS_ECONOMY,
        )
    }
}
