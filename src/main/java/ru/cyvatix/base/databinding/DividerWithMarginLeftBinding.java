/*
 * Wraps the divider_with_margin_left layout, keeping just its root view of any type and exposing
 * no children.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class DividerWithMarginLeftBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DividerWithMarginLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerWithMarginLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerWithMarginLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachment is left to the flag, so the returned root
    // may or may not already sit in the parent.
    View root = inflater.inflate(R.layout.divider_with_margin_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerWithMarginLeftBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; with no lookups or cast, any non-null view is wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerWithMarginLeftBinding(rootView);
  }
}
