/*
 * Drives the profile settings screen: when a view attaches, it merges five profile preference
 * streams into an ordered list of rows, binds that list to the view, and sends the view's click
 * actions to handlers that toggle preferences, open overlays or bottom sheets, or call external
 * navigation. Toggling a preference makes its stream emit again, which rebuilds the whole list
 * through the combined stream. Subscriptions end on detach through subscribeUntilDetach, and
 * handlers reach the view through a nullable reference, so view calls are skipped when no view is
 * attached.
 */
package com.calbelor.feature.profile.main

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.model.AuthState
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.rateus.config.RateMode
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.config.RateUsConfigFactory
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.aboutus.AboutUsFragment
import com.calbelor.feature.profile.account.AccountInfoFragment
import com.calbelor.feature.profile.currency.CurrencyFragment
import com.calbelor.feature.profile.di.ProfileFeatureComponent
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.feature.profile.main.ProfileMvpView.ProfileViewModel
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.calbelor.ui.view.avatar.ProfileAvatarViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

/**
 * Collaborators all come in through the constructor; appVersion and appVersionCode are used only
 * for the version row.
 */
class ProfilePresenter(
    val appVersion: String,
    val appVersionCode: Int,
    val featureComponent: ProfileFeatureComponent,
    val analyticsPreferences: AnalyticsPreferences,
    val authFeatureAvailability: AuthFeatureAvailability,
    val authProcessor: AuthProcessor,
    val buildInfo: BuildInfo,
    val developerFeatureAvailability: DeveloperFeatureAvailability,
    val emailComposer: FeedbackEmailComposer,
    val externalNavigator: ProfileFeatureExternalNavigator,
    val profileExternalNavigator: ProfileFeatureExternalNavigator,
    val profilePreferences: ProfilePreferences,
    val rateUsConditionsTracker: RateUsConditionsTracker,
    val remoteConfigRepository: HlRemoteConfigRepository,
    val router: AppRouter,
    val searchRepository: SearchRepository,
    val rxSchedulers: RxSchedulers,
    val stringProvider: StringProvider
) : BasePresenter<ProfileMvpView>() {

    override fun attachView(view: ProfileMvpView) {
        super.attachView(view)

        // combineLatest emits once all five streams have emitted, then again on any later change;
        // the list is built on the io scheduler, bound on the ui scheduler, and errors are only
        // logged.
        Observables.combineLatest(
            profilePreferences.authState.asObservable(),
            profilePreferences.currency.asObservable(),
            profilePreferences.unitSystem.asObservable(),
            profilePreferences.totalPricePerNight.asObservable(),
            profilePreferences.showDormitoryRoomsAndSharedBathrooms.asObservable(),
            ::prepareViewModel
        )
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo) { Timber.w(it) }

        // skip(1) drops the first emission, so only later currency changes reach
        // handleCurrencyUpdate; this subscription passes no error handler.
        profilePreferences.currency
            .asObservable()
            .skip(1)
            .subscribeUntilDetach(::handleCurrencyUpdate)

        // Each action the view emits goes to handleViewAction until the view detaches.
        view.viewActions()
            .subscribeUntilDetach(::handleViewAction) { Timber.w(it) }
    }

    /**
     * Row order is fixed here; with auth available and developer settings off the list has 15
     * rows, auth unavailable removes the auth row and one spacer, leaving 13, and developer
     * settings add one row.
     */
    fun prepareViewModel(
        authState: AuthState,
        currency: String,
        unitSystem: UnitSystem,
        totalPricePerNight: Boolean,
        showDormitoryRoomsAndSharedBathrooms: Boolean
    ): ProfileViewModel {
        val items = buildList<ProfileItemModel> {
            add(ProfileItemModel.SpaceItemModel)

            if (authFeatureAvailability.isAuthAvailable()) {
                add(prepareAuthStateItemModel(authState))
                add(ProfileItemModel.SpaceItemModel)
            }
            add(ProfileItemModel.PreferenceItemModel.CurrencyItemModel(currency))

            // Unit system and price mode rows carry the display string, not the raw preference
            // value.
            with(stringProvider) {
                add(
                    ProfileItemModel.PreferenceItemModel.UnitSystemItemModel(
                        getString(if (unitSystem == UnitSystem.METRIC) R.string.hl_kilometers else R.string.hl_miles)
                    )
                )
                // true shows the per-night label and false the per-offer label.
                add(
                    ProfileItemModel.PreferenceItemModel.TotalPricePerNightItemModel(
                        getString(if (totalPricePerNight) R.string.hl_total_price_per_night else R.string.hl_total_price_per_offer)
                    )
                )
            }

            add(ProfileItemModel.SpaceItemModel)
            add(ProfileItemModel.CheckablePreferenceItemModel.ShowDormitoryRoomsAndSharedBathroomsItemModel(
                checked = showDormitoryRoomsAndSharedBathrooms
            ))

            add(ProfileItemModel.SpaceItemModel)
            add(ProfileItemModel.ActionButtonItemModel.OpenRateUsItemModel)
            add(ProfileItemModel.ActionButtonItemModel.OpenFeedbackItemModel)
            add(ProfileItemModel.ActionButtonItemModel.OpenAboutUsItemModel)

            if (developerFeatureAvailability.isAvailable()) {
                add(ProfileItemModel.ActionButtonItemModel.OpenDevSettingsItemModel)
            }

            add(ProfileItemModel.SpaceItemModel)
            // Only the last three digits of the version code are shown, so appVersionCode 2045
            // ends the label in #45, after the version and the store value joined by a dash.
            add(ProfileItemModel.AppVersionItemModel("$appVersion-${buildInfo.store} #${appVersionCode.rem(1000)}"))
            add(ProfileItemModel.SpaceItemModel)
        }
        return ProfileViewModel(items)
    }

    /**
     * An Authorized state with a null name falls back to the default account name string, and the
     * avatar style is looked up from the stored social network code.
     */
    fun prepareAuthStateItemModel(authState: AuthState): ProfileItemModel.AuthStateItemModel =
        when (authState) {
            is AuthState.Authorized -> {
                val profileAvatarViewModel = ProfileAvatarViewModel(
                    fullName = authState.accountInfo.name
                        ?: stringProvider.getString(R.string.hl_profile_account_default_name),
                    photoUrl = authState.accountInfo.photo,
                    socialNetworkStyle = SocialNetworkStyle.fromCode(authState.socialNetworkCode)
                )
                ProfileItemModel.AuthStateItemModel.AuthorizedItemModel(profileAvatarViewModel)
            }
            AuthState.Unauthorized -> ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel
        }

    /**
     * Every action type is dispatched to one handler; none of them returns a result to the view.
     */
    fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.OnPreferenceItemClicked -> handlePreferenceItemClicked(viewAction.item)

            is ViewAction.OnCheckablePreferenceItemClicked -> handleCheckablePreferenceItemClicked(viewAction.item)

            is ViewAction.OnActionButtonItemClicked -> handleActionButtonItemClicked(viewAction.item)

            is ViewAction.OnLoginClicked -> handleLoginClicked()

            is ViewAction.OnProfileSettingsClicked -> handleProfileSettingsClicked()

            is ViewAction.OnRestartSearchRequested -> handleRestartSearchRequested()
        }
    }

    fun handleActionButtonItemClicked(item: ProfileItemModel.ActionButtonItemModel) {
        when (item) {
            ProfileItemModel.ActionButtonItemModel.OpenRateUsItemModel -> handleRateUsItemClicked()

            ProfileItemModel.ActionButtonItemModel.OpenFeedbackItemModel -> handleFeedbackItemClicked()

            ProfileItemModel.ActionButtonItemModel.OpenAboutUsItemModel -> handleAboutUsItemClicked()

            ProfileItemModel.ActionButtonItemModel.OpenDevSettingsItemModel -> handleOpenDevSettingsItemClicked()
        }
    }

    /**
     * Toggling writes the preference; the new value comes back through the combined stream in
     * attachView and redraws the checkbox.
     */
    fun handleCheckablePreferenceItemClicked(item: ProfileItemModel.CheckablePreferenceItemModel) {
        when (item) {
            is ProfileItemModel.CheckablePreferenceItemModel.ShowDormitoryRoomsAndSharedBathroomsItemModel -> profilePreferences.showDormitoryRoomsAndSharedBathrooms.toggle()
        }
    }

    /**
     * The price mode and unit system rows flip their preference in place, while the currency row
     * opens a picker whose choice later comes back through the currency stream.
     */
    fun handlePreferenceItemClicked(item: ProfileItemModel.PreferenceItemModel) {
        when (item) {
            is ProfileItemModel.PreferenceItemModel.CurrencyItemModel -> handleCurrencyItemClicked()

            is ProfileItemModel.PreferenceItemModel.TotalPricePerNightItemModel -> profilePreferences.totalPricePerNight.toggle()

            is ProfileItemModel.PreferenceItemModel.UnitSystemItemModel -> profilePreferences.unitSystem.toggle()
        }
    }

    fun handleCurrencyItemClicked() {
        router.openOverlay(CurrencyFragment.create(featureComponent.currencyComponent()))
    }

    fun handleOpenDevSettingsItemClicked() {
        profileExternalNavigator.openDeveloperScreen()
    }

    fun handleRestartSearchRequested() {
        externalNavigator.restartSearch()
    }

    fun handleLoginClicked() {
        // The auth row is built only when auth is available, and this check also keeps the login
        // screen closed when a login action arrives while auth is unavailable.
        if (authFeatureAvailability.isAuthAvailable()) {
            externalNavigator.openLoginScreen(authProcessor)
        }
    }

    fun handleProfileSettingsClicked() {
        // The auth state is read once at click time; error throws IllegalStateException if the
        // state is Unauthorized, so this action must only be sent while signed in.
        when (val authState = profilePreferences.authState.get()) {
            is AuthState.Authorized -> {
                // The bottom sheet title is the raw account name, which may be null, unlike the
                // avatar row that substitutes a default name.
                router.openModalBottomSheet(
                    fragment = AccountInfoFragment.create(featureComponent.accountInfoComponent()),
                    title = authState.accountInfo.name
                )
            }
            is AuthState.Unauthorized -> error("Unable to open account info in unauthorized state")
        }
    }

    fun handleRateUsItemClicked() {
        // An already rated app goes straight to the store page; otherwise a config is built from
        // build info and remote config.
        if (rateUsConditionsTracker.isRated()) {
            view?.toGooglePlay()
        } else {
            showRatingDialog(RateUsConfigFactory.create(buildInfo, remoteConfigRepository))
        }
    }

    fun showRatingDialog(rateUsConfig: RateUsConfig) {
        // RateMode.OFF falls back to the store page, and every other mode opens the rating dialog.
        if (rateUsConfig.rateMode == RateMode.OFF) view?.toGooglePlay()
        else profileExternalNavigator.openRateUsDialog(rateUsConfig)
    }

    fun handleAboutUsItemClicked() {
        router.openOverlay(AboutUsFragment.create(featureComponent.aboutUsComponent()))
    }

    fun handleFeedbackItemClicked() {
        // The feedback counter is incremented even when no view is attached and no email is sent.
        analyticsPreferences.feedbackCount.increment()
        view?.let {
            // The intent asks for the log to be attached and uses localized subject and chooser
            // title strings.
            val emailIntent = emailComposer.prepareEmailIntent(
                subject = stringProvider.getString(R.string.hl_about_mail_subject),
                chooserTitle = stringProvider.getString(R.string.hl_about_mail_title),
                attachLog = true
            )
            it.sendFeedbackEmail(emailIntent)
        }
    }

    fun handleCurrencyUpdate(currency: String) {
        // The notification appears only when a running search used a different currency than the
        // one just picked.
        if (searchRepository.hasActiveSearchWithDifferentCurrency(currency)) {
            view?.showSearchPrefsChangedNotification()
        }
    }

    /**
     * Returns false when the stream value is null, not a Search, Canceled or Error; a running
     * search made in USD checked against EUR returns true, and against USD returns false.
     */
    fun SearchRepository.hasActiveSearchWithDifferentCurrency(currency: String): Boolean {
        return (searchStream.value as? Search)?.let { search ->
            search !is Search.Canceled && search !is Search.Error &&
                    search.initialData.searchParams.additionalData.currency != currency
        } ?: false
    }
}
