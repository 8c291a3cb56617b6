package com.calbelor.ui.screen.search.gates

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.search.gates.item.GateViewModel
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber
import java.util.Locale

/**
 * Shows the running search's gates: placeholder rows until the search names its gates, then each
 * gate searching or answered, under the progress header. The developer settings and the strings
 * are part of its graph but not read here.
 */
class GatesPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val searchRepository: SearchRepository,
    private val deviceInfo: DeviceInfo,
    developerPreferences: DeveloperPreferences,
    stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<GatesView>() {

    override fun attachView(view: GatesView) {
        super.attachView(view)
        searchRepository.searchStream
            .ofType(Search.Progress::class.java)
            .map(::items)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
    }

    fun items(search: Search.Progress): List<Any> {
        val isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
        val gates = if (search.gates.isEmpty()) {
            List(if (deviceInfo.isTablet()) TABLET_PLACEHOLDERS else PHONE_PLACEHOLDERS) {
                GateViewModel(id = null, name = null, loaded = false, isRtl = isRtl)
            }
        } else {
            search.gates.map { gate ->
                GateViewModel(gate.id, gate.name, gate.id in search.answeredGateIds, isRtl)
            }
        }
        return listOf<Any>(Unit) + gates
    }

    companion object {
        // Rows that fill the screen while the gates are not known yet (a guess).
        const val PHONE_PLACEHOLDERS = 5
        const val TABLET_PLACEHOLDERS = 8
    }
}
