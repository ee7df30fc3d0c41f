/*
 * Every Code, of any type argument, takes the next number from one shared counter as its action,
 * and post wraps the payload with it.
 */
package com.example.common.event

class Code<T> {

    companion object {
        private var actionTime = 0
    }


    var action: Int = actionTime++

    fun post(obj: T? = null) {
        EventBus.instance.post(Event(action, obj))
    }
}
