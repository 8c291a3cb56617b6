package ru.cyvatix.api.explore.promo

/** The promos server's calls. */
interface PromoService
