package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Navigation from the leg's filters screen: back to the filters screen. */
class SegmentFiltersRouter(
    private val appRouter: AppRouter,
    @Suppress("UNUSED_PARAMETER") activityProvider: BaseActivityProvider,
) {

    fun back() = appRouter.back()
}
