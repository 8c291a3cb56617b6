package ru.cyvatix.api.scripts

/** The gate-scripts server's calls. */
interface GateScriptsService
