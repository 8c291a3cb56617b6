package com.calbelor.ui.screen.searchform.nested.calendar

/** Which date of the stay the picker was opened for. */
enum class DatesPickerType {
    CHECK_IN,
    CHECK_OUT,
}
