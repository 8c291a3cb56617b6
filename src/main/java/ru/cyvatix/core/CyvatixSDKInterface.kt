package ru.cyvatix.core

/** The flights core's entry point, as a dependency. */
interface CyvatixSDKInterface
