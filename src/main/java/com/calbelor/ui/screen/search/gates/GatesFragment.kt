// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.gates

import androidx.fragment.app.Fragment

/** The gates screen of a running search (helper gates writes it). */
class GatesFragment : Fragment() {

    companion object {
        fun create(): GatesFragment = GatesFragment()
    }
}
