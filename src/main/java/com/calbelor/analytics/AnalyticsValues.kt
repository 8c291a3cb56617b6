package com.calbelor.analytics

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.StringValue

/**
 * Typed values that the hotels side's analytics preferences keep.
 */
object AnalyticsValues {

    /**
     * The stage a search reached, kept as the name analytics sends; empty until one is stored.
     */
    class SearchStageValue(delegate: KeyValueDelegate, key: String) : StringValue(delegate, key)
}
