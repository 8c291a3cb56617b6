package com.calbelor.ui

import android.content.Context
import android.widget.Toast
import com.calbelor.core.R

object Toasts {

    fun showErrorFindLocation(context: Context) {
        Toast.makeText(context, R.string.hl_error_find_location, Toast.LENGTH_SHORT).show()
    }
}
