package ru.cyvatix.ottoevents.browser

import com.calbelor.sdk.model.SearchParams

/**
 * Posted to run a hotel search with [hlSearchParams]; the main screen runs it once it is resumed.
 */
class OpenHotelSearchEvent(val hlSearchParams: SearchParams)
