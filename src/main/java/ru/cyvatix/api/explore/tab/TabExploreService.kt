package ru.cyvatix.api.explore.tab

/** The explore server's calls. */
interface TabExploreService
