package ru.cyvatix.api.explore.weekends

/** The weekends server's calls. */
interface WeekendsService
