package com.calbelor.analytics

/**
 * Marks an event that one of the hotels side's analytics classes sends.
 */
interface AnalyticsEvent
