/*
 * Pairs an action number with an untyped payload. The isEvent checks compare it with Code numbers,
 * run the handler with the payload cast to that code's type, and return null once handled or the
 * event itself otherwise. This lets checks chain with ?., for example
 * event.isEvent(A){}?.isEvent(B){}, where a match on A yields null and B is skipped.
 */
package com.example.common.event

class Event(var action: Int, var value: Any? = null) {
    /**
     * Both setters return this so updates can be chained.
     */
    fun setAction(action: Int): Event {
        this.action = action;
        return this
    }

    fun setValue(value: Any?): Event {
        this.value = value
        return this
    }

    /**
     * Runs block and returns null when the action matches code. Otherwise it returns the event so
     * checks can be chained.
     */
    fun <K> isEvent(code: Code<K>, block: (K?) -> Unit): Event? =
            run {
                @Suppress("IfThenToElvis")
                return if (action == code.action) {
                    // K is erased, so this cast checks nothing here; a payload of another type
                    // fails only where the block uses it as K.
                    @Suppress("UNCHECKED_CAST")
                    block(value as K?)
                    null
                } else {
                    this
                }
            }

    /**
     * This form and isEventAny test the event argument, not the receiver; a null event yields
     * null, and an empty codes list never matches.
     */
    fun <K> isEvent(event: Event?, codes: List<Code<K>>, block: (K?) -> Unit): Event? =
            event?.run {
                @Suppress("IfThenToElvis")
                return if (null != codes.firstOrNull { action == it.action }) {
                    @Suppress("UNCHECKED_CAST")
                    block(value as K?)
                    null
                } else {
                    this
                }
            }

    fun isEventAny(event: Event?, codes: List<Code<*>>, block: (Any?) -> Unit): Event? =
            event?.run {
                @Suppress("IfThenToElvis")
                return if (null != codes.firstOrNull { action == it.action }) {
                    block(value)
                    null
                } else {
                    this
                }
            }


}
