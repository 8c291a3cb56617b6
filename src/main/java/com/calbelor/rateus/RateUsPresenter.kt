/*
 * Drives the dialog from the view's actions. attachView draws the current state, then handles each
 * action on the UI scheduler until the view detaches. The chosen mark is the only state kept, and
 * it is shared by the redraw in bind, the confirm step and the "later" event. Each way out updates
 * the conditions tracker, sends one analytics event and then goes back through the router.
 */
package com.calbelor.rateus

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.rateus.config.RateMode
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.rateus.analytics.RateUsAnalytics
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/**
 * Rate us as the config's [RateMode] says: DIRECT sends every mark to the store; SMART sends
 * 4 and 5 to the store and asks for a feedback email below that. With a two-step config a mark
 * is only chosen until the confirm button is tapped. "Later" asks again another time.
 */
class RateUsPresenter(
    private val analytics: RateUsAnalytics,
    private val appRouter: AppRouter,
    private val config: RateUsConfig,
    private val feedbackEmailComposer: FeedbackEmailComposer,
    private val rateUsConditionsTracker: RateUsConditionsTracker,
    private val rxSchedulers: RxSchedulers,
    private val stringProvider: StringProvider,
) : BasePresenter<RateUsView>() {

    /**
     * Set by every Rated action, so a second tap replaces the first; it stays null until then, and
     * "later" reports it as it stands.
     */
    private var rating: Int? = null

    override fun attachView(view: RateUsView) {
        super.attachView(view)
        // Binding before subscribing shows the title for the current mark, and no confirm button
        // while none is chosen, before any action arrives.
        bind()
        view.viewActions()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(::handleViewAction, Timber::w)
    }

    private fun handleViewAction(action: RateUsView.ViewAction) {
        when (action) {
            is RateUsView.ViewAction.Rated -> {
                rating = action.rating
                // Two-step only redraws: for example, mark 2 in SMART mode shows the send title
                // and send button, and nothing is rated until ConfirmClicked; a confirm with no
                // mark does nothing.
                if (config.hasTwoStep) bind() else rate(action.rating)
            }
            RateUsView.ViewAction.ConfirmClicked -> rating?.let(::rate)
            RateUsView.ViewAction.LaterClicked -> {
                rateUsConditionsTracker.onRateDialogNotNow()
                analytics.sendRateUsEvent(rating, RESULT_LATER)
                appRouter.back()
            }
        }
    }

    /**
     * Example: SMART mode gives false for 3 (feedback email) and true for 4 or 5; DIRECT gives
     * true for any mark.
     */
    fun goesToStore(rating: Int): Boolean = config.rateMode == RateMode.DIRECT || rating >= STORE_MIN_RATING

    private fun rate(rating: Int) {
        rateUsConditionsTracker.onAppRated()
        if (goesToStore(rating)) {
            analytics.sendRateUsEvent(rating, RESULT_STORE)
            view.openStore()
        } else {
            analytics.sendRateUsEvent(rating, RESULT_FEEDBACK)
            view.sendEmail(
                feedbackEmailComposer.prepareEmailIntent(
                    chooserTitle = stringProvider.getString(R.string.hl_about_mail_title),
                    subject = stringProvider.getString(R.string.hl_email_stars, rating),
                    attachLog = true,
                )
            )
        }
        // Runs after either branch, so the dialog closes once the store or email has been
        // requested.
        appRouter.back()
    }

    private fun bind() {
        val chosen = rating
        val title = when {
            chosen == null -> stringProvider.getString(R.string.hl_rate_us_dialog_title)
            goesToStore(chosen) -> stringProvider.getString(R.string.hl_rate_us_dialog_thanks_title)
            else -> stringProvider.getString(R.string.hl_rate_us_dialog_send_title)
        }
        // The button text uses the same store test as the title, so the two always agree.
        val confirm = chosen?.let {
            stringProvider.getString(if (goesToStore(it)) R.string.hl_rate_dialog_to_google_play else R.string.hl_rate_dialog_btn_send)
        }
        view.bindTo(RateUsView.ViewModel(config.emoji, title, chosen, confirm))
    }

    private companion object {
        const val STORE_MIN_RATING = 4
        const val RESULT_STORE = "store"
        const val RESULT_FEEDBACK = "feedback"
        const val RESULT_LATER = "later"
    }
}
