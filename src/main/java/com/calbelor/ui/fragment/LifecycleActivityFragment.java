package com.calbelor.ui.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The hotels screens' fragment base: the activity while attached. Written in Java so Kotlin callers
 * can use both the property form ({@code lifecycleActivity}) and the call form
 * ({@code getLifecycleActivity()}), as the screens do.
 */
public abstract class LifecycleActivityFragment extends Fragment {

    /** The activity while the fragment is added to one, else null. */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
