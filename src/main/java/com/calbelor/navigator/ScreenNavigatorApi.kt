package com.calbelor.navigator

/**
 * The hotels side's screen navigators. The hotel and search-form screens that they open are not
 * compiled yet, so it hands out none so far.
 */
interface ScreenNavigatorApi {

    fun hotelScreenNavigator(): HotelScreenNavigator

    fun searchFormScreenNavigator(): SearchFormScreenNavigator
}
