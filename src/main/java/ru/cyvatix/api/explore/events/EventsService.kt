package ru.cyvatix.api.explore.events

/** The explore server's events calls. */
interface EventsService
