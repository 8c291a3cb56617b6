package com.ixdelia.utils.resources

/**
 * Gives resource values to code that holds no Context or Resources. The code so far only passes it
 * along (hotel reviews), so it declares no members yet.
 */
interface ValueProvider
