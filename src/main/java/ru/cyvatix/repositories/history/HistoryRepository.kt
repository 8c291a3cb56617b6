package ru.cyvatix.repositories.history

/**
 * The search history (AppComponent.searchHistoryRepository()).
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class HistoryRepository
