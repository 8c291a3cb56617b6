package com.ixdelia.utils.rx

import io.reactivex.Scheduler

/**
 * The schedulers Rx chains subscribe and observe on, given from outside so that they can be
 * replaced.
 */
interface RxSchedulers {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun ui(): Scheduler
}
