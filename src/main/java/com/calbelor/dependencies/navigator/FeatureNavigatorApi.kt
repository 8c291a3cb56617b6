package com.calbelor.dependencies.navigator

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator

/**
 * The navigators that the hotels features take. The hotel and profile features that read them are
 * not compiled yet; the search form's is the first.
 */
interface FeatureNavigatorApi {

    fun searchFormFeatureExternalNavigator(): SearchFormFeatureExternalNavigator

    fun hotelFeatureNavigator(): HotelFeatureExternalNavigator

    fun profileFeatureNavigator(): ProfileFeatureExternalNavigator
}
