/*
 * Binds the activity_main layout to typed fields. It inflates the layout, optionally attaches it
 * to a parent, then looks up each child view by id and packs the results into one holder of final
 * fields. The root must be a CoordinatorLayout, and every child except the map container must
 * exist, or bind throws with the missing id's resource name. Callers reach the views through the
 * public fields and the root through getRoot.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.navigation.view.BottomSheetView;
import cyvatix.common.navigation.view.PersistentBottomSheetLayout;
import cyvatix.common.navigation.view.SearchFormBottomSheetView;

import ru.cyvatix.base.R;
import ru.cyvatix.navigation.BottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityRootLayout;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Stays null when the inflated tree has no view with this id, because bind stores the lookup
   * result without a check, so callers must test it before use.
   */
  @Nullable
  public final FrameLayout mapContainer;

  @NonNull
  public final BottomSheetView modalBottomSheet;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final PersistentBottomSheetLayout overlayPersistentBottomSheetFrame;

  @NonNull
  public final FrameLayout persistentBottomSheetFrame;

  @NonNull
  public final SearchFormBottomSheetView searchForm;

  /**
   * Stores the given views as they are; bind is the path that checks them, so a direct caller
   * takes on the non-null rules itself.
   */
  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityRootLayout, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout contentFrame, @Nullable FrameLayout mapContainer,
      @NonNull BottomSheetView modalBottomSheet, @NonNull FrameLayout overlayFrame,
      @NonNull PersistentBottomSheetLayout overlayPersistentBottomSheetFrame,
      @NonNull FrameLayout persistentBottomSheetFrame,
      @NonNull SearchFormBottomSheetView searchForm) {
    this.rootView = rootView;
    this.activityRootLayout = activityRootLayout;
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
    this.mapContainer = mapContainer;
    this.modalBottomSheet = modalBottomSheet;
    this.overlayFrame = overlayFrame;
    this.overlayPersistentBottomSheetFrame = overlayPersistentBottomSheetFrame;
    this.persistentBottomSheetFrame = persistentBottomSheetFrame;
    this.searchForm = searchForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below, so the same tree is bound whether or not it is added.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves the id of the first missing view.
    // For example, if bottomBar is found but content_frame is not, the message names content_frame
    // and the later views are never searched.
    missingId: {
      // The root is itself the activity root layout, so this cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout, and rootView and activityRootLayout end up as
      // the same object.
      CoordinatorLayout activityRootLayout = (CoordinatorLayout) rootView;

      id = R.id.bottomBar;
      BottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // There is no null check here, so a missing map container does not stop binding.
      FrameLayout mapContainer = rootView.findViewById(id);

      id = R.id.modal_bottom_sheet;
      BottomSheetView modalBottomSheet = rootView.findViewById(id);
      if (modalBottomSheet == null) {
        break missingId;
      }

      id = R.id.overlay_frame;
      FrameLayout overlayFrame = rootView.findViewById(id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.overlay_persistent_bottom_sheet_frame;
      PersistentBottomSheetLayout overlayPersistentBottomSheetFrame = rootView.findViewById(id);
      if (overlayPersistentBottomSheetFrame == null) {
        break missingId;
      }

      id = R.id.persistent_bottom_sheet_frame;
      FrameLayout persistentBottomSheetFrame = rootView.findViewById(id);
      if (persistentBottomSheetFrame == null) {
        break missingId;
      }

      id = R.id.search_form;
      SearchFormBottomSheetView searchForm = rootView.findViewById(id);
      if (searchForm == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, activityRootLayout, bottomBar,
          contentFrame, mapContainer, modalBottomSheet, overlayFrame,
          overlayPersistentBottomSheetFrame, persistentBottomSheetFrame, searchForm);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
