// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

/**
 * Stand-in for groupie's view binding holder: the row's binding.
 */
open class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
