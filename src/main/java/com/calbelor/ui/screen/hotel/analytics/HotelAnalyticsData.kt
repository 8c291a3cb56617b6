package com.calbelor.ui.screen.hotel.analytics

/**
 * What one hotel screen's analytics remember across its screens (shared by the graph); analytics
 * are a stand-in here, so no event reads it yet.
 */
class HotelAnalyticsData
