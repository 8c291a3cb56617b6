package ru.cyvatix.screen.assisted

/** The launch screen shows only its progress while the presenter picks the booking's form. */
interface AssistedBookingLaunchMvpView
