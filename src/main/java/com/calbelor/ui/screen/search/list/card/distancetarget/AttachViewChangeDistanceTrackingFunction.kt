/*
 * Adapts an interactor into a function that forwards each in-progress slider distance to its
 * changeDistanceTracking method.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

private class AttachViewChangeDistanceTrackingFunction(private val interactor: DistanceTargetCardContract.Interactor) :
    Function1<Double, Unit> {
    override fun invoke(distance: Double) {
        return interactor.changeDistanceTracking(distance)
    }
}
