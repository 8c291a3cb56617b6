/*
 * View binding for the convenient layover info sheet's layout, holding its root and its confirm
 * button. bind looks the button up by id in the given root and fails at once when it is absent, so
 * every binding it builds holds both views.
 */
package cyvatix.explore.filters.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.explore.filters.R;

/**
 * Binding of fragment_direction_offers_convenient_layover_info: the button that turns the
 * convenient layover filter on.
 */
public final class FragmentDirectionOffersConvenientLayoverInfoBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final Button confirmButton;

    public FragmentDirectionOffersConvenientLayoverInfoBinding(@NonNull View rootView, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDirectionOffersConvenientLayoverInfoBinding bind(@NonNull View rootView) {
        Button confirmButton = (Button) rootView.findViewById(R.id.confirmButton);
        if (confirmButton == null) {
            // The message gives the missing id's resource name, taken from the root's resources,
            // so the failure points at the id the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmButton)));
        }
        return new FragmentDirectionOffersConvenientLayoverInfoBinding(rootView, confirmButton);
    }
}
