package com.calbelor.core.filters

import com.calbelor.sdk.model.Search

/**
 * The user's hotel filters for one search, the one started with [initialData]; another search
 * gets filters of its own.
 */
class Filters(val initialData: Search.InitialData)
