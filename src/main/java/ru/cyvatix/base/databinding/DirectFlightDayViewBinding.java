/*
 * Wraps the direct_flight_day_view layout, whose whole content is one TextView root, with no child
 * lookups.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class DirectFlightDayViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DirectFlightDayViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectFlightDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectFlightDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but left unattached, so attaching is controlled
    // only by attachToParent.
    View root = inflater.inflate(R.layout.direct_flight_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectFlightDayViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; this cast is the only type check, and a null root is rejected
    // just above.
    return new DirectFlightDayViewBinding((TextView) rootView);
  }
}
