package ru.cyvatix.screen.results.factory

/**
 * Marks results opened from a cache rather than from a running search; no code in the build reads
 * any field of it yet.
 */
class CachedResultsInfo
