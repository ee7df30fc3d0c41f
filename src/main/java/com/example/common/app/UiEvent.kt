package com.example.common.app

/**
 * Dispatched as the result of some user interaction with UI.
 */
interface UiEvent
