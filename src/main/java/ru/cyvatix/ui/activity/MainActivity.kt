/*
 * The main screen of the app. It builds or reuses a Navigator, binds it to the shared AppRouter,
 * and drives tab switching through the bottom bar, which also shows trips and hotels badge
 * counters. On a fresh start it adds a headless InitialFragment; when that fragment reports
 * initialization, the activity shows onboarding and handles the launch intent. Hotel search
 * requests from the Otto bus and from the payment repository are only stored, and run on the next
 * onResume. Every Rx subscription goes into one CompositeDisposable, and onDestroy undoes each
 * registration that onCreate made.
 */
package ru.cyvatix.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase
import cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase
import cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase
import cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase
import cyvatix.common.di.android.fragment.DaggerFragmentFactory
import cyvatix.common.di.android.snapshot.SnapshotsProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.PersistentBottomSheetNavigation
import cyvatix.common.navigation.SearchFormNavigation
import cyvatix.common.navigation.SwitchTabEvent
import cyvatix.common.navigation.Tab
import cyvatix.common.navigation.TabsNavigation
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import cyvatix.common.ui.util.statusbar.StatusBarDecoratorProvider
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository
import cyvatix.flights.inappupdates.di.InAppUpdatesComponent
import cyvatix.flights.search.ticket.TicketFragmentFactory
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.shared.notifications.NotificationUtils
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.snackbar.Snackbar
import com.calbelor.CalbelorActivityDelegateComponent
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.api.mobiletracking.InstallConversionTracker
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.di.AppComponent
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.navigation.BottomBar
import ru.cyvatix.navigation.ExploreSearchTab
import ru.cyvatix.navigation.ExploreTab
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.ProfileTab
import ru.cyvatix.ottoevents.browser.OpenHotelSearchEvent
import ru.cyvatix.ottoevents.profile.UnauthorizedEvent
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.screen.initial.InitialFragment
import ru.cyvatix.screen.onboarding.OnboardingActivity
import ru.cyvatix.screen.restriction.AppAccessDelegate
import ru.cyvatix.statistics.NavigationStatisticsInteractor
import ru.cyvatix.ui.LaunchTypeHandlerDelegate
import ru.cyvatix.ui.SnackbarDelegate
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.AppInitializationTracker
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.extentions.invoke
import timber.log.Timber

/**
 * Implements StatusBarDecoratorProvider through the statusBarDecorator property, which is built in
 * onCreate once the navigator exists.
 */
class MainActivity : BaseActivity(), StatusBarDecoratorProvider {

	@Inject lateinit var fragmentFactory: DaggerFragmentFactory
	@Inject lateinit var conversionTracker: InstallConversionTracker
	@Inject lateinit var preferences: SharedPreferences
	@Inject lateinit var statisticsTracker: StatisticsTracker
	/**
	 * Not injected: onCreate either pops the instance that onSaveInstanceState pushed into
	 * navigatorHolder or creates a new one, so a recreated activity keeps the same navigation
	 * stacks.
	 */
	lateinit var navigator: Navigator
	@Inject lateinit var navigatorHolder: NavigatorHolder
	@Inject lateinit var appRouter: AppRouter
	@Inject lateinit var notificationUtils: NotificationUtils
	@Inject lateinit var featureFlagsRepository: FeatureFlagsRepository
	@Inject lateinit var hotelSearchEventRepository: OpenHotelSearchEventRepository
	@Inject lateinit var appPreferences: AppPreferences
	@Inject lateinit var appAccessDelegate: AppAccessDelegate
	@Inject lateinit var navigationStatisticsInteractor: NavigationStatisticsInteractor
	@Inject lateinit var devSettings: DevSettings
	@Inject lateinit var remoteConfigRepository: AsRemoteConfigRepository
	@Inject lateinit var snackbarDelegate: SnackbarDelegate
	@Inject lateinit var performanceTracker: PerformanceTracker
	@Inject lateinit var mainTabsProvider: MainTabsProvider
	@Inject lateinit var getTripsCounterUseCase: GetTripsCounterUseCase
	@Inject lateinit var getHotelsCounterUseCase: GetHotelsCounterUseCase
	@Inject lateinit var clearTripsCounterUseCase: ClearTripsCounterUseCase
	@Inject lateinit var clearHotelsCounterUseCase: ClearHotelsCounterUseCase
	@Inject lateinit var ticketFragmentFactory: TicketFragmentFactory
	@Inject lateinit var authRouter: AuthRouter
	@Inject lateinit var hotelsSearchInteractor: HotelsSearchInteractor

	/**
	 * Set in onCreate when the saved bundle is discarded; onRestoreInstanceState then skips the
	 * framework restore once and resets the flag.
	 */
	@JvmField internal var cancelRestoreState = false

	private val eventBus = BusProvider.getInstance()
	private val disposables = CompositeDisposable()
	private val tooltipDelegate = TooltipDelegate()

	/**
	 * Assigned in onCreate right after the navigator; reading it earlier throws because it is
	 * lateinit.
	 */
	override lateinit var statusBarDecorator: StatusBarDecorator
	/**
	 * Created in onCreate and used by onNewIntent, doAfterAppInitialized and onDestroy, so none of
	 * these may run before onCreate.
	 */
	lateinit var launchTypeHandlerDelegate: LaunchTypeHandlerDelegate

	private val calbelorDeeplinkResolverViewDelegate = DeeplinkResolverComponent.get().deeplinkResolverViewDelegate()
	private val calbelorActivityDelegate = CalbelorActivityDelegateComponent.get().calbelorActivityDelegate()

	/**
	 * Reads the in-app updates view delegate when the object is constructed, before onCreate; the
	 * safe call does nothing if the component getter returns null.
	 */
	init {
		InAppUpdatesComponent.get()?.viewDelegate
	}

	override fun getSnackbarHolderId(): Int = R.id.activityRootLayout


	/**
	 * Epoch millis of the last unauthorized snackbar. Starting at 0 means the first
	 * UnauthorizedEvent always passes the one-minute throttle.
	 */
	private var lastAuthSnackbarShowTime: Long = 0
	/**
	 * Written by both the repository subscription and the Otto subscriber, and consumed at most
	 * once per onResume.
	 */
	private var openHotelsSearchPendingParameters: SearchParams? = null

	/**
	 * Priority is modal bottom sheet, then overlay, then the current screen; the result is null
	 * only when the router reports none of these.
	 */
	val visibleFragment: Fragment?
		get() = appRouter.currentModalBottomSheet() ?: appRouter.currentOverlay() ?: appRouter.currentScreen()

	/**
	 * Returns true only when it actually started OnboardingActivity. Onboarding is skipped if it
	 * was already shown or the build is the SDK app type.
	 */
	fun displayOnboardingIfNeeded(): Boolean = with(appPreferences) {
		var displayOnboarding = !onboardingShown.get() && AppComponent.get().appBuildInfo().appType != BuildInfo.AppType.SDK

		// The restriction check runs only while the flag is on; with the flag off, a restricted
		// app can still get onboarding.
		if (featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)) {
			displayOnboarding = displayOnboarding && !appAccessDelegate.isAppRestricted()
		}

		if (displayOnboarding) {
			val intent = Intent(this@MainActivity, OnboardingActivity::class.java)
			startActivityForResult(intent, 43)
		}

		displayOnboarding
	}

	fun inject() {
		AppComponent.get().inject(this)
	}

	@SuppressLint("CheckResult")
	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme and injection come before super.onCreate so that inflated views use AppTheme
		// and injected fields are ready for the steps below.
		setTheme(R.style.AppTheme)
		inject()
		updateAndroidSecurityProvider()

		if (AndroidUtils.isPhone(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

		// A bundle that arrives while AppInitializationTracker reports the app as not initialized
		// is dropped. Fragments are then not restored, and setInitialFragment runs as on a fresh
		// start.
		val savedState = if (savedStateIsInvalid(savedInstanceState)) {
			cancelRestoreState = true
			null
		} else {
			savedInstanceState
		}

		lifecycle.addObserver(appAccessDelegate)

		supportFragmentManager.apply {
			// The factory must be set before super.onCreate, because that call recreates saved
			// fragments through the FragmentManager's factory.
			fragmentFactory = this@MainActivity.fragmentFactory

			super.onCreate(savedState)
			setContentView(R.layout.activity_main)

			// After any fragment is destroyed, the fragment now visible re-attaches its toolbar;
			// false keeps the callback off child fragment managers.
			registerFragmentLifecycleCallbacks(
				object : FragmentManager.FragmentLifecycleCallbacks() {
					override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
						(visibleFragment as? BaseFragment)?.reattachToolbar()
					}
				},
				false
			)
		}

		navigator = navigatorHolder.pop(NAVIGATOR_HOLDER_KEY) ?: createNavigator()
		statusBarDecorator = StatusBarDecorator(this, navigator)
		// The router gets the navigator and activity before restoreState; from its event stream
		// only SwitchTabEvent is handled, and errors are logged.
		appRouter.apply {
			setNavigator(navigator)
			attachActivity(this@MainActivity)
			restoreState()

			observeNavigationEvents()
				.subscribe(
					{ event -> if (event is SwitchTabEvent) handleSwitchTabEvent(event) },
					{ error -> Timber.e(error) }
				)
				.addTo(this@MainActivity.disposables)
		}

		setupBottomBar()

		// skip(1) drops the first emission, so only later changes to the dev setting show or hide
		// the hotels tab view.
		devSettings.hotelsTabEnabled
			.asObservable()
			.skip(1)
			.subscribeBy(
				onNext = { isEnable ->
					findViewById<BottomBar>(R.id.bottomBar).findViewById<View>(HotelsTab.id)?.isVisible = isEnable
				}
			)
			.addTo(disposables)

		AppComponent.get().permissionsDelegate().attach(this)

		// True both on a first launch and when the saved state was discarded above.
		if (savedState == null) {
			setInitialFragment()
		}

		launchTypeHandlerDelegate = LaunchTypeHandlerDelegate(this)

		// The conversion tracker receives openUrl as a callback, so any URL it resolves goes
		// through the same launch-type handling as intents.
		conversionTracker.trackConversion(launchTypeHandlerDelegate::openUrl)

		eventBus.register(this)

		// Parameters are moved to the main thread and only stored; the search itself waits for
		// onResume.
		hotelSearchEventRepository.observeEvents()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { parameters ->
				openHotelsSearchPendingParameters = parameters
			}
			.addTo(disposables)

		// Syncs the bottom bar with the tab the router restored, so the highlighted tab matches
		// the visible content after recreation.
		appRouter.currentTab()?.let { findViewById<BottomBar>(R.id.bottomBar)?.selectTab(it) }

		calbelorDeeplinkResolverViewDelegate.attachView(this)

		calbelorActivityDelegate.onCreate(this)

		// Launch params are tracked here only when the router has no screen, which excludes
		// recreation with restored navigation.
		if (appRouter.currentScreen() == null) {
			calbelorActivityDelegate.trackLaunchParams(this, intent, false)
		}

		SnapshotsProvider.instance.init(supportFragmentManager)
	}

	/**
	 * Reverses each registration from onCreate. clear() leaves the composite usable, unlike
	 * dispose().
	 */
	override fun onDestroy() {
		eventBus.unregister(this)
		launchTypeHandlerDelegate.onDestroy()
		calbelorDeeplinkResolverViewDelegate.detachView()
		AppComponent.get().permissionsDelegate().detach()
		appRouter.detachActivity(this)
		disposables.clear()
		calbelorActivityDelegate.onDestroy()
		lifecycle.removeObserver(appAccessDelegate)
		super.onDestroy()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		AppComponent.get().permissionsDelegate()
			.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Counts as allowed if any grant result is PERMISSION_GRANTED; locationRequested is set
		// whatever the user answered.
		if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
			val allowed = grantResults.contains(PackageManager.PERMISSION_GRANTED)
			statisticsTracker.trackEvent(StatisticsEvent.LocationRequest,
				mapOf(StatisticsParam.LocationAllowed to allowed)
			)
			BaseAnalyticsComponent.get().analyticsPreferences().locationRequested.set(true)
		}
	}

	/**
	 * Anchors the tooltip to the bottom bar child whose view id equals tab.id.
	 */
	fun displayTooltip(tab: Tab, contentViewGroup: ViewGroup, options: TooltipOptions) {
		val bottomBar = findViewById<BottomBar>(R.id.bottomBar)
		val bottomBarItem = bottomBar.findViewById<View>(tab.id)
		tooltipDelegate.displayTooltip(bottomBarItem, contentViewGroup, options)
	}

	fun hideTooltip() {
		tooltipDelegate.hideTooltip()
	}

	/**
	 * The first tab from the provider becomes the initial tab, so an empty list makes first()
	 * throw. Each navigation is bound to its own container id, and the two persistent bottom
	 * sheets differ only in their frame.
	 */
	fun createNavigator(): Navigator {
		val initialTab = mainTabsProvider.getTabs().first()

		return Navigator(
			TabsNavigation(
				initialTab,
				R.id.content_frame
			),
			OverlayNavigation(
				R.id.overlay_frame
			),
			SearchFormNavigation(
				R.id.search_form
			),
			ModalBottomSheetNavigation(
				R.id.modal_bottom_sheet
			),
			PersistentBottomSheetNavigation(
				R.id.persistent_bottom_sheet_frame
			),
			PersistentBottomSheetNavigation(
				R.id.overlay_persistent_bottom_sheet_frame
			)
		)
	}

	/**
	 * Only the hotels and profile tabs start a performance trace; every tab is still reported to
	 * statistics and selected in the bar.
	 */
	fun handleSwitchTabEvent(tabEvent: SwitchTabEvent) {
		when (tabEvent.tab) {
			HotelsTab -> performanceTracker.startTracing(PerformanceMetric.HOTELS_TAB_OPEN)
			ProfileTab -> performanceTracker.startTracing(PerformanceMetric.PROFILE_TAB_OPEN)
		}

		navigationStatisticsInteractor.sendTabClicked(tabEvent.tab)
		findViewById<BottomBar>(R.id.bottomBar)?.selectTab(tabEvent.tab)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// ACTION_MAIN intents are ignored and never reach the launch-type handler.
		if (intent.action == Intent.ACTION_MAIN) return

		val onNewIntent = { launchTypeHandlerDelegate.onNewIntent(intent) }

		// If the activity is not resumed, handling is posted as a later main-thread message
		// instead of running inside the current lifecycle callback.
		if (isActivityResumed()) onNewIntent.invoke()
		else Handler(mainLooper).post { onNewIntent.invoke() }
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Device info is refreshed here and on window attribute changes, so both configuration and
		// window changes update it.
		CoreUtilsComponent.get().deviceInfo().onConfigurationChanged(this)
	}

	public override fun onWindowAttributesChanged(params: WindowManager.LayoutParams) {
		super.onWindowAttributesChanged(params)
		CoreUtilsComponent.get().deviceInfo().onConfigurationChanged(this)
	}

	fun trackHotelsLaunch() {
		calbelorActivityDelegate.trackLaunchParams(this, intent)
	}

	/**
	 * The router is re-pointed at this activity's navigator on every resume, in case another
	 * attachment replaced it while paused.
	 */
	override fun onResume() {
		super.onResume()
		appRouter.setNavigator(navigator)
		appRouter.attachActivity(this)

		snackbarDelegate.attachActivity(this)

		// Pending hotel parameters run once and are then cleared, so a second resume does not
		// repeat the search.
		openHotelsSearchPendingParameters
			?.let {
				openHotelsSearchScreen(it)
				openHotelsSearchPendingParameters = null
			}

		calbelorActivityDelegate.onResume()
		cancelSearchFinishedNotification()
	}

	fun openHotelsSearchScreen(params: SearchParams) {
		hotelsSearchInteractor.runHotelsSearch(params)
	}

	fun cancelSearchFinishedNotification() {
		// Dismisses the notification whose id was stored, then stores 0 as the marker that none is
		// pending.
		with(appPreferences.searchFinishedNotificationId) {
			notificationUtils.dismissNotification(get())
			set(0) // it means notification is cancelled
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Pushed under NAVIGATOR_HOLDER_KEY so that the onCreate of the recreated activity pops
		// this same navigator.
		navigatorHolder.push(navigator, NAVIGATOR_HOLDER_KEY)
		appRouter.saveState()
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		// Skips the framework restore once when onCreate has already discarded the bundle.
		if (cancelRestoreState) {
			cancelRestoreState = false
		} else {
			super.onRestoreInstanceState(savedInstanceState)
		}
	}

	override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
		super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
		// Assigning the attributes to themselves makes the window dispatch
		// onWindowAttributesChanged, which refreshes device info after a multi-window change.
		window.attributes = window.attributes
	}

	/**
	 * Otto delivers this to the registered activity; the search runs on the next onResume.
	 */
	@Subscribe
	fun onOpenHotelsSearchEvent(event: OpenHotelSearchEvent) {
		openHotelsSearchPendingParameters = event.hlSearchParams
	}

	/**
	 * The delegate is always told first. Then an open dialog is dismissed, or else the visible
	 * fragment may consume back, but only when no modal bottom sheet is open; a null answer counts
	 * as not open. Otherwise the router goes back.
	 */
	override fun onBackPressed() {
		calbelorActivityDelegate.onBackPressed()

		when {
			dialogDelegate.isDialogVisible() -> dialogDelegate.dismissDialog()

			appRouter.isModalBottomSheetOpen() != true &&
				(visibleFragment as? BackPressable)?.onBackPressed() == true -> Unit

			else -> appRouter.back()
		}
	}

	/**
	 * Example: a snackbar at t=100000 ms blocks an event at t=130000 (30000 < 60000), while one at
	 * t=170000 shows again. Nothing is shown while an authorization screen is visible.
	 */
	@Subscribe
	fun onUnauthorizedEvent(event: UnauthorizedEvent) {
		if (authRouter.checkIsAuthorizationScreen(visibleFragment)) return
		if (System.currentTimeMillis() - lastAuthSnackbarShowTime < 60000) return
		lastAuthSnackbarShowTime = System.currentTimeMillis()
		snackbarDelegate.showSnackbar(
			R.string.error_unauthorized,
			R.string.login,
			{ authRouter.openAuthScreen("snackbar") },
			Snackbar.LENGTH_LONG
		)
	}

	/**
	 * Reselecting the current tab pops a ticket screen or reselects the tab; selecting a different
	 * tab switches to it, with the hotels tab taking its own path.
	 */
	fun setupBottomBar() {
		val tabs = mainTabsProvider.getTabs()
		val bottomBar = findViewById<BottomBar>(R.id.bottomBar)
		bottomBar.setUpTabs(tabs)

		// The trips tab is the first Explore or ExploreSearch tab. If there is none it is null, so
		// no trips badge is shown and selection never clears that counter.
		val tripsTab = tabs.firstOrNull { it is ExploreTab || it is ExploreSearchTab }
		subscribeForTripsCounterUpdates(tripsTab)
		subscribeForHotelsCounterUpdates()

		bottomBar.setOnTabSelectedListener { selectedTab ->
			if (selectedTab == tripsTab) {
				clearTripsCounterUseCase()
			}

			if (appRouter.currentTab() == selectedTab) {
				if (ticketFragmentFactory.isTicketFragment(appRouter.currentScreen())) {
					appRouter.back()
				} else {
					appRouter.reselectTab()
				}
			} else {
				if (selectedTab == HotelsTab) {
					handleHotelsTabSelected()
				} else {
					appRouter.switchTab(selectedTab)
				}
			}
		}
	}

	/**
	 * While the trips tab is current, a positive count is cleared instead of shown; otherwise the
	 * badge shows the count, 0 included.
	 */
	fun subscribeForTripsCounterUpdates(tripsTab: Tab?) {
		tripsTab?.let { tab ->
			getTripsCounterUseCase()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe { tripsCounter ->
					if (
						appRouter.currentTab() == tab &&
						tripsCounter > 0
					) {
						clearTripsCounterUseCase()
					} else {
						findViewById<BottomBar>(R.id.bottomBar).changeTabBadgeCounter(tab, tripsCounter)
					}
				}
				.addTo(disposables)
		}
	}

	fun subscribeForHotelsCounterUpdates() {
		getHotelsCounterUseCase()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { hotelsCounter ->
				if (
					appRouter.currentTab() == HotelsTab &&
					hotelsCounter > 0
				) {
					clearHotelsCounterUseCase()
				} else {
					// Example: a count of 0 in a non-SDK build whose hotels tab was never opened
					// shows a badge of 1; once hotelTabOpened is true, the badge shows 0.
					val badgeCounter = if (hotelsCounter == 0 && showFirstOpenBadge()) 1 else hotelsCounter
					findViewById<BottomBar>(R.id.bottomBar).changeTabBadgeCounter(HotelsTab, badgeCounter)
				}
			}
			.addTo(disposables)
	}

	/**
	 * Switching and clearing the counter always happen. The early return below exits the whole
	 * method, so inside LAUNCH_TIME_PERIOD of the stored session start, no event is sent and
	 * hotelTabOpened is not set.
	 */
	fun handleHotelsTabSelected() {
		appRouter.switchTab(HotelsTab)
		clearHotelsCounterUseCase()

		with(AppAnalyticsComponent.get()) {
			val analyticsPreferences = BaseAnalyticsComponent.get().analyticsPreferences()
			if (System.currentTimeMillis() - analyticsPreferences.sessionStartMillis.get() < AppAnalyticsInteractor.LAUNCH_TIME_PERIOD) {
				return
			}
			appAnalytics().sendEvent(AppAnalyticsEvent.SessionStarted)
			analyticsPreferences.sessionStartMillis.set(System.currentTimeMillis())
			// Only on the first recorded hotels tab open are the last simple search params read
			// and saved back with the flag true.
			if (!appPreferences.hotelTabOpened.get()) {
				val searchParamsStorage = AppComponent.get().searchParamsStorage()
				val lastSearchParams = searchParamsStorage.getSimpleSearchParams(".search")
				searchParamsStorage.saveSimpleSearchParams(lastSearchParams, true)
			}
			appPreferences.hotelTabOpened.set(true)
		}
	}

	fun showFirstOpenBadge(): Boolean {
		val dependencies = AppComponent.get()
		return dependencies.appBuildInfo().appType != BuildInfo.AppType.SDK &&
			!dependencies.appPreferences().hotelTabOpened.get()
	}

	/**
	 * Added without a container, so it only runs the initialization and calls back through the
	 * listener.
	 */
	fun setInitialFragment() {
		val initialFragment = InitialFragment()
		initialFragment.setListener(object : InitialFragment.AppInitializationListener {
			override fun onApplicationInitialized() {
				doAfterAppInitialized(initialFragment)
			}
		})
		supportFragmentManager
			.beginTransaction()
			.add(initialFragment, InitialFragment::class.java.simpleName)
			.commit()
	}

	/**
	 * The tracker is marked initialized last. Until then, a recreation still treats its saved
	 * bundle as invalid.
	 */
	fun doAfterAppInitialized(initialFragment: InitialFragment) {
		displayOnboardingIfNeeded()
		launchTypeHandlerDelegate.onNewIntent(intent)
		supportFragmentManager.beginTransaction().remove(initialFragment).commit()
		AppInitializationTracker.onAppInitialized()
	}

	/**
	 * Example: a non-null bundle with the app not yet initialized returns true; a null bundle
	 * always returns false.
	 */
	fun savedStateIsInvalid(savedInstanceState: Bundle?): Boolean {
		return savedInstanceState != null && !AppInitializationTracker.isAppInitialized()
	}

	/**
	 * Results whose code is not in the list are dropped. Others go to the visible fragment, or to
	 * super only when there is no visible fragment.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		val possibleResultCodes = listOf(
			Activity.RESULT_OK,
			Activity.RESULT_CANCELED,
			3
		)

		if (possibleResultCodes.contains(resultCode)) {
			visibleFragment?.onActivityResult(requestCode, resultCode, data)
				?: super.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * Failures from installing the security provider are logged, and startup continues without it.
	 */
	fun updateAndroidSecurityProvider() {
		try {
			ProviderInstaller.installIfNeeded(this)
		} catch (e: Exception) {
			Timber.e(e, "Google Play Services SecurityException.")
		}
	}

	/**
	 * Shared by push in onSaveInstanceState and pop in onCreate; the two must match for the
	 * navigator to be reused.
	 */
	companion object {
		private const val NAVIGATOR_HOLDER_KEY = "main_navigator"
	}
}
