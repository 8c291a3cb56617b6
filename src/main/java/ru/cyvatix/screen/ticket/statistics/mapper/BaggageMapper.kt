package ru.cyvatix.screen.ticket.statistics.mapper

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class BaggageMapper
