/*
 * Shows the currency list and passes taps to CurrenciesPresenter. The presenter is built by its
 * own component from the app component and this fragment. It loads the list when the view attaches
 * and hands it to showCurrencies, and the adapter sends each tapped row back to
 * onCurrencySelected. A load failure only shows a no-internet toast.
 */
package ru.cyvatix.screen.currencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_currencies.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.currencies.di.DaggerCurrenciesComponent
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

/** The currency choice screen: a tap on a currency makes it the user's. */
class CurrenciesFragment : BaseMvpFragment<CurrenciesView, CurrenciesPresenter>(), CurrenciesView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_currencies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set here, before any list arrives, because a RecyclerView lays out
        // nothing without one.
        rvCurrencies.layoutManager = LinearLayoutManager(lifecycleActivity)
    }

    override fun createPresenter(): CurrenciesPresenter =
        DaggerCurrenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .getPresenter()

    override fun showCurrencies(currencies: List<CurrencyModel>) {
        // Each list replaces the adapter as a whole; rows are not updated in place.
        rvCurrencies.adapter = CurrenciesAdapter(currencies) { presenter.onCurrencySelected(it) }
    }

    override fun showLoadingError() = Toasts.showNoInternet(lifecycleActivity)

    private class CurrenciesAdapter(
        private val currencies: List<CurrencyModel>,
        private val onClick: (CurrencyModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = currencies.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_currency, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val currency = currencies[position]
            // Codes are held lowercase in CurrencyModel and shown in upper case, so "usd" reads as
            // "USD".
            holder.itemView.findViewById<TextView>(R.id.tvCurrencyCode).text = currency.code.uppercase()
            holder.itemView.findViewById<TextView>(R.id.tvCurrencyName).text = currency.name
            // The selected state lets the row's layout mark the user's currency.
            holder.itemView.isSelected = currency.isSelected
            // The listener is set again on each bind, so a recycled row reports the currency now
            // bound to it.
            holder.itemView.setOnClickListener { onClick(currency) }
        }
    }
}
