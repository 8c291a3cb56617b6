package ru.cyvatix.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cyvatix.mvp.util.BasePresenter;

/**
 * A {@link BaseFragment} driven by a presenter: the presenter is attached to this fragment (its
 * view) each time the fragment's view is created and detached when the view is destroyed. A
 * subclass may hand the presenter in through {@link #setPresenter} (for example in onCreate);
 * otherwise {@link #createPresenter} is asked for it when the first view is created.
 * <p>
 * Written in Java so Kotlin subclasses can use both the property form ({@code presenter}) and the
 * call form ({@code setPresenter(...)}).
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment {

    private P presenter;

    @NonNull
    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * The view handed to the presenter: this fragment, which implements V.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    protected V getMvpView() {
        return (V) this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Not called on a configuration change of a retained fragment, so a retained presenter keeps
     * its work running until the screen is really gone.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
