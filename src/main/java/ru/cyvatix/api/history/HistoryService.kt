package ru.cyvatix.api.history

/** The history server's calls. */
interface HistoryService
