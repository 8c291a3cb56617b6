package com.calbelor.ui.screen.hotel.offers.filters

/** The offers' filters (how the rooms' offers are grouped), nested in the offers' graph. */
interface OffersFilterComponent {
    fun presenter(): OffersFilterPresenter
}
