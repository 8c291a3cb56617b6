package ru.cyvatix.ui.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.activity.BaseActivity;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.BackPressable;

/**
 * Base of the app's screens. It gives access to the app component and the host activity, binds
 * the screen's toolbar (the view with id {@code toolbar}, if any) as the activity's action bar,
 * and lets the host go back unless a subclass handles the back press.
 * <p>
 * Written in Java so Kotlin callers can use both the property form ({@code lifecycleActivity},
 * {@code toolbar}) and the call form ({@code getToolbar()}).
 */
public abstract class BaseFragment extends Fragment implements BackPressable {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reattachToolbar();
    }

    @NonNull
    public AppComponent appComponent() {
        return AppComponent.Companion.get();
    }

    @NonNull
    public Application getApplication() {
        return appComponent().application();
    }

    /**
     * The activity this fragment is attached to, or null while detached.
     */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * The host activity if it is a {@link BaseActivity}, otherwise null.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    /**
     * Whether the screen shows on a tablet held in landscape, where screens lay out side menus.
     */
    public boolean isLandscapeTablet() {
        return AndroidUtils.INSTANCE.isTablet(getContext()) && !AndroidUtils.INSTANCE.isPortrait(requireContext());
    }

    /**
     * The toolbar in this fragment's view, or null when there is no view yet or the layout has
     * no toolbar.
     */
    @Nullable
    public Toolbar getToolbar() {
        View view = getView();
        if (view == null) {
            return null;
        }
        View toolbar = view.findViewById(R.id.toolbar);
        return toolbar instanceof Toolbar ? (Toolbar) toolbar : null;
    }

    /**
     * Makes this fragment's toolbar the host activity's support action bar again, for example
     * when the screen that covered this one is destroyed. The toolbar keeps its own title.
     * Does nothing when there is no toolbar or the host is not an AppCompatActivity.
     */
    public void reattachToolbar() {
        Toolbar toolbar = getToolbar();
        FragmentActivity activity = getActivity();
        if (toolbar == null || !(activity instanceof AppCompatActivity)) {
            return;
        }
        // setSupportActionBar puts the activity title into a toolbar without a title, so the
        // toolbar's own title is put back afterwards.
        CharSequence title = toolbar.getTitle();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        toolbar.setTitle(title);
    }

    /**
     * Sets the toolbar title; does nothing when there is no toolbar.
     */
    public void setTitle(@StringRes int titleRes) {
        setTitle(getString(titleRes));
    }

    /**
     * Sets the toolbar title; does nothing when there is no toolbar.
     */
    public void setTitle(@Nullable CharSequence title) {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Called when the overlay that holds this fragment is closed. Does nothing by default.
     */
    public void onOverlayClosed() {
    }

    /**
     * @return false, so the host handles the back press
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /** Shows the dialog over the host activity, in place of the one on screen (no host: nothing). */
    public void createDialog(@NonNull androidx.fragment.app.DialogFragment dialog) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.getDialogDelegate().createDialog(dialog);
        }
    }

    public boolean dialogIsVisible() {
        BaseActivity activity = getBaseActivity();
        return activity != null && activity.getDialogDelegate().isDialogVisible();
    }

    public void dismissDialog() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.getDialogDelegate().dismissDialog();
        }
    }
}
