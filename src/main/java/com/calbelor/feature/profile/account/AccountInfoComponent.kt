package com.calbelor.feature.profile.account

/** The account screen's subgraph of the profile feature. */
interface AccountInfoComponent {

    fun presenter(): AccountInfoPresenter
}
