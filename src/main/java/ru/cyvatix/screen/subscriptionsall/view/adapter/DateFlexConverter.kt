/*
 * A function object that reformats a date string from one SimpleDateFormat to another through
 * DateUtils and capitalizes the result.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import cyvatix.common.date.legacy.DateUtils

import java.text.SimpleDateFormat

internal class DateFlexConverter(
    private val sdfFrom: SimpleDateFormat,
    private val sdfTo: SimpleDateFormat
) : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = DateUtils.convertDateFromTo(it, sdfFrom, sdfTo).capitalize()
}
