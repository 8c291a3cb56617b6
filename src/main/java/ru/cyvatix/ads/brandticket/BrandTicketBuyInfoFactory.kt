package ru.cyvatix.ads.brandticket

/**
 * Bare: the results' graph hands it on and no code in the build calls a member of it yet.
 */
class BrandTicketBuyInfoFactory
