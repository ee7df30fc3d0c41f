/*
 * Holds a gift id, defaulting to zero, and a type that must be given.
 */
package com.example.common.event

data class WinInfoClickEvent(var giftId: Int = 0, var type: Int)
