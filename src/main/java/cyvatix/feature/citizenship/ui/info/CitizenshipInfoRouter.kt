package cyvatix.feature.citizenship.ui.info

/** Opens the citizenship info. Bare type here. */
class CitizenshipInfoRouter
