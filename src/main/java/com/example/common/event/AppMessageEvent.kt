/*
 * Carries an integer id paired with any nullable payload as one event.
 */
package com.example.common.event

data class AppMessageEvent(val id: Int, val event: Any?)
