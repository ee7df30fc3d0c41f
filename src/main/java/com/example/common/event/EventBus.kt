/*
 * Wraps the library's default bus as a lazy singleton. register subscribes an object and, if a
 * lifecycle is given, unregisters it and detaches its observer on ON_DESTROY. post always delivers
 * on the main thread: directly when already there, otherwise by launching a main-dispatcher
 * coroutine, so background posts arrive after post returns.
 */
package com.example.common.event

import android.os.Looper
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventBus private constructor() {
    companion object {
        @JvmStatic
        val instance by lazy { EventBus() }
    }


    private fun getBusDefault() = org.greenrobot.eventbus.EventBus.getDefault()

    /***
     * @param subscriber
     * @param lifecycle 用于解绑，如果为空则不会解注册
     * 注册
     * **/
    fun register(subscriber: Any, lifecycle: Lifecycle? = null) {
        // An already registered subscriber is skipped entirely, so a second call never adds
        // another lifecycle observer.
        if (!getBusDefault().isRegistered(subscriber)) {
            getBusDefault().register(subscriber)
            lifecycle?.run {
                addObserver(object : androidx.lifecycle.LifecycleEventObserver {
                    override fun onStateChanged(
                        source: androidx.lifecycle.LifecycleOwner,
                        event: androidx.lifecycle.Lifecycle.Event,
                    ) {
                        when (event) {
                            androidx.lifecycle.Lifecycle.Event.ON_DESTROY -> {
                                getBusDefault().unregister(subscriber)
                                // Removing the observer after unregistering stops it from being
                                // kept by the lifecycle.
                                source.lifecycle.removeObserver(this)
                            }
                            else -> Unit
                        }
                    }
                })

            }
        }
    }

    /***
     * @param subscriber
     * 解注册
     * **/
    fun unregister(subscriber: Any) {
        if (getBusDefault().isRegistered(subscriber)) {
            getBusDefault().unregister(subscriber)
        }
    }

    fun post(event: Event) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getBusDefault().post(event)
        } else {
            // The event object is posted later, so changes made to it after post returns can reach
            // subscribers.
            GlobalScope.launch(Dispatchers.Main) {
                getBusDefault().post(event)
            }
        }

    }
}
