package ru.cyvatix.screen.restriction

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.common.navigation.AppRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.base.R
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.search.SearchDashboard

/**
 * Observes the activity it is added to: while the app is restricted and the
 * [FeatureFlag.APP_RESTRICTION_FLOW] flag is on, open overlays and sheets are closed and the
 * activity is covered with the "app restricted" view, which blocks all input. The view goes away
 * once access is restored.
 *
 * [searchDashboard] and [hotelsSearchInteractor] are taken to match the provider's signature;
 * no member of theirs is used here.
 */
class AppAccessDelegate(
    private val appAccessRepository: AppAccessRepository,
    private val appRouter: AppRouter,
    searchDashboard: SearchDashboard,
    hotelsSearchInteractor: HotelsSearchInteractor,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : LifecycleEventObserver {

    private var subscription: Disposable? = null
    private var restrictedView: View? = null

    fun isAppRestricted(): Boolean = appAccessRepository.isAppRestricted()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activity = source as? Activity ?: return
        when (event) {
            Lifecycle.Event.ON_START -> subscribe(activity)
            Lifecycle.Event.ON_STOP -> subscription?.dispose()
            Lifecycle.Event.ON_DESTROY -> hideRestrictedView()
            else -> Unit
        }
    }

    private fun subscribe(activity: Activity) {
        subscription?.dispose()
        subscription = appAccessRepository.observeAppRestricted()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { restricted ->
                if (restricted && featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)) {
                    showRestrictedView(activity)
                } else {
                    hideRestrictedView()
                }
            }
    }

    private fun showRestrictedView(activity: Activity) {
        if (restrictedView != null) return
        appRouter.closeModalBottomSheet()
        appRouter.closeAllOverlays()
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        restrictedView = LayoutInflater.from(activity)
            .inflate(R.layout.view_app_restricted, root, false)
            .also { root.addView(it) }
    }

    private fun hideRestrictedView() {
        restrictedView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
        restrictedView = null
    }
}
