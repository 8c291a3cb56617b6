package cyvatix.profile.citizenship.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * View binding for the citizenship info screen (fragment_citizenship_info); no caller reads a
 * view of it beyond its root yet.
 */
public final class FragmentCitizenshipInfoBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public FragmentCitizenshipInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitizenshipInfoBinding bind(@NonNull View view) {
        return new FragmentCitizenshipInfoBinding(Objects.requireNonNull(view, "rootView"));
    }
}
