/*
 * Shows the rate-us dialog as an MVP view. Taps on the rating buttons, confirm, later and the dim
 * background become ViewAction values on a relay that the presenter reads through viewActions. The
 * presenter pushes state back through bindTo and asks for the store page or an email. The
 * presenter comes from a RateUsFeatureComponent that create stores and that is held through
 * nonConfigurationInstance.
 */
package com.calbelor.rateus

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.calbelor.core.rateus.config.EmojiType
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.open
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.Observable

/** The rate-us dialog, opened over the screen by the profile's "rate us". */
class RateUsDialogFragment : BaseMvpFragment<RateUsView, RateUsPresenter, Any>(), RateUsView {

    companion object {
        /**
         * Sets initialComponent, which the component delegate's initializer reads. A fragment
         * built without create leaves it unset, and reading it then throws.
         */
        fun create(component: RateUsFeatureComponent): RateUsDialogFragment =
            RateUsDialogFragment().apply { initialComponent = component }

        /**
         * The five rate buttons in order; a button's index + 1 is the rating, so rate1 gives 1 and
         * rate5 gives 5. The star and emoji groups share these ids.
         */
        private val RATES = listOf(R.id.rate1, R.id.rate2, R.id.rate3, R.id.rate4, R.id.rate5)
    }

    private lateinit var initialComponent: RateUsFeatureComponent

    private val component: RateUsFeatureComponent by nonConfigurationInstance { initialComponent }

    /**
     * A PublishRelay emits only to current subscribers and never terminates, so taps before the
     * presenter subscribes are dropped.
     */
    private val viewActions = PublishRelay.create<RateUsView.ViewAction>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_rate_us_dialog

    /**
     * The presenter comes from the held component, not from initialComponent directly.
     */
    override fun createPresenter(): RateUsPresenter = component.screenPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners go on both groups, so whichever one bindTo makes visible reports ratings.
        listOf(R.id.starsRateView, R.id.emojiRateView).forEach { group ->
            RATES.forEachIndexed { index, id ->
                view.findViewById<View>(group).findViewById<View>(id).setOnClickListener {
                    viewActions.accept(RateUsView.ViewAction.Rated(index + 1))
                }
            }
        }
        view.findViewById<View>(R.id.confirmButton).setOnClickListener { viewActions.accept(RateUsView.ViewAction.ConfirmClicked) }
        view.findViewById<View>(R.id.laterButton).setOnClickListener { viewActions.accept(RateUsView.ViewAction.LaterClicked) }
        // A tap on the dimmed background counts the same as later.
        view.findViewById<View>(R.id.dimView).setOnClickListener { viewActions.accept(RateUsView.ViewAction.LaterClicked) }
        // The listeners are attached before the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTo(model: RateUsView.ViewModel) {
        val view = requireView()
        view.findViewById<TextView>(R.id.titleTextView).text = model.title
        // Any emoji type other than STARS shows the emoji group.
        val stars = model.emoji == EmojiType.STARS
        view.findViewById<View>(R.id.starsRateView).visibility = if (stars) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.emojiRateView).visibility = if (stars) View.GONE else View.VISIBLE
        val group = view.findViewById<View>(if (stars) R.id.starsRateView else R.id.emojiRateView)
        // Selects the buttons up to the rating. For example, a rating of 3 selects indices 0, 1
        // and 2 (rate1 to rate3), and a null rating selects none.
        RATES.forEachIndexed { index, id ->
            group.findViewById<View>(id).isSelected = model.rating != null && index < model.rating
        }
        view.findViewById<Button>(R.id.confirmButton).apply {
            // The confirm button is shown only when the model has a confirm label, and null hides
            // it.
            visibility = if (model.confirm != null) View.VISIBLE else View.GONE
            text = model.confirm
        }
    }

    override fun viewActions(): Observable<RateUsView.ViewAction> = viewActions

    override fun openStore() {
        open(requireContext())
    }

    override fun sendEmail(intent: Intent) {
        startActivity(intent)
    }
}
