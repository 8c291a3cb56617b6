package com.calbelor.navigator

/** Opens the hotel screen for other features; no caller opens it through here yet. */
interface HotelScreenNavigator
