/*
 * Shows account information as a list in an MVP fragment. The presenter, taken from a component
 * kept across configuration changes, sends lists of view models through bindTo, and they go
 * straight to the adapter. User actions come back from the adapter through observeViewActions. The
 * adapter is made in onCreate, before onViewCreated attaches it to the RecyclerView. The fragment
 * also lets the presenter start intents and show a GDPR error toast.
 */
package com.calbelor.feature.profile.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import io.reactivex.Observable

class AccountInfoFragment : BaseMvpFragment<AccountInfoMvpView, AccountInfoPresenter, Any>(),
    AccountInfoMvpView {

    /**
     * Set only by create, and it must be filled before component is first read, or the lateinit
     * access throws.
     */
    lateinit var initialComponent: AccountInfoComponent

    lateinit var accountInfoAdapter: AccountInfoAdapter

    // Survives configuration changes; the initial component is only read on first access
    val component: AccountInfoComponent by nonConfigurationInstance { initialComponent }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than with the view, so one adapter instance is reattached each
        // time the view is recreated; bindTo and observeViewActions need it to exist.
        accountInfoAdapter = AccountInfoAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountInfoAdapter
            // Rows can change the list's size, so the RecyclerView is told not to assume a fixed
            // size.
            setHasFixedSize(false)
        }
    }

    /**
     * No relay of its own: every action comes from the adapter.
     */
    override fun observeViewActions(): Observable<ViewAction> = accountInfoAdapter.observeViewActions()

    override fun bindTo(models: List<ViewModel>) {
        accountInfoAdapter.bindTo(models)
    }

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Shown as a toast built from the fragment's context, so this must run while the fragment is
     * attached.
     */
    override fun showGdprError() {
        Toasts.showGdprError(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.hl_fragment_account_info
    }

    override fun createPresenter(): AccountInfoPresenter {
        return component.presenter()
    }

    companion object {
        fun create(component: AccountInfoComponent): AccountInfoFragment {
            return AccountInfoFragment().apply {
                initialComponent = component
            }
        }
    }
}
