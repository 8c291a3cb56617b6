package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Library stand-in: mosby 2.0.1's MvpFragment as the jetifier gives it (on androidx's Fragment;
 * the served AAR still extends the support library's). The presenter is created once, attached to
 * the view when the view is created and detached when it is destroyed.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements MvpView {

  protected P presenter;

  @NonNull
  public abstract P createPresenter();

  @NonNull
  public P getPresenter() {
    return presenter;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public V getMvpView() {
    return (V) this;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (presenter == null) presenter = createPresenter();
    presenter.attachView(getMvpView());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView(getRetainInstance());
  }
}
