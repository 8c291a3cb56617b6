package cyvatix.common.di.android

/**
 * Marker of an object that hands a feature's component what it needs from outside the feature.
 * Hosts list theirs through [HasComponentDependencies].
 */
interface ComponentDependencies
