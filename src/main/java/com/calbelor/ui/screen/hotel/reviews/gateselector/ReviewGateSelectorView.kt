package com.calbelor.ui.screen.hotel.reviews.gateselector

import com.calbelor.ui.screen.hotel.reviews.detailed.Gate
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The gates that have reviews, the chosen one marked; a tap chooses one. */
interface ReviewGateSelectorView : MvpView {

    fun bindTo(gates: List<Gate>, selectedGate: Gate)

    fun gateClicks(): Observable<Gate>
}
