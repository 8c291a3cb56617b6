/*
 * Builds a developer settings screen that reads and writes debug options, stored tokens, a dev
 * marker and custom hosts. All writes go to injected SharedPreferences, DevSettings values or
 * SubscriptionsPreferences, and other debug screens open as overlays through the MainActivity
 * router. inject() must run in onCreate before onViewCreated calls setUpViews, which needs the
 * injected fields. View-bound subscriptions go into viewDisposables and are cleared with the view;
 * the host-field and filtering subscriptions go into disposables. The airline filter toggle
 * re-filters the current search results on a background thread.
 */
package cyvatix.common.devsettings.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import cyvatix.common.clipboard.domain.CopyToClipboardUseCase
import cyvatix.common.devsettings.R
import cyvatix.common.devsettings.di.DaggerDevSettingsComponent
import cyvatix.common.devsettings.di.DevSettingsComponent
import cyvatix.common.devsettings.dialogs.DialogShowroomFragment
import cyvatix.common.flagr.settings.ui.FlagrSettingsFragment
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.util.MD5
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.profile.auth.api.LoginInteractor

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.feature.featureflags.FeatureFlagsFragment
import com.ixdelia.feature.featureflags.FeatureFlagsSettingsDependencies
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.BuildInfo

import io.denison.typedvalue.common.StringValue
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.dev_settings_fragment.*

import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.core.debug.SearchDebug
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences
import ru.cyvatix.screen.common.view.TextWatcherAdapter
import ru.cyvatix.ui.AutofillGatesFragment
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.fragment.BaseFragment

import timber.log.Timber

/**
 * The fragment is retained across configuration changes, so its fields and disposables can outlive
 * one view; setUpViews wires a fresh set of listeners each time a view is created.
 */
class DevSettingsFragment : BaseFragment() {

    /**
     * Set before a filtering run starts and cleared only when that run completes, so toggles that
     * arrive while a run is in flight are ignored.
     */
    var isFiltering = false

    /**
     * Built in inject() and cleared in onDestroy; it is only used for the injection call itself.
     */
    var component: DevSettingsComponent? = null
    /**
     * Holds the host-field subscriptions and the airline filtering run, which are not cleared in
     * onDestroyView.
     */
    val disposables = CompositeDisposable()
    /**
     * Cleared in onDestroyView so the explore and trap host subscriptions stop writing into views
     * that no longer exist.
     */
    val viewDisposables = CompositeDisposable()
    /**
     * Remembers the last filtering run so it can be removed from disposables before a new one is
     * added.
     */
    private var filteringDisposable: Disposable? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var firebaseInstanceIdProvider: FirebaseInstanceIdInterface

    @Inject
    lateinit var filtersRepository: FiltersRepository

    @Inject
    lateinit var searchDataRepository: SearchDataRepository

    @Inject
    lateinit var devSettings: DevSettings

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var localConfig: AbTestLocalConfig

    @Inject
    lateinit var appBuildInfo: AppBuildInfo

    @Inject
    lateinit var subscriptionsPreferences: SubscriptionsPreferences

    @Inject
    lateinit var copyToClipboard: CopyToClipboardUseCase

    @Inject
    lateinit var featureFlagsOverriddenValueStorage: FeatureFlagsOverriddenValueStorage

    @Inject
    lateinit var featureFlagsDefaultValueStorage: FeatureFlagsDefaultValueStorage

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    @Inject
    lateinit var loginInteractor: LoginInteractor

    @Inject
    lateinit var devSettingsRouter: DevSettingsRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting this before super.onCreate keeps the same instance, with its injected fields,
        // when the activity is recreated.
        retainInstance = true
        super.onCreate(savedInstanceState)
        // Injection runs here, before any view callback, so setUpViews can read every lateinit
        // field.
        inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared, not disposed, so the same composite can take new subscriptions when the view is
        // created again.
        viewDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.dev_settings_fragment, viewGroup, false) as ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    fun inject() {
        component = DaggerDevSettingsComponent.factory()
            .create(appComponent())
        // Fills every @Inject field of this fragment from the component that was just built.
        component?.inject(this)
    }

    fun setUpViews() {
        // The initial check state is set before the listeners are attached, so restoring it shows
        // no toast and writes nothing back.
        if (subscriptionsPreferences.isUserRequired) {
            userIdRequired.isChecked = true
        } else {
            userIdNotRequired.isChecked = true
        }
        // Both buttons act only when they become checked, so the button that gets unchecked in the
        // same change does nothing.
        userIdRequired.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(context, "Set user_id required true", Toast.LENGTH_SHORT).show()
                subscriptionsPreferences.isUserRequired = true
            }
        }
        userIdNotRequired.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(context, "Set user_id required false", Toast.LENGTH_SHORT).show()
                subscriptionsPreferences.isUserRequired = false
            }
        }
        // Each switch below follows the same order: show the stored value first, then attach the
        // listener, so the initial value is not written back.
        scNetworkBodyLogs.isChecked = devSettings.showBodyInNetworkLogs.get()
        scNetworkBodyLogs.setOnCheckedChangeListener { _, isChecked ->
            devSettings.showBodyInNetworkLogs.set(isChecked)
        }

        scAirlinesFilter.isChecked = devSettings.showOneProposalForEachAirline.get()
        // This switch does not write its preference directly; the value is saved by the filtering
        // run.
        scAirlinesFilter.setOnCheckedChangeListener { _, isChecked ->
            applyOneProposalByAirlineFilter(isChecked)
        }

        scCharter.isChecked = devSettings.showCharterWarningForEveryTicket.get()
        scCharter.setOnCheckedChangeListener { _, isChecked ->
            devSettings.showCharterWarningForEveryTicket.set(isChecked)
        }

        scShowHotelsTab.isChecked = devSettings.hotelsTabEnabled.get()
        scShowHotelsTab.setOnCheckedChangeListener { _, isChecked ->
            devSettings.hotelsTabEnabled.set(isChecked)
        }

        scDebugWebViewScripts.isChecked = devSettings.debugWebViewScripts.get()
        scDebugWebViewScripts.setOnCheckedChangeListener { _, isChecked ->
            devSettings.debugWebViewScripts.set(isChecked)
        }

        disableCardNumberValidationSwitch.isChecked = devSettings.assistedBookingDisableCardNumberValidation.get()
        disableCardNumberValidationSwitch.setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingDisableCardNumberValidation.set(isChecked)
        }

        highlightAssistedAgenciesInFiltersSwitch.isChecked = devSettings.highlightAssistedAgenciesInFilters.get()
        highlightAssistedAgenciesInFiltersSwitch.setOnCheckedChangeListener { _, isChecked ->
            devSettings.highlightAssistedAgenciesInFilters.set(isChecked)
        }

        tvGenToken.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The current values are read before they are overwritten below, so the backup
                    // step can store the originals.
                    val currentToken = sharedPreferences.getString("current_token", "")
                    val initialToken = sharedPreferences.getString("token", "")

                    // Each token is the MD5 hash of DEV_TOKEN plus a fresh random UUID, so the two
                    // tokens differ from each other and from one click to the next.
                    val newInitialToken = MD5.hash(DEV_TOKEN + UUID.randomUUID().toString())
                    val newCurrentToken = MD5.hash(DEV_TOKEN + UUID.randomUUID().toString())

                    // apply() updates the in-memory values at once and writes to disk in the
                    // background, so the reads that follow already see the new tokens.
                    sharedPreferences.edit()
                        .putString("token", newInitialToken)
                        .putString("current_token", newCurrentToken)
                        .apply()

                    // These backup keys stay filled after the first generation, so later clicks
                    // keep the very first original tokens.
                    val savedInitialToken = sharedPreferences.getString(PREF_DEV_SAVED_INITIAL_TOKEN, "")
                    val savedCurrentToken = sharedPreferences.getString(PREF_DEV_SAVED_CURRENT_TOKEN, "")

                    // Back up the original tokens only once, so they can be restored later
                    if (savedInitialToken.isNullOrEmpty() && savedCurrentToken.isNullOrEmpty()) {
                        sharedPreferences.edit()
                            .putString(PREF_DEV_SAVED_CURRENT_TOKEN, currentToken)
                            .putString(PREF_DEV_SAVED_INITIAL_TOKEN, initialToken)
                            .apply()
                    }

                    Toast.makeText(context, "Сгенерированы токены\ninitial: $newInitialToken\ncurrent: $newCurrentToken", Toast.LENGTH_SHORT).show()
                }
            }
        )
        tvRestoreToken.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Only the saved initial token decides whether a restore happens; the saved
                    // current token is written back as read, even if it is empty.
                    val savedInitialToken = sharedPreferences.getString(PREF_DEV_SAVED_INITIAL_TOKEN, "")
                    val savedCurrentToken = sharedPreferences.getString(PREF_DEV_SAVED_CURRENT_TOKEN, "")

                    if (savedInitialToken.isNullOrEmpty()) {
                        Toast.makeText(context, "Токен не менялся, нечего восстанавливать", Toast.LENGTH_SHORT).show()
                    } else {
                        // Removing both backup keys in the same edit lets the next generate click
                        // take a new backup.
                        sharedPreferences.edit()
                            .putString("current_token", savedCurrentToken)
                            .putString("token", savedInitialToken)
                            .remove(PREF_DEV_SAVED_CURRENT_TOKEN)
                            .remove(PREF_DEV_SAVED_INITIAL_TOKEN)
                            .apply()
                        Toast.makeText(context, "Восстановлены токены\n initial: $savedInitialToken\ncurrent: $savedCurrentToken", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
        // Both host rows use the same wiring: a label that follows the stored host and a dialog
        // that edits it.
        setUpEditHostSettings(
            dialogButton = llChangeSearchHost,
            hostValueView = tvCustomSearchHost,
            dialogTitle = "Введите хост",
            hostProperty = devSettings.customSearchHost
        )
        setUpEditHostSettings(
            dialogButton = llChangeScriptsHost,
            hostValueView = tvCustomScriptsHost,
            dialogTitle = "Введите хост источника скриптов",
            hostProperty = devSettings.customGateScriptsHost
        )
        setUpDevMarker()
        tvAutofills.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    addAutofillsFragment()
                }
            }
        )
        tvOpenLastSearch.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = openSearchStatsScreen()
            }
        )
        tvDialogShowroom.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = openDialogShowroom()
            }
        )
        tvFeatureFlags.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = openFeatureFlagsScreen()
            }
        )
        tvAbTests.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = openAbTestsScreen()
            }
        )
        tvFlagrSettings.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = openFlagrSettings()
            }
        )
        openPaymentSuccessDevSettingsScreenButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    devSettingsRouter.openPaymentSuccessSettings()
                }
            }
        )
        resetHotelsBadge.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    // Only the stored flag is reset; the toast tells the user that an app restart
                    // is needed for it to take effect.
                    appComponent().appPreferences().hotelTabOpened.set(false)
                    Toast.makeText(lifecycleActivity, "Нужно перезапустить приложение", Toast.LENGTH_LONG).show()
                }
            }
        )
        copyToken.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // A missing token is copied as an empty string.
                    copyToClipboard(label = "Token", value = sharedPreferences.getString("token", "").orEmpty())
                }
            }
        )
        copyAddress.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    copyToClipboard(label = "Address", value = firebaseInstanceIdProvider.token().orEmpty())
                }
            }
        )
        openExploreApiHostSelectorButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    devSettingsRouter.openExploreHostSelector()
                }
            }
        )

        // Emits on every change to the stored host, so the label updates when the selector screen
        // saves a new value.
        devSettings.exploreHost.asObservable()
            .subscribeBy(
                onNext = { host -> exploreCurrentHostTextView.text = createHostHint(host) }
            )
            .addTo(viewDisposables)

        openTrapApiHostSelectorButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    devSettingsRouter.openTrapHostSelector()
                }
            }
        )

        devSettings.trapHost.asObservable()
            .subscribeBy(
                onNext = { host -> trapCurrentHostTextView.text = createHostHint(host) }
            )
            .addTo(viewDisposables)
    }

    /**
     * An empty host shows a fixed placeholder label, and any other value is shown as is, e.g.
     * "host-a" is shown as "host-a".
     */
    fun createHostHint(host: String): String = if (host.isEmpty()) "по умолчанию" else host

    /**
     * Binds one editable host preference to a label and a button that opens the edit dialog.
     */
    fun setUpEditHostSettings(
        dialogButton: View,
        hostValueView: TextView,
        dialogTitle: String,
        hostProperty: StringValue
    ) {
        // Updates are moved to the main thread before they touch the view, and errors are only
        // logged.
        hostProperty.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { host -> hostValueView.text = createHostHint(host) },
                { e -> Timber.e(e) }
            )
            .addTo(disposables)

        // The listener gets the fragment, the dialog title and the same StringValue, so saving in
        // the dialog also updates the label through the subscription above.
        dialogButton.setOnClickListener(EditHostClickListener(this, dialogTitle, hostProperty))
    }

    fun setUpDevMarker() {
        val devMarker = sharedPreferences.getString(PREF_DEV_MARKER, "")
        // The text is filled before the watcher is attached, so restoring the saved marker does
        // not write it again.
        etDevMarker.setText(devMarker)
        etDevMarker.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Blank or whitespace-only text becomes null, which setDevMarker turns into
                    // removal of the key.
                    val marker = if (s.isBlank()) null else s.toString()
                    setDevMarker(marker)
                }
            }
        )
        btnResetDevMarker.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Clearing the text already fires the watcher with blank text, so the explicit
                    // call after it writes the same null value.
                    etDevMarker.setText("")
                    setDevMarker(null)
                }
            }
        )
    }

    fun setDevMarker(marker: String?) {
        // Passing null to putString removes PREF_DEV_MARKER from the preferences.
        sharedPreferences.edit().putString(PREF_DEV_MARKER, marker).apply()
    }

    fun addSuffix(text: String, suffix: CharSequence): String = if (!text.endsWith(suffix)) {
        "$text$suffix"
    } else {
        text
    }

    /**
     * Each copy gets its own LinkedHashMap holding the original's offers in the same order, so
     * changes to a copy's offers map do not reach the original's map.
     */
    fun makeProposalsCopy(proposals: List<Proposal>): List<Proposal> = proposals.map { proposal ->
        Proposal(proposal).apply { offers = LinkedHashMap(proposal.offers) }
    }

    fun openDialogShowroom() {
        (lifecycleActivity as MainActivity).appRouter.openOverlay(DialogShowroomFragment(), addToBackStack = true, isModal = false)
    }

    fun openFeatureFlagsScreen() {
        (lifecycleActivity as MainActivity).appRouter.openOverlay(
            FeatureFlagsFragment.create(
                object : FeatureFlagsSettingsDependencies {
                    // These four values come from fields injected in onCreate, so the feature
                    // flags screen sees the same storages as the rest of this fragment.
                    override fun appType() = appBuildInfo.appType
                    override fun buildType() = appBuildInfo.buildType
                    override fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage = featureFlagsOverriddenValueStorage
                    override fun defaultValueStorage(): FeatureFlagsDefaultValueStorage = featureFlagsDefaultValueStorage
                }
            )
        )
    }

    fun openAbTestsScreen() {
        val fragment = try {
            // The settings screen class is looked up by name at runtime, so this code compiles
            // even when that class is absent from the build.
            val clazz = Class.forName("cyvatix.common.abtestssettings.AbTestsSettingsFragment")
            val method = clazz.getMethod("create", AbTestLocalConfig::class.java, RemoteConfig::class.java, BuildInfo.AppType::class.java)
            // create is called as a static method (null receiver); a result that is not a Fragment
            // becomes null, and then nothing opens.
            method.invoke(null, localConfig, remoteConfig, appBuildInfo.appType) as? Fragment
        } catch (e: Throwable) {
            Timber.e(e, "Can't create AbTests settings fragment")
            return
        }
        if (fragment != null) {
            (requireActivity() as MainActivity).appRouter.openOverlay(fragment)
        }
    }

    fun openFlagrSettings() {
        val flagrSettingsFragment = FlagrSettingsFragment.create()
        (lifecycleActivity as MainActivity).appRouter.openOverlay(flagrSettingsFragment)
    }

    fun openSearchStatsScreen() {
        // The stats screen opens only after a search has recorded its meta info; otherwise only a
        // toast is shown.
        if (SearchDebug.getInstance().isContainsSearchMetaInf) {
            (lifecycleActivity as MainActivity).appRouter.openOverlay(SearchDevStatsFragment(), addToBackStack = true, isModal = false)
        } else {
            Toast.makeText(lifecycleActivity, "No search was detected", Toast.LENGTH_LONG).show()
        }
    }

    fun addAutofillsFragment() {
        (lifecycleActivity as MainActivity).appRouter.openOverlay(AutofillGatesFragment(), true, false)
    }

    fun applyOneProposalByAirlineFilter(forceSet: Boolean) {
        // The flag is set and checked on the main thread, and the completion callback also runs on
        // the main thread, so there is no race on it.
        if (isFiltering) return
        isFiltering = true
        // CompositeDisposable.remove also disposes the removed run, which by now has finished,
        // because the guard above lets a new run start only after the previous one completed.
        filteringDisposable?.let { disposables.remove(it) }

        // The block runs on a computation thread: it enables or disables the filter, then filters
        // a copy of the current proposals.
        val disposable = Completable.fromAction {
            (filtersRepository.get().findFilter(OneProposalByAirlineFilter::class.java, -1))?.enabled = forceSet

            // With no search data, only the filter's enabled state changes; the results and the
            // saved switch value are left as they are.
            val searchData = searchDataRepository.searchData
            if (searchData != null) {
                // The repository's root filter is cast to a HeadFilter of proposals so that the
                // whole filter chain can run in one call.
                val filter = filtersRepository.get() as HeadFilter<Proposal>
                // The filter works on copies, so the proposals held in searchData are not passed
                // to it.
                val proposalsCopy = makeProposalsCopy(searchData.proposals)
                val result = filter.apply(proposalsCopy)
                searchDataRepository.setFiltersResultAndApplySort(result)
                // The preference is saved only after the filtered results have been stored.
                devSettings.showOneProposalForEachAirline.set(forceSet)
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isFiltering = false },
                { e -> Timber.e(e) }
            )

        // Stored so that the next call can remove this run from disposables.
        filteringDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * Opens a dialog that edits one StringValue: Save stores the typed text, the neutral button
     * calls reset(), and Cancel only closes the dialog.
     */
    private class EditHostClickListener(
        private val containerFragment: Fragment,
        private val dialogTitle: String,
        private val valueHolder: StringValue
    ) : MonkeySafeClickListener() {

        override fun onSafeClick(v: View) {
            // The EditText gets a fixed id so it can be found again, both in the Save callback and
            // after the dialog is shown.
            val valueEditText = FrameLayout(v.context).apply {
                addView(EditText(v.context).apply { id = R.id.search_host_edittext })
            }

            val dialog = AlertDialog.Builder(v.context)
                .setTitle(dialogTitle)
                .setView(valueEditText)
                .setNegativeButton("Отмена", null)
                .setPositiveButton("Сохранить") { _: DialogInterface, _: Int ->
                    valueHolder.set(valueEditText.findViewById<EditText>(R.id.search_host_edittext).text.toString())
                }
                .setNeutralButton("Убрать") { _: DialogInterface, _: Int -> valueHolder.reset() }
                .create()

            dialog.show()

            // The current value is filled in after show(), once the dialog content is in place; if
            // the view is not found, the field stays empty.
            dialog.findViewById<EditText>(R.id.search_host_edittext)?.apply {
                setText(valueHolder.get())
                // Puts the cursor at the end of the prefilled host.
                setSelection(text.count())
            }
        }
    }

    companion object {
        /**
         * Preference key for the dev marker; a blank marker removes this key.
         */
        private const val PREF_DEV_MARKER = "PREF_DEV_MARKER"
        /**
         * Backup keys for the original tokens; they are filled on the first generation and cleared
         * on restore.
         */
        private const val PREF_DEV_SAVED_CURRENT_TOKEN = "dev_saved_current_token"
        private const val PREF_DEV_SAVED_INITIAL_TOKEN = "dev_saved_initial_token"
        /**
         * Prefix hashed with a random UUID to make each generated token.
         */
        private const val DEV_TOKEN = "dev-token"
    }
}
