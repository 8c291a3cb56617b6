/*
 * Shows a paged onboarding flow with skip, next and login buttons, and finishes the host activity
 * when the user leaves it. onCreate injects dependencies and subscribes to auth-status changes on
 * the main thread. onViewCreated wires the buttons and binds the pager and its indicator to pages
 * from the view model factory. onPageSelected restyles the buttons for middle pages versus the
 * last page. Skip, back, and next on the last page all end in close, which records the page
 * reached, marks onboarding as shown and finishes the activity.
 */
package ru.cyvatix.screen.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import cyvatix.common.navigation.AppRouter
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.profile.auth.api.AuthRouter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_general_onboarding.*

import me.relex.circleindicator.CircleIndicator

import ru.cyvatix.base.R
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.onboarding.di.DaggerOnboardingComponent
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.fixedview.ViewPager

import timber.log.Timber

class OnboardingFragment : BaseFragment(), ViewPager.OnPageChangedListenerAdapter {

    @Inject
    lateinit var appRouter: AppRouter
    @Inject
    lateinit var authRouter: AuthRouter
    @Inject
    lateinit var onboardingViewModelFactory: OnboardingViewModelFactory
    @Inject
    lateinit var profileStorage: ProfileStorage
    @Inject
    lateinit var prefs: AppPreferences
    @Inject
    lateinit var statistics: OnboardingStatistics

    /**
     * Holds the auth-status subscription made in onCreate; it is disposed only in onDestroy, so it
     * outlives each view.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var pagerAdapter: OnboardingPagerAdapter
    /**
     * The login button's running fade; it is cancelled before a new fade starts so two animations
     * never change its visibility at once.
     */
    private var animator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerOnboardingComponent
                .factory()
                .create(appComponent())
                .inject(this)
        // The first emitted status is skipped, so onAuthStatusChanged runs only for later changes.
        profileStorage.observeAuthStatus()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { onAuthStatusChanged(it) },
                        onError = { Timber.e(it) }
                )
                .addTo(disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_general_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        view.findViewById<AppCompatButton>(R.id.skipButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                close()
            }
        })
        view.findViewById<TextView>(R.id.nextButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onNextButtonClick()
            }
        })
        view.findViewById<TextView>(R.id.loginButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                onLoginButtonClick()
            }
        })

        // The size of this list becomes pagerAdapter.count, which onPageSelected and
        // onNextButtonClick use to find the last page.
        val items = onboardingViewModelFactory.createPagesList(context)
        pagerAdapter = OnboardingPagerAdapter(items)
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(this)
        // The indicator is bound after the adapter is set, so it sees the page count.
        view.findViewById<CircleIndicator>(R.id.circleIndicator).setViewPager(viewPager)
    }

    override fun onPageSelected(position: Int) {
        val context = requireContext()
        // With 3 pages the count is 3, so positions 0 and 1 take this branch and position 2 takes
        // the else branch.
        if (position < pagerAdapter.count - 1) {
            animator?.cancel()
            animator = loginButton.fadeOut(View.INVISIBLE)

            nextButton.apply {
                text = getString(R.string.onboarding_next)
                setBackgroundResource(R.drawable.btn_accent)
                setTextColor(ContextCompat.getColorStateList(context, R.color.white_button_text_selector))
            }
        } else {
            // The login button fades in on the last page only for users who are not logged in; for
            // others its visibility is left unchanged.
            if (profileStorage.isLoggedIn.not()) {
                animator?.cancel()
                animator = loginButton.fadeIn()
            }
            nextButton.apply {
                text = getString(R.string.onboarding_to_tickets_search)
                setBackgroundResource(R.drawable.bg_button_outline)
                setTextColor(ContextCompat.getColorStateList(context, R.color.button_outline_text_color_selector))
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onBackPressed(): Boolean {
        close()
        return false
    }

    fun onNextButtonClick() {
        val viewPager = viewPager
        // With 3 pages on item 2, nextPosition is 3, which is not below 3, so next closes the
        // screen instead of paging.
        val nextPosition = viewPager.currentItem + 1
        if (nextPosition < pagerAdapter.count) {
            viewPager.currentItem = nextPosition
        } else {
            close()
        }
    }

    fun onLoginButtonClick() {
        authRouter.openAuthScreen("onboarding")
    }

    fun close() {
        // Sends the index of the page the user left from, for example 0 when skip is pressed on
        // the first page.
        statistics.sendOnboardingComplete(viewPager.currentItem)
        // The shown flag is saved before the activity finishes, from every exit path that calls
        // close.
        prefs.onboardingShown.set(true)
        lifecycleActivity?.finish()
    }

    fun onAuthStatusChanged(authStatus: Int) {
        // status 0 means the user has a profile now
        val isProfileCreated = authStatus == 0
        // The statistics flag follows each change, so it becomes false again for any status other
        // than 0.
        statistics.profileCreated = isProfileCreated
        if (isProfileCreated) {
            loginButton.visibility = View.INVISIBLE
            // Once a profile exists, the activity's back stack is popped immediately and the login
            // button stays hidden.
            lifecycleActivity?.supportFragmentManager?.popBackStackImmediate()
        }
    }
}
