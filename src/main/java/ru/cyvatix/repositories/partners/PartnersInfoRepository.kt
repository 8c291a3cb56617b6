package ru.cyvatix.repositories.partners

/**
 * The partners' (agencies') info.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class PartnersInfoRepository
