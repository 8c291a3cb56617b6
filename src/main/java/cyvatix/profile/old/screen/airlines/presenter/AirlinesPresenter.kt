package cyvatix.profile.old.screen.airlines.presenter

import cyvatix.profile.old.screen.airlines.interactor.AirlinesInteractor
import cyvatix.profile.old.screen.airlines.router.AirlinesRouter
import ru.cyvatix.BusProvider

/** Bare type: no code in the build calls it. */
class AirlinesPresenter(
    private val interactor: AirlinesInteractor,
    private val router: AirlinesRouter,
    private val eventBus: BusProvider,
)
