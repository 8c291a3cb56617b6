/*
 * Declares the unexpected-error screen's Dagger graph. Its factory takes the screen's model and
 * the parent's UnexpectedErrorDependencies, and the graph exposes the ViewModelProvider.Factory
 * that the fragment builds its ViewModel with.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror.di

import androidx.lifecycle.ViewModelProvider
import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel

/**
 * The unexpected-error screen's graph (built by DaggerUnexpectedErrorComponent).
 */
interface UnexpectedErrorComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(
            model: UnexpectedErrorModel,
            unexpectedErrorDependencies: UnexpectedErrorDependencies,
        ): UnexpectedErrorComponent
    }
}
