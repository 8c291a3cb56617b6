package ru.cyvatix.screen.profile.interactor

/**
 * The profile screen's interactor.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class ProfileInteractor
