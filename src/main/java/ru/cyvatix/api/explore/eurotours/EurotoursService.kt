package ru.cyvatix.api.explore.eurotours

/** The explore server's eurotours calls. */
interface EurotoursService
