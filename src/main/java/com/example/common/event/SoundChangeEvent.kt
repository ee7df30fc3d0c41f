/*
 * Carries float sound levels keyed by string in a mutable HashMap.
 */
package com.example.common.event

data class SoundChangeEvent(var soundLevels: HashMap<String, Float>)
