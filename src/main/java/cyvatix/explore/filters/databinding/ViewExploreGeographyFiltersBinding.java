/*
 * Gives typed access to the geography filter views, a title text and a switch. inflate attaches
 * the geography layout to the given parent and binds against that parent, so getRoot returns the
 * parent. bind finds the title first and the switch second, and builds the binding only when both
 * are present. Otherwise it throws a NullPointerException naming the view it failed on. The
 * constructor performs no checks of its own, so only bind enforces that the fields are non-null.
 */
package cyvatix.explore.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.switchmaterial.CyvatixSwitch;
import cyvatix.explore.filters.R;
import cyvatix.explore.filters.R;

import java.util.Objects;

public final class ViewExploreGeographyFiltersBinding implements ViewBinding {
    @NonNull
    public final TextView geographyTitleTextView;
    @NonNull
    public final View rootView;
    @NonNull
    public final CyvatixSwitch withoutVisaSwitch;

    public ViewExploreGeographyFiltersBinding(@NonNull View rootView, @NonNull TextView geographyTitleTextView, @NonNull CyvatixSwitch withoutVisaSwitch) {
        this.rootView = rootView;
        this.geographyTitleTextView = geographyTitleTextView;
        this.withoutVisaSwitch = withoutVisaSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewExploreGeographyFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front, with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // The views go straight into parent. The returned view is not used, because bind searches
        // parent.
        inflater.inflate(R.layout.view_explore_geography_filters, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewExploreGeographyFiltersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.geographyTitleTextView;
        // A lookup that finds a view of another class fails at the cast with ClassCastException,
        // not with the exception below.
        TextView geographyTitleTextView = (TextView) rootView.findViewById(id);
        if (geographyTitleTextView != null) {
            // id is updated before each lookup, so the thrown message always names the view that
            // was being searched for.
            id = R.id.withoutVisaSwitch;
            CyvatixSwitch withoutVisaSwitch = (CyvatixSwitch) rootView.findViewById(id);
            if (withoutVisaSwitch != null) {
                return new ViewExploreGeographyFiltersBinding(rootView, geographyTitleTextView, withoutVisaSwitch);
            }
        }
        // For example, if the title exists but withoutVisaSwitch does not, id still holds
        // R.id.withoutVisaSwitch, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
