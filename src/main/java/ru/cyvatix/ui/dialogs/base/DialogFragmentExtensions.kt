package ru.cyvatix.ui.dialogs.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity a dialog is attached to, or null while detached (as BaseFragment gives it to the
 * screens).
 */
internal val DialogFragment.lifecycleActivity: FragmentActivity?
    get() = activity
