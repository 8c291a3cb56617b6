package com.calbelor.ui.screen.search.list

/** Items of the results list other than the hotels' cards. */
sealed class ResultsItemModel {

    /** The distance-target card: a distance slider the user may apply or close. */
    object ClosableDistanceFilter : ResultsItemModel()
}
