package com.calbelor.utils.kotlin

import android.content.Context
import com.calbelor.api.model.Proposal
import com.calbelor.core.R

/** The room's name as the booking shows it (the API books one room an offer, so no count is added). */
fun Proposal.nameWithNumRooms(context: Context): String =
    roomName.ifEmpty { context.getString(R.string.hl_rooms_group_not_defined) }
