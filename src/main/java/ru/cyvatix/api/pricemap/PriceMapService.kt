package ru.cyvatix.api.pricemap

/** The price-map server's calls. */
interface PriceMapService
