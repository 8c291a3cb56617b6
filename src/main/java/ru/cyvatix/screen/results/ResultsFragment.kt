package ru.cyvatix.screen.results

import androidx.fragment.app.Fragment

/**
 * The flights results of the current search.
 */
class ResultsFragment : Fragment() {

    companion object {
        fun create(): ResultsFragment = ResultsFragment()
    }
}
