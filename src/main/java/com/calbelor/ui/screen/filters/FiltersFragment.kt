// TEMPORARY placeholder (psearch): the first commit's FiltersFragment (area hotel) waits in src/pending/java and replaces this at merge
package com.calbelor.ui.screen.filters

import androidx.fragment.app.Fragment

/** The filters card that the search screen shows beside the results on a tablet. */
class FiltersFragment : Fragment()
