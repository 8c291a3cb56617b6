/*
 * Forwards each distance value it receives, unchanged, to the interactor's changeDistance.
 */
package com.calbelor.ui.screen.filters.distance

internal class DistanceChangeHandler(private val interactor: DistanceFilterContract.Interactor) : Function1<Double, Unit> {
    override fun invoke(value: Double) {
        return interactor.changeDistance(value)
    }
}
