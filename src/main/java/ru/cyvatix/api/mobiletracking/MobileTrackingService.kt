package ru.cyvatix.api.mobiletracking

/** The mobile tracking server's calls. */
interface MobileTrackingService
