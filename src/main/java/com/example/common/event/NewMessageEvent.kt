/*
 * Signals new-message state; an instance built without arguments means true.
 */
package com.example.common.event

data class NewMessageEvent(var hasNewMsg: Boolean = true)
