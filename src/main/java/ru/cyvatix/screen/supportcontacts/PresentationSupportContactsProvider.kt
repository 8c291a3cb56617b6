package ru.cyvatix.screen.supportcontacts

/** The support contacts that screens show. Bare until the profile area brings them. */
class PresentationSupportContactsProvider
