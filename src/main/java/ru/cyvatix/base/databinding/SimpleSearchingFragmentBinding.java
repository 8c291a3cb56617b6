/*
 * The searching binding for the layout without a map: inflate builds simple_searching_fragment and
 * passes its root to bind, which requires only the search params toolbar.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView;

import ru.cyvatix.base.R;

/**
 * The searching screen without a map: the views the screen reaches through its binding.
 */
public final class SimpleSearchingFragmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SearchParamsToolbarView searchParamsView;

  public SimpleSearchingFragmentBinding(@NonNull View rootView, @NonNull SearchParamsToolbarView searchParamsView) {
    this.rootView = rootView;
    this.searchParamsView = searchParamsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the layout's own root comes back while parent still supplies
    // layout params; adding it to parent afterwards, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_searching_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSearchingFragmentBinding bind(@NonNull View rootView) {
    // A missing searchParamsView throws NullPointerException naming its resource, rather than
    // leaving a null field behind.
    SearchParamsToolbarView searchParamsView = rootView.findViewById(R.id.searchParamsView);
    if (searchParamsView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchParamsView));
    }
    return new SimpleSearchingFragmentBinding(rootView, searchParamsView);
  }
}
