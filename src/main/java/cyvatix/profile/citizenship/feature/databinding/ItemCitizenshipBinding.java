/*
 * Wraps the item_citizenship layout, whose root is one TextView, in a ViewBinding. Each inflate
 * overload builds the view and passes it to bind, which casts it and keeps it as both getRoot and
 * citizenshipTextView.
 */
package cyvatix.profile.citizenship.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.profile.citizenship.feature.R;

import java.util.Objects;

public final class ItemCitizenshipBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView citizenshipTextView;

    public ItemCitizenshipBinding(@NonNull TextView rootView, @NonNull TextView citizenshipTextView) {
        this.rootView = rootView;
        this.citizenshipTextView = citizenshipTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCitizenshipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the row gets no layout params from a parent and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCitizenshipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attach set to false so it can supply layout params, and the
        // view is added below only when z is true.
        View view = layoutInflater.inflate(R.layout.item_citizenship, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCitizenshipBinding bind(@NonNull View view) {
        // A null view stops here with a NullPointerException naming rootView, and a root that is
        // not a TextView fails at the cast.
        Objects.requireNonNull(view, "rootView");
        // The layout's root is the text view itself
        TextView textView = (TextView) view;
        // Both fields refer to the same TextView, so text set through citizenshipTextView shows on
        // the root.
        return new ItemCitizenshipBinding(textView, textView);
    }
}
