package ru.cyvatix.screen.assisted.usecase

/** How an assisted gate's offer is booked: in the app's own screens or on the gate's web page. */
enum class AssistedMobileType { NATIVE, WEB }
