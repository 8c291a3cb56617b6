/*
 * Shows the picker in a bottom sheet and mirrors the presenter's counts. The arguments written by
 * create seed the presenter. Each counter button calls a presenter action and then redraws all
 * three counters, and the radio group writes the trip class back. The Done button leaves posting
 * the choice and closing the sheet to the presenter, so the fragment keeps no state of its own
 * beyond the presenter.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent

/**
 * The search forms' passengers and trip class picker, shown as a bottom sheet: a counter for
 * adults, children and infants, and economy or business.
 */
class PassengersAndTripClassFragment : Fragment(R.layout.pass_trip_class_view) {

    /**
     * Built when the fragment object is constructed, so each instance, including one the system
     * recreates, gets a fresh presenter that onViewCreated seeds again from the arguments.
     */
    private val presenter = DaggerPassengersAndTripClassComponent.factory().create(AppComponent.get()).presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing count reads as 0 from the Bundle, and a missing class as an empty string.
        val args = requireArguments()
        presenter.setUp(
            Passengers(args.getInt(ARG_ADULTS), args.getInt(ARG_CHILDREN), args.getInt(ARG_INFANTS)),
            args.getString(ARG_TRIP_CLASS).orEmpty(),
        )
        setUpCounter(view.findViewById(R.id.countAdults), R.string.adult, presenter::addAdult, presenter::removeAdult)
        setUpCounter(view.findViewById(R.id.countChild), R.string.children, presenter::addChild, presenter::removeChild)
        setUpCounter(view.findViewById(R.id.countInfants), R.string.infant, presenter::addInfant, presenter::removeInfant)
        val tripClass = view.findViewById<RadioGroup>(R.id.tripClassView)
        // Any class but business checks economy. The listener is attached after this call, so this
        // initial check does not overwrite a stored premium economy value until the user taps a
        // button.
        tripClass.check(if (presenter.tripClass == SearchParams.TRIP_CLASS_BUSINESS) R.id.rbBusiness else R.id.rbEconomy)
        tripClass.setOnCheckedChangeListener { _, checked ->
            presenter.tripClass =
                if (checked == R.id.rbBusiness) SearchParams.TRIP_CLASS_BUSINESS else SearchParams.TRIP_CLASS_ECONOMY
        }
        view.findViewById<View>(R.id.btnSave).setOnClickListener { presenter.onDoneClicked() }
        // Sets the first counts and enabled states before any button is pressed.
        updateCounters()
    }

    private fun setUpCounter(counter: View, title: Int, add: () -> Unit, remove: () -> Unit) {
        counter.findViewById<TextView>(R.id.tvTitle).setText(title)
        counter.findViewById<View>(R.id.btnIncrement).setOnClickListener { add(); updateCounters() }
        counter.findViewById<View>(R.id.btnDecrement).setOnClickListener { remove(); updateCounters() }
    }

    /**
     * Redraws all three counters, not just the one pressed, because the presenter's rules link
     * them: with 1 adult and 1 infant, adding an adult enables both removing an adult and adding
     * an infant.
     */
    private fun updateCounters() {
        val view = requireView()
        updateCounter(view.findViewById(R.id.countAdults), presenter.adults, presenter.canAddAdult(), presenter.canRemoveAdult())
        updateCounter(view.findViewById(R.id.countChild), presenter.children, presenter.canAddChild(), presenter.canRemoveChild())
        updateCounter(view.findViewById(R.id.countInfants), presenter.infants, presenter.canAddInfant(), presenter.canRemoveInfant())
    }

    private fun updateCounter(counter: View, count: Int, canAdd: Boolean, canRemove: Boolean) {
        counter.findViewById<TextView>(R.id.tvPassCount).text = count.toString()
        counter.findViewById<View>(R.id.btnIncrement).isEnabled = canAdd
        counter.findViewById<View>(R.id.btnDecrement).isEnabled = canRemove
    }

    companion object {
        private const val ARG_ADULTS = "adults"
        private const val ARG_CHILDREN = "children"
        private const val ARG_INFANTS = "infants"
        private const val ARG_TRIP_CLASS = "trip_class"

        fun create(passengers: Passengers, tripClass: String) = PassengersAndTripClassFragment().apply {
            arguments = bundleOf(
                ARG_ADULTS to passengers.adults,
                ARG_CHILDREN to passengers.children,
                ARG_INFANTS to passengers.infants,
                ARG_TRIP_CLASS to tripClass,
            )
        }
    }
}
