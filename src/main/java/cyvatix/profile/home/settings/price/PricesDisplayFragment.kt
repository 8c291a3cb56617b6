/*
 * Shows two radio buttons driven by PricesDisplayViewModel. The view model's flag checks exactly
 * one of them, and a click on either sends the chosen value back; the view model saves it and then
 * closes the settings. The subscription is held in a CompositeDisposable that is emptied when the
 * view is destroyed.
 */
package cyvatix.profile.home.settings.price

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cyvatix.profile.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/** The price display choice: per passenger or for all passengers. */
class PricesDisplayFragment(viewModelFactory: ViewModelProvider.Factory) : Fragment(R.layout.fragment_prices_display) {

    /**
     * The view model is scoped to this fragment and built by the factory passed to the
     * constructor.
     */
    private val viewModel by viewModels<PricesDisplayViewModel> { viewModelFactory }
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val perPassenger = view.findViewById<RadioButton>(R.id.perPassengerView)
        val perAll = view.findViewById<RadioButton>(R.id.perAllPassengersView)
        // The two buttons are always set as opposites, so a single boolean drives both of them.
        viewModel.isPricePerPassenger.subscribe { isPerPassenger ->
            perPassenger.isChecked = isPerPassenger
            perAll.isChecked = !isPerPassenger
        }.addTo(disposables)
        perPassenger.setOnClickListener { viewModel.onPricePerPassengerChosen(true) }
        perAll.setOnClickListener { viewModel.onPricePerPassengerChosen(false) }
    }

    /**
     * clear() rather than dispose() keeps the container usable if this fragment instance creates
     * its view again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
