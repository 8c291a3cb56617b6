package cyvatix.profile.home

import androidx.lifecycle.ViewModelProvider

/** The profile home's view models, built from [ProfileHomeDependencies]. */
interface ProfileHomeComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(dependencies: ProfileHomeDependencies): ProfileHomeComponent
    }
}
