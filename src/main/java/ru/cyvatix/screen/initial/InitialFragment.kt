package ru.cyvatix.screen.initial

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.bannerconfiguration.impl.usecase.FetchBannerConfigurationUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import ru.cyvatix.repositories.autofill.AutofillRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.partners.PartnersInfoRepository
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.profile.ProfileDataUpdater
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.initial.di.DaggerInitialComponent
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Headless fragment that runs the app's start-up work when the main screen starts clean, with its
 * fields filled by [DaggerInitialComponent]: it waits for the remote config to be readable (for at
 * most [REMOTE_CONFIG_TIMEOUT_SECONDS]) while the airlines' info and the currency rates load from
 * their servers and the user's city (by the IP address) is preloaded into the places, each for at
 * most [LOAD_TIMEOUT_SECONDS]; a failed load does not block the start (the last data kept serves).
 * It then reports to the listener once, no earlier than the fragment is resumed, so the listener may
 * commit fragment transactions (the main screen removes it).
 */
class InitialFragment : Fragment() {

    /** Told once the start-up work is done. */
    interface AppInitializationListener {
        fun onApplicationInitialized()
    }

    @Inject lateinit var airlinesInfoRepository: AirlinesInfoRepository
    @Inject lateinit var appBuildInfo: AppBuildInfo
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var autofillRepository: AutofillRepository
    @Inject lateinit var currencyRatesRepository: CurrencyRatesRepository
    @Inject lateinit var gateScriptsRepository: GateScriptsRepository
    @Inject lateinit var historyRepository: HistoryRepository
    @Inject lateinit var mobileInfoService: MobileInfoApi.Service
    @Inject lateinit var partnersInfoRepository: PartnersInfoRepository
    @Inject lateinit var persistentCacheInvalidator: PersistentCacheInvalidator
    @Inject lateinit var placesRepository: PlacesRepository
    @Inject lateinit var placesService: PlacesService
    @Inject lateinit var planeImageCacher: PlaneImageCacher
    @Inject lateinit var planesRepository: PlanesRepository
    @Inject lateinit var profileDataUpdater: ProfileDataUpdater
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var statsPrefsRepository: StatsPrefsRepository
    @Inject lateinit var subscriptionsRepository: TicketSubscriptionsRepository
    @Inject lateinit var tokenRelationsInteractor: TokenRelationsInteractor
    @Inject lateinit var userIdentificationPrefs: UserIdentificationPrefs
    @Inject lateinit var fetchBannerConfiguration: FetchBannerConfigurationUseCase

    private var listener: AppInitializationListener? = null
    private val disposables = CompositeDisposable()
    private var initializationDone = false
    private var reported = false

    fun setListener(listener: AppInitializationListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInitialComponent.factory().create(AppComponent.get()).inject(this)
        // A failed or slow remote config does not block the start: the app then runs on the
        // defaults.
        val remoteConfig = AppComponent.get().remoteConfigRepository().observeInitialized()
            .timeout(REMOTE_CONFIG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doOnError { Timber.w(it, "Remote config is not initialized") }
            .onErrorComplete()
        val userCity = placesRepository.getClosestPlace(null)
            .flatMap { placesRepository.getPlace(PlaceParams(it.code, it.type)) }
            .ignoreElement()
        Completable.merge(
            listOf(
                remoteConfig,
                load("airlines", airlinesInfoRepository.update()),
                load("currency rates", currencyRatesRepository.update()),
                load("user's city", userCity)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initializationDone = true
                if (isResumed) reportInitialized()
            }
            .addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        if (initializationDone) reportInitialized()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun reportInitialized() {
        if (reported) return
        reported = true
        listener?.onApplicationInitialized()
    }

    private fun load(what: String, work: Completable): Completable =
        work.subscribeOn(Schedulers.io())
            .timeout(LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doOnError { Timber.w(it, "Couldn't load the %s", what) }
            .onErrorComplete()

    private companion object {
        const val REMOTE_CONFIG_TIMEOUT_SECONDS = 3L
        const val LOAD_TIMEOUT_SECONDS = 10L
    }
}
