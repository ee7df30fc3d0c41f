/*
 * Defines two item kinds, BEAN and LIST, as a closed set.
 */
package com.example.common.base.binding.adapter

/**
 * Package：com.example.common.base.binding.adapter
 */
enum class BaseItemType {
    BEAN, LIST
}
