package com.calbelor.dependencies.navigator

/**
 * The navigators that the hotels features take. The hotel and profile features that read them are
 * not compiled yet, so it hands out none so far.
 */
interface FeatureNavigatorApi
