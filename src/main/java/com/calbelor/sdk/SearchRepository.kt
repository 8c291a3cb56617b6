package com.calbelor.sdk

import com.calbelor.sdk.engine.SearchEngine
import com.calbelor.sdk.model.Search
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The hotels search of the app, one per app: screens, notifications and analytics follow it
 * through [searchStream]. The preferences and the engine are part of its graph but not read here.
 */
class SearchRepository @Suppress("UNUSED_PARAMETER") constructor(
    searchPreferences: SearchPreferences,
    searchEngine: SearchEngine,
) {

    /**
     * The state of the current search, replayed to each new subscriber; it holds no value until a
     * search is put into it, so [BehaviorRelay.getValue] is null until then.
     */
    val searchStream: BehaviorRelay<Search> = BehaviorRelay.create()
}
