package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.domain.model.Host
import cyvatix.common.devsettings.host.presentation.model.HostOption

/**
 * Yields lazily: the predefined hosts are requested only after the custom host item has been consumed.
 */
internal suspend fun SequenceScope<HostOption>.yieldHostOptions(
    factory: HostOptionsSourceFactory,
    selectedHost: Host,
    customHost: Host
) {
    // Yield the custom host item
    yield(factory.createCustomHostItem(selectedHost, customHost))

    // Request the predefined hosts from the factory
    val predefined = factory.getPredefinedHosts()

    // Now yield the rest of the host options
    yieldAll(factory.createPredefinedHostOptions(selectedHost, predefined))
}
