package cyvatix.explore.filters.di

import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.ComponentDependencies

/**
 * What a screen with explore filter widgets offers them: the factory of their view models, which
 * joins each to the screen's filters.
 */
interface ViewModelFactoryDependency : ComponentDependencies {
    fun factory(): ViewModelProvider.Factory
}
