/*
 * Binds country_city_item_view, a ConstraintLayout holding three text views: an airport name, a
 * lower subname and an IATA code. Inflation may attach the item to a parent, and bind requires all
 * three texts to exist, reporting the first missing id by resource name.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class CountryCityItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout airportLayout;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvBottomSubname;

  @NonNull
  public final TextView tvIata;

  public CountryCityItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airportLayout, @NonNull TextView tvAirportName,
      @NonNull TextView tvBottomSubname, @NonNull TextView tvIata) {
    this.rootView = rootView;
    this.airportLayout = airportLayout;
    this.tvAirportName = tvAirportName;
    this.tvBottomSubname = tvBottomSubname;
    this.tvIata = tvIata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the item from the parent's layout params
    // without adding it; the item is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.country_city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCityItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws before any lookup runs.
      ConstraintLayout airportLayout = (ConstraintLayout) rootView;

      // Lookups run in the order name, subname, code. For example, with tvAirportName present and
      // tvBottomSubname absent, id is left at tvBottomSubname and tvIata is never searched.
      id = R.id.tvAirportName;
      TextView tvAirportName = rootView.findViewById(id);
      if (tvAirportName == null) {
        break missingId;
      }

      id = R.id.tvBottomSubname;
      TextView tvBottomSubname = rootView.findViewById(id);
      if (tvBottomSubname == null) {
        break missingId;
      }

      id = R.id.tvIata;
      TextView tvIata = rootView.findViewById(id);
      if (tvIata == null) {
        break missingId;
      }

      return new CountryCityItemViewBinding((ConstraintLayout) rootView, airportLayout,
          tvAirportName, tvBottomSubname, tvIata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
