/*
 * Gives typed access to the baggage filter views, a switch and a title text. inflate adds the
 * layout's views directly into the given parent and then runs bind on that parent, so the parent
 * becomes the binding's root. bind looks up the switch first and then the title. On success it
 * stores both views in the final fields. If either view is missing, it throws a
 * NullPointerException naming that view's id.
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

public final class ViewExploreBaggageFiltersBinding implements ViewBinding {
    @NonNull
    public final CyvatixSwitch baggageOnlySwitch;
    @NonNull
    public final TextView baggageTitleTextView;
    @NonNull
    public final View rootView;

    public ViewExploreBaggageFiltersBinding(@NonNull View rootView, @NonNull CyvatixSwitch baggageOnlySwitch, @NonNull TextView baggageTitleTextView) {
        this.rootView = rootView;
        this.baggageOnlySwitch = baggageOnlySwitch;
        this.baggageTitleTextView = baggageTitleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // After inflate, this is the parent that was passed in, not a newly created view.
        return this.rootView;
    }

    @NonNull
    public static ViewExploreBaggageFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // When a non-null root is given and no attach flag is passed, LayoutInflater attaches the
        // inflated views to that root. That is why bind can search the parent itself.
        inflater.inflate(R.layout.view_explore_baggage_filters, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewExploreBaggageFiltersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.baggageOnlySwitch;
        // If a view with this id exists but is not a CyvatixSwitch, the cast throws
        // ClassCastException instead of the missing-view error below.
        CyvatixSwitch baggageOnlySwitch = (CyvatixSwitch) rootView.findViewById(id);
        if (baggageOnlySwitch != null) {
            id = R.id.baggageTitleTextView;
            TextView baggageTitleTextView = (TextView) rootView.findViewById(id);
            if (baggageTitleTextView != null) {
                return new ViewExploreBaggageFiltersBinding(rootView, baggageOnlySwitch, baggageTitleTextView);
            }
        }
        // Reached only when a lookup returns null. For example, if the switch is found but the
        // title is not, id is baggageTitleTextView and the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
