package ru.cyvatix.repositories.scripts

/**
 * The agencies' (gates') booking page scripts; the initial screen and the results and purchase screens take it.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class GateScriptsRepository
