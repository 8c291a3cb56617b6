/*
 * Adapts a view into a one-argument function that passes each card model to its bindTo method.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

private class AttachViewBindToFunction(private val view: DistanceTargetCardContract.View) :
    Function1<DistanceTargetCardModel, Unit> {
    override fun invoke(viewModel: DistanceTargetCardModel) {
        return view.bindTo(viewModel)
    }
}
