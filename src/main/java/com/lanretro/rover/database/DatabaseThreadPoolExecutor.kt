/*
 * Runs database work on one to ten threads, and extra threads end after two idle minutes. There is
 * no queue, so a task that arrives while all ten are busy is dropped without an error.
 */
package com.lanretro.rover.database

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DatabaseThreadPoolExecutor : ThreadPoolExecutor(1, 10, 2, TimeUnit.MINUTES, SynchronousQueue<Runnable>(), ThreadPoolExecutor.DiscardPolicy()) {

    override fun getRejectedExecutionHandler(): RejectedExecutionHandler = ThreadPoolExecutor.DiscardPolicy()
}
