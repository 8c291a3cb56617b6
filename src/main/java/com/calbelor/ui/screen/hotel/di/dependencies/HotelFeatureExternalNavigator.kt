package com.calbelor.ui.screen.hotel.di.dependencies

/** The hotel screen's ways out to other features; no caller opens one yet. */
interface HotelFeatureExternalNavigator
