/*
 * Gives typed access to the layover filter views: a ConstraintLayout Group, an info image, a
 * convenient switch and text, a direct switch, a title text and a visa-transfer switch. inflate
 * attaches the layout to the parent and calls bind on that parent. bind looks up the seven views
 * one at a time in a fixed order. Each lookup runs only if the previous one succeeded, so the
 * first missing view stops the search. On success every field holds a found view. On failure, a
 * NullPointerException names the view that failed.
 */
package cyvatix.explore.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.switchmaterial.CyvatixSwitch;
import cyvatix.explore.filters.R;
import cyvatix.explore.filters.R;

import java.util.Objects;

public final class ViewExploreLayoverFiltersBinding implements ViewBinding {
    @NonNull
    public final Group convenientGroup;
    @NonNull
    public final ImageView convenientInfoImageView;
    @NonNull
    public final CyvatixSwitch convenientSwitch;
    @NonNull
    public final TextView convenientTextView;
    @NonNull
    public final CyvatixSwitch directSwitch;
    @NonNull
    public final TextView stopoverTitleTextView;
    @NonNull
    public final View rootView;
    @NonNull
    public final CyvatixSwitch withoutVisaTransferSwitch;

    public ViewExploreLayoverFiltersBinding(@NonNull View rootView, @NonNull Group convenientGroup, @NonNull ImageView convenientInfoImageView, @NonNull CyvatixSwitch convenientSwitch, @NonNull TextView convenientTextView, @NonNull CyvatixSwitch directSwitch, @NonNull TextView stopoverTitleTextView, @NonNull CyvatixSwitch withoutVisaTransferSwitch) {
        this.rootView = rootView;
        this.convenientGroup = convenientGroup;
        this.convenientInfoImageView = convenientInfoImageView;
        this.convenientSwitch = convenientSwitch;
        this.convenientTextView = convenientTextView;
        this.directSwitch = directSwitch;
        this.stopoverTitleTextView = stopoverTitleTextView;
        this.withoutVisaTransferSwitch = withoutVisaTransferSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewExploreLayoverFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws here, with the message "parent", before inflation starts.
        Objects.requireNonNull(parent, "parent");
        // Inflating into a non-null parent attaches the views to it. The binding's root is
        // therefore the parent, not a separate layout root.
        inflater.inflate(R.layout.view_explore_layover_filters, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewExploreLayoverFiltersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.convenientGroup;
        // The lookup order is group, info image, convenient switch, convenient text, direct
        // switch, stopover title, and visa-transfer switch. A view that has the right id but a
        // different class causes a ClassCastException during the cast.
        Group convenientGroup = (Group) rootView.findViewById(id);
        if (convenientGroup != null) {
            id = R.id.convenientInfoImageView;
            ImageView convenientInfoImageView = (ImageView) rootView.findViewById(id);
            if (convenientInfoImageView != null) {
                id = R.id.convenientSwitch;
                CyvatixSwitch convenientSwitch = (CyvatixSwitch) rootView.findViewById(id);
                if (convenientSwitch != null) {
                    id = R.id.convenientTextView;
                    TextView convenientTextView = (TextView) rootView.findViewById(id);
                    if (convenientTextView != null) {
                        id = R.id.directSwitch;
                        CyvatixSwitch directSwitch = (CyvatixSwitch) rootView.findViewById(id);
                        if (directSwitch != null) {
                            id = R.id.stopoverTitleTextView;
                            TextView stopoverTitleTextView = (TextView) rootView.findViewById(id);
                            if (stopoverTitleTextView != null) {
                                id = R.id.withoutVisaTransferSwitch;
                                CyvatixSwitch withoutVisaTransferSwitch = (CyvatixSwitch) rootView.findViewById(id);
                                if (withoutVisaTransferSwitch != null) {
                                    // Built only after all seven lookups have returned non-null
                                    // views.
                                    return new ViewExploreLayoverFiltersBinding(rootView, convenientGroup, convenientInfoImageView, convenientSwitch, convenientTextView, directSwitch, stopoverTitleTextView, withoutVisaTransferSwitch);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if the group and image are found but
        // convenientSwitch is absent, id equals R.id.convenientSwitch. The text view, the direct
        // switch and the remaining views are never searched, and the message names
        // convenientSwitch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
