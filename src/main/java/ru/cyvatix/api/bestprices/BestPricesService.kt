package ru.cyvatix.api.bestprices

/** The fares server's calls. */
interface BestPricesService
