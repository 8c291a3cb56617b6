package ru.cyvatix.repositories.airlines

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvatix.common.locale.LocaleRepository
import io.reactivex.Completable
import ru.cyvatix.api.airlines.AirlineInfo
import ru.cyvatix.api.airlines.AirlinesInfoService

/**
 * The airlines' info by IATA code, loaded from the airlines' server at start and kept in the shared
 * preferences, so the last list loaded serves while the device is offline.
 */
class AirlinesInfoRepository(
    private val service: AirlinesInfoService,
    private val preferences: SharedPreferences,
    private val localeRepository: LocaleRepository
) {

    private var airlines: Map<String, AirlineInfo>? = null

    /** Loads the list anew and keeps it. */
    fun update(): Completable =
        service.getAirlines(localeRepository.currentLanguage)
            .doOnSuccess { list ->
                airlines = list.associateBy { it.iata }
                preferences.edit().putString(KEY_AIRLINES, Gson().toJson(list)).apply()
            }
            .ignoreElement()

    fun getAirline(iata: String): AirlineInfo? = loaded()[iata]

    private fun loaded(): Map<String, AirlineInfo> =
        airlines ?: preferences.getString(KEY_AIRLINES, null)
            ?.let { Gson().fromJson<List<AirlineInfo>>(it, object : TypeToken<List<AirlineInfo>>() {}.type) }
            .orEmpty()
            .associateBy { it.iata }
            .also { airlines = it }

    private companion object {
        const val KEY_AIRLINES = "airlines_info"
    }
}
