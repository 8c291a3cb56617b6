package cyvatix.feature.citizenship.ui

/** Opens the citizenship picker. Bare type here (area profile: settings brings it). */
class CitizenshipRouter
