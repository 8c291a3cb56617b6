/*
 * Wraps the views of the metropolitan switch-mode layout so callers get typed fields instead of
 * repeated lookups. The inflate methods inflate the layout and pass the result to bind, which
 * casts the root to CardView, finds each child by id in a fixed order, and builds the binding only
 * if every lookup succeeds. One missing view aborts the whole bind with a NullPointerException
 * naming that id.
 */
package cyvatix.flights.search.results.metropolitan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.metropolitan.R;
import cyvatix.flights.search.results.metropolitan.R;

public final class ViewMetropolitanSwitchModeBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind requires it to be a
     * CardView.
     */
    @NonNull
    public final CardView rootView;
    /**
     * This is the same CardView object as rootView, because bind passes the cast root twice; it
     * has no lookup of its own.
     */
    @NonNull
    public final CardView cvResultsHeader;
    @NonNull
    public final Group groupAll;
    @NonNull
    public final Group groupBack;
    @NonNull
    public final ImageView ivAlert;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvIatas;
    @NonNull
    public final TextView tvNearestAirports;
    @NonNull
    public final TextView tvNearestAirportsDescription;

    /**
     * Stores views that are already resolved and checks nothing itself, so the null checks happen
     * only in bind.
     */
    public ViewMetropolitanSwitchModeBinding(@NonNull CardView rootView, @NonNull CardView cvResultsHeader, @NonNull Group groupAll, @NonNull Group groupBack, @NonNull ImageView ivAlert, @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar, @NonNull TextView tvBack, @NonNull TextView tvIatas, @NonNull TextView tvNearestAirports, @NonNull TextView tvNearestAirportsDescription) {
        this.rootView = rootView;
        this.cvResultsHeader = cvResultsHeader;
        this.groupAll = groupAll;
        this.groupBack = groupBack;
        this.ivAlert = ivAlert;
        this.ivLeft = ivLeft;
        this.progressBar = progressBar;
        this.tvBack = tvBack;
        this.tvIatas = tvIatas;
        this.tvNearestAirports = tvNearestAirports;
        this.tvNearestAirportsDescription = tvNearestAirportsDescription;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewMetropolitanSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMetropolitanSwitchModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and adds the view by hand below, because inflate with attach true
        // would return the parent rather than the inflated CardView that bind needs.
        View root = inflater.inflate(R.layout.view_metropolitan_switch_mode, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMetropolitanSwitchModeBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so on failure the exception names
        // that view; for example, if ivAlert is missing, id is still R.id.ivAlert when control
        // falls through.
        int id = R.id.groupAll;
        // Throws ClassCastException before any lookup if the root is not a CardView.
        CardView cardView = (CardView) rootView;
        Group group = (Group) rootView.findViewById(id);
        if (group != null) {
            id = R.id.groupBack;
            Group group2 = (Group) rootView.findViewById(id);
            if (group2 != null) {
                id = R.id.ivAlert;
                ImageView imageView = (ImageView) rootView.findViewById(id);
                if (imageView != null) {
                    id = R.id.ivLeft;
                    ImageView imageView2 = (ImageView) rootView.findViewById(id);
                    if (imageView2 != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
                        if (progressBar != null) {
                            id = R.id.tvBack;
                            TextView textView = (TextView) rootView.findViewById(id);
                            if (textView != null) {
                                id = R.id.tvIatas;
                                TextView textView2 = (TextView) rootView.findViewById(id);
                                if (textView2 != null) {
                                    id = R.id.tvNearestAirports;
                                    TextView textView3 = (TextView) rootView.findViewById(id);
                                    if (textView3 != null) {
                                        id = R.id.tvNearestAirportsDescription;
                                        TextView textView4 = (TextView) rootView.findViewById(id);
                                        if (textView4 != null) {
                                            // The argument order must match the constructor;
                                            // rootView and cardView are the same object.
                                            return new ViewMetropolitanSwitchModeBinding((CardView) rootView, cardView, group, group2, imageView, imageView2, progressBar, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int into a
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
