/*
 * Forwards each received distance value unchanged to the interactor as a distance-tracking change.
 */
package com.calbelor.ui.screen.filters.distance

internal class DistanceTrackingHandler(private val interactor: DistanceFilterContract.Interactor) : Function1<Double, Unit> {
    override fun invoke(value: Double) {
        return interactor.changeDistanceTracking(value)
    }
}
