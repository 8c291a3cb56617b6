/*
 * Adapts an interactor into a function that forwards each committed distance to its changeDistance
 * method.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

private class AttachViewChangeDistanceFunction(private val interactor: DistanceTargetCardContract.Interactor) :
    Function1<Double, Unit> {
    override fun invoke(distance: Double) {
        return interactor.changeDistance(distance)
    }
}
