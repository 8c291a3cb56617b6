/*
 * Shows the departure and arrival places of a simple search and passes taps on either place, or on
 * the switch icon, to an optional listener. It also animates swapping the two places. Init
 * inflates the layout, so child lookups by id work from construction on, and the safe call drops
 * clicks that come before a listener is set. animateDirectionChange fades both places out and
 * rebinds them to the new places when the fade-out ends. It then fades them back in, so the change
 * of content happens while they are invisible.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormDirectionView

class SimpleSearchPlacesView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    init {
        setUp()
    }

    fun setUp() {
        LayoutInflater.from(context).inflate(R.layout.simple_search_places_view, this, true)

        findViewById<SearchFormDirectionView>(R.id.flDeparture).also {
            it.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener?.onDepartureClicked()
                }
            })
        }

        findViewById<SearchFormDirectionView>(R.id.flArrival).also {
            it.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener?.onArrivalClicked()
                }
            })
        }

        findViewById<ImageView>(R.id.ivSwitch).also {
            it.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener?.onSwitchDirectionsClicked()
                }
            })
        }
    }

    /**
     * This public property can also be set directly; setSimpleSearchPlacesViewListener does
     * nothing more than assign it.
     */
    var listener: SimpleSearchPlacesViewListener? = null

    fun setSimpleSearchPlacesViewListener(listener: SimpleSearchPlacesViewListener) {
        this.listener = listener
    }

    /**
     * Unlike animateDirectionChange, this also sets each place's content description from its city
     * name through the formatted string resources.
     */
    fun updateView(departurePlace: PlaceAutocompleteItem, arrivalPlace: PlaceAutocompleteItem) {
        val res = resources

        findViewById<SearchFormDirectionView>(R.id.flDeparture).also {
            it.updateView(departurePlace)
            it.contentDescription = res.getString(R.string.tb_departure_city, departurePlace.cityName)
        }
        findViewById<SearchFormDirectionView>(R.id.flArrival).also {
            it.updateView(arrivalPlace)
            it.contentDescription = res.getString(R.string.tb_arrival_city, arrivalPlace.cityName)
        }
    }

    fun animateDirectionChange(newDeparturePlace: PlaceAutocompleteItem, newArrivalPlace: PlaceAutocompleteItem) {
        val fadeOut = createFadeOutAnimator()
        val fadeIn = createFadeInAnimator()

        // Both places get the same alpha on every frame so they fade together, with the value
        // running from 1 down to 0.
        fadeOut.addUpdateListener {
            val value = it.animatedValue as Float
            findViewById<SearchFormDirectionView>(R.id.flDeparture).also {
                it.alpha = value
            }

            findViewById<SearchFormDirectionView>(R.id.flArrival).also {
                it.alpha = value
            }
        }

        // This runs once when the fade-out finishes, which is also the point where the AnimatorSet
        // starts fadeIn.
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                findViewById<SearchFormDirectionView>(R.id.flDeparture).also {
                    it.updateView(newDeparturePlace)
                }

                findViewById<SearchFormDirectionView>(R.id.flArrival).also {
                    it.updateView(newArrivalPlace)
                }
            }
        })

        fadeIn.addUpdateListener {
            val value = it.animatedValue as Float
            findViewById<SearchFormDirectionView>(R.id.flDeparture).also {
                it.alpha = value
            }

            findViewById<SearchFormDirectionView>(R.id.flArrival).also {
                it.alpha = value
            }
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(fadeOut)
        // Chaining gives 300 ms out plus 300 ms in, about 600 ms in all; without after, both
        // animators would start together.
        animatorSet.play(fadeIn).after(fadeOut)
        animatorSet.start()
    }

    fun createFadeInAnimator(): ValueAnimator {
        // AccelerateInterpolator starts slowly and speeds up, so when going from 0 to 1 the places
        // stay faint early on and brighten near the end.
        return ValueAnimator.ofFloat(0f, 1f).also {
            it.duration = 300
            it.interpolator = AccelerateInterpolator()
        }
    }

    fun createFadeOutAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(1f, 0f).also {
            it.duration = 300
            it.interpolator = AccelerateInterpolator()
        }
    }

    /**
     * One callback for each clickable area wired in setUp: departure, arrival and the switch icon.
     */
    interface SimpleSearchPlacesViewListener {
        fun onDepartureClicked()
        fun onArrivalClicked()
        fun onSwitchDirectionsClicked()
    }

    companion object
}
