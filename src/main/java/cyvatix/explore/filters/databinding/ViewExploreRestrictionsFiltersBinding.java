/*
 * Gives typed access to the restrictions filter views: an opened-only switch, a title text and a
 * without-quarantine switch. inflate places the restrictions layout into the given parent and then
 * calls bind on that same parent, which becomes getRoot's result. bind looks up the three views in
 * that order, nesting each lookup inside the success of the previous one. Once all three are
 * found, it builds the binding. Otherwise it throws a NullPointerException whose message ends with
 * the resource name of the first view it could not find.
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

public final class ViewExploreRestrictionsFiltersBinding implements ViewBinding {
    @NonNull
    public final CyvatixSwitch openedOnlySwitch;
    @NonNull
    public final TextView restrictionsTitleTextView;
    @NonNull
    public final View rootView;
    @NonNull
    public final CyvatixSwitch withoutQuarantineSwitch;

    /**
     * Assigns the fields without any null checks. Only bind guarantees that each field refers to a
     * view that actually exists.
     */
    public ViewExploreRestrictionsFiltersBinding(@NonNull View rootView, @NonNull CyvatixSwitch openedOnlySwitch, @NonNull TextView restrictionsTitleTextView, @NonNull CyvatixSwitch withoutQuarantineSwitch) {
        this.rootView = rootView;
        this.openedOnlySwitch = openedOnlySwitch;
        this.restrictionsTitleTextView = restrictionsTitleTextView;
        this.withoutQuarantineSwitch = withoutQuarantineSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewExploreRestrictionsFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // If the parent is null, the method throws NullPointerException with the message "parent"
        // and nothing is inflated.
        Objects.requireNonNull(parent, "parent");
        // This call attaches the new views to the parent. Calling inflate twice on one parent adds
        // a second copy, and findViewById then returns the first view found with each id.
        inflater.inflate(R.layout.view_explore_restrictions_filters, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewExploreRestrictionsFiltersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.openedOnlySwitch;
        // A view with this id but another class fails the cast with ClassCastException, which is
        // separate from the missing-view error.
        CyvatixSwitch openedOnlySwitch = (CyvatixSwitch) rootView.findViewById(id);
        if (openedOnlySwitch != null) {
            id = R.id.restrictionsTitleTextView;
            TextView restrictionsTitleTextView = (TextView) rootView.findViewById(id);
            if (restrictionsTitleTextView != null) {
                id = R.id.withoutQuarantineSwitch;
                CyvatixSwitch withoutQuarantineSwitch = (CyvatixSwitch) rootView.findViewById(id);
                if (withoutQuarantineSwitch != null) {
                    return new ViewExploreRestrictionsFiltersBinding(rootView, openedOnlySwitch, restrictionsTitleTextView, withoutQuarantineSwitch);
                }
            }
        }
        // For example, if both switches exist but the title is missing, id holds
        // R.id.restrictionsTitleTextView. The quarantine switch is then never looked up, and the
        // message names the title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
