package cyvatix.profile.old.screen.information

import ru.cyvatix.source.DeviceDataProvider

/** Bare type: no code in the build calls it. */
class InformationPresenter(
    private val router: InformationRouter,
    private val deviceDataProvider: DeviceDataProvider,
)
