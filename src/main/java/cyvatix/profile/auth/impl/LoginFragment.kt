/*
 * Hosts a login screen that shows a list of sign-in variants and forwards every user event to its
 * presenter as a LoginView.Action through a single relay. onCreate builds the presenter through
 * Dagger before any view exists, and the view callbacks then emit actions that the presenter reads
 * via observeActions. The presenter calls back to switch between a short and a full variant list,
 * and each switch swaps the strategy that decides how the progress overlay replaces the list. Both
 * strategies share the animatorSet field, so each animated show or hide first discards the
 * previous set.
 */
package cyvatix.profile.auth.impl

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.profile.auth.impl.di.DaggerLoginComponent
import cyvatix.profile.auth.impl.di.LoginFeatureDependencies
import cyvatix.profile.auth.impl.variants.AuthVariantsAdapter

import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.android.synthetic.main.fragment_login.view.*

import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.Hacks

class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView {

    companion object Factory {
        private const val PARAM_TITLE = "arg_title"
        private const val PARAM_SUBTITLE = "arg_subtitle"
        private const val PARAM_REF_SCREEN = "ref_screen"
        private const val RECYCLER_ANIMATION_DURATION: Long = 500
        private const val RM_DOUBLE_CLICK = 700
        private const val IS_IN_PROGRESS_KEY = "is_in_progress"
    }

    /**
     * Single outlet for all UI events; adapter item clicks, the rules link, the "other methods"
     * button and activity results all go through it.
     */
    private val actionsRelay = PublishRelay.create<LoginView.Action>()
    private val authVariantsAdapter = AuthVariantsAdapter { code ->
        actionsRelay.accept(LoginView.Action.LoginButtonClicked(code))
    }

    private var animatorSet: AnimatorSet = AnimatorSet()
    /**
     * Replaced in setUpShortAuthVariants and setUpFullAuthVariants, so showProgressBar and
     * hideProgressBar behave according to whichever list was set up last.
     */
    private var progressVisibilityStrategy: ProgressVisibilityStrategy = ShortListProgressVisibilityStrategy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so the relay, the adapter and the
        // current strategy survive while the views are rebuilt.
        retainInstance = true

        // Pick the first dependencies object of the required type provided by the host
        val dependenciesProviderHolder = getDependenciesProviderHolder(this)
        // The holder may expose several dependency objects, so the first one that is a
        // LoginFeatureDependencies is taken; if there is none, creation fails with
        // IllegalStateException instead of building a half-wired component.
        val dependencies = dependenciesProviderHolder.dependencies
            .firstOrNull { it is LoginFeatureDependencies } as? LoginFeatureDependencies
            ?: throw IllegalStateException(
                "Dependencies ${LoginFeatureDependencies::class.java.name} not found in $dependenciesProviderHolder"
            )

        // The referring screen comes from the arguments and falls back to "profile" when none was
        // passed.
        val presenter = DaggerLoginComponent
            .builder()
            .dependencies(dependencies)
            .fragmentModule(FragmentModule(this))
            .referringScreen(arguments?.getString(PARAM_REF_SCREEN) ?: "profile")
            .build()
            .loginPresenter

        setPresenter(presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the set and dropping its listeners stops animators and callbacks from running
        // against views that are being destroyed.
        animatorSet.end()
        animatorSet.removeAllListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only overlay visibility is saved; onViewCreated reads it back under IS_IN_PROGRESS_KEY.
        val isVisible = progressOverlay.visibility == View.VISIBLE
        outState.putBoolean(IS_IN_PROGRESS_KEY, isVisible)
    }

    override fun observeActions(): Observable<LoginView.Action> = actionsRelay.hide()

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRulesView()
        val title = arguments?.getString(PARAM_TITLE) ?: getString(R.string.login_title_default)
        val subtitle = arguments?.getString(PARAM_SUBTITLE) ?: getString(R.string.login_description_default)
        recyclerView.apply {
            adapter = authVariantsAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = BaseListItemAnimator()
        }

        view.title.text = title
        view.subtitle.text = subtitle

        otherAuthMethods.setOnClickListener {
            actionsRelay.accept(LoginView.Action.LoadFullAuthVariantsClicked)
        }

        val transition = LayoutTransition()
        // Limits layout change animations to loginContainer itself, so its ancestors are not
        // animated when its children change.
        transition.setAnimateParentHierarchy(false)
        loginContainer.layoutTransition = transition

        // Restores the progress state without animation, so the overlay is shown at once after
        // recreation instead of fading in again.
        if (savedInstanceState?.getBoolean(IS_IN_PROGRESS_KEY) == true) {
            showProgressBar(animate = false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        actionsRelay.accept(LoginView.Action.OnActivityResult(requestCode, resultCode, data))
    }

    override fun showLoginSuccessToast() {
        Toasts.Login.showLoginSuccess(context)
    }

    override fun showLoginWasCancelledToast() {
        Toasts.Login.showLoginWasCancelled(context)
    }

    override fun showProgressBar(animate: Boolean) {
        progressVisibilityStrategy.showProgress(animate)
    }

    override fun hideProgressBar(animate: Boolean) {
        progressVisibilityStrategy.hideProgress(animate)
    }

    /**
     * Throws if no presenter has been set, so it depends on setPresenter in onCreate having run
     * first.
     */
    override fun createPresenter(): LoginPresenter = presenter!!

    /**
     * Switches to the strategy that also fades otherAuthMethods, because that button is visible
     * alongside the short list.
     */
    override fun setUpShortAuthVariants(authVariants: List<String>) {
        progressVisibilityStrategy = ShortListProgressVisibilityStrategy()

        authVariantsAdapter.setItems(authVariants)
        otherAuthMethods.visibility = View.VISIBLE
    }

    /**
     * The button is hidden here because the full list is already shown, so the full strategy
     * leaves it alone.
     */
    override fun setUpFullAuthVariants(authVariants: List<String>) {
        progressVisibilityStrategy = FullListProgressVisibilityStrategy()

        otherAuthMethods.visibility = View.GONE
        authVariantsAdapter.setItems(authVariants)
    }

    private fun setUpRulesView() {
        val rulesClickable = getString(R.string.profile_login_rules_clickable)
        val text = getString(
            R.string.profile_login_rules,
            rulesClickable,
            appComponent().appBuildInfo().appName
        )

        val spannableString = SpannableString(text)

        // indexOf returns -1 when the clickable phrase is not inside the formatted text, and then
        // no span is set. For example, with the text "Accept the rules of App" and the phrase
        // "rules", the span covers indices 11 to 16.
        val startIndex = spannableString.indexOf(rulesClickable)
        if (startIndex > -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Repeated taps are dropped through Hacks.needToPreventDoubleClick with
                    // RM_DOUBLE_CLICK, so a fast double tap emits ShowRulesClicked only once.
                    if (Hacks.needToPreventDoubleClick(RM_DOUBLE_CLICK)) return
                    actionsRelay.accept(LoginView.Action.ShowRulesClicked)
                }
            }, startIndex, startIndex + rulesClickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvRules.apply {
            this.text = spannableString
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            // The highlight colour is set only while the fragment is attached to an activity.
            activity?.let {
                setHighlightColor(
                    ContextCompat.getColor(
                        it,
                        R.color.brand_primary_500
                    )
                )
            }
        }
    }

    private interface ProgressVisibilityStrategy {
        fun showProgress(animate: Boolean)
        fun hideProgress(animate: Boolean)
    }

    /**
     * Inherits the swap between the list and the overlay, then also hides otherAuthMethods. It
     * uses INVISIBLE, not GONE, so the button keeps its space in the layout.
     */
    private inner class ShortListProgressVisibilityStrategy : FullListProgressVisibilityStrategy() {
        override fun showProgress(animate: Boolean) {
            super.showProgress(animate)
            if (animate) {
                // Adds to the same set that super.showProgress has just rebuilt, so the button
                // fades together with the list.
                animatorSet.playTogether(
                    otherAuthMethods.fadeOut(View.INVISIBLE).setDuration(RECYCLER_ANIMATION_DURATION)
                )
            } else {
                otherAuthMethods.visibility = View.INVISIBLE
            }
        }

        override fun hideProgress(animate: Boolean) {
            super.hideProgress(animate)
            if (animate) {
                animatorSet.playTogether(
                    otherAuthMethods.fadeIn().setDuration(RECYCLER_ANIMATION_DURATION)
                )
            } else {
                otherAuthMethods.visibility = View.VISIBLE
            }
        }
    }

    private open inner class FullListProgressVisibilityStrategy : ProgressVisibilityStrategy {

        override fun showProgress(animate: Boolean) {
            if (animate) {
                // The old set is cancelled and its listeners removed before it is replaced, so no
                // earlier fade keeps running or calls back against the new state.
                animatorSet.cancel()
                animatorSet.removeAllListeners()
                animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    recyclerView.fadeOut(View.INVISIBLE).setDuration(RECYCLER_ANIMATION_DURATION),
                    progressOverlay.fadeIn().setDuration(RECYCLER_ANIMATION_DURATION)
                )
            } else {
                recyclerView.visibility = View.INVISIBLE
                progressOverlay.visibility = View.VISIBLE
                // Alpha is forced to 1 so that the overlay is fully opaque whatever alpha was left
                // on it.
                progressOverlay.alpha = 1f
            }
        }

        override fun hideProgress(animate: Boolean) {
            if (animate) {
                animatorSet.cancel()
                animatorSet.removeAllListeners()
                animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    recyclerView.fadeIn().setDuration(RECYCLER_ANIMATION_DURATION),
                    progressOverlay.fadeOut().setDuration(RECYCLER_ANIMATION_DURATION)
                )
            } else {
                recyclerView.visibility = View.VISIBLE
                // The overlay is hidden with GONE here, while the list uses INVISIBLE when
                // progress shows.
                progressOverlay.visibility = View.GONE
            }
        }
    }
}
