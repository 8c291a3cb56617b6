/*
 * Binds a layout whose children are inflated straight into an existing parent, so the parent
 * itself serves as the binding's root and the single week-day text view is found beneath it.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.cyvatix.base.R;

public final class AllOffersWeekDayViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView weekDayTextView;

  public AllOffersWeekDayViewBinding(@NonNull View rootView, @NonNull TextView weekDayTextView) {
    this.rootView = rootView;
    this.weekDayTextView = weekDayTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOffersWeekDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated children have nowhere else to go; a null parent
    // fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.all_offers_week_day_view, parent);
    // The two-argument inflate attaches to the non-null parent, so binding the parent finds the
    // week-day text among its new children.
    return bind(parent);
  }

  @NonNull
  public static AllOffersWeekDayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weekDayTextView;
      TextView weekDayTextView = rootView.findViewById(id);
      if (weekDayTextView == null) {
        break missingId;
      }

      return new AllOffersWeekDayViewBinding(rootView, weekDayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
