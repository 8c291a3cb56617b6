package ru.cyvatix.search

/**
 * The app-wide entry point of the flights search, handed to the screens and delegates that start
 * or follow searches. Its operations come with the search engine; holders of it so far only keep
 * the reference.
 */
interface SearchDashboard
