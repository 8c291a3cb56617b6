package ru.cyvatix.api.explore.vsepoka

/** The explore server's vsepoka calls. */
interface VsepokaService
