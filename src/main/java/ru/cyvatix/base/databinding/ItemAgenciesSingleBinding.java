/*
 * Wraps the single-agency item layout: a title plus three included sub-layouts for badges, offers
 * and a warning, each exposed through its own binding type. Inflating
 * R.layout.item_agencies_single passes the tree to bind. Bind looks up the four children in a
 * fixed order and wraps each included one as it is found. Only then does it build the instance
 * around the LinearLayout root.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.base.R;

public final class ItemAgenciesSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewBadgesAgenciesBinding agenciesBadges;

    @NonNull
    public final ViewOffersBinding offersInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewWarningBinding warningView;

    public ItemAgenciesSingleBinding(@NonNull LinearLayout rootView,
            @NonNull ViewBadgesAgenciesBinding agenciesBadges, @NonNull ViewOffersBinding offersInfo,
            @NonNull TextView tvTitle, @NonNull ViewWarningBinding warningView) {
        this.rootView = rootView;
        this.agenciesBadges = agenciesBadges;
        this.offersInfo = offersInfo;
        this.tvTitle = tvTitle;
        this.warningView = warningView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgenciesSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgenciesSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only, and the addView below performs the attachment.
        // attachToParent true therefore requires a non-null parent, and the root is added once.
        View root = inflater.inflate(R.layout.item_agencies_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgenciesSingleBinding bind(@NonNull View rootView) {
        // Fails with the resource name of the first required view that is missing.
        int id;
        // The lookup order is agenciesBadges, offersInfo, tvTitle, warningView, and id is
        // reassigned before each lookup, so a break leaves the first missing one. For example, if
        // offersInfo and warningView are both absent, the error names offersInfo.
        missingId: {
            id = R.id.agenciesBadges;
            View agenciesBadges = rootView.findViewById(id);
            if (agenciesBadges == null) {
                break missingId;
            }
            // Each included view is bound as soon as it is found. A failure inside
            // ViewBadgesAgenciesBinding.bind or ViewOffersBinding.bind propagates out before the
            // later children are looked up.
            ViewBadgesAgenciesBinding binding_agenciesBadges = ViewBadgesAgenciesBinding.bind(agenciesBadges);

            id = R.id.offersInfo;
            View offersInfo = rootView.findViewById(id);
            if (offersInfo == null) {
                break missingId;
            }
            ViewOffersBinding binding_offersInfo = ViewOffersBinding.bind(offersInfo);

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.warningView;
            View warningView = rootView.findViewById(id);
            if (warningView == null) {
                break missingId;
            }
            ViewWarningBinding binding_warningView = ViewWarningBinding.bind(warningView);

            // The root is cast to LinearLayout only after every child was found.
            return new ItemAgenciesSingleBinding((LinearLayout) rootView, binding_agenciesBadges, binding_offersInfo,
                    tvTitle, binding_warningView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
