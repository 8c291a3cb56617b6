package com.calbelor.ui.screen.search.list.card

import com.calbelor.ui.screen.search.list.ResultsItemModel

/** What the results list's cards other than hotels ask of the list. */
sealed class ResultsItemViewAction {

    /** The card of [model] leaves the list. */
    data class RemoveCard(val model: ResultsItemModel) : ResultsItemViewAction()
}
