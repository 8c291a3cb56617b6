package cyvatix.common.devsettings.ui

import androidx.fragment.app.Fragment
import cyvatix.common.devsettings.R

/**
 * The last search's stats screen; `SearchDebug` keeps the search's meta info but gives none of it
 * out yet, so the list (`rvSearchStats`) stays empty.
 */
class SearchDevStatsFragment : Fragment(R.layout.fragment_search_stats)
