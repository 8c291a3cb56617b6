/*
 * Profile screen that lists its items in a RecyclerView and gets its presenter from a Dagger
 * component. The component is built from the dependencies passed to create and kept in a holder in
 * the fragment's view model store, so it outlives configuration changes. The adapter and the
 * search-prefs dialog share one relay of view actions, which is exposed through viewActions. View
 * models and commands come back through bindTo and the other view methods.
 */
package com.calbelor.feature.profile.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.di.DaggerProfileFeatureComponent
import com.calbelor.feature.profile.di.ProfileFeatureComponent
import com.calbelor.feature.profile.di.ProfileFeatureDependencies
import com.calbelor.ui.Dialogs
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.open
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ProfileFragment : BaseMvpFragment<ProfileMvpView, ProfilePresenter, Any>(),
  ProfileMvpView {

  companion object {

    /**
     * dependencies is set only here and read only when the component is first built, so building
     * it before this assignment throws UninitializedPropertyAccessException.
     */
    fun create(dependencies: ProfileFeatureDependencies): ProfileFragment = ProfileFragment().apply {
      this.dependencies = dependencies
    }
  }

  private lateinit var dependencies: ProfileFeatureDependencies

  // Component survives configuration changes via a holder kept in this fragment's view model store
  private val componentDelegate: NonConfigurationInstanceLazy<ProfileFeatureComponent> =
    NonConfigurationInstanceLazy(
      { DaggerProfileFeatureComponent.factory().create(dependencies) },
      createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

  /**
   * PublishRelay never terminates and delivers only to current subscribers, so actions emitted
   * before anyone subscribes are dropped.
   */
  private val viewActions = PublishRelay.create<ProfileMvpView.ViewAction>()
  private val profileAdapter = ProfileAdapter(viewActions)

  private val component: ProfileFeatureComponent
    get() = componentDelegate.value

  override fun getLayoutId(): Int = R.layout.hl_fragment_profile

  /**
   * Reading component here triggers the first build, so dependencies must already be set.
   */
  override fun createPresenter(): ProfilePresenter = component.profilePresenter()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = profileAdapter
  }

  override fun bindTo(viewModel: ProfileMvpView.ProfileViewModel) {
    profileAdapter.bindTo(viewModel.items)
  }

  override fun viewActions(): Observable<ProfileMvpView.ViewAction> = viewActions

  override fun toGooglePlay() {
    open(requireContext())
  }

  override fun sendFeedbackEmail(intent: Intent) {
    startActivity(intent)
  }

  override fun showSearchPrefsChangedNotification() {
    // Dismissing the dialog emits OnRestartSearchRequested into the same relay that viewActions
    // returns.
    Dialogs.showSearchPrefsChangedDialog(requireActivity(), OnDismissDialogListener {
      viewActions.accept(ProfileMvpView.ViewAction.OnRestartSearchRequested)
    })
  }
}
