/*
 * Wraps the agency gate item layout and exposes its title, its variants list and two included
 * sub-layouts, each through its own binding type. The inflate methods build the tree from
 * R.layout.item_agencies_gate and hand it to bind. Bind looks up four children in a fixed order
 * and wraps the included ones before constructing the instance around the LinearLayout root. An
 * already inflated view can be passed to bind directly.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.base.R;

public final class ItemAgenciesGateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewBadgesAgenciesBinding agenciesBadges;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView variantsRecyclerView;

    @NonNull
    public final ViewWarningBinding warningView;

    public ItemAgenciesGateBinding(@NonNull LinearLayout rootView,
            @NonNull ViewBadgesAgenciesBinding agenciesBadges, @NonNull TextView tvTitle,
            @NonNull RecyclerView variantsRecyclerView, @NonNull ViewWarningBinding warningView) {
        this.rootView = rootView;
        this.agenciesBadges = agenciesBadges;
        this.tvTitle = tvTitle;
        this.variantsRecyclerView = variantsRecyclerView;
        this.warningView = warningView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgenciesGateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgenciesGateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attachment is done by hand below. With
        // attachToParent true the parent must be non-null, and the root is added exactly once.
        View root = inflater.inflate(R.layout.item_agencies_gate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgenciesGateBinding bind(@NonNull View rootView) {
        // Fails with the resource name of the first required view that is missing.
        int id;
        // Lookups run in the order agenciesBadges, tvTitle, variantsRecyclerView, warningView, and
        // id is overwritten before each one. On a break id holds the first missing child in that
        // order. For example, a layout lacking both tvTitle and warningView reports tvTitle.
        missingId: {
            id = R.id.agenciesBadges;
            View agenciesBadges = rootView.findViewById(id);
            if (agenciesBadges == null) {
                break missingId;
            }
            // The included badges view is wrapped through ViewBadgesAgenciesBinding.bind right
            // after it is found. Any exception that call raises propagates out of this method
            // before the later children are checked.
            ViewBadgesAgenciesBinding binding_agenciesBadges = ViewBadgesAgenciesBinding.bind(agenciesBadges);

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.variantsRecyclerView;
            RecyclerView variantsRecyclerView = rootView.findViewById(id);
            if (variantsRecyclerView == null) {
                break missingId;
            }

            id = R.id.warningView;
            View warningView = rootView.findViewById(id);
            if (warningView == null) {
                break missingId;
            }
            ViewWarningBinding binding_warningView = ViewWarningBinding.bind(warningView);

            // The LinearLayout cast happens only after all four children were found, so a missing
            // child is reported before a wrong root type would be.
            return new ItemAgenciesGateBinding((LinearLayout) rootView, binding_agenciesBadges, tvTitle,
                    variantsRecyclerView, binding_warningView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
