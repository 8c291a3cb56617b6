package com.calbelor.ui.screen.filters.distance.locationpicker

/** Where the location picker was opened: the distance filter (a circle around the point) or the sort (a point). */
enum class LocationPickerOpenSource { FILTERS, SORT }
