/*
 * Names the shared multi-choice picker view for the districts picker.
 */
package com.calbelor.ui.screen.filters.districts.choice

import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterContract

interface DistrictsPickerView : MultiChoiceFilterContract.PickerView
