package com.calbelor.utils

import android.content.res.Resources

/**
 * Formats distances with the app's resources. Its formatting calls come with the views that show
 * distances (the hotel list items, area hotels-search: views).
 */
class DistanceFormatter(@Suppress("unused") private val resources: Resources)
