/*
 * Mosby MVP fragment that shows a departure price chart and, for round trips, a return chart, with
 * a direct-only switch and a search button. Chart selections, switch clicks and button clicks all
 * go into one PublishRelay, which the presenter reads through observeViewActions. The presenter
 * drives the screen back through the bind* methods. The passenger hint that updateButton places
 * under the price is stored by bindScreenView, so it shows only if bindScreenView ran first.
 * Parameters travel in the arguments bundle set by create, and createPresenter fails without them.
 */
package ru.cyvatix.screen.pricechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cyvatix.common.date.DateUtils
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.calbelor.utils.kotlin.withArguments
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_price_chart.*
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricechart.di.DaggerPriceChartComponent
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel
import ru.cyvatix.ui.toast.Toasts

class PriceChartFragment : MvpFragment<PriceChartMvpView, PriceChartPresenter>(), PriceChartMvpView {

    /**
     * A PublishRelay has no replay and never terminates, so actions sent before the presenter
     * subscribes are lost.
     */
    private val actionRelay = PublishRelay.create<PriceChartViewAction>()
    /**
     * Passenger-count hint from the last ScreenViewModel; updateButton reads it and shows it only
     * when a price exists.
     */
    private var buttonHint: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        departureChart.onDateSelected = {
            actionRelay.accept(PriceChartViewAction.DepartureDateSelected(it))
        }
        returnChart.onDateSelected = {
            actionRelay.accept(PriceChartViewAction.ReturnDateSelected(it))
        }
        // These clicks only emit actions; the switch's checked state is written back by
        // bindSelectionView, not read here.
        switcherDirectOnly.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = actionRelay.accept(PriceChartViewAction.OnlyDirectClicked)
            }
        )
        btnStartSearch.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = actionRelay.accept(PriceChartViewAction.StartSearch)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the relay and buttonHint across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_price_chart, container, false)

    override fun observeViewActions(): Observable<PriceChartViewAction> = actionRelay

    override fun createPresenter(): PriceChartPresenter {
        // Arguments that are missing or of the wrong type fail at once with IllegalStateException
        // through error().
        val params = arguments?.getSerializable(EXTRA_PARAMS) as? PriceChartParams
            ?: error("$this nas no arguments. Instantiate fragment with 'create() factory method")
        return DaggerPriceChartComponent.factory()
            .create(AppComponent.get(), params)
            .presenter
    }

    override fun bindScreenView(viewModel: ScreenViewModel) {
        // The return chart, header and subheader appear only for round trips; bindSelectionView
        // checks returnChart visibility before setting a return date.
        returnChart.isVisible = viewModel.isRoundtrip
        returnHeader.isVisible = viewModel.isRoundtrip
        returnSubheader.isVisible = viewModel.isRoundtrip
        departureHeader.text = getString(R.string.price_chart_header_there, viewModel.destinationCityName)
        returnHeader.text = getString(R.string.price_chart_header_back, viewModel.originCityName)
        buttonHint = viewModel.passengersCountHint
    }

    override fun bindSelectionView(viewModel: SelectionViewModel) = with(viewModel) {
        var departureSubheaderText = departureDate.format(DateUtils.fromPattern("d MMMM, EE"))
        // A null duration, or one of 0 or less, adds nothing; for example, 7 appends a space and
        // the plural string for 7.
        tripDuration?.takeIf { it > 0 }?.let { duration ->
            departureSubheaderText += " " + resources.getQuantityString(
                R.plurals.price_chart_days_duration,
                duration.toInt(),
                duration.toInt()
            )
        }
        departureSubheader.text = departureSubheaderText
        returnSubheader.text = returnDate?.format(DateUtils.fromPattern("d MMMM, EE"))
        departureChart.setSelectedDate(departureDate)
        // A return date reaches the chart only when the chart is visible, that is, on round trips.
        if (returnChart.isVisible && returnDate != null) {
            returnChart.setSelectedDate(returnDate)
        }
        switcherDirectOnly.isChecked = isDirectChecked
        updateButton(formattedPrice)
        Unit
    }

    override fun bindPricesView(viewModel: PricesViewModel) = when (viewModel) {
        is PricesViewModel.Data -> updatePriceChart(viewModel)
        is PricesViewModel.Loading -> {
            departureChart.showProgress(true)
            returnChart.showProgress(true)
            // The direct-only switch stays hidden while loading; updatePriceChart shows it again
            // only if direct prices exist.
            switcherDirectOnly.visibility = View.GONE
        }
        is PricesViewModel.Error -> handleError(viewModel)
    }

    /**
     * Search failures reuse the price error path as Unknown, so they get the generic error toast.
     */
    override fun bindSearchError(throwable: Throwable) = handleError(PricesViewModel.Error.Unknown(throwable))

    fun updateButton(price: String?) {
        // With a price, the title uses the price format string; with null, it falls back to the
        // plain search title.
        btnStartSearch.text = price?.let { getString(R.string.price_chart_search_button_price, it) }
            ?: getString(R.string.price_chart_search_button)
        // This must follow the text assignment, because setHintText rebuilds from the text's first
        // line; a null price passes a null hint and removes the hint line.
        btnStartSearch.setHintText(price?.let { buttonHint })
    }

    fun updatePriceChart(viewModel: PricesViewModel.Data) {
        departureChart.showProgress(false)
        departureChart.setPrices(viewModel.pricesDeparture, viewModel.departureColumnItems)
        departureChart.setSelectedDate(viewModel.selectedDepartureDate)
        returnChart.showProgress(false)
        // Return prices are applied only when both a return date and return prices are present;
        // otherwise the return chart keeps its old data while its progress is hidden.
        if (viewModel.selectedReturnDate != null && viewModel.pricesReturn != null) {
            returnChart.setPrices(viewModel.pricesReturn, viewModel.returnColumnItems)
            returnChart.setSelectedDate(viewModel.selectedReturnDate)
        }
        switcherDirectOnly.isVisible = viewModel.hasDirectPrices
    }

    /**
     * Maps each error kind to its own toast.
     */
    fun handleError(error: PricesViewModel.Error) = when (error) {
        is PricesViewModel.Error.NoConnection -> Toasts.showNoInternet(context)
        is PricesViewModel.Error.WrongIatas -> Toasts.showToastIatasTheSame(context)
        is PricesViewModel.Error.Unknown -> Toasts.showUnknownError(context, error.throwable)
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_params"
        /**
         * Stores params under EXTRA_PARAMS, where createPresenter reads them back with
         * getSerializable.
         */
        fun create(params: PriceChartParams) = PriceChartFragment().withArguments(EXTRA_PARAMS to params)
    }
}
