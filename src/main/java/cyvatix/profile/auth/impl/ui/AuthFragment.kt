/*
 * Hosts the login screen: it builds its Dagger component and presenter, shows feature rows chosen
 * by the entry point, and offers login methods through AuthVariantsView. User input and activity
 * results flow one way into actionsRelay, which the presenter observes through observeActions. The
 * presenter in turn calls the LoginView methods to show toasts, progress, login methods and the
 * title. The fragment should be built with create, since onCreate reads the referring screen and
 * the feature set from its arguments. Login progress is saved with the instance state and restored
 * when the view is rebuilt.
 */
package cyvatix.profile.auth.impl.ui

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.impl.LoginPresenter
import cyvatix.profile.auth.impl.LoginView
import cyvatix.profile.auth.impl.R
import cyvatix.profile.auth.impl.di.DaggerLoginComponent
import cyvatix.profile.auth.impl.di.LoginFeatureDependencies
import cyvatix.profile.auth.impl.variants.AuthVariantsView
import com.calbelor.utils.kotlin.withArguments
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.recycler.SpacesItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_auth.*
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

class AuthFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView {
    companion object {
        private const val REF_SCREEN_KEY = "ref_screen"
        private const val AUTH_FEATURE_SET_KEY = "auth_feature_set"
        private const val IN_PROGRESS_KEY = "is_in_progress"

        /**
         * Maps each public AuthPrimaryFeature one-to-one onto the internal AuthFeatureSet of the
         * same name, which is stored as a Serializable enum argument.
         */
        fun create(referringScreen: String, authPrimaryFeature: AuthPrimaryFeature) = AuthFragment().withArguments(
            REF_SCREEN_KEY to referringScreen,
            AUTH_FEATURE_SET_KEY to when (authPrimaryFeature) {
                AuthPrimaryFeature.SUPPORT -> AuthFeatureSet.SUPPORT
                AuthPrimaryFeature.SUBSCRIPTION -> AuthFeatureSet.SUBSCRIPTION
                AuthPrimaryFeature.AUTOFILL -> AuthFeatureSet.AUTOFILL
                AuthPrimaryFeature.DEFAULT -> AuthFeatureSet.DEFAULT
            }
        )
    }

    /**
     * A PublishRelay keeps no events, so actions sent before the presenter subscribes are dropped;
     * hide() exposes the relay only as an Observable.
     */
    private val actionsRelay = PublishRelay.create<LoginView.Action>()
    /**
     * Mirrors whether the progress bar is shown, so that onSaveInstanceState can persist it.
     */
    private var isLoginInProgress: Boolean = false

    private val authFeatureAdapter = GroupAdapter<GroupieViewHolder>()
    private var featureSet: AuthFeatureSet = AuthFeatureSet.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained instance is not recreated on a configuration change, so onCreate and the
        // adapter filling below run once per instance, and the adapter field outlives each view.
        retainInstance = true

        val dependenciesHolder = getDependenciesProviderHolder()
        // Takes the first provider of type LoginFeatureDependencies; if there is none, the screen
        // cannot be built and an IllegalStateException naming the holder is thrown.
        val dependencies = dependenciesHolder.dependencies
            .firstOrNull { it is LoginFeatureDependencies } as? LoginFeatureDependencies
            ?: throw IllegalStateException(
                "Dependencies ${LoginFeatureDependencies::class.java.name} not found in $dependenciesHolder"
            )

        val component = DaggerLoginComponent.builder()
            .dependencies(dependencies)
            .fragmentModule(FragmentModule(this))
            .referringScreen(arguments?.getString(REF_SCREEN_KEY) ?: "profile")
            .build()

        // A missing or mistyped argument keeps DEFAULT, and the set must be known before the items
        // are created because each item captures it.
        featureSet = arguments?.getSerializable(AUTH_FEATURE_SET_KEY) as? AuthFeatureSet
            ?: featureSet
        authFeatureAdapter.addAll(featureSet.features.map { createAuthFeatureItem(featureSet, it) })

        presenter = component.loginPresenter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_PROGRESS_KEY, isLoginInProgress)
    }

    override fun observeActions(): Observable<LoginView.Action> = actionsRelay.hide()

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getToolbar may return null, and in that case no back-navigation handler is set.
        getToolbar()?.setNavigationOnClickListener { requireActivity().onBackPressed() }

        authFeaturesRecyclerView.run {
            adapter = authFeatureAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.auth_feature_item_vertical_offset),
                    0
                )
            )
        }

        authVariantsView.setOnAuthVariantClickedListener {
            actionsRelay.accept(LoginView.Action.LoginButtonClicked(it))
        }
        authVariantsView.setOnOtherAuthVariantsClickedListener {
            actionsRelay.accept(LoginView.Action.LoadFullAuthVariantsClicked)
        }
        authVariantsView.setOnRulesClickedListener {
            actionsRelay.accept(LoginView.Action.ShowRulesClicked)
        }

        // Restores the progress bar without animation if login was running when the state was
        // saved.
        savedInstanceState?.let {
            if (it.getBoolean(IN_PROGRESS_KEY)) {
                showProgressBar(false)
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        actionsRelay.accept(LoginView.Action.OnActivityResult(requestCode, resultCode, data))
    }

    override fun onDestroyView() {
        // Detaching the retained adapter from the view being destroyed stops the adapter from
        // keeping a reference to the old RecyclerView.
        authFeaturesRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showLoginSuccessToast() {
        Toasts.Login.showLoginSuccess(context)
    }

    override fun showLoginWasCancelledToast() {
        Toasts.Login.showLoginWasCancelled(context)
    }

    override fun showProgressBar(animate: Boolean) {
        isLoginInProgress = true
        authVariantsView.showProgressBar(animate)
    }

    override fun hideProgressBar(animate: Boolean) {
        isLoginInProgress = false
        authVariantsView.hideProgressBar(animate)
    }

    override fun createPresenter(): LoginPresenter = presenter

    override fun setUpShortAuthVariants(authVariants: List<String>) {
        authVariantsView.setAuthMethods(authVariants, isOtherVariantsButtonVisible = true)
    }

    override fun setUpFullAuthVariants(authVariants: List<String>) {
        authVariantsView.setAuthMethods(authVariants, isOtherVariantsButtonVisible = false)
        val scrollView = authScrollView
        // Posting the scroll defers it past the current layout pass, so the newly added methods
        // are measured before the view scrolls to the bottom.
        scrollView.postDelayed(
            { scrollView.fullScroll(View.FOCUS_DOWN) },
            300L
        )
    }

    override fun setUpTitle(isTitleTintAvailable: Boolean) {
        // Follows the same rule as AuthFeatureItem: only a non-DEFAULT set has a highlighted first
        // feature, and its primary colour tints the title.
        val authFeature = if (featureSet != AuthFeatureSet.DEFAULT) {
            featureSet.features[0]
        } else {
            null
        }

        val primaryColorRes = authFeature?.primaryColorRes
        val title = getString(R.string.profile_auth_title)
        val profileTitle = getString(R.string.profile)
        val entryIndex = title.indexOf(profileTitle, ignoreCase = true)

        val titleSpannable = SpannableString(title).apply {
            // The profile word is found case-insensitively; for example, if it starts at index 11
            // and is 7 characters long, the span covers characters 11 to 17. A disabled tint, a
            // null primary colour or a missing match (index -1) each leave the title plain.
            if (isTitleTintAvailable && primaryColorRes != null && entryIndex != -1) {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(primaryColorRes)),
                    entryIndex,
                    entryIndex + profileTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        authTitleTextView.text = titleSpannable
    }

    private fun createAuthFeatureItem(
        featureSet: AuthFeatureSet,
        authFeature: AuthFeature
    ) = AuthFeatureItem(
        featureSet = featureSet,
        authFeature = authFeature
    )
}
