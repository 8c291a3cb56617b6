/*
 * Models the multi-choice filter's state. NotInitialized carries only a loading flag, while
 * Initialized holds the filtered hotel count and a list of rows, each either the single Group
 * object or a keyed Item. Equality is written by hand for each class, so two states built from the
 * same contents compare equal.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import com.calbelor.ui.screen.filters.FiltersViewModel

sealed class MultiChoiceFilterModel {

    class NotInitialized(
        val isLoading: Boolean
    ) : MultiChoiceFilterModel() {

        override fun equals(other: Any?): Boolean {
            return this === other || other is NotInitialized && isLoading == other.isLoading
        }

        override fun hashCode(): Int {
            return if (isLoading) 1 else 0
        }

        override fun toString(): String {
            return "NotInitialized(isLoading=$isLoading)"
        }
    }

    class Initialized(
        val filteredHotelsCount: FiltersViewModel.FiltersResult.FilteredHotelsCount,
        val items: List<BaseItem>
    ) : MultiChoiceFilterModel() {

        override fun equals(other: Any?): Boolean {
            // items are compared through Item.equals, which ignores checked, so two states that
            // differ only in which items are checked count as equal.
            return this === other || other is Initialized && filteredHotelsCount == other.filteredHotelsCount && items == other.items
        }

        override fun hashCode(): Int {
            return 31 * filteredHotelsCount.hashCode() + items.hashCode()
        }

        override fun toString(): String {
            return "Initialized(filteredHotelsCount=$filteredHotelsCount, items=$items)"
        }
    }

    interface BaseItem

    object Group : BaseItem

    class Item(
        val key: String,
        val text: String,
        var checked: Boolean
    ) : BaseItem {

        // The checked state is not part of the item's identity
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Item
            if (key != other.key) return false
            return text == other.text
        }

        override fun hashCode(): Int {
            // Hashes only key and text to match equals, so flipping checked never changes the hash
            // of an item already stored in a hash set.
            return key.hashCode() * 31 + text.hashCode()
        }

        override fun toString(): String {
            return "Item(key=$key, text=$text, checked=$checked)"
        }

        companion object
    }
}
