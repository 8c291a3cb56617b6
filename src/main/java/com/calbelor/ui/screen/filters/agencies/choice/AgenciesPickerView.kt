/*
 * Adds nothing to PickerView; it names the agencies picker's view type.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterContract

interface AgenciesPickerView : MultiChoiceFilterContract.PickerView
