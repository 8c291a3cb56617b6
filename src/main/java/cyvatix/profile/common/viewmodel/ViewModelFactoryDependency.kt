package cyvatix.profile.common.viewmodel

import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.ComponentDependencies

/** What a profile feature's host offers its screens: the factory of their view models. */
interface ViewModelFactoryDependency : ComponentDependencies {
    fun factory(): ViewModelProvider.Factory
}
