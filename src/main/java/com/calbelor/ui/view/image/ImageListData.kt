package com.calbelor.ui.view.image

/**
 * A hotel's photos ([photoIds]) and the one shown first ([position]).
 */
data class ImageListData(
    val photoIds: List<Long>,
    val position: Int,
)
