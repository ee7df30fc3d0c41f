/*
 * Runs a job on the Default dispatcher unless another job started through the same instance is
 * still running or cooling down.
 */
package com.belvolix.net.utils

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestProgressor {
    private val coolingDown = AtomicBoolean(false)

    fun handleRequest(job:()->Unit,time:Long) {
        CoroutineScope(Dispatchers.Default).launch {
            // compareAndSet lets only one of several concurrent callers proceed. The flag stays
            // set for time milliseconds after job returns or throws, and calls made in that window
            // are dropped, not queued.
            if (!coolingDown.compareAndSet(false, true)) {
                println("Request  ignored (cooldown)")
                return@launch
            }
            try {
                job()
            } finally {
                delay(time)
                coolingDown.set(false)
            }
        }
    }
}
