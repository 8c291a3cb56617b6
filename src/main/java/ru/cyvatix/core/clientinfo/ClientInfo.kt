package ru.cyvatix.core.clientinfo

import android.content.Context

/** The client's description that requests carry. */
class ClientInfo {

    /** Builds the description of the client on [context]. */
    class Builder(context: Context)
}
