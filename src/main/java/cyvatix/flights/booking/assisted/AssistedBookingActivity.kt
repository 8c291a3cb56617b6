/*
 * Hosts the assisted booking flow. On creation it reuses or builds a dependency component that
 * survives configuration changes, injects itself, builds or recovers a Navigator with tab,
 * overlay, modal-sheet and persistent-sheet containers, and hands the activity and navigator to
 * the router. Repository state is stored as JSON strings in the saved-state bundle and written
 * back into the repositories before super.onCreate. The navigator is parked in NavigatorHolder
 * under a fixed tag so the next instance can pop it. Back presses and activity results go to the
 * open modal bottom sheet first, then to the visible overlay or screen.
 */
package cyvatix.flights.booking.assisted

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.LegacyTabsNavigation
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.PersistentBottomSheetNavigation
import cyvatix.common.navigation.TabsNavigation
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import cyvatix.common.ui.util.statusbar.StatusBarDecoratorProvider
import cyvatix.flights.booking.assisted.booking.BookingFragment
import cyvatix.flights.booking.assisted.di.AssistedBookingComponent
import cyvatix.flights.booking.assisted.di.DaggerAssistedBookingComponent
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.ClickDataRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.usecase.GetSmartlookRecordingAllowedUseCase
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.smartlook.sdk.smartlook.Smartlook
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.cyvatix.di.AppComponent
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.extentions.invoke

class AssistedBookingActivity : BaseActivity(), StatusBarDecoratorProvider {

	/**
	 * Returned from onRetainCustomNonConfigurationInstance, so the next instance after a rotation
	 * reuses the same component and whatever it holds.
	 */
	internal lateinit var component: AssistedBookingComponent

	@Inject
	lateinit var navigatorHolder: NavigatorHolder

	@Inject
	lateinit var router: AppRouter

	@Inject
	lateinit var buyStatsPersistentData: BuyStatisticsPersistentData

	@Inject
	lateinit var assistedBookingStatistics: AssistedBookingStatistics

	@Inject
	lateinit var initDataRepository: AssistedBookingInitDataRepository

	@Inject
	lateinit var clickDataRepository: ClickDataRepository

	@Inject
	lateinit var bookingParamsRepository: BookingParamsRepository

	@Inject
	lateinit var additionalBaggageRepository: AdditionalBaggageRepository

	@Inject
	lateinit var additionalServicesRepository: AdditionalServicesRepository

	@Inject
	lateinit var insurancesRepository: InsurancesRepository

	@Inject
	lateinit var sharedPreferences: SharedPreferences

	@Inject
	lateinit var featureFlagsRepository: FeatureFlagsRepository

	@Inject
	lateinit var photoCameraController: PhotoCameraController

	@Inject
	lateinit var isSmartlookRecordingAllowed: GetSmartlookRecordingAllowedUseCase

	private val disposables = CompositeDisposable()

	/**
	 * Read only when a new component is built; a missing extra makes checkNotNull throw
	 * IllegalStateException, and the string is parsed as JSON.
	 */
	private val initParams: AssistedBookingInitParams by lazy {
		checkNotNull(intent.extras?.getString(INIT_PARAMS_KEY)).let { Json.decodeFromString<AssistedBookingInitParams>(it) }
	}

	/**
	 * Both are assigned in onCreate; reading them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	override lateinit var statusBarDecorator: StatusBarDecorator
	lateinit var navigator: Navigator

	@SuppressLint("CheckResult")
	override fun onCreate(savedInstanceState: Bundle?) {
		// A retained component exists only after a configuration change; on a first launch or
		// after process death a new one is built from initParams.
		component = (lastCustomNonConfigurationInstance as? AssistedBookingComponent) ?: createComponent()
		component.inject(this)

		// Popped before anything else so a navigator pushed in onSaveInstanceState is recovered;
		// null on a fresh start.
		val existingNavigator = navigatorHolder.pop(TAG_NAVIGATOR)

		// Runs before super.onCreate, so the repositories already hold saved data when fragments
		// are recreated.
		savedInstanceState?.let(::restoreData)

		// Requested before super.onCreate and setContentView, so phones start in portrait.
		setUpScreenOrientation()
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_assisted_booking)

		photoCameraController.attachActivity(this)
		router.attachActivity(this)

		// A recovered navigator is kept so its existing stacks stay in use; a new one is built
		// only when none was stored.
		navigator = existingNavigator ?: createNavigator()
		statusBarDecorator = StatusBarDecorator(this, navigator)
		router.setNavigator(navigator)

		enableReattachingToolbar()

		// blockingGet waits on the main thread until the use case emits its answer.
		startSmartlookRecording()

		// Only on a fresh start; on restore the fragment manager brings back the previous screens,
		// and opening another BookingFragment would stack a second one.
		if (savedInstanceState == null) {
			openBookingScreen()
		}
	}

	override fun onRetainCustomNonConfigurationInstance(): Any? {
		return component
	}

	/**
	 * The router is detached before super.onDestroy, while the activity is still valid.
	 */
	override fun onDestroy() {
		disposables.dispose()
		router.detachActivity(this)
		stopSmartlookRecording()
		super.onDestroy()
	}

	/**
	 * Binds the router to this activity's navigator and activity again each time it returns to the
	 * foreground.
	 */
	override fun onResume() {
		super.onResume()
		router.setNavigator(navigator)
		router.attachActivity(this)
	}

	/**
	 * router.back() runs only when a modal sheet is open or the visible fragment is BackPressable
	 * and its onBackPressed returns false.
	 */
	override fun onBackPressed() {
		var handled = false

		// An open modal bottom sheet is always closed by the router
		if (router.isModalBottomSheetOpen() != true) {
			handled = (getVisibleFragment() as? BackPressable)?.onBackPressed() != false
		}

		if (!handled) {
			router.back()
		}
	}

	override fun finish() {
		super.finish()
		// Set right after finish so the closing transition uses the overlay animations.
		overridePendingTransition(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
	}

	/**
	 * The camera controller always sees the result; then the first non-null of modal sheet,
	 * visible fragment or super gets it, because the Unit returned by onActivityResult ends the
	 * elvis chain.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		photoCameraController.onActivityResult(requestCode, resultCode, data)
		router.currentModalBottomSheet()?.onActivityResult(requestCode, resultCode, data)
			?: getVisibleFragment()?.onActivityResult(requestCode, resultCode, data)
			?: super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		saveData(outState)
		// Pairs with the pop in onCreate through TAG_NAVIGATOR.
		navigatorHolder.push(navigator, TAG_NAVIGATOR)
		router.saveState()
	}

	/**
	 * Each key is applied only when present; a missing or null entry leaves that repository
	 * unchanged. The decoded type follows each setter's parameter type.
	 */
	private fun restoreData(savedState: Bundle) {
		savedState.getString(ARG_INIT_DATA)?.let { json ->
			initDataRepository.setInitData(Json.decodeFromString(json))
		}

		savedState.getString(ARG_CLICK_DATA)?.let { json ->
			clickDataRepository.setClickData(Json.decodeFromString(json))
		}

		savedState.getString(ARG_BOOKING_PARAMS)?.let { json ->
			bookingParamsRepository.setBookingParams(Json.decodeFromString(json))
		}

		savedState.getString(ARG_ADDITIONAL_BAGGAGE)?.let { json ->
			additionalBaggageRepository.setAdditionalBaggage(Json.decodeFromString(json))
		}

		savedState.getString(ARG_ADDITIONAL_SERVICES)?.let { json ->
			additionalServicesRepository.setAdditionalServices(Json.decodeFromString(json))
		}

		savedState.getString(ARG_INSURANCES)?.let { json ->
			insurancesRepository.setInsurances(Json.decodeFromString(json))
		}
	}

	/**
	 * The first three entries can be null when their repository is empty, and restoreData skips
	 * those; baggage, services and insurances are always encoded.
	 */
	private fun saveData(outState: Bundle) {
		outState.putString(
			ARG_INIT_DATA,
			initDataRepository.getInitDataOrNull()?.let { Json.encodeToString(it) }
		)
		outState.putString(
			ARG_CLICK_DATA,
			clickDataRepository.getClickDataOrNull()?.let { Json.encodeToString(it) }
		)
		outState.putString(
			ARG_BOOKING_PARAMS,
			bookingParamsRepository.getBookingParamsOrNull()?.let { Json.encodeToString(it) }
		)
		outState.putString(
			ARG_ADDITIONAL_BAGGAGE,
			additionalBaggageRepository.getAdditionalBaggage().let { Json.encodeToString(it) }
		)
		outState.putString(
			ARG_ADDITIONAL_SERVICES,
			additionalServicesRepository.getAdditionalServices().let { Json.encodeToString(it) }
		)
		outState.putString(
			ARG_INSURANCES,
			insurancesRepository.getInsurances().let { Json.encodeToString(it) }
		)
	}

	private fun createComponent(): AssistedBookingComponent {
		// The new component needs the decoded initParams and the application component.
		return DaggerAssistedBookingComponent.factory()
			.create(initParams, AppComponent.get())
	}

	private fun getVisibleFragment(): Fragment? {
		// An open overlay takes priority over the current tab screen.
		return router.currentOverlay() ?: router.currentScreen()
	}

	private fun enableReattachingToolbar() {
		// After any fragment is destroyed, the fragment now visible gets its toolbar back; false
		// keeps the callback off child fragment managers.
		supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
			override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
				getVisibleFragment()
					.let { it as? BaseFragment }
					?.reattachToolbar()
			}
		}, false)
	}

	private fun createNavigator(): Navigator {
		// The NEW_ASSISTED_NAVIGATION flag picks TabsNavigation or LegacyTabsNavigation for the
		// same tab and container; the two null slots are not used by this activity.
		return Navigator(
			if (featureFlagsRepository.isEnabled(FeatureFlag.NEW_ASSISTED_NAVIGATION)) {
				TabsNavigation(AssistedBookingTab, R.id.container)
			} else {
				LegacyTabsNavigation(AssistedBookingTab, R.id.container)
			},
			OverlayNavigation(R.id.overlay_frame),
			null,
			ModalBottomSheetNavigation(R.id.bottomSheetView),
			PersistentBottomSheetNavigation(
				bottomSheetFragmentContainerId = R.id.persistent_bottom_sheet_frame
			),
			null
		)
	}

	private fun openBookingScreen() {
		router.openScreen(
			screen = BookingFragment(),
			tab = AssistedBookingTab,
			newRootScreen = false
		)
	}

	private fun startSmartlookRecording() {
		if (isSmartlookRecordingAllowed.invoke().blockingGet()) {
			Smartlook.startRecording()
		}
	}

	private fun stopSmartlookRecording() {
		// Stops only when recording is running, so a start that the use case refused needs no
		// matching stop.
		if (Smartlook.isRecording()) {
			Smartlook.stopRecording()
		}
	}

	private fun setUpScreenOrientation() {
		// Phones are locked to portrait; other devices keep the default orientation.
		if (AndroidUtils.isPhone(this)) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
	}

	private companion object {

		/**
		 * Callers must put the JSON-encoded AssistedBookingInitParams under this extra key.
		 */
		private const val INIT_PARAMS_KEY = "assisted_booking_init_params"

		/**
		 * Bundle keys, one per repository, shared by saveData and restoreData.
		 */
		private const val ARG_INIT_DATA = "init_data"
		private const val ARG_CLICK_DATA = "click_data"
		private const val ARG_BOOKING_PARAMS = "booking_params"
		private const val ARG_ADDITIONAL_BAGGAGE = "additional_baggage"
		private const val ARG_ADDITIONAL_SERVICES = "additional_services"
		private const val ARG_INSURANCES = "insurances"

		private const val TAG_NAVIGATOR = "assisted_booking_navigator"
	}
}
