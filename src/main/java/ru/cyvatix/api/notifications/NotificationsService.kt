package ru.cyvatix.api.notifications

/** The notifications server's calls. */
interface NotificationsService
