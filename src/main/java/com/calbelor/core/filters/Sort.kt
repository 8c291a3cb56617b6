package com.calbelor.core.filters

import com.calbelor.sdk.model.GodHotel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The order of a search's hotels: [Type.POPULARITY] (the server's order) until the user picks
 * another; [Type.DISTANCE] orders by the distance to [distanceTarget].
 */
class Sort(private val defaultDistanceTarget: DistanceTarget) {

    enum class Type { POPULARITY, PRICE, RATING, DISTANCE }

    private val typeRelay = BehaviorRelay.createDefault(Type.POPULARITY)

    val type: Type
        get() = typeRelay.value!!

    var distanceTarget: DistanceTarget = defaultDistanceTarget
        private set

    val isInInitialState: Boolean
        get() = type == Type.POPULARITY

    /** [distanceTarget] counts for [Type.DISTANCE] only (default: the search's own target). */
    fun setType(type: Type, distanceTarget: DistanceTarget = defaultDistanceTarget) {
        this.distanceTarget = distanceTarget
        typeRelay.accept(type)
    }

    fun reset() {
        setType(Type.POPULARITY)
    }

    /** The type now, then each one set. */
    fun observe(): Observable<Type> = typeRelay.hide()

    /** [hotels] in this order; ties and hotels without a price or distance keep their order, last. */
    fun sort(hotels: List<GodHotel>): List<GodHotel> = when (type) {
        Type.POPULARITY -> hotels
        Type.PRICE -> hotels.sortedWith(compareBy(nullsLast()) { it.minPriceOffer?.price })
        Type.RATING -> hotels.sortedByDescending { it.hotel.rating }
        Type.DISTANCE -> {
            val target = distanceTarget
            hotels.sortedWith(compareBy(nullsLast()) { target.distanceTo(it.hotel) })
        }
    }
}
