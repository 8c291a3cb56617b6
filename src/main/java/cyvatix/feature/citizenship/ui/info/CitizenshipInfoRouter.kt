package cyvatix.feature.citizenship.ui.info

/** Opens the citizenship info. Bare type here (area profile: settings brings it). */
class CitizenshipInfoRouter
