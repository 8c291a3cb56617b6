package com.ixdelia.core.location

import android.content.Context
import com.ixdelia.permissions.MrButler

/**
 * The device's location source, which asks for the location permission through [mrButler]. Its
 * context and permission helper are part of its graph, but nothing reads a location through it
 * yet.
 */
class LocationProvider @Suppress("UNUSED_PARAMETER") constructor(
    context: Context,
    mrButler: MrButler,
)
