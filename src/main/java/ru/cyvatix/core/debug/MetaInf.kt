package ru.cyvatix.core.debug

/**
 * The "meta" block of a search chunk, kept for the developer settings' search stats.
 */
class MetaInf
