package cyvatix.explore.shared.minprices

/** The explore screens' min prices. */
interface MinPricesService
