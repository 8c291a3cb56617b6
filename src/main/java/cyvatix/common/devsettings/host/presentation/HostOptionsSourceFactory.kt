package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.domain.model.Host
import cyvatix.common.devsettings.host.domain.usecase.GetCustomHostUseCase
import cyvatix.common.devsettings.host.domain.usecase.GetPredefinedHostsUseCase
import cyvatix.common.devsettings.host.domain.usecase.GetSelectedHostUseCase
import cyvatix.common.devsettings.host.domain.usecase.IsHostSelectedUseCase
import cyvatix.common.devsettings.host.presentation.model.HostModel
import cyvatix.common.devsettings.host.presentation.model.HostOption
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The selector's rows (the custom host first, then the predefined hosts), rebuilt whenever the
 * selected or the custom host changes.
 */
class HostOptionsSourceFactory(
    private val getSelectedHost: GetSelectedHostUseCase,
    private val getPredefinedHosts: GetPredefinedHostsUseCase,
    private val getCustomHost: GetCustomHostUseCase,
    private val isHostSelected: IsHostSelectedUseCase
) {

    fun create(): Observable<List<HostOption>> =
        Observable.combineLatest(
            getSelectedHost(),
            getCustomHost(),
            BiFunction<Host, Host, List<HostOption>> { selectedHost, customHost ->
                sequence { yieldHostOptions(this@HostOptionsSourceFactory, selectedHost, customHost) }.toList()
            }
        )

    fun getPredefinedHosts(): List<Host> = getPredefinedHosts.invoke()

    /**
     * The custom row is selected only when the stored host is its non-empty value and no
     * predefined row stands for it.
     */
    fun createCustomHostItem(selectedHost: Host, customHost: Host): HostOption {
        val isCustomSelected = customHost.value.isNotEmpty() &&
            customHost == selectedHost &&
            getPredefinedHosts().none { isHostSelected(it, selectedHost) }
        return HostOption.CustomHost(
            hostModel = HostModel(customHost, isCustomSelected),
            isCheckable = customHost.value.isNotEmpty()
        )
    }

    fun createPredefinedHostOptions(selectedHost: Host, predefined: List<Host>): List<HostOption> =
        predefined.map { host -> HostOption.PredefinedHost(HostModel(host, isHostSelected(host, selectedHost))) }
}
