/*
 * Adds nothing to PickerView; it names the chains picker's view type.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterContract

interface ChainsPickerView : MultiChoiceFilterContract.PickerView
