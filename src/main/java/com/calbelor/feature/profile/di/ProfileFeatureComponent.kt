/*
 * Exposes the profile feature's entry points: the main screen's presenter and the subgraphs of the
 * about-us, account-info and currency screens. They are all built from one
 * ProfileFeatureDependencies passed to Factory.create.
 */
package com.calbelor.feature.profile.di

import com.calbelor.feature.profile.aboutus.AboutUsComponent
import com.calbelor.feature.profile.account.AccountInfoComponent
import com.calbelor.feature.profile.currency.CurrencyComponent
import com.calbelor.feature.profile.main.ProfilePresenter

/** The hotels profile's graph (DaggerProfileFeatureComponent) with its screens' subgraphs. */
interface ProfileFeatureComponent {

    fun profilePresenter(): ProfilePresenter

    fun aboutUsComponent(): AboutUsComponent

    fun accountInfoComponent(): AccountInfoComponent

    fun currencyComponent(): CurrencyComponent

    interface Factory {
        fun create(dependencies: ProfileFeatureDependencies): ProfileFeatureComponent
    }
}
