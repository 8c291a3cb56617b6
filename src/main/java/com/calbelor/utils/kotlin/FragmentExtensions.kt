package com.calbelor.utils.kotlin

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Sets this fragment's arguments to a bundle of [params] and returns the fragment, for use in
 * factory functions. Values must be of a type a Bundle can hold.
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T =
    apply { arguments = bundleOf(*params) }
