// Stand-in: the first commit's FiltersFragment (area hotel) waits in src/pending/java until the hotel filters
// compile, and replaces this one then; only the tablet's search screen attaches it, and it shows nothing.
package com.calbelor.ui.screen.filters

import androidx.fragment.app.Fragment

/** The filters card that the search screen shows beside the results on a tablet. */
class FiltersFragment : Fragment()
