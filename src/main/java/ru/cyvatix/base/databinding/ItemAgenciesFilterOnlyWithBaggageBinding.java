/*
 * Wraps the baggage-only filter card layout and gives typed access to its root card and its check
 * box. Either inflate method builds the view tree from
 * R.layout.item_agencies_filter_only_with_baggage and passes it to bind. Bind casts the root and
 * looks up the check box. A caller that already holds an inflated view can call bind directly.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.base.R;

public final class ItemAgenciesFilterOnlyWithBaggageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView agenciesBaggageFilterItem;

    @NonNull
    public final AppCompatCheckBox checkBox;

    public ItemAgenciesFilterOnlyWithBaggageBinding(@NonNull CardView rootView,
            @NonNull CardView agenciesBaggageFilterItem, @NonNull AppCompatCheckBox checkBox) {
        this.rootView = rootView;
        this.agenciesBaggageFilterItem = agenciesBaggageFilterItem;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgenciesFilterOnlyWithBaggageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgenciesFilterOnlyWithBaggageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while false defers
        // attachment to the addView call below. The root is therefore added at most once, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_agencies_filter_only_with_baggage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to CardView before any lookup, so a root of another type fails with
     * ClassCastException first. That same object serves as agenciesBaggageFilterItem, so both
     * fields hold one CardView.
     */
    @NonNull
    public static ItemAgenciesFilterOnlyWithBaggageBinding bind(@NonNull View rootView) {
        // Fails with the resource name of the first required view that is missing.
        CardView agenciesBaggageFilterItem = (CardView) rootView;

        int id;
        // findViewById searches the root and its descendants. A null result breaks out of this
        // block with id still set, and the code after the block turns that id into the exception
        // message.
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            // Reached only when the check box was found.
            return new ItemAgenciesFilterOnlyWithBaggageBinding((CardView) rootView,
                    agenciesBaggageFilterItem, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
