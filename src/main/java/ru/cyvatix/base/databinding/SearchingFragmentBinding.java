/*
 * Gives the map searching layout's root and its two toolbars as typed fields: inflate builds
 * searching_fragment and hands its root to bind, which looks up both toolbars by id and throws if
 * either is absent, so a binding made by bind holds all three views.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView;
import ru.cyvatix.screen.searching.view.SearchingToolbarView;

import ru.cyvatix.base.R;

/**
 * The searching screen with the map: the views the screen reaches through its binding.
 */
public final class SearchingFragmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SearchParamsToolbarView searchParamsView;

  @NonNull
  public final SearchingToolbarView viewSearchingToolbar;

  public SearchingFragmentBinding(@NonNull View rootView, @NonNull SearchParamsToolbarView searchParamsView, @NonNull SearchingToolbarView viewSearchingToolbar) {
    this.rootView = rootView;
    this.searchParamsView = searchParamsView;
    this.viewSearchingToolbar = viewSearchingToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while parent still supplies the layout params; the root is added to parent afterwards only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.searching_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchingFragmentBinding bind(@NonNull View rootView) {
    // Each required view is checked right after its lookup, searchParamsView first, so when both
    // toolbars are absent the exception names only searchParamsView's resource.
    SearchParamsToolbarView searchParamsView = rootView.findViewById(R.id.searchParamsView);
    if (searchParamsView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchParamsView));
    }
    SearchingToolbarView viewSearchingToolbar = rootView.findViewById(R.id.viewSearchingToolbar);
    if (viewSearchingToolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewSearchingToolbar));
    }
    return new SearchingFragmentBinding(rootView, searchParamsView, viewSearchingToolbar);
  }
}
