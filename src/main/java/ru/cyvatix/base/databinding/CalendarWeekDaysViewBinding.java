/*
 * Wraps the calendar_week_days_view layout, whose root is a WeekDaysRowView, and exposes that root
 * both through getRoot and as the weekDays field.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.calendar.view.WeekDaysRowView;

public final class CalendarWeekDaysViewBinding implements ViewBinding {
  @NonNull
  public final WeekDaysRowView rootView;

  /**
   * Same object as rootView, since bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final WeekDaysRowView weekDays;

  public CalendarWeekDaysViewBinding(@NonNull WeekDaysRowView rootView,
      @NonNull WeekDaysRowView weekDays) {
    this.rootView = rootView;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public WeekDaysRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekDaysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekDaysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the view to it happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_week_days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekDaysViewBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups that other bindings do, so a null root
    // fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WeekDaysRowView weekDays = (WeekDaysRowView) rootView;

    return new CalendarWeekDaysViewBinding((WeekDaysRowView) rootView, weekDays);
  }
}
