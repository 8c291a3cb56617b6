/*
 * Connects the restriction informer layout to code by holding its root view and the LinearLayout
 * whose id is restrictionsContainer. inflate adds the layout into a given parent and then binds
 * against that same parent. bind can also be called on its own with any root, and it fails at once
 * when the container is absent.
 */
package cyvatix.flights.search.travelrestrictions.informer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.travelrestrictions.informer.R;
import cyvatix.flights.search.travelrestrictions.informer.R;

import java.util.Objects;

public final class ViewRestrictionInformerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout restrictionsContainer;

  public ViewRestrictionInformerBinding(@NonNull View rootView,
      @NonNull LinearLayout restrictionsContainer) {
    this.rootView = rootView;
    this.restrictionsContainer = restrictionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestrictionInformerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the parent is non-null, the inflated views are attached to it, and the parent itself
    // then becomes the binding's rootView.
    inflater.inflate(R.layout.view_restriction_informer, parent);
    return ViewRestrictionInformerBinding.bind(parent);
  }

  @NonNull
  public static ViewRestrictionInformerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that reports which id was
    // missing.
    missingId: {
      id = R.id.restrictionsContainer;
      LinearLayout restrictionsContainer = rootView.findViewById(id);
      if (restrictionsContainer == null) {
        break missingId;
      }

      return new ViewRestrictionInformerBinding(rootView, restrictionsContainer);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view, here one whose name ends in restrictionsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
