/*
 * Header that inflates its layout into itself and shows one of two groups. In the "all airports"
 * group, the cheaper price is coloured green; the other group offers the way back. setData()
 * always hides the progress bar, writes the route codes, and then picks the group from the sealed
 * state's subtype. showProgress() hides both groups until the next setData().
 */
package cyvatix.flights.search.results.metropolitan

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cyvatix.flights.search.results.metropolitan.databinding.ViewMetropolitanSwitchModeBinding

/**
 * The results' header that offers the other airports of the route's cities, or the way back to
 * the airports asked. A tap shows the progress until the next [setData].
 */
class MetropolitanSwitchModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Passing attachToRoot = true adds the inflated views as children of this FrameLayout during
     * construction.
     */
    private val binding = ViewMetropolitanSwitchModeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(viewState: MetropolitanSwitchModeViewState) = with(binding) {
        progressBar.isVisible = false
        // The origin, the dash symbol and the destination fill the three format arguments. This
        // text is set before the branch because BackToAirports reads it back.
        tvIatas.text = resources.getString(
            R.string.symbol_dash_joined,
            viewState.originIata,
            resources.getString(R.string.symbol_dash),
            viewState.destinationIata
        )
        when (viewState) {
            is MetropolitanSwitchModeViewState.ShowAllAirports -> {
                groupBack.isVisible = false
                groupAll.isVisible = true
                val delta = viewState.priceDelta
                val text = resources.getString(R.string.results_metropolitan_area_variants_cheaper, delta)
                // indexOf takes the first occurrence of the delta inside the formatted sentence,
                // and only that stretch gets coloured.
                val start = text.indexOf(delta)
                tvNearestAirportsDescription.text = SpannableStringBuilder(text).apply {
                    // If the localised sentence does not contain the delta verbatim, start is -1.
                    // The text is then shown uncoloured instead of setting a span over an invalid
                    // range.
                    if (start >= 0) {
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_800)),
                            start,
                            start + delta.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            is MetropolitanSwitchModeViewState.BackToAirports -> {
                groupAll.isVisible = false
                groupBack.isVisible = true
                // Reuses the codes text set at the top of this call, so the two labels always show
                // the same route.
                tvBack.text = resources.getString(R.string.results_header_go_back_to, tvIatas.text)
            }
        }
    }

    /**
     * tvIatas keeps its last text, so the codes stay on screen while the progress bar shows.
     */
    fun showProgress() {
        binding.groupAll.isVisible = false
        binding.groupBack.isVisible = false
        binding.progressBar.isVisible = true
    }
}
