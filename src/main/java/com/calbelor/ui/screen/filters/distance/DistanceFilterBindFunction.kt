/*
 * Wraps the distance filter view as a function that binds each received view model.
 */
package com.calbelor.ui.screen.filters.distance

internal class DistanceFilterBindFunction(private val view: DistanceFilterContract.View) : Function1<DistanceFilterViewModel, Unit> {
    override fun invoke(value: DistanceFilterViewModel) {
        return view.bindTo(value)
    }
}
