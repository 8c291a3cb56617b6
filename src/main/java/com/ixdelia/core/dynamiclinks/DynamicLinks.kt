package com.ixdelia.core.dynamiclinks

/**
 * The host app's dynamic links service, handed to the hotels side through
 * ApplicationComponent.init and passed on to app analytics.
 */
interface DynamicLinks
