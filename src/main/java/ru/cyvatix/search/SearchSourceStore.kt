package ru.cyvatix.search

/** Where the current search was started from. Bare until a screen reads it. */
class SearchSourceStore
