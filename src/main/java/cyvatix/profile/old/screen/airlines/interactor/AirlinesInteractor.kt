package cyvatix.profile.old.screen.airlines.interactor

import ru.cyvatix.repositories.airlines.AirlinesInfoRepository

/** Bare type: no code in the build calls it. */
class AirlinesInteractor(
    private val airlinesInfoRepository: AirlinesInfoRepository,
)
