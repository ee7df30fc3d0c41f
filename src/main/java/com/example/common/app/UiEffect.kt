package com.example.common.app

/**
 * Dispatched to signal some one-off action
 */
interface UiEffect
